// Stand-in for a myTarget SDK internal (renamed in this tree): a carousel item.
package ad.display;

public interface ItemAction {
    void bind(ItemAdapter view, int position);

    void unbind(ItemAdapter view);
}
