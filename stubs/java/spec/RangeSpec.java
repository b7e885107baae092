// Stand-in for Firebase Realtime Database's wire RangeMerge: start and end paths and the snapshot.
package spec;

import java.util.List;

public class RangeSpec {
    public List<String> exclusiveStart;
    public List<String> inclusiveEnd;
    public Object snap;
}
