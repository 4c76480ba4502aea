package app.keyboard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import kotlin.jvm.internal.Ref;

/**
 * Shows the strings in data.element as a grid. data.element is read on every call, so swapping that list takes
 * effect after notifyDataSetChanged.
 */
public final class TextListAdapter extends BaseAdapter {
    public final Ref.ObjectRef data;
    public final Context context;
    public final float density;

    public TextListAdapter(Ref.ObjectRef objectRef, Context context, float f) {
        super();
        this.data = objectRef;
        this.context = context;
        this.density = f;
    }

    @Override
    public final int getCount() {
        return ((List) this.data.element).size();
    }

    @Override
    public final Object getItem(int i) {
        return (String) ((List) this.data.element).get(i);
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
        textView.setText((CharSequence) ((List) this.data.element).get(i));
        return textView;
    }
}
