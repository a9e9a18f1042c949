// Stand-in for the mobile-ads SDK: video options and their builder.
package b.b.b.b.a;

public class p {
    public final boolean startMuted;

    public p(a_2 builder, Object unused) {
        startMuted = builder.a;
    }

    public static class a_2 {
        public boolean a;
    }
}
