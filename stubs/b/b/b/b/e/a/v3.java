// Stand-in for the mobile-ads SDK: wraps the listener of a loaded native ad.
package b.b.b.b.e.a;

import b.b.b.b.a.r.j;

public class v3 {
    public final j.a_2 listener;

    public v3(j.a_2 listener) {
        this.listener = listener;
    }
}
