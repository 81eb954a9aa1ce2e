// Stand-in for the YouTube player API's unchecked wrapper of a RemoteException.
package c.c.b.e.a.g;

import android.os.RemoteException;

public class j extends RuntimeException {
    public j(RemoteException cause) {
        super(cause);
    }
}
