// Stand-in for a Google Mobile Ads (AdMob) SDK internal (renamed in this tree): a future of signals, already done with its value.
package futures;

public class SignalFuture {
    public final Object value;

    public SignalFuture(Object value) {
        this.value = value;
    }
}
