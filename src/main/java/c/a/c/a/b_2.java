/*
 * Defines the messenger contract: each channel name has at most one handler, which gets each
 * message together with a callback for its reply.
 */
package c.a.c.a;

import java.nio.ByteBuffer;

/** Carries binary messages between this side and the Dart side, one handler a channel name. */
public interface b_2 {
  /** Handles the messages of one channel. */
  interface a {
    void a(ByteBuffer message, b reply);
  }

  /** Sends back the reply to one message; null for none. */
  interface b {
    /**
     * The i channel passes null here for a call it does not implement.
     */
    void a(ByteBuffer reply);
  }

  /** Sets the handler for the channel, or clears it with null. */
  void a(String channel, a handler);
}
