// Stand-in for the Flutter engine's activity settings.
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {
    public enum BackgroundMode {opaque, transparent}
}
