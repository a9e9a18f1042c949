// Stand-in for the mobile-ads SDK: the ad listener; a(errorCode) is told that a load failed.
package b.b.b.b.a;

public abstract class b_2 {
    public void a(int errorCode) {
    }
}
