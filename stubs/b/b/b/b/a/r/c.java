// Stand-in for the mobile-ads SDK: native ad options and their builder.
package b.b.b.b.a.r;

import b.b.b.b.a.p;

public class c {
    /** Video options, or null. */
    public final p e;

    public c(a_2 builder) {
        e = builder.e;
    }

    public static class a_2 {
        public p e;

        public c a() {
            return new c(this);
        }
    }
}
