package c.a.c.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public interface k {
  /** Receives the results of a permission request. */
  interface e_2 {
    /**
     * Returning true stops the registry from offering the result to later listeners.
     */
    boolean a(int requestCode, String[] permissions, int[] grantResults);
  }

  /** Notified on destruction. */
  interface f {
    void a();
  }

  /** Receives new intents. */
  interface b_2 {
    /**
     * Returning true stops later listeners from seeing the intent.
     */
    boolean a(Intent intent);
  }

  /** Receives activity results. */
  interface a_2 {
    /** @return whether the listener handled the event. */
    boolean a(int requestCode, int resultCode, Intent data);
  }

  /** Gives a plugin its activity, messenger and active context. */
  interface d_2 {
    Activity a();

    c.a.c.a.b_2 b();

    Context d();
  }

  /** Notified with a view. */
  interface g {
    /**
     * Returning true does not stop later listeners; it only makes the overall result true.
     */
    boolean a(io.flutter.view.e_2 view);
  }

  /** Receives a registry. */
  interface c_2 {
    void a(k registry);
  }
}
