// Stand-in for Media3's TextEmphasisSpan (under this name in the SDK piece): fields and bundle keys only.
package subtitles;

public class CheckedChangeListener {
    public static final String KEY_MARK_SHAPE = "0";
    public static final String KEY_MARK_FILL = "1";
    public static final String KEY_POSITION = "2";

    public int markShape;
    public int markFill;
    public int position;
}
