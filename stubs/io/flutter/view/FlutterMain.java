// Stand-in for the Flutter engine's loader: the engine is a host that is not rebuilt.
package io.flutter.view;

import android.content.Context;

/** Records that the loader ran, which the engine needs before it starts. */
public final class FlutterMain {
  private static boolean initialized;

  private FlutterMain() {}

  public static void startInitialization(Context context) {
    // Only sets a flag; Flutter's loader starts loading the engine.
    initialized = true;
  }

  public static boolean isInitialized() {
    return initialized;
  }
}
