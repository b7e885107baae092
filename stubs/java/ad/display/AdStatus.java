// Stand-in for a myTarget SDK internal (renamed in this tree): a load status.
package ad.display;

public class AdStatus {
}
