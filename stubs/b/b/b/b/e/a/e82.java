// Stand-in for the mobile-ads SDK: wraps the listener of a failed load.
package b.b.b.b.e.a;

import b.b.b.b.a.b_2;

public class e82 {
    public final b_2 listener;

    public e82(b_2 listener) {
        this.listener = listener;
    }
}
