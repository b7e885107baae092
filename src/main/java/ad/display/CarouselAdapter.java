/*
 * Feeds a RecyclerView rows built from an ItemViewFactory, each row bound to an ItemAction taken
 * from a list. onCreateViewHolder makes a fresh ItemAdapter view for every holder.
 * onBindViewHolder links the holder to the item at that position. Both recycle paths unbind that
 * item and clear the link. The list is kept by reference from the constructor, so getItemCount
 * always reports its current size.
 */
package ad.display;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class CarouselAdapter
extends RecyclerView.Adapter {
    /**
     * A raw list read by position; each element is cast to ItemAction on bind, so an element of
     * any other type fails there.
     */
    public final ArrayList items;
    /**
     * Supplies the context, config and handler that every new row view is built with.
     */
    public final ItemViewFactory factory;

    public CarouselAdapter(ArrayList items, ItemViewFactory itemViewFactory) {
        this.items = items;
        this.factory = itemViewFactory;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Records the bound item on the holder so recycling can unbind it later.
        ItemViewHolder itemViewHolder = (ItemViewHolder)viewHolder;
        ItemAction item = (ItemAction)this.items.get(position);
        itemViewHolder.selectedItem = item;
        // The item draws into the holder's owner view and is given the adapter position as passed
        // in.
        item.bind(itemViewHolder.owner, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Each row is a new ItemAdapter view that fills the width and wraps its height. The view
        // type is ignored.
        ItemViewFactory factory = this.factory;
        ItemAdapter itemAdapter = new ItemAdapter(factory.context, factory.config, factory.handler);
        itemAdapter.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemViewHolder(itemAdapter);
    }

    @Override
    public final boolean onFailedToRecycleView(RecyclerView.ViewHolder viewHolder) {
        // Unbinds and clears even when recycling fails, so the holder never keeps a stale item.
        // The superclass decides the outcome.
        ItemViewHolder itemViewHolder = (ItemViewHolder)viewHolder;
        ItemAction item = itemViewHolder.selectedItem;
        if (item != null) {
            item.unbind(itemViewHolder.owner);
        }
        itemViewHolder.selectedItem = null;
        return super.onFailedToRecycleView(itemViewHolder);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // Clearing after unbinding keeps a second recycle from unbinding the same item twice.
        ItemViewHolder itemViewHolder = (ItemViewHolder)viewHolder;
        ItemAction item = itemViewHolder.selectedItem;
        if (item != null) {
            item.unbind(itemViewHolder.owner);
        }
        itemViewHolder.selectedItem = null;
        super.onViewRecycled(itemViewHolder);
    }
}
