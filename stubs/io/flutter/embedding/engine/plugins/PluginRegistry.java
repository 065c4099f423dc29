// Stand-in for the Flutter engine's plugin registry; no plugins here.
package io.flutter.embedding.engine.plugins;

public interface PluginRegistry {
}
