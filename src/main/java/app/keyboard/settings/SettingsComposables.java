/*
 * Gathers unrelated two-argument bodies behind one kind switch. Kinds 0 to 6 are composable bodies
 * that take a Composer and an Integer of change flags. Two of them draw cached vector icons with a
 * content description, four draw fixed text, and kind 6 draws AppInfoFooter. Kinds 7 to 14 and the
 * default are shaped like steps over coroutine context elements: each takes an accumulator and an
 * element and returns the next accumulator. They join element strings, merge contexts, count
 * elements, or look for thread context elements.
 */
package app.keyboard.settings;

import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.ThreadContextElement;

/**
 * Several two-argument bodies share this class, and kind picks which one invoke runs. A kind outside 0
 * to 14 falls to default, which returns first unchanged.
 */
public final class SettingsComposables implements Function2 {
    /** Selects which body {@link #invoke} runs. */
    public final int kind;

    /**
     * Builds an instance fixed to kind 6, the AppInfoFooter body.
     */
    public SettingsComposables(int changed) {
        this.kind = 6;
    }

    /**
     * Builds an instance for any kind; values outside 0 to 14 run the default body.
     */
    public SettingsComposables(int kind, byte marker) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // result starts as first, so case 13 can return first untouched when the element is not a
        // ThreadContextElement. count and found are written only by cases 13 and 14, and fallback
        // stays false throughout.
        Object result = first;
        int kind = this.kind;
        // One Close node is shared by both icon paths: it closes the arrow outline and each of the
        // two subpaths of the delete icon.
        PathNode.Close close = PathNode.Close.INSTANCE;
        Integer count = null;
        Object found = null;
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Every case returns, so no case falls through into the next.
            case 0:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // Because fallback is false, the ternary reduces to (changed & 3) != 2.
                    // changed = 2 gives false, while 0, 1 or 3 give true. Case 1 writes the same
                    // test directly.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        ImageVector icon = ArrowBackKt._arrowBack;
                        // The built vector is cached in ArrowBackKt._arrowBack. The path list is
                        // therefore built only on the first draw that finds the field null, and
                        // later draws reuse the stored ImageVector.
                        if (icon == null) {
                            ImageVector.Builder builder = new ImageVector.Builder("AutoMirrored.Filled.ArrowBack", true);
                            SolidColor fill = new SolidColor(Color.Companion.Black);
                            ArrayList path = new ArrayList<>(32);
                            // Traced: the outline starts at (20, 11), runs left to x 7.83, and
                            // forms the head through (13.42, 5.41), (12, 4), (4, 12), (12, 20) and
                            // (13.41, 18.59). It then goes to (7.83, 13), right to (20, 13), and
                            // up 2 units back to (20, 11) before closing.
                            path.add(new PathNode.MoveTo(20.0F, 11.0F));
                            path.add(new PathNode.HorizontalTo(7.83F));
                            path.add(new PathNode.RelativeLineTo(5.59F, -5.59F));
                            path.add(new PathNode.LineTo(12.0F, 4.0F));
                            path.add(new PathNode.RelativeLineTo(-8.0F, 8.0F));
                            path.add(new PathNode.RelativeLineTo(8.0F, 8.0F));
                            path.add(new PathNode.RelativeLineTo(1.41F, -1.41F));
                            path.add(new PathNode.LineTo(7.83F, 13.0F));
                            path.add(new PathNode.HorizontalTo(20.0F));
                            path.add(new PathNode.RelativeVerticalTo(-2.0F));
                            path.add(close);
                            ImageVector.Builder.addPath(builder, path, fill);
                            icon = builder.build();
                            ArrowBackKt._arrowBack = icon;
                        }
                        // Icon receives the cached or freshly built vector together with a fixed
                        // content description.
                        IconKt.Icon(icon, "Quay l\u1ea1i", null, 0L, composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Uses the same caching scheme as the arrow, stored in DeleteKt._delete.
                        ImageVector icon = DeleteKt._delete;
                        if (icon == null) {
                            ImageVector.Builder builder = new ImageVector.Builder("Filled.Delete", false);
                            SolidColor fill = new SolidColor(Color.Companion.Black);
                            ArrayList path = new ArrayList<>(32);
                            // The path holds two subpaths, each ended by the shared Close: the
                            // first starts at (6, 19) and the second at (19, 4).
                            path.add(new PathNode.MoveTo(6.0F, 19.0F));
                            path.add(new PathNode.RelativeCurveTo(0.0F, 1.1F, 0.9F, 2.0F, 2.0F));
                            path.add(new PathNode.RelativeHorizontalTo(8.0F));
                            path.add(new PathNode.RelativeCurveTo(1.1F, 0.0F, 2.0F, -0.9F, -2.0F));
                            path.add(new PathNode.VerticalTo(7.0F));
                            path.add(new PathNode.HorizontalTo(6.0F));
                            path.add(new PathNode.RelativeVerticalTo(12.0F));
                            path.add(close);
                            path.add(new PathNode.MoveTo(19.0F, 4.0F));
                            path.add(new PathNode.RelativeHorizontalTo(-3.5F));
                            path.add(new PathNode.RelativeLineTo(-1.0F, -1.0F));
                            path.add(new PathNode.RelativeHorizontalTo(-5.0F));
                            path.add(new PathNode.RelativeLineTo(-1.0F, 1.0F));
                            path.add(new PathNode.HorizontalTo(5.0F));
                            path.add(new PathNode.RelativeVerticalTo(2.0F));
                            path.add(new PathNode.RelativeHorizontalTo(14.0F));
                            path.add(new PathNode.VerticalTo(4.0F));
                            path.add(close);
                            ImageVector.Builder.addPath(builder, path, fill);
                            icon = builder.build();
                            DeleteKt._delete = icon;
                        }
                        IconKt.Icon(icon, "Xo\u00e1", null, 0L, composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // Cases 2 to 5 share case 0's skip test and differ only in the constant label
                    // passed to Text.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        TextKt.Text("Th\u00eam t\u1eeb g\u00f5 t\u1eaft", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                                composer, 6, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        TextKt.Text("G\u00f5 t\u1eaft (VD: ko)", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6,
                                131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        TextKt.Text("Thay b\u1eb1ng (VD: kh\u00f4ng)", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer,
                                6, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        TextKt.Text("G\u00f5 th\u1eed \u1edf \u0111\u00e2y", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                                null, composer, 6, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    SettingsScreensKt.AppInfoFooter(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                    return unit;
                }
            case 7:
                {
                    String acc = (String) first;
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    Intrinsics.checkNotNullParameter(acc, "acc");
                    Intrinsics.checkNotNullParameter(element, "element");
                    // Joins element strings with a comma and a space. An empty acc with element E
                    // gives E's string, and acc A with element E gives A, E. Both arguments must
                    // be non-null.
                    return acc.length() == 0 ? element.toString() : acc + ", " + element;
                }
            case 8:
                {
                    CoroutineContext acc = (CoroutineContext) first;
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    CoroutineContext merged = element;
                    Intrinsics.checkNotNullParameter(acc, "acc");
                    Intrinsics.checkNotNullParameter(merged, "element");
                    // Any element in acc with the same key is removed first, so element replaces
                    // it. If nothing else remains, the result is element alone.
                    CoroutineContext remaining = acc.minusKey(element.getKey());
                    EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                    if (remaining != empty) {
                        ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                        ContinuationInterceptor interceptor = remaining.get(interceptorKey);
                        if (interceptor == null) {
                            merged = new CombinedContext(remaining, element);
                        } else {
                            CoroutineContext rest = remaining.minusKey(interceptorKey);
                            if (rest == empty) {
                                merged = new CombinedContext(merged, interceptor);
                            } else {
                                merged = new CombinedContext(new CombinedContext(rest, element), interceptor);
                            }
                        }
                    }
                    return merged;
                }
            case 9:
                {
                    Boolean flag = (Boolean) first;
                    // Returns flag as given, whatever the element. A null first throws
                    // NullPointerException here.
                    flag.booleanValue();
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    return flag;
                }
            case 10:
                // Kinds 10 and 11 behave alike: plus adds element to the accumulated context and
                // replaces any element with the same key.
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
            case 11:
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
            case 12:
                {
                    int total = (Integer) first;
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    // Adds one for every element, whatever its type, so total 2 becomes 3.
                    return total + 1;
                }
            case 13:
                {
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    // Only ThreadContextElements change the result; any other element passes first
                    // through. An Integer 2 gives 3, a non-Integer gives 2, and 0 gives the
                    // element itself.
                    if (element instanceof ThreadContextElement) {
                        if (first instanceof Integer) {
                            count = (Integer) first;
                            found = count;
                        }
                        int value;
                        if (found != null) {
                            value = count;
                        } else {
                            value = 1;
                        }
                        result = value == 0 ? element : Integer.valueOf(value + 1);
                    }
                    return result;
                }
            case 14:
                {
                    // first may be null, meaning no ThreadContextElement has been kept yet. When
                    // current is null and element is not a ThreadContextElement, found stays null
                    // and null is returned.
                    ThreadContextElement current = (ThreadContextElement) first;
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    // Keeps the first non-null ThreadContextElement: once current is set, later
                    // elements are ignored.
                    if (current != null) {
                        found = current;
                    } else if (element instanceof ThreadContextElement) {
                        found = (ThreadContextElement) element;
                    }
                    return found;
                }
            default:
                {
                    // The cast throws ClassCastException when first is of another type; element
                    // plays no part in the result.
                    t2.v_2 state = (t2.v_2) first;
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    return state;
                }
        }
    }
}
