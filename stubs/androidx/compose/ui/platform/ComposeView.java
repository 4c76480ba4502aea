// Stand-in for androidx.compose.ui.platform.ComposeView: shows the composition as ordinary Android views.
package androidx.compose.ui.platform;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer.Node;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Each composition's node tree is shown by updating the views of the last one in place, child by
 * child, so a view whose kind stays the same (an EditText being typed in, say) is kept. Rows,
 * columns and boxes become LinearLayouts and FrameLayouts, lazy lists scroll views, and the
 * material widgets their Android counterparts; an AlertDialog is shown as a Dialog.
 */
public class ComposeView extends FrameLayout {
    private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;
    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
    private static final int TEXT_COLOR = 0xFF1D1B20;

    private final Composer composer = new Composer();
    private Function2 content;
    private boolean disposed;

    public ComposeView(Context context) {
        super(context);
        // Compose's ComposeView leaves fitsSystemWindows unset; this one sets it.
        setFitsSystemWindows(true);
    }

    /**
     * The parent is ignored, whereas Compose's ComposeView composes under the given parent
     * context.
     */
    public void setParentCompositionContext(Object parent) {
    }

    /**
     * This composes at once even when the view is not attached, whereas Compose's setContent waits
     * for the window.
     */
    public void setContent(Object content) {
        this.content = (Function2) content;
        disposed = false;
        recompose();
    }

    /**
     * Every pass reruns the whole content and provides only LocalContext, whereas Compose reruns
     * just the invalidated scopes and provides many more locals.
     */
    private void recompose() {
        if (content == null || disposed) return;
        HashMap<ProvidableCompositionLocal, Object> provided = new HashMap<>();
        provided.put(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext, getContext());
        Node root = composer.compose(provided, content, this::recompose);
        bindChildren(this, root, TextUnitKt.getSp(16));
        composer.dispatchRememberEvents();
    }

    /** Content that fills the room given takes all of it, also where the view only wraps it. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            ViewGroup.LayoutParams params = getChildAt(i).getLayoutParams();
            if (params.width == MATCH && MeasureSpec.getMode(widthSpec) == MeasureSpec.AT_MOST) {
                widthSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthSpec), MeasureSpec.EXACTLY);
            }
            if (params.height == MATCH && MeasureSpec.getMode(heightSpec) == MeasureSpec.AT_MOST) {
                heightSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightSpec), MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (disposed) {
            disposed = false;
            recompose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposed = true;
        release(this);
        composer.dispose();
    }

    // ---- binding nodes to views

    private int px(float dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    private static String viewKind(Node node) {
        if (!node.kind.equals("layout")) return node.kind;
        if (node.policy instanceof RowMeasurePolicy) return "row";
        if (node.policy instanceof ColumnMeasurePolicy) return "column";
        return "box";
    }

    private static boolean isWidget(String kind) {
        switch (kind) {
            case "button": case "textbutton": case "iconbutton": case "switch": case "radio": case "slider":
            case "textfield":
                return true;
            default:
                return false;
        }
    }

    private void bindChildren(ViewGroup group, Node parent, long textSize) {
        List<Node> kids = parent.children;
        float spacing = parent.policy instanceof RowMeasurePolicy ? ((RowMeasurePolicy) parent.policy).arrangement.spacing
                : parent.get("arrangement") instanceof Arrangement.Horizontal ? ((Arrangement.Horizontal) parent.get("arrangement")).spacing : 0;
        for (int i = 0; i < kids.size(); i++) {
            Node kid = kids.get(i);
            // Views go to nodes by index and kind, not by the composition's identity, so a text
            // field inserted ahead of another one takes over the existing EditText, with its
            // focus, while the later field gets a new view.
            View old = i < group.getChildCount() ? group.getChildAt(i) : null;
            View view = bind(kid, old, textSize);
            if (view != old) {
                if (old != null) {
                    release(old);
                    group.removeViewAt(i);
                }
                group.addView(view, i);
            }
            view.setLayoutParams(params(group, parent, kid, i == 0 ? 0 : spacing));
        }
        while (group.getChildCount() > kids.size()) {
            release(group.getChildAt(kids.size()));
            group.removeViewAt(kids.size());
        }
    }

    /** Dismisses the dialogs shown from view and the views in it. */
    private static void release(View view) {
        if (view instanceof DialogHost) ((DialogHost) view).dialog.dismiss();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) release(group.getChildAt(i));
        }
    }

    private View bind(Node node, View old, long textSize) {
        String kind = viewKind(node);
        View view = old != null && kind.equals(old.getTag()) ? old : create(kind);
        view.setTag(kind);
        if (node.get("textSize") != null) textSize = (Long) node.get("textSize");
        switch (kind) {
            case "row":
            case "column": {
                LinearLayout layout = (LinearLayout) view;
                boolean row = kind.equals("row");
                layout.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                int gravity = row ? ((RowMeasurePolicy) node.policy).alignment.gravity : ((ColumnMeasurePolicy) node.policy).alignment.gravity;
                layout.setGravity(node.get("end") != null ? gravity | Gravity.END : gravity);
                bindChildren(layout, node, textSize);
                break;
            }
            case "box":
                bindChildren((ViewGroup) view, node, textSize);
                break;
            case "lazycolumn":
            case "lazyrow":
                bindChildren((ViewGroup) ((ViewGroup) view).getChildAt(0), node, textSize);
                break;
            case "text": {
                TextView text = (TextView) view;
                text.setText((String) node.get("text"));
                Object size = node.get("fontSize");
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp(size != null ? (Long) size : textSize));
                Object color = node.get("color");
                text.setTextColor(color != null ? ColorKt.toArgb((Long) color) : TEXT_COLOR);
                FontWeight weight = (FontWeight) node.get("fontWeight");
                text.setTypeface(weight != null ? Typeface.create(Typeface.DEFAULT, weight.weight, false) : Typeface.DEFAULT);
                break;
            }
            case "button":
            case "textbutton": {
                Button button = (Button) view;
                button.setText(texts(node));
                button.setEnabled((Boolean) node.get("enabled"));
                Function0 onClick = (Function0) node.get("onClick");
                button.setOnClickListener(v -> onClick.invoke());
                break;
            }
            case "iconbutton": {
                ImageButton button = (ImageButton) view;
                Node icon = node.children.isEmpty() ? null : node.children.get(0);
                showIcon(button, icon);
                Function0 onClick = (Function0) node.get("onClick");
                button.setOnClickListener(v -> onClick.invoke());
                break;
            }
            case "icon":
                showIcon((ImageView) view, node);
                break;
            case "switch": {
                Switch toggle = (Switch) view;
                Function1 onCheckedChange = (Function1) node.get("onCheckedChange");
                toggle.setOnCheckedChangeListener(null);
                toggle.setChecked((Boolean) node.get("checked"));
                toggle.setOnCheckedChangeListener((v, checked) -> onCheckedChange.invoke(checked));
                break;
            }
            case "radio": {
                RadioButton radio = (RadioButton) view;
                radio.setChecked((Boolean) node.get("checked"));
                Function0 onClick = (Function0) node.get("onClick");
                radio.setOnClickListener(v -> onClick.invoke());
                break;
            }
            case "slider": {
                Slider slider = (Slider) view;
                slider.start = (Float) node.get("start");
                slider.end = (Float) node.get("end");
                slider.onValueChange = (Function1) node.get("onValueChange");
                slider.onFinished = (Function0) node.get("onFinished");
                float value = (Float) node.get("value");
                // The slider snaps to a thousandth of start..end, whereas a Compose Slider without
                // steps is continuous: over 0..10, a value of 3.14159 gives round(314.159), so it
                // shows at step 314.
                slider.setProgress(Math.round((value - slider.start) / (slider.end - slider.start) * Slider.STEPS));
                break;
            }
            case "textfield": {
                Field field = (Field) view;
                field.onValueChange = null;
                field.setHint(texts(node));
                field.setEnabled((Boolean) node.get("enabled"));
                boolean single = (Boolean) node.get("singleLine");
                if (single != field.single) {
                    field.single = single;
                    field.setSingleLine(single);
                }
                field.setMinLines((Integer) node.get("minLines"));
                field.setMaxLines((Integer) node.get("maxLines"));
                String value = (String) node.get("value");
                if (!field.getText().toString().equals(value)) {
                    int at = Math.min(Math.max(field.getSelectionEnd(), 0), value.length());
                    field.setText(value);
                    field.setSelection(at);
                }
                field.onValueChange = (Function1) node.get("onValueChange");
                break;
            }
            case "divider":
                view.setBackgroundColor(ColorKt.toArgb((Long) node.get("color")));
                break;
            case "dialog": {
                DialogHost host = (DialogHost) view;
                host.onDismiss = (Function0) node.get("onDismiss");
                bindChildren(host.body, node, TextUnitKt.getSp(14));
                if (!host.dialog.isShowing()) host.dialog.show();
                break;
            }
            default:
                break;
        }
        Mods mods = new Mods(node.modifier);
        if (!isWidget(kind)) {
            // All padding sits inside the background and border, wherever it stands in the chain,
            // whereas Compose applies each modifier in chain order.
            view.setPadding(px(mods.start), px(mods.top), px(mods.end), px(mods.bottom));
            if (mods.background != null || mods.border != null) {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor(mods.background != null ? ColorKt.toArgb(mods.background.color) : 0);
                RoundedCornerShape shape = mods.background != null ? mods.background.shape : mods.border.shape;
                drawable.setCornerRadius(px(shape.radius));
                if (mods.border != null) {
                    drawable.setStroke(px(mods.border.width), ColorKt.toArgb(mods.border.brush.color));
                }
                view.setBackground(drawable);
            } else if (!kind.equals("divider")) {
                view.setBackground(null);
            }
            if (mods.onClick != null) {
                Function0 onClick = mods.onClick;
                view.setOnClickListener(v -> onClick.invoke());
            } else {
                view.setOnClickListener(null);
                view.setClickable(false);
            }
        }
        return view;
    }

    private View create(String kind) {
        Context context = getContext();
        switch (kind) {
            case "row":
            case "column":
                return new LinearLayout(context);
            case "box":
                return new FrameLayout(context);
            case "lazycolumn": {
                ScrollView scroll = new ScrollView(context);
                LinearLayout items = new LinearLayout(context);
                items.setOrientation(LinearLayout.VERTICAL);
                scroll.addView(items, new ViewGroup.LayoutParams(MATCH, WRAP));
                return scroll;
            }
            case "lazyrow": {
                HorizontalScrollView scroll = new HorizontalScrollView(context);
                LinearLayout items = new LinearLayout(context);
                items.setOrientation(LinearLayout.HORIZONTAL);
                scroll.addView(items, new ViewGroup.LayoutParams(WRAP, WRAP));
                return scroll;
            }
            case "text":
                return new TextView(context);
            case "button": {
                Button button = new Button(context);
                button.setAllCaps(false);
                return button;
            }
            case "textbutton": {
                Button button = new Button(context, null, android.R.attr.borderlessButtonStyle);
                button.setAllCaps(false);
                return button;
            }
            case "iconbutton":
                return new ImageButton(context, null, android.R.attr.borderlessButtonStyle);
            case "icon":
                return new ImageView(context);
            case "switch":
                return new Switch(context);
            case "radio":
                return new RadioButton(context);
            case "slider":
                return new Slider(context);
            case "textfield": {
                Field field = new Field(context);
                field.setMinWidth(px(280));
                return field;
            }
            case "dialog":
                return new DialogHost(context, px(24));
            default:
                return new View(context);
        }
    }

    private LinearLayout.LayoutParams linear(LinearLayout layout, Mods mods, int width, int height, float spacing) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        boolean row = layout.getOrientation() == LinearLayout.HORIZONTAL;
        if (mods.weight > 0) {
            if (row) params.width = 0; else params.height = 0;
            params.weight = mods.weight;
        }
        if (row) params.setMarginStart(px(spacing)); else params.topMargin = px(spacing);
        return params;
    }

    private ViewGroup.LayoutParams params(ViewGroup group, Node parent, Node node, float spacing) {
        String kind = viewKind(node);
        Mods mods = new Mods(node.modifier);
        // Dividers, sliders and lazy lists fill the width by themselves.
        int width = mods.fillWidth || kind.equals("divider") || kind.equals("slider") || kind.startsWith("lazy")
                ? MATCH : WRAP;
        int height = mods.fillHeight ? MATCH : WRAP;
        if (!Float.isNaN(mods.width)) width = px(mods.width);
        if (!Float.isNaN(mods.height)) height = px(mods.height);
        if (kind.equals("divider")) height = px((Float) node.get("thickness"));
        // These fixed sizes override any size modifier, whereas a Compose Icon only defaults to
        // 24dp.
        if (kind.equals("icon")) width = height = px(24);
        if (kind.equals("iconbutton")) width = height = px(48);
        ViewGroup.MarginLayoutParams params;
        if (group instanceof LinearLayout) {
            params = linear((LinearLayout) group, mods, width, height, spacing);
        } else {
            FrameLayout.LayoutParams frame = new FrameLayout.LayoutParams(width, height);
            frame.gravity = parent.policy instanceof MeasurePolicy ? ((MeasurePolicy) parent.policy).alignment.gravity
                    : Gravity.TOP | Gravity.START;
            params = frame;
        }
        if (isWidget(kind)) {
            // A widget's padding is room around it.
            params.setMarginStart(params.getMarginStart() + px(mods.start));
            params.topMargin += px(mods.top);
            params.setMarginEnd(px(mods.end));
            params.bottomMargin = px(mods.bottom);
        }
        return params;
    }

    private static float sp(long textUnit) {
        // This takes the number from the low 32 bits and ignores the unit bits, so an em size is
        // read as sp.
        return Float.intBitsToFloat((int) textUnit);
    }

    /** The texts under node, joined by spaces: a button's label or a text field's hint. */
    private static String texts(Node node) {
        StringBuilder out = new StringBuilder();
        for (Node kid : node.children) {
            String text = kid.kind.equals("text") ? (String) kid.get("text") : texts(kid);
            if (text.isEmpty()) continue;
            if (out.length() > 0) out.append(' ');
            out.append(text);
        }
        return out.toString();
    }

    private static void showIcon(ImageView view, Node icon) {
        if (icon == null || !"icon".equals(icon.kind)) {
            view.setImageDrawable(null);
            view.setContentDescription(null);
            return;
        }
        Object tint = icon.get("color");
        view.setImageDrawable(((ImageVector) icon.get("image")).drawable(tint != null ? ColorKt.toArgb((Long) tint) : TEXT_COLOR));
        view.setContentDescription((String) icon.get("description"));
    }

    /** The modifier chain read for what a view can show. */
    private static final class Mods {
        float start, top, end, bottom, weight;
        float width = Float.NaN, height = Float.NaN;
        boolean fillWidth, fillHeight;
        BackgroundKt.Background background;
        BorderModifierNodeElement border;
        Function0 onClick;

        Mods(Modifier modifier) {
            ArrayList<Modifier> elements = new ArrayList<>();
            modifier.elements(elements);
            for (Modifier element : elements) {
                if (element instanceof PaddingKt.Padding) {
                    PaddingKt.Padding padding = (PaddingKt.Padding) element;
                    start += padding.start;
                    top += padding.top;
                    end += padding.end;
                    bottom += padding.bottom;
                } else if (element instanceof FillElement) {
                    fillWidth |= ((FillElement) element).width;
                    fillHeight |= ((FillElement) element).height;
                } else if (element instanceof SizeKt.Size) {
                    SizeKt.Size size = (SizeKt.Size) element;
                    // A later size wins here, whereas in Compose the first size in the chain
                    // bounds the later ones.
                    if (!Float.isNaN(size.width)) width = size.width;
                    if (!Float.isNaN(size.height)) height = size.height;
                } else if (element instanceof LayoutWeightElement) {
                    weight = ((LayoutWeightElement) element).weight;
                } else if (element instanceof BackgroundKt.Background) {
                    // Only the last background is kept, whereas Compose draws each one in chain
                    // order.
                    background = (BackgroundKt.Background) element;
                } else if (element instanceof BorderModifierNodeElement) {
                    border = (BorderModifierNodeElement) element;
                } else if (element instanceof ClickableKt.Clickable) {
                    onClick = ((ClickableKt.Clickable) element).onClick;
                }
            }
        }
    }

    /** A Slider: the SeekBar's 0..STEPS over start..end; moves by the user call onValueChange. */
    private static final class Slider extends SeekBar {
        static final int STEPS = 1000;
        float start, end;
        Function1 onValueChange;
        Function0 onFinished;

        Slider(Context context) {
            super(context);
            setMax(STEPS);
            setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                    if (fromUser) onValueChange.invoke(start + (end - start) * progress / STEPS);
                }

                @Override
                public void onStartTrackingTouch(SeekBar bar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar bar) {
                    if (onFinished != null) onFinished.invoke();
                }
            });
        }
    }

    /** An OutlinedTextField: typing calls onValueChange, which decides what the field shows. */
    private static final class Field extends EditText {
        Function1 onValueChange;
        boolean single;

        Field(Context context) {
            super(context);
            addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (onValueChange != null) onValueChange.invoke(s.toString());
                }
            });
        }
    }

    /** Holds an AlertDialog's place: the dialog shows the node's title, text and buttons. */
    private static final class DialogHost extends View {
        final Dialog dialog;
        final LinearLayout body;
        Function0 onDismiss;

        DialogHost(Context context, int padding) {
            super(context);
            setVisibility(GONE);
            body = new LinearLayout(context);
            body.setOrientation(LinearLayout.VERTICAL);
            body.setPadding(padding, padding, padding, padding);
            dialog = new Dialog(context);
            dialog.setContentView(body);
            dialog.setOnCancelListener(d -> onDismiss.invoke());
        }
    }
}
