// Stand-in for a Google Mobile Ads (AdMob) SDK internal (renamed in this tree): the signal config.
package ads.signal;

public class SignalConfig {
}
