// Stand-in for a myTarget SDK internal (renamed in this tree): the inset views and the content frame.
package e6;

public final class InsetsHolder {
    public Object views;
    public Object content;
}
