// Stand-in for a myTarget SDK internal (renamed in this tree): a parsed ad.
package ad.display;

public class AdObject {
}
