/*
 * Carries a failed reply's code, message and details as an unchecked exception.
 */
package c.a.c.a;

/** An error envelope: code a, the message, and details b. */
public class c_2 extends RuntimeException {
  public final String a;
  public final Object b;

  public c_2(String code, String message, Object details) {
    super(message);
    this.a = code;
    this.b = details;
  }
}
