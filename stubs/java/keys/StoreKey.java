// Stand-in for a Google Mobile Ads (AdMob) SDK internal (renamed in this tree): a signal store key.
package keys;

public class StoreKey {
}
