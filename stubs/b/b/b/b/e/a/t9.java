// Stand-in for the mobile-ads SDK: the mediation adapter creator handed to a loader.
package b.b.b.b.e.a;

public class t9 {
}
