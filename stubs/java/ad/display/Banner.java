// Stand-in for a myTarget SDK internal (renamed in this tree): a banner.
package ad.display;

public class Banner {
}
