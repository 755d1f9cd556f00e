/*
 * Runs as a single Robolectric test that reads the call and its social_config from system
 * properties and sends it on the intent_launcher channel through the stub messenger. It prints the
 * decoded answer, the error or not implemented, and then the intent the activity started, if any.
 */
package selritia.cosmetic_house_client;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import c.a.c.a.c_2;
import c.a.c.a.h;
import c.a.c.a.m;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app and plays the Dart side for one call:
 * mvn -q test -Dtest=Launch -Dcall=launchSocialApp -Dtype=instagram -Did=some.page
 * [-Dweb_url=URL] [-Dinstalled=none]
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
  @Test
  public void run() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // -Dinstalled=none turns on activity checking, so no app intent resolves and starting one
    // throws.
    if ("none".equals(System.getProperty("installed"))) {
      shadowOf(activity.getApplication()).checkActivities(true);
    }
    Map<String, Object> config = new HashMap<>();
    // Only the properties that are given go into the config; with none set, the call carries no
    // arguments.
    for (String key : new String[] {"type", "id", "web_url"}) {
      if (System.getProperty(key) != null) {
        config.put(key, System.getProperty(key));
      }
    }
    // Without -Dcall, the platform version is asked for.
    h call = new h(System.getProperty("call", "getPlatformVersion"),
        config.isEmpty() ? null : Map.of("social_config", config));
    ByteBuffer reply = activity.getFlutterEngine().getMessenger().send("intent_launcher", m.b.a(call));
    try {
      // Decoding throws c_2 for an error envelope, which is caught below to print its code and
      // message.
      System.out.println(reply == null ? "not implemented" : "answer: " + m.b.b(reply));
    } catch (c_2 error) {
      System.out.println("error: " + error.a + ": " + error.getMessage());
    }
    Intent intent = shadowOf(activity).getNextStartedActivity();
    System.out.println(intent == null ? "no intent started" : "intent started: " + intent.getAction()
        + " " + intent.getDataString() + " "
        + (intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getPackage()));
  }
}
