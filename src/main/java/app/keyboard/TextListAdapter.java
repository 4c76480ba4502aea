/*
 * Each grid cell is one centered TextView with 26dp text, full width and 46dp tall. A cell is
 * reused when the recycled view is a TextView and is relabeled on every call. Because the list
 * sits in a shared Ref.ObjectRef, other code such as RecentEmojiClickListener reads the same list
 * the grid shows.
 */
package app.keyboard;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import kotlin.jvm.internal.Ref;

/**
 * Shows the strings in data.element as a grid. data.element is read on every call, so swapping
 * that list takes effect after notifyDataSetChanged.
 */
public final class TextListAdapter extends BaseAdapter {
    public final Ref.ObjectRef data;
    public final Context context;
    public final float density;

    public TextListAdapter(Ref.ObjectRef data, Context context, float density) {
        super();
        this.data = data;
        this.context = context;
        this.density = density;
    }

    @Override
    public final int getCount() {
        return ((List) this.data.element).size();
    }

    @Override
    public final Object getItem(int position) {
        // element must hold only Strings; any other item throws a ClassCastException here.
        return (String) ((List) this.data.element).get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are positions, so they change meaning when the list is swapped.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : null;
        if (textView == null) {
            TextView newView = new TextView(this.context);
            newView.setGravity(Gravity.CENTER);
            newView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26.0f);
            // The height truncates toward zero, e.g. 46 * 2.625 = 120.75 gives 120 px.
            newView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) (46 * this.density)));
            textView = newView;
        }
        // Set on every call because a reused cell still shows its old text.
        textView.setText((CharSequence) ((List) this.data.element).get(position));
        return textView;
    }
}
