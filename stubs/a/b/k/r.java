// Stand-in for the mobile-ads SDK's helpers that its loader code calls: a null check and two logs.
package a.b.k;

import android.util.Log;

public class r {
    public static void b(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }

    public static void c(String message, Throwable throwable) {
        Log.e("r", message, throwable);
    }

    public static void d(String message, Throwable throwable) {
        Log.w("r", message, throwable);
    }
}
