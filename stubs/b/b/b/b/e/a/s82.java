// Stand-in for the mobile-ads SDK: the ad server client that loaders are built on.
package b.b.b.b.e.a;

public class s82 {
}
