// Stand-in for the mobile-ads SDK: wraps the native ad options of a loader.
package b.b.b.b.e.a;

import b.b.b.b.a.r.c;

public class e1 {
    public final c options;

    public e1(c options) {
        this.options = options;
    }
}
