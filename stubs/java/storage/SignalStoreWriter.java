// Stand-in for a Google Mobile Ads (AdMob) SDK internal (renamed in this tree): writes a signal value to the store; writes nothing here.
package storage;

import keys.StoreKey;

public final class SignalStoreWriter {
    private SignalStoreWriter() {
    }

    public static void write(Object dataStore, StoreKey key, Object value) {
    }
}
