// Stand-in for the mobile-ads SDK: the ad loader. Ads are a service that is not rebuilt: this
// stand-in server answers each request on the main thread with one test ad, or with "no fill".
package b.b.b.b.a;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;

import b.b.b.b.e.a.k92;
import b.b.b.b.e.a.m3;
import b.b.b.b.e.a.vb2;

public class c {
    /** Error code of a request that the server has no ad for. */
    public static final int ERROR_CODE_NO_FILL = 3;

    /** Whether the stand-in server has ads to give. Only a test's own call turns it off. */
    public static boolean fill = true;

    public final k92 loader;

    public c(Context context, k92 loader) {
        this.loader = loader;
    }

    /**
     * Ignores the request, unlike the SDK's loader, which sends it to the ad server. fill is read
     * at call time, not when the answer runs.
     */
    public void a(d request) {
        final boolean filled = fill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!filled) {
                    if (loader.failListener != null) loader.failListener.listener.a(ERROR_CODE_NO_FILL);
                    return;
                }
                boolean video = loader.options != null && loader.options.options.e != null;
                m3 ad = new m3("Test ad: " + loader.adUnitId, "A test ad from the stand-in server.",
                        "Open", new ColorDrawable(Color.rgb(255, 160, 0)), 4.5, "Stand-in advertiser",
                        new vb2(video));
                if (loader.loadedListener != null) loader.loadedListener.listener.a(ad);
            }
        });
    }
}
