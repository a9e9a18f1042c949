// Stand-in for the mobile-ads SDK: makes the builder of an ad loader for one ad unit.
package b.b.b.b.e.a;

import android.content.Context;

public class z82 {
    public final String adUnitId;

    public z82(s82 client, Context context, String adUnitId, t9 adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public k92 a(Context context, boolean unused) {
        return new k92(adUnitId);
    }
}
