// Stand-in for the mobile-ads SDK: a native ad, and the listener that is handed one.
package b.b.b.b.a.r;

import b.b.b.b.e.a.vb2;

public abstract class j {
    /** Releases the ad. */
    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract vb2 f();

    public abstract Double g();

    public interface a_2 {
        void a(j nativeAd);
    }
}
