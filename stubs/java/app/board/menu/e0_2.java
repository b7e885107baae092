// Stand-in for kotlinx.coroutines' AbstractFlow under a shrunk name: collects nothing here.
package app.board.menu;

public class e0_2 {
    public Object d(elmelio.ui.games.FlowCollector collector, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
