// Stand-in for androidx.credentials' FrameworkClassParsingException under a shrunk name.
package w0;

public class a_2 extends Exception {
}
