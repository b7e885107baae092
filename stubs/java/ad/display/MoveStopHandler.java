// Stand-in for a myTarget SDK internal (renamed in this tree): told when a list stops scrolling.
package ad.display;

public interface MoveStopHandler extends MoveStopRecyclerView.MoveStopListener {
    void onMoveStop();
}
