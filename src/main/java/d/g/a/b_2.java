/*
 * Its only constructor is private, so callers can pass only null.
 */
package d.g.a;

/** Marks a constructor that fills in defaults; only ever passed as null. */
public final class b_2 {
  private b_2() {}
}
