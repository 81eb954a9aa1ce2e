// Stand-in for the YouTube player API's player, with its initialisation listener and provider.
package c.c.b.e.a;

public interface d_2 {
    interface a_2 {
        /** Initialisation failed. */
        void a(b_2 provider, c_2 result);

        /** Initialisation succeeded. */
        void b(b_2 provider, d_2 player, boolean wasRestored);
    }

    /** What a player is initialised from. */
    interface b_2 {
    }
}
