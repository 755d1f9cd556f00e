/*
 * Puts a method-call layer over a b_2 messenger. a(handler) registers one handler under this
 * channel's name. Each incoming message is decoded with m.b into an h and passed to the handler
 * with a d_2. The d_2's three answers write a success envelope, an error envelope, or a null reply
 * meaning not implemented.
 */
package c.a.c.a;

/** A named channel of method calls, coded by m.b, on a messenger. */
public final class i {
  /** Handles the calls on a channel. */
  public interface c_2 {
    void a(h call, d_2 result);
  }

  /** Answers one call: a value, an error, or not implemented. */
  public interface d_2 {
    void a(Object result);

    void a(String errorCode, String errorMessage, Object errorDetails);

    void a();
  }

  private final b_2 a;
  private final String b;
  /**
   * Both ends must use this same codec, because the byte layout is only shared through m.b.
   */
  private final j c = m.b;

  public i(b_2 messenger, String name) {
    this.a = messenger;
    this.b = name;
  }

  public void a(final c_2 handler) {
    // Registering again under the same name goes through b_2.a, which sets the channel's handler.
    a.a(b, (message, reply) -> {
      try {
        // Only exceptions thrown while handler.a runs reach the catch below; an answer given later
        // is not covered.
        handler.a(c.a(message), new d_2() {
          @Override
          public void a(Object result) {
            reply.a(c.a(result));
          }

          @Override
          public void a(String errorCode, String errorMessage, Object errorDetails) {
            reply.a(c.a(errorCode, errorMessage, errorDetails));
          }

          @Override
          public void a() {
            // No envelope at all: a null reply is how not implemented reaches the caller.
            reply.a(null);
          }
        });
      } catch (RuntimeException e) {
        // The channel stays up: the failure goes back as an error with its stack trace.
        reply.a(c.a("error", e.getMessage(), e));
      }
    });
  }
}
