// Stand-in for a myTarget SDK internal (renamed in this tree): a load result.
package ad.display;

public class AdResult extends AdResultBase {
}
