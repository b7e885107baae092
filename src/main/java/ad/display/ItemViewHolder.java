/*
 * RecyclerView holder that keeps its ItemAdapter and a mutable selected ItemAction, which stays
 * null until assigned.
 */
package ad.display;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.d0_2 {
    public final ItemAdapter owner;
    public ItemAction selectedItem;

    public ItemViewHolder(ItemAdapter owner) {
        super(owner);
        this.owner = owner;
    }
}
