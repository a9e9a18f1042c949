// Stand-in for the mobile-ads SDK: the holder of the shared ad server client.
package b.b.b.b.e.a;

public class d92 {
    public static final d92 j = new d92();

    public final s82 b_4 = new s82();
}
