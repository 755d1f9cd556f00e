/*
 * Drives the real MainActivity under Robolectric and plays the Dart side on the intent_launcher
 * channel through the stub messenger. Each call is encoded with m.b and its reply decoded back.
 * The activity's shadow then shows which intent, if any, was started. The tests cover the app
 * class from the manifest, the platform version, the intent for each social type, the fallbacks
 * when nothing resolves, and refusals.
 */
package selritia.cosmetic_house_client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import app.social.SocialLauncherPlugin;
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
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  /**
   * JUnit makes a new instance for each test, so each test gets a freshly created, started and
   * resumed activity whose configureFlutterEngine has already run.
   */
  private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

  /** Sends a call as the Dart side does; the decoded answer, or null for none. */
  private Object call(String method, Object arguments) {
    ByteBuffer reply = activity.getFlutterEngine().getMessenger()
        .send("intent_launcher", m.b.a(new h(method, arguments)));
    // A null reply means not implemented, and decoding an error envelope throws c_2 out of call.
    return reply == null ? null : m.b.b(reply);
  }

  private Map<?, ?> launch(String type, String id, String webUrl) {
    // A HashMap is used because Map.of refuses the null id and web_url that the tests pass.
    Map<String, Object> config = new HashMap<>();
    config.put("type", type);
    config.put("id", id);
    config.put("web_url", webUrl);
    return (Map<?, ?>) call("launchSocialApp", Map.of("social_config", config));
  }

  private Intent started() {
    // Pops the next started intent, so each launch must be checked before the next one; null means
    // nothing was started.
    return shadowOf(activity).getNextStartedActivity();
  }

  @Test
  public void appStartsFromItsManifestAndOpensTheChannel() {
    assertTrue(RuntimeEnvironment.getApplication() instanceof CosmeticHouseApp);
    assertNotNull(call("getPlatformVersion", null));
  }

  @Test
  public void platformVersion() {
    assertEquals("Android 15", call("getPlatformVersion", null));
  }

  @Test
  public void eachTypeStartsItsIntent() {
    // The columns are type, expected action, data URI and target. The target is the component's
    // class name when one is set, otherwise the package, and null for the browser and dialer rows.
    String[][] table = {
      {"twitter", "android.intent.action.VIEW", "twitter://user?user_id=42", "com.twitter.android"},
      {"instagram", "android.intent.action.VIEW", "http://instagram.com/_u/42", "com.instagram.android"},
      {"facebook", "android.intent.action.VIEW", "fb://page/42", "com.facebook.katana"},
      {"whatsup", "android.intent.action.VIEW", "https://api.whatsapp.com/send?phone=42", "com.whatsapp"},
      {"viber", "android.intent.action.VIEW", "tel:42", "com.viber.voip.WelcomeActivity"},
      {"telegram", "android.intent.action.VIEW", "https://telegram.me/42", "org.telegram.messenger"},
      {"youtube", "android.intent.action.VIEW", "https://www.youtube.com/channel/42", "com.google.android.youtube"},
      {"website", "android.intent.action.VIEW", "https://shop.example/42", null},
      {"call", "android.intent.action.DIAL", "tel:42", null},
    };
    for (String[] row : table) {
      // Only the website row passes web_url, and its data is that URL itself; the other rows are
      // built from id 42.
      Map<?, ?> answer = launch(row[0], "42", row[0].equals("website") ? row[2] : null);
      // The row's type is the assertion message, so a failure names its row.
      assertEquals(row[0], Map.of("result", true, "msg", ""), withoutNulls(answer));
      Intent intent = started();
      assertEquals(row[0], row[1], intent.getAction());
      assertEquals(row[0], row[2], intent.getDataString());
      String target = intent.getComponent() != null
          ? intent.getComponent().getClassName() : intent.getPackage();
      assertEquals(row[0], row[3], target);
    }
  }

  private static Map<?, ?> withoutNulls(Map<?, ?> answer) {
    Map<Object, Object> copy = new HashMap<>(answer);
    // Removing from the values view drops whole entries, so keys the answer sets to null do not
    // break equality with Map.of.
    copy.values().removeIf(v -> v == null);
    return copy;
  }

  @Test
  public void launchFallbacks() {
    // With activity checking on, Robolectric makes startActivity throw ActivityNotFoundException
    // for intents nothing resolves; only this browser intent is given a resolver.
    shadowOf(activity.getApplication()).checkActivities(true);
    Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/some.page"));
    shadowOf(activity.getPackageManager()).addResolveInfoForIntent(browser, new ResolveInfo());

    // The app's own intent cannot start, so the fallback browser intent, with no package, is the
    // one started.
    assertEquals(true, launch("instagram", "some.page", null).get("result"));
    Intent opened = started();
    assertEquals("http://instagram.com/some.page", opened.getDataString());
    assertNull(opened.getPackage());

    // Telegram has no resolver, so the answer reports false, the exception text and the web_url as
    // data.
    Map<?, ?> failed = launch("telegram", "some.page", "https://t.example/some.page");
    assertEquals(false, failed.get("result"));
    assertTrue(((String) failed.get("error")).startsWith("android.content.ActivityNotFoundException"));
    assertEquals("https://t.example/some.page", failed.get("data"));

    shadowOf(activity.getApplication()).checkActivities(false);
    // With checks off, a website with no web_url still starts nothing and answers false with an
    // empty message.
    assertEquals(Map.of("result", false, "msg", ""), withoutNulls(launch("website", "", null)));
    assertNull(started());
  }

  @Test
  public void refusals() {
    // An unknown type, or an empty one, is refused with msg "not defined".
    assertEquals(Map.of("result", false, "msg", "not defined"), withoutNulls(launch("myspace", "1", null)));
    assertEquals("not defined", launch("", "1", null).get("msg"));

    // A call with no arguments at all gets an error envelope with code "Config is null".
    c_2 noConfig = assertThrows(c_2.class, () -> call("launchSocialApp", null));
    assertEquals("Config is null", noConfig.a);

    // An unknown method gets not implemented, a null reply.
    assertNull(call("openCamera", null));

    // With the helper cleared, launching throws inside the handler; i turns that into an "error"
    // envelope, and the platform version call after it shows the channel still answers.
    SocialLauncherPlugin.setSocialHelper(null);
    c_2 unset = assertThrows(c_2.class, () -> launch("twitter", "1", null));
    assertEquals("error", unset.a);
    assertEquals("lateinit property socialHelper has not been initialized", unset.getMessage());
    assertEquals("Android 15", call("getPlatformVersion", null));
    assertNull(started());
  }
}
