// Stand-in for a myTarget SDK internal (renamed in this tree): open-measurement data.
package ad.display;

public class OmData {
}
