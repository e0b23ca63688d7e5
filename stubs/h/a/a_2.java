package h.a;

import android.util.Log;

/** Stand-in for the app's bundled logger, over android.util.Log. */
public final class a_2 {
    public static void c(Throwable t, String message) {
        Log.e("Timber", message, t);
    }
}
