// Stand-in for the Flutter engine's loader: the engine is a host that is not rebuilt.
package appinit.core.loader;

import android.content.Context;

/** Records that the loader ran, which the engine needs before it starts. */
public final class AppInitializer {
  private static boolean initialized;

  private AppInitializer() {}

  public static void initialize(Context context) {
    initialized = true;
  }

  public static boolean isInitialized() {
    return initialized;
  }
}
