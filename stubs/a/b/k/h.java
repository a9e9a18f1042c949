// Stand-in for the compiled app's renamed base activity: a plain Activity.
package a.b.k;

import android.app.Activity;

public class h extends Activity {
}
