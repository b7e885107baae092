// Stand-in for a myTarget SDK internal (renamed in this tree): a slot with a callback.
package ad.display;

public class CallbackImpl extends AdSlot {
}
