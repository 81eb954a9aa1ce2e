// Stand-in for AdMob's ad request. No ad server can be reached here, so nothing fills by default.
package c.c.b.c.a;

public class e_2 {
    /** Set only by tests: AdMob's banners and interstitials with a unit id then fill. */
    public static boolean fill;

    public static class a_2 {
        public e_2 a() {
            return new e_2();
        }
    }
}
