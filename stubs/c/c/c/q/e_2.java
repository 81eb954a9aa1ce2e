// Stand-in for the runtime of the tool that hides the code's strings. It decodes nothing and returns
// its argument unchanged, so a hidden string, such as the ad-config address, stays unreadable.
package c.c.c.q;

public class e_2 {
    public static String a(String hidden) {
        return hidden;
    }
}
