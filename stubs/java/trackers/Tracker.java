// Stand-in for an unidentified SDK tracker: a type only.
package trackers;

public class Tracker {
}
