/*
 * Checks how the c.a.b.b_2 registry dispatches to its listeners. For permission, activity-result
 * and new-intent events it asks listeners in registration order and stops at the first that
 * reports handled; it answers false when there are none. A destroy event reaches every listener,
 * and a view event answers true once a listener handles it.
 */
package c.a.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import c.a.c.a.k;
import io.flutter.view.e_2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class RegistryTest {
  private final b_2 registry = new b_2(null, null);
  private final List<String> told = new ArrayList<>();

  /** A listener of every kind that records its name and answers handled. */
  private Object listener(String name, boolean handled) {
    // One class implements all five listener kinds so that a single object can be registered under
    // each; every callback records its name, so told shows the order of calls.
    class Listener implements k.e_2, k.a_2, k.b_2, k.f, k.g {
      public boolean a(int requestCode, String[] permissions, int[] grantResults) {
        told.add(name);
        return handled;
      }

      public boolean a(int requestCode, int resultCode, Intent data) {
        told.add(name);
        return handled;
      }

      public boolean a(Intent intent) {
        told.add(name);
        return handled;
      }

      public void a() {
        told.add(name);
      }

      public boolean a(e_2 view) {
        told.add(name);
        return handled;
      }
    }
    return new Listener();
  }

  @Test
  public void firstHandlerStopsTheRest() {
    // With nothing registered, every dispatch answers false.
    assertFalse(registry.a(1, new String[0], new int[0]));
    assertFalse(registry.a(1, 0, null));
    assertFalse(registry.a((Intent) null));

    for (Object l : List.of(listener("no", false), listener("yes", true), listener("late", true))) {
      // The casts choose which registration overload runs.
      registry.a((k.e_2) l);
      registry.a((k.a_2) l);
      registry.a((k.b_2) l);
    }

    assertTrue(registry.a(1, new String[0], new int[0]));
    assertTrue(registry.a(1, 0, null));
    assertTrue(registry.a((Intent) null));
    // Each of the three events asks "no", which answers false, then "yes", which answers true and
    // stops the dispatch, so "late" is never told.
    assertEquals(List.of("no", "yes", "no", "yes", "no", "yes"), told);
  }

  @Test
  public void destroyAndViewListenersAreAllTold() {
    for (Object l : List.of(listener("first", false), listener("second", false))) {
      registry.a((k.f) l);
      registry.a((k.g) l);
    }
    // Destroy tells both; the view event then tells both again and returns false, since neither
    // handles it.
    registry.a();
    assertFalse(registry.a((e_2) null));
    registry.a((k.g) listener("handles", true));
    // Registered after the two, the handling listener is asked last and turns the answer true.
    assertTrue(registry.a((e_2) null));
    assertEquals(
        List.of("first", "second", "first", "second", "first", "second", "handles"), told);
  }
}
