// Stand-in for Media3's Cue: fields and bundle keys only.
package subtitles;

import android.graphics.Bitmap;

import java.io.Serializable;

public class SubtitleCue {
    public static final String KEY_TEXT = "0";
    /**
     * Keys from 10 up, such as this one, are decimal strings here, unlike Media3's Cue, whose
     * base-36 Util.intToStringMaxRadix keys make 10 to 18 "a" to "i".
     */
    public static final String KEY_CUSTOM_SPANS = "17";
    public static final String KEY_TEXT_ALIGNMENT = "1";
    public static final String KEY_MULTI_ROW_ALIGNMENT = "2";
    public static final String KEY_LINE = "4";
    public static final String KEY_LINE_TYPE = "5";
    public static final String KEY_LINE_ANCHOR = "6";
    public static final String KEY_POSITION = "7";
    public static final String KEY_POSITION_ANCHOR = "8";
    public static final String KEY_TEXT_SIZE_TYPE = "9";
    public static final String KEY_TEXT_SIZE = "10";
    public static final String KEY_SIZE = "11";
    public static final String KEY_BITMAP_HEIGHT = "12";
    public static final String KEY_WINDOW_COLOR_SET = "13";
    public static final String KEY_WINDOW_COLOR = "14";
    public static final String KEY_VERTICAL_TYPE = "15";
    public static final String KEY_SHEAR_DEGREES = "16";
    public static final String KEY_BITMAP_BYTES = "18";

    public Bitmap bitmap;
    public CharSequence text;
    public Serializable textAlignment;
    public Serializable multiRowAlignment;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float position;
    public int positionAnchor;
    public int textSizeType;
    public float textSize;
    public float size;
    public float bitmapHeight;
    public boolean windowColorSet;
    public int windowColor;
    public int verticalType;
    public float shearDegrees;
}
