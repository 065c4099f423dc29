// Stand-in for the Flutter engine (a renderer); no Dart runs.
package io.flutter.embedding.engine;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.PluginRegistry;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    public DartExecutor getDartExecutor() { return dartExecutor; }

    /**
     * A new empty registry each call, unlike Flutter's one registry per engine.
     */
    public PluginRegistry getPlugins() { return new PluginRegistry() {}; }
}
