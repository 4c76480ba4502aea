package app.keyboard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Shows the strings in data.e as a grid. data.e is read on every call, so swapping that list takes
 * effect after notifyDataSetChanged.
 */
public final class TextListAdapter extends BaseAdapter {
    public final e2.u_2 data;
    public final Context context;
    public final float density;

    public TextListAdapter(e2.u_2 objectRef, Context context, float f) {
        super();
        this.data = objectRef;
        this.context = context;
        this.density = f;
    }

    @Override
    public final int getCount() {
        return ((List) this.data.e).size();
    }

    @Override
    public final Object getItem(int i) {
        return (String) ((List) this.data.e).get(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        TextView textView = view instanceof TextView ? (TextView) view : null;
        // A new view is built only when convertView is not a TextView. Recycled views keep their
        // 26dp centred text and full-width, 46dp-high rows.
        if (textView == null) {
            TextView textView2 = new TextView(this.context);
            textView2.setGravity(17);
            textView2.setTextSize(1, 26.0f);
            textView2.setLayoutParams(new AbsListView.LayoutParams(-1, (int) (46 * this.density)));
            textView = textView2;
        }
        textView.setText((CharSequence) ((List) this.data.e).get(i));
        return textView;
    }
}
