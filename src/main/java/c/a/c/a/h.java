/*
 * Holds one decoded call; a(key) reads a named argument.
 */
package c.a.c.a;

import java.util.Map;

/** A method call: the method name a and its arguments b. */
public final class h {
  public final String a;
  public final Object b;

  public h(String method, Object arguments) {
    this.a = method;
    this.b = arguments;
  }

  /** The argument under key; null when there are no arguments. */
  public Object a(String key) {
    // Arguments that are not a Map make this cast throw ClassCastException.
    return b == null ? null : ((Map<?, ?>) b).get(key);
  }
}
