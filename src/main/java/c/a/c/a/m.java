/*
 * Encodes and decodes method calls and reply envelopes to and from ByteBuffers, with field a
 * reading and writing every value. A method call is two values, the name and then the arguments. A
 * reply envelope is one flag byte followed either by a result or by an error code, message and
 * details. Decoding requires the buffer to be consumed exactly: leftover or mistyped content ends
 * in an exception, not a partial value.
 */
package c.a.c.a;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class m implements j {
  public static final m b = new m(l.a);

  private final l a;

  public m(l serializer) {
    this.a = serializer;
  }

  @Override
  public h a(ByteBuffer buffer) {
    // The caller's buffer stays in native byte order after this call.
    buffer.order(ByteOrder.nativeOrder());
    Object method = this.a.b(buffer);
    Object arguments = this.a.b(buffer);
    // The name must be a String and no bytes may remain; for example, a third trailing value makes
    // this throw.
    if (method instanceof String && !buffer.hasRemaining()) {
      return new h((String) method, arguments);
    } else {
      throw new IllegalArgumentException("Method call corrupted");
    }
  }

  @Override
  public ByteBuffer a(h methodCall) {
    l.a_2 writer = new l.a_2();
    this.a.a(writer, methodCall.a);
    this.a.a(writer, methodCall.b);
    // The writer's bytes are copied into a direct buffer of exactly their size, whose position is
    // left at the end of the copied bytes.
    ByteBuffer result = ByteBuffer.allocateDirect(writer.size());
    result.put(writer.a(), 0, writer.size());
    return result;
  }

  @Override
  public ByteBuffer a(Object result) {
    l.a_2 writer = new l.a_2();
    // 0 marks a success envelope.
    writer.write(0);
    this.a.a(writer, result);
    ByteBuffer buffer = ByteBuffer.allocateDirect(writer.size());
    buffer.put(writer.a(), 0, writer.size());
    return buffer;
  }

  @Override
  public ByteBuffer a(String errorCode, String errorMessage, Object errorDetails) {
    l.a_2 writer = new l.a_2();
    // 1 marks an error envelope.
    writer.write(1);
    this.a.a(writer, errorCode);
    this.a.a(writer, errorMessage);
    // A Throwable detail is written as the text of its printed stack trace.
    if (errorDetails instanceof Throwable) {
      this.a.a(writer, a((Throwable) errorDetails));
    } else {
      this.a.a(writer, errorDetails);
    }
    ByteBuffer buffer = ByteBuffer.allocateDirect(writer.size());
    buffer.put(writer.a(), 0, writer.size());
    return buffer;
  }

  @Override
  public Object b(ByteBuffer envelope) {
    envelope.order(ByteOrder.nativeOrder());
    byte flag = envelope.get();
    switch (flag) {
      case 0:
        {
          Object result = this.a.b(envelope);
          // If bytes remain after a result, control falls into the error case, which reads the
          // rest as an error; if that also fails its checks, the default case throws.
          if (!envelope.hasRemaining()) {
            return result;
          }
        }
        // Falls through intentionally.
      case 1:
        {
          Object code = this.a.b(envelope);
          Object message = this.a.b(envelope);
          Object details = this.a.b(envelope);
          // The code must be a String, while the message may be null.
          if (code instanceof String
              && (message == null || message instanceof String)
              && !envelope.hasRemaining()) {
            throw new c_2((String) code, (String) message, details);
          }
        }
        // Falls through intentionally.
      default:
        {
          throw new IllegalArgumentException("Envelope corrupted");
        }
    }
  }

  /** Converts an exception to its string representation. */
  private static String a(Throwable t) {
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
    t.printStackTrace(pw);
    return sw.toString();
  }
}
