/*
 * Round-trips calls and envelopes through the shared codec m.b. Each encode leaves the buffer
 * positioned after its last byte, so flipped readies it for decoding. The tests check that a call
 * with nested map arguments survives unchanged and that error envelopes decode by throwing c_2.
 * They also check that trailing or unknown bytes are refused.
 */
package c.a.c.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

public class MethodCodecTest {
  private static ByteBuffer flipped(ByteBuffer buffer) {
    // flip sets the limit to the bytes written and rewinds the position to zero.
    buffer.flip();
    return buffer;
  }

  @Test
  public void callWithMapArgumentComesBackEqual() {
    Map<String, Object> config = new LinkedHashMap<>();
    config.put("type", "website");
    // A URL over 300 characters forces the long size prefix.
    config.put("web_url", "https://example.com/" + "x".repeat(300));
    config.put("id", null);
    config.put("nested", Map.of("ok", true, "no", false));

    h call = m.b.a(flipped(m.b.a(new h("launchSocialApp", Map.of("social_config", config)))));

    assertEquals("launchSocialApp", call.a);
    // Map equality compares contents, so the LinkedHashMap built here equals the decoded map, null
    // value included.
    assertEquals(config, call.a("social_config"));
    assertNull(new h("getPlatformVersion", null).a("social_config"));
  }

  @Test
  public void envelopesDecodeToValueOrError() {
    assertEquals("Android 15", m.b.b(flipped(m.b.a((Object) "Android 15"))));

    c_2 error = assertThrows(c_2.class,
        () -> m.b.b(flipped(m.b.a("Config is null", "Social configuration is null", "why"))));
    assertEquals("Config is null", error.a);
    assertEquals("Social configuration is null", error.getMessage());
    assertEquals("why", error.b);

    c_2 trace = assertThrows(c_2.class,
        () -> m.b.b(flipped(m.b.a("error", "boom", new IllegalStateException("boom")))));
    // A Throwable given as details arrives as its stack trace text.
    assertTrue(((String) trace.b).startsWith("java.lang.IllegalStateException: boom\n\tat "));
  }

  /** The written buffer with extra bytes after it, ready to read. */
  private static ByteBuffer withTrailing(ByteBuffer written, byte... extra) {
    ByteBuffer buffer = ByteBuffer.allocate(written.position() + extra.length);
    // The buffer is sized exactly for the written bytes plus the extras, so the decoder meets them
    // as leftover input.
    return flipped(buffer.put(flipped(written)).put(extra));
  }

  @Test
  public void corruptInputIsRefused() {
    ByteBuffer call = withTrailing(m.b.a(new h("getPlatformVersion", null)), (byte) 0);
    // A well-formed call followed by one stray byte must be refused rather than have the extra
    // byte ignored.
    assertThrows(IllegalArgumentException.class, () -> m.b.a(call));

    ByteBuffer success = withTrailing(m.b.a((Object) true), (byte) 0, (byte) 0, (byte) 0);
    assertThrows(IllegalArgumentException.class, () -> m.b.b(success));

    // The second byte, 42, names no type the decoder knows.
    ByteBuffer unknownType = ByteBuffer.wrap(new byte[] {0, 42});
    assertThrows(IllegalArgumentException.class, () -> m.b.b(unknownType));
  }
}
