// Stand-in for a Google Mobile Ads (AdMob) SDK internal (renamed in this tree): the data store of disk state.
package ads.signal;

public class DiskStateStore {
    public Object dataStore;
}
