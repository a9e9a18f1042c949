// Stand-in for the mobile-ads SDK: an ad request and its builder.
package b.b.b.b.a;

public class d {
    public static class a_2 {
        public d a() {
            return new d();
        }
    }
}
