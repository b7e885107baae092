// Stand-in for a myTarget SDK internal (renamed in this tree): a named link of a slot.
package ad.display;

public final class SlotLink {
    public String name;
}
