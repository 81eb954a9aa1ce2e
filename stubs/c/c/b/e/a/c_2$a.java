// Stand-in for the switch table that the compiler made for c_2: the three results a user can
// resolve map to 1, 2 and 3, all others to 0.
package c.c.b.e.a;

public class c_2$a {
    public static final int[] $SwitchMap$c$c$b$e$a$c_2 = new int[c_2.values().length];

    static {
        $SwitchMap$c$c$b$e$a$c_2[c_2.SERVICE_MISSING.ordinal()] = 1;
        $SwitchMap$c$c$b$e$a$c_2[c_2.SERVICE_DISABLED.ordinal()] = 2;
        $SwitchMap$c$c$b$e$a$c_2[c_2.SERVICE_VERSION_UPDATE_REQUIRED.ordinal()] = 3;
    }
}
