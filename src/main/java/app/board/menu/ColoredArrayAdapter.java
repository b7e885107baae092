/*
 * String adapter that recolours the TextViews built by ArrayAdapter. The closed spinner view and
 * every drop-down row get textColor, and only drop-down rows also get backgroundColor.
 */
package app.board.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public final class ColoredArrayAdapter extends ArrayAdapter<String> {
    /**
     * Both colours are read on every view request, so a new value shows on rows bound after it is
     * set. Both stay 0 until they are assigned.
     */
    public int textColor, backgroundColor;

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The cast needs the layout resource given to the constructor to have a TextView as its
        // root.
        TextView textView = (TextView) super.getDropDownView(position, convertView, parent);
        textView.setTextColor(textColor);
        textView.setBackgroundColor(backgroundColor);
        return textView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) super.getView(position, convertView, parent);
        textView.setTextColor(textColor);
        return textView;
    }

    public ColoredArrayAdapter(Context context, int resource, List elements) {
        super(context, resource, elements);
    }
}
