// Stand-in for Media3's RubySpan: fields and bundle keys only.
package subtitles;

public class RubyTextSpan {
    public static final String KEY_TEXT = "0";
    public static final String KEY_POSITION = "1";

    public String rubyText;
    public int position;
}
