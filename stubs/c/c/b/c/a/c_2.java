// Stand-in for AdMob's ad listener. The stand-ins post every callback to the main looper.
package c.c.b.c.a;

public abstract class c_2 {
    /** The ad was closed. */
    public void a() {
    }

    /** The ad was opened. */
    public void b() {
    }

    /** The ad loaded. */
    public void c() {
    }

    /** The ad failed to load. */
    public void d(l error) {
    }
}
