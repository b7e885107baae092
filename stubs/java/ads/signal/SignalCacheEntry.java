// Stand-in for a Google Mobile Ads (AdMob) SDK internal (renamed in this tree): a cached signal entry.
package ads.signal;

public class SignalCacheEntry {
}
