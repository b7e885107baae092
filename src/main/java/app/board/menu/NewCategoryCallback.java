/*
 * Receives the name typed for a new category, appends it to the spinner's adapter, selects it and
 * forwards it to an optional further callback. Empty input is ignored.
 */
package app.board.menu;

import android.widget.Spinner;

public final class NewCategoryCallback implements app.util.StringCallback {
	
	public final ColoredArrayAdapter adapter;
	public final Spinner spinner;
	public final app.util.StringCallback callback;

    public NewCategoryCallback(ColoredArrayAdapter adapter, Spinner spinner, app.util.StringCallback callback) {
        this.adapter = adapter;
        this.spinner = spinner;
        this.callback = callback;
    }

    @Override
    public void onValue(String value) {
        if (com.google.android.gms.common.api.internal.StringUtils.isEmpty(value))
            return;

        adapter.add(value);

        // The new item is last; e.g. with five items it sits at position 4.
        int position = adapter.getCount() - 1;
        spinner.setSelection(position);

        // callback may be null; then only the spinner changes.
        if (callback != null)
            callback.onValue(value);
    }
}
