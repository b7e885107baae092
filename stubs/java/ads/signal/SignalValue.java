// Stand-in for a Google Mobile Ads (AdMob) SDK internal (renamed in this tree): a signal value.
package ads.signal;

public class SignalValue {
}
