/*
 * Copies the pairs into a LinkedHashMap in argument order; a repeated key keeps its first position
 * but takes the last value.
 */
package d.f;

import java.util.LinkedHashMap;
import java.util.Map;

/** Makes maps. */
public final class e_2 {
  private e_2() {}

  /** A map of the pairs, in the given order. */
  @SafeVarargs
  public static <K, V> Map<K, V> a(Map.Entry<K, V>... pairs) {
    Map<K, V> map = new LinkedHashMap<>();
    for (Map.Entry<K, V> pair : pairs) {
      map.put(pair.getKey(), pair.getValue());
    }
    return map;
  }
}
