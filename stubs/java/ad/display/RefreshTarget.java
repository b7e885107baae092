// Stand-in for a myTarget refreshable item: a type only.
package ad.display;

public class RefreshTarget {
}
