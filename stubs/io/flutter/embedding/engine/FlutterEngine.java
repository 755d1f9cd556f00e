// Stand-in for the Flutter engine: the engine is a host that is not rebuilt. Its messenger keeps
// each channel's handler, and send() plays the Dart side.
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Context;

import c.a.c.a.b_2;
import c.a.c.a.k;
import io.flutter.view.FlutterMain;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class FlutterEngine {
  private final Activity activity;
  private final Messenger messenger = new Messenger();

  public FlutterEngine(Activity activity) {
    // Throws unless the stub loader ran, whereas Flutter's own engine starts its loader itself.
    if (!FlutterMain.isInitialized()) {
      throw new IllegalStateException("The engine's loader must run before the engine starts");
    }
    this.activity = activity;
  }

  public Messenger getMessenger() {
    return messenger;
  }

  /** The registrar that a plug-in's registerWith takes. */
  public k.d_2 getRegistrar() {
    return new k.d_2() {
      @Override
      public Activity a() {
        return activity;
      }

      @Override
      public b_2 b() {
        return messenger;
      }

      @Override
      public Context d() {
        return activity;
      }
    };
  }

  /** Keeps each channel's handler. */
  public static final class Messenger implements b_2 {
    private final Map<String, b_2.a> handlers = new HashMap<>();

    @Override
    public void a(String channel, b_2.a handler) {
      // Null is stored here, unlike Flutter's messenger, where null removes the handler.
      handlers.put(channel, handler);
    }

    /** Sends a written message as the Dart side does; the reply, ready to read, or null. */
    public ByteBuffer send(String channel, ByteBuffer message) {
      ByteBuffer[] reply = new ByteBuffer[1];
      message.flip();
      handlers.get(channel).a(message, answer -> reply[0] = answer == null ? null : answer.flip());
      return reply[0];
    }
  }
}
