// Stand-in for a myTarget SDK internal (renamed in this tree): a load result that counts its ads.
package ad.display;

public class AdResultBase {
    public int count() {
        return 0;
    }
}
