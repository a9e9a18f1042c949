// Stand-in for the mobile-ads SDK: its start-up singleton. Ads are a service that is not rebuilt.
package b.b.b.b.e.a;

import android.content.Context;
import android.util.Log;

import b.b.b.b.a.u.c;

public class lb2 {
    private static final lb2 instance = new lb2();

    public static lb2 a() {
        return instance;
    }

    public void a(Context context, String appId, c listener) {
        Log.i("Ads", "stand-in ad SDK started");
    }
}
