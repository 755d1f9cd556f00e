/*
 * Android activity that hosts Flutter and, during engine setup, registers the generated plugin set
 * with the engine it receives.
 */
package selritia.cosmetic_house_client;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.GeneratedPluginRegistrant;

public final class MainActivity extends FlutterActivity {
    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        d.g.a.c_2.b(flutterEngine, "flutterEngine");
        // Each generated plugin is attached to this engine.
        GeneratedPluginRegistrant.registerWith(flutterEngine);
    }
}
