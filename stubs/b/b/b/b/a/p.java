// Stand-in for the mobile-ads SDK: video options and their builder.
package b.b.b.b.a;

public class p {
    /**
     * Ignores the builder; the SDK's options keep its settings.
     */
    public p(a_2 builder, Object unused) {
    }

    public static class a_2 {
        public boolean a;
    }
}
