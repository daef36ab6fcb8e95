/*
 * Static helpers for null checks, null-tolerant equality and cursor closing; they keep no state.
 */
package support;

import android.database.Cursor;

/**
 * Null, equality and closing checks that the app's code calls.
 */
public final class Checks {
    public static void checkNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * A close failure is thrown only when cause is null; otherwise it joins cause as suppressed,
     * so cause stays the error reported.
     */
    public static void closeFinally(Cursor cursor, Throwable cause) {
        try {
            cursor.close();
        } catch (RuntimeException closeFailure) {
            if (cause == null) {
                throw closeFailure;
            }
            cause.addSuppressed(closeFailure);
        }
    }
}
