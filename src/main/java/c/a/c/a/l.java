/*
 * Serialises values into a growable byte stream and reads them back from a ByteBuffer. Both
 * directions use a leading type byte and a shared variable-length size prefix for strings and
 * maps. Writing chooses by the value's runtime type and reading by the type byte. Maps recurse, so
 * nested entries keep their order.
 */
package c.a.c.a;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Writes and reads values in the standard message format that the Dart side reads: a type byte,
 * then the value, in native byte order. Carries null, booleans, strings and maps of them; any
 * other value is written as its toString() string.
 */
public class l {
  /**
   * A shared instance; the class holds no per-call state.
   */
  public static final l a = new l();

  /**
   * Fixed when the class loads; it decides the order of bytes in multi-byte size prefixes on
   * write.
   */
  private static final boolean LITTLE_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN;
  private static final byte NULL = 0;
  private static final byte TRUE = 1;
  private static final byte FALSE = 2;
  private static final byte STRING = 7;
  private static final byte MAP = 13;

  /** The output stream whose buffer a() the codec copies from. */
  public static final class a_2 extends ByteArrayOutputStream {
    /**
     * Returns the internal array itself, not a copy; it can be longer than what was written, so
     * only the first size() bytes are valid.
     */
    public byte[] a() {
      return buf;
    }
  }

  public void a(a_2 stream, Object value) {
    if (value == null) {
      stream.write(NULL);
    } else if (value instanceof Boolean) {
      stream.write((Boolean) value ? TRUE : FALSE);
    } else if (value instanceof Map) {
      Map<?, ?> map = (Map<?, ?>) value;
      stream.write(MAP);
      // The entry count goes first so the reader knows how many key-value pairs follow.
      a(stream, map.size());
      for (Map.Entry<?, ?> entry : map.entrySet()) {
        a(stream, entry.getKey());
        a(stream, entry.getValue());
      }
    } else {
      // Anything else, numbers included, becomes its string form, so an Integer 5 reads back as
      // the String "5".
      byte[] bytes = value.toString().getBytes(StandardCharsets.UTF_8);
      stream.write(STRING);
      // The length counts UTF-8 bytes, not chars: "é" is one char but two bytes.
      a(stream, bytes.length);
      stream.write(bytes, 0, bytes.length);
    }
  }

  /** A size: one byte below 254, else 254 and two bytes, or 255 and four. */
  private static void a(a_2 stream, int size) {
    // Example: a 300-byte string is at least 254 and at most 0xffff, so this writes 254 and then
    // 300 in two bytes, 0x2C 0x01 on a little-endian device.
    if (size < 254) {
      stream.write(size);
    } else if (size <= 0xffff) {
      stream.write(254);
      a(stream, size, 2);
    } else {
      stream.write(255);
      a(stream, size, 4);
    }
  }

  private static void a(a_2 stream, int value, int bytes) {
    for (int n = 0; n < bytes; n++) {
      // write(int) keeps only the low 8 bits, so shifting by 8 times n picks byte n; little-endian
      // sends the lowest byte first.
      stream.write(value >>> (8 * (LITTLE_ENDIAN ? n : bytes - 1 - n)));
    }
  }

  public Object b(ByteBuffer buffer) {
    byte type = buffer.get();
    switch (type) {
      case NULL:
        return null;
      case TRUE:
        return true;
      case FALSE:
        return false;
      case STRING:
        {
          // The length prefix is read first and then exactly that many bytes; a buffer that ends
          // early makes get throw BufferUnderflowException.
          byte[] bytes = new byte[c(buffer)];
          buffer.get(bytes);
          return new String(bytes, StandardCharsets.UTF_8);
        }
      case MAP:
        {
          int size = c(buffer);
          Map<Object, Object> map = new LinkedHashMap<>();
          for (int n = 0; n < size; n++) {
            // Java evaluates arguments left to right, so the key is read before its value; a
            // repeated key keeps the last value.
            map.put(b(buffer), b(buffer));
          }
          return map;
        }
      default:
        // Any type byte other than the five written above ends reading here.
        throw new IllegalArgumentException("Message corrupted");
    }
  }

  private static int c(ByteBuffer buffer) {
    int size = buffer.get() & 0xff;
    if (size == 254) {
      // getChar reads an unsigned 16-bit value, so sizes up to 65535 come back positive.
      return buffer.getChar();
    } else if (size == 255) {
      return buffer.getInt();
    }
    return size;
  }
}
