// Stand-in for Media3's HorizontalTextInVerticalContextSpan: a type only.
package subtitles;

public class UprightTextSpan {
}
