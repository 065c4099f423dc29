// Stand-in for the Flutter engine's MethodChannel.
package io.flutter.plugin.common;

import io.flutter.embedding.engine.dart.DartExecutor;

public class MethodChannel {
    private final DartExecutor messenger;
    private final String name;

    public MethodChannel(DartExecutor messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) { messenger.setMessageHandler(name, handler); }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    /**
     * No error method here, unlike Flutter's Result.
     */
    public interface Result {
        void success(Object result);

        void notImplemented();
    }
}
