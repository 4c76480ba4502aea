package app.keyboard.settings;

import app.settings.AppPrefs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.compose.foundation.lazy.LazyListInterval;
import androidx.compose.foundation.lazy.LazyListScopeImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 fills a scope with a header and one row per entry in the shortcuts state. Kind 1 takes a
 * picked Uri, stores a downscaled JPEG as the theme photo and on success switches the background
 * mode to "photo". The constructor fixes the kind, and so whether extra is a MutableState or a Context.
 */
public final class PhotoPickerHandler implements Function1 {
    public final int kind;
    public final AppPrefs appPrefs;
    public final Function0 onChange;
    public final MutableState state;
    public final Object extra;

    public PhotoPickerHandler(AppPrefs appPrefs, Function0 onChange, MutableState shortcutsState, MutableState editingState) {
        this.kind = 0;
        this.appPrefs = appPrefs;
        this.onChange = onChange;
        this.state = shortcutsState;
        this.extra = editingState;
    }

    public PhotoPickerHandler(Context context, AppPrefs appPrefs, Function0 onChange, MutableState themeState) {
        this.kind = 1;
        this.extra = context;
        this.appPrefs = appPrefs;
        this.onChange = onChange;
        this.state = themeState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    MutableState editingState = (MutableState) this.extra;
                    LazyListScopeImpl scope = (LazyListScopeImpl) obj;
                    Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                    MutableState shortcutsState = this.state;
                    ShortcutSettingsItem header = new ShortcutSettingsItem(appPrefs, onChange, shortcutsState, editingState);
                    LazyListScopeImpl.item(scope, new ComposableLambdaImpl(2066702476, header, true));
                    List items = (List) shortcutsState.getValue();
                    // The row count is read once from shortcutsState here; a later change to the list
                    // shows only after this runs again.
                    int count = items.size();
                    ListContentType contentType = new ListContentType(1, items);
                    SettingsItemRowContent itemContent = new SettingsItemRowContent(items, appPrefs, shortcutsState);
                    ComposableLambdaImpl itemLambda = new ComposableLambdaImpl(-632812321, itemContent, true);
                    scope.intervals.addInterval(count, new LazyListInterval(null, contentType, itemLambda));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Context context = (Context) this.extra;
                    Uri uri = (Uri) obj;
                    // A null Uri does nothing: no file write, no mode change, no callback.
                    if (uri != null) {
                        boolean saved;
                        save: {
                            Object result;
                            try {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                int sampleSize = 1;
                                // The first pass reads only the dimensions, so no pixel memory is
                                // spent before the sample size is known.
                                options.inJustDecodeBounds = true;
                                InputStream stream = context.getContentResolver().openInputStream(uri);
                                // If this stream is null, outWidth and outHeight stay 0,
                                // sampleSize stays 1 and the second open is still tried.
                                if (stream != null) {
                                    try {
                                        BitmapFactory.decodeStream(stream, null, options);
                                    } catch (Throwable t) {
                                        CloseableKt.closeFinally(stream, t);
                                        throw t;
                                    }
                                    stream.close();
                                }
                                // Downscale by powers of two until the longer side is at most 1600 px
                                for (; Math.max(options.outWidth, options.outHeight) / sampleSize > 1600; sampleSize *= 2) {}
                                // The first stream was consumed and closed, so a fresh one is
                                // opened. Example: for a 4000 x 3000 image the loop tries 1 and 2
                                // (4000 / 2 = 2000 > 1600) and stops at 4 (1000), so sampleSize is
                                // 4.
                                stream = context.getContentResolver().openInputStream(uri);
                                if (stream == null) {
                                    saved = false;
                                    break save;
                                }
                                Bitmap bitmap;
                                try {
                                    BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                                    decodeOptions.inSampleSize = sampleSize;
                                    bitmap = BitmapFactory.decodeStream(stream, null, decodeOptions);
                                } catch (Throwable t) {
                                    CloseableKt.closeFinally(stream, t);
                                    throw t;
                                }
                                stream.close();
                                // A stream that decodes to no bitmap counts as not saved; the
                                // photo file is not opened.
                                if (bitmap == null) {
                                    saved = false;
                                    break save;
                                }
                                // FileOutputStream truncates any existing file at this path when
                                // it opens.
                                FileOutputStream out = new FileOutputStream(app.keyboard.Themes.themePhotoFile(context));
                                try {
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                                } catch (Throwable t) {
                                    CloseableKt.closeFinally(out, t);
                                    throw t;
                                }
                                out.close();
                                result = Boolean.TRUE;
                            } catch (Throwable t) {
                                // Any throwable from opening, decoding or writing is caught here,
                                // so invoke itself never throws for this kind.
                                result = ResultKt.createFailure(t);
                            }
                            // A failed result counts as not saved
                            saved = (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
                        }
                        // The mode is stored in prefs before the theme state changes and before onChange
                        // runs, so it is already saved when the callback fires.
                        if (saved) {
                            appPrefs.setThemeId("photo");
                            this.state.setValue("photo");
                            onChange.invoke();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
