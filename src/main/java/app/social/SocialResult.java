/*
 * Holds the outcome of one launch attempt: a value, an optional error, a message and extra data.
 */
package app.social;

import d.g.a.b_2;
import d.g.a.c_2;

public final class SocialResult<T, E> {
    private final T value;
    private final E error;

    private final String message;
    private final Object data;
    private final boolean success;


    public SocialResult(T value, E error, String message, Object data) {
        c_2.b(message, "msg");
        this.value = value;
        this.error = error;
        this.message = message;
        this.data = data;

        // Derived from the error alone, so a result with value false and no error still counts as
        // a success.
        this.success = error == null;


    }


    // Bits of mask select defaults: 2 for error, 4 for message, 8 for data.
    public SocialResult(Object value, Object error, String message, Object data, int mask, b_2 constructorMarker) {
        // For example, mask 14 = 2+4+8 gives a null error, a "" message and null data whatever was
        // passed. The last parameter is not used.
        this((T) value, (E) ((mask & 2) != 0 ? null : error), (mask & 4) != 0 ? "" : message, (mask & 8) != 0 ? null : data);
    }

    public final Object getData() {
        return data;
    }

    public final E getError() {
        return error;
    }

    public final String getMessage() {
        return message;
    }

    public final T getValue() {
        return value;
    }

    public final boolean isSuccess() {
        return success;
    }

}
