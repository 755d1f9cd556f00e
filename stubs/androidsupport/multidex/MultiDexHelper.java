// Stand-in for the multidex support library.
package androidsupport.multidex;

import android.content.Context;

/** Nothing is left to do on Android 5 and later, where the runtime loads every dex file itself. */
public final class MultiDexHelper {
  private MultiDexHelper() {}

  public static void install(Context context) {}
}
