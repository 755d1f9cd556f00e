/*
 * Application class that turns on multidex once its base context is attached, then starts Flutter
 * initialization when the app is created.
 */
package selritia.cosmetic_house_client;

import android.content.Context;
import android.support.multidex.MultiDex;

import c.a.b.MultiDexInstaller;
import io.flutter.view.FlutterMain;

public final class CosmeticHouseApp extends MultiDexInstaller {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs only after the superclass has attached the base context, which the install depends
        // on.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FlutterMain.startInitialization(this);
    }
}
