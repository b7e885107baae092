// Stand-in for Play services' RemoteCall.
package com.google.android.gms.common.api.internal;

public interface p_2 {
    void accept(Object client, Object completionSource) throws android.os.RemoteException;
}
