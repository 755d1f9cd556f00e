/*
 * Keeps ordered lists of listeners for permission results, activity results, new intents,
 * destruction and views, and passes each event on to them. The overloaded a methods register by
 * appending, so a listener added twice is called twice, and registration order is dispatch order.
 * The constructor ignores both of its arguments.
 */
package c.a.b;

import android.content.Context;
import android.content.Intent;

import c.a.c.a.k;

import io.flutter.plugin.platform.j;

import java.util.ArrayList;
import java.util.List;

public class b_2 implements k,
    k.e_2,
    k.a_2,
    k.b_2,
    k.f,
    k.g {

  private final List<k.e_2> b = new ArrayList<>(0);
  private final List<k.a_2> c = new ArrayList<>(0);
  private final List<k.b_2> d = new ArrayList<>(0);
  private final List<k.f> e = new ArrayList<>(0);
  private final List<k.g> f = new ArrayList<>(0);
  /**
   * Returned by b(); c() calls a.h() on it.
   */
  private final j a = new j();


  public b_2(io.flutter.view.e_2 flutterView, final Context appContext) {
  }

  @Override
  public void a() {
    // Every destruction listener is called, and there is no way to stop early.
    for (k.f listener : e) {
      listener.a();
    }
  }

  // Stops at the first listener that handles the event.
  @Override
  public boolean a(int requestCode, int resultCode, Intent data) {
    for (k.a_2 listener : c) {
      if (listener.a(requestCode, resultCode, data)) {
        return true;
      }
    }

    return false;
  }

  @Override
  public boolean a(
      int requestCode, String[] permissions, int[] grantResults) {
    // As with activity results, this stops at the first listener that returns true; false means no
    // listener handled it.
    for (k.e_2 listener : b) {
      if (listener.a(requestCode, permissions, grantResults)) {
        return true;
      }
    }

    return false;
  }

  @Override
  public boolean a(Intent intent) {
    for (k.b_2 listener : d) {
      if (listener.a(intent)) {
        return true;
      }
    }

    return false;
  }

  // Every listener is notified; true if any of them handled the view.
  @Override
  public boolean a(io.flutter.view.e_2 view) {
    boolean result = false;
    for (k.g listener : f) {
      if (listener.a(view)) {
        result = true;
      }
    }

    return result;
  }

  public void a(k.e_2 listener) {
    b.add(listener);
  }

  public void a(k.a_2 listener) {
    c.add(listener);
  }

  public void a(k.b_2 listener) {
    d.add(listener);
  }

  public void a(k.f listener) {
    e.add(listener);
  }

  public void a(k.g listener) {
    f.add(listener);
  }

  public j b() {
    return a;
  }

  public void c() {
    a.h();
  }
}
