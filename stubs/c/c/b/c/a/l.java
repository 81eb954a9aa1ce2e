// Stand-in for AdMob's load error.
package c.c.b.c.a;

public class l {
}
