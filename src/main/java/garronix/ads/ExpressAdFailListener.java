/*
 * Subclass of b_2 whose a(int) override only logs the given code under the Ads tag; it keeps the
 * passed MainActivity in a final field.
 */
package garronix.ads;

import android.util.Log;

import com.pelvidor.util.conversion.garronix.MainActivity;

public class ExpressAdFailListener extends b.b.b.b.a.b_2 {
    public final MainActivity activity;

    @Override
    public void a(int errorCode) {
        Log.e("Ads", "native express ad load fails[" + errorCode + "]");
    }

    public ExpressAdFailListener(MainActivity activity) {
        this.activity = activity;
    }
}
