// Stand-in for the YouTube player API's unchecked wrapper of a RemoteException.
package com.google.android.youtube.player.internal;

import android.os.RemoteException;

public class UncheckedRemoteException extends RuntimeException {
    public UncheckedRemoteException(RemoteException cause) {
        super(cause);
    }
}
