// Stand-in for FlutterBoost's route options.
package com.idlefish.flutterboost;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FlutterBoostRouteOptions {
    private final String uniqueId = UUID.randomUUID().toString();
    String pageName;
    Map<String, Object> arguments = new HashMap<>();
    boolean opaque = true;

    public String pageName() { return pageName; }

    public Map<String, Object> arguments() { return arguments; }

    public String uniqueId() { return uniqueId; }

    public boolean opaque() { return opaque; }

    public static class Builder extends FlutterBoostRouteOptions {
        public Builder pageName(String pageName) { this.pageName = pageName; return this; }

        public Builder arguments(Map<String, Object> arguments) { this.arguments = arguments; return this; }

        public Builder opaque(boolean opaque) { this.opaque = opaque; return this; }

        /**
         * Returns the builder itself; FlutterBoost's build makes a separate options object.
         */
        public FlutterBoostRouteOptions build() { return this; }
    }
}
