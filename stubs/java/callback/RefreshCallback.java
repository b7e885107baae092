// Stand-in for a myTarget SDK internal (renamed in this tree): a cache refresh callback.
package callback;

public interface RefreshCallback {
}
