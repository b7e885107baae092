/*
 * Writes one signal value under its key into the disk state's data store when run as a Callable.
 * It returns Boolean.TRUE once the write returns, and any exception from the writer propagates out
 * of call().
 */
package ads.signal;

import java.util.concurrent.Callable;

import keys.StoreKey;
import storage.SignalStoreWriter;

public final class SignalStoreWriteTask implements Callable {
    public final DiskStateStore diskState;
    public final StoreKey signalKey;
    public final SignalValue signalValue;

    public SignalStoreWriteTask(DiskStateStore diskState, StoreKey signalKey, SignalValue signalValue) {
        this.diskState = diskState;
        this.signalKey = signalKey;
        this.signalValue = signalValue;
    }

    @Override
    public final Object call() {
        SignalValue signalValue = this.signalValue;
        SignalStoreWriter.write(this.diskState.dataStore, this.signalKey, signalValue);
        return Boolean.TRUE;
    }
}
