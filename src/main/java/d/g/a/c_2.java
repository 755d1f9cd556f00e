/*
 * Static checks that fail fast. b rejects a null argument with NullPointerException, and a rejects
 * a null expression result with IllegalStateException. c always throws, with a message of the form
 * AppTest's refusals test expects.
 */
package d.g.a;

/** Null checks for parameters, expressions and late-initialised properties. */
public final class c_2 {
  private c_2() {}

  /** Throws a NullPointerException naming the parameter when value is null. */
  public static void b(Object value, String name) {
    if (value == null) {
      throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }
  }

  /** Throws when the value of the expression is null. */
  public static void a(Object value, String expression) {
    if (value == null) {
      throw new IllegalStateException(expression + " must not be null");
    }
  }

  /** Always throws: the property is read before it was set. */
  public static void c(String name) {
    throw new IllegalStateException("lateinit property " + name + " has not been initialized");
  }
}
