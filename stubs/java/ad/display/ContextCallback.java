// Stand-in for a myTarget SDK internal (renamed in this tree): a callback with a context.
package ad.display;

public interface ContextCallback {
}
