// Stand-in for the mobile-ads SDK: the listener told when the SDK has started.
package b.b.b.b.a.u;

public class c {
}
