// Stand-in for a Media3 internal (renamed in this tree): the event time of a format change.
package player;

public class FormatChangeInfo {
}
