// Stand-in for kotlinx.coroutines' ScopeCoroutine under a shrunk name: makeCompletingOnce hands the state back here.
package xf;

public class w_2 {
    public Object Z(Object proposedUpdate) {
        return proposedUpdate;
    }
}
