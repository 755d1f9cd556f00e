/*
 * Builds a SimpleEntry, which accepts null keys and values.
 */
package d;

import java.util.AbstractMap;
import java.util.Map;

/** Makes key-value pairs. */
public final class c_2 {
  private c_2() {}

  public static <K, V> Map.Entry<K, V> a(K key, V value) {
    return new AbstractMap.SimpleEntry<>(key, value);
  }
}
