/*
 * Defines the codec that i and the tests use: calls in both directions, and replies as success or
 * error envelopes.
 */
package c.a.c.a;

import java.nio.ByteBuffer;

/** Encodes and decodes method calls and their result envelopes. */
public interface j {
  h a(ByteBuffer buffer);

  ByteBuffer a(h methodCall);

  ByteBuffer a(Object result);

  ByteBuffer a(String errorCode, String errorMessage, Object errorDetails);

  Object b(ByteBuffer envelope);
}
