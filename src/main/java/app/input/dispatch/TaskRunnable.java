/*
 * Runs one of thirteen jobs, chosen by the kind given at construction, on the payload object that
 * job casts to. The jobs are: signalling a worker callback, dispatching a scheduler, flushing
 * queued text-input commands, handling a held key on the keyboard view, diffing semantics for
 * content capture, sending process pause and stop events, and running a pending fully-drawn
 * report. The rest are going back in settings, updating scroll state, showing the soft keyboard,
 * loading emoji font metadata, replaying a stored hover exit and checking accessibility semantics.
 * Kind and payload are fixed once built, and no branch leaves state for another.
 */
package app.input.dispatch;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.contentcapture.ContentCaptureEvent;
import androidx.compose.ui.contentcapture.ContentCaptureEventType;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.compose.ui.platform.SemanticsNodeCopy;
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextInputServiceAndroid;

import java.nio.MappedByteBuffer;
import java.util.List;

import app.keyboard.KeyDef;
import app.keyboard.KeyState;
import app.keyboard.KeyType;
import app.keyboard.KeyboardView;
import app.keyboard.MorePopupView;
import app.keyboard.Theme;
import app.keyboard.ClipChangeListener;

import androidx.collection.MutableIntObjectMap;
import app.settings.AppPrefs;
import kotlin.Pair;
import kotlin.Unit;
import scroll.ScrollState;
import tracing.TraceTags;
import worker.WorkerCallback;

import vn.caldefen.ime.VkeyService;
import vn.caldefen.settings.SettingsActivity;

import androidx.collection.IntObjectMap;
import androidx.collection.ScatterMap;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatBaseImpl;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataListReader;
import androidx.emoji2.text.MetadataRepo;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.input.InputMethodManagerImpl;

/**
 * Kinds 0 to 11 each select their own branch, and any other value falls to the accessibility
 * branch. The payload must be of the type that branch casts to, or run() throws
 * ClassCastException. Kind 0 also accepts null.
 */
public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Object payload;

    public TaskRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // A null payload ends the run with nothing done.
                WorkerCallback workerCallback = (WorkerCallback) payload;
                if (workerCallback != null) {
                    workerCallback.notifyDone(null);
                    return;
                }
                return;
            case 1:
                scheduler.Dispatcher dispatcher = (scheduler.Dispatcher) payload;
                scheduler.Dispatcher.dispatch(dispatcher);
                return;
            case 2: {
                // Clears frameCallback before reading the queue, so commands queued after this
                // point need a new post.
                TextInputServiceAndroid textInputService = (TextInputServiceAndroid) payload;
                // The manager is read first; every later restart of input and every show or hide
                // of the keyboard goes through it.
                InputMethodManagerImpl inputMethodManager = textInputService.inputMethodManager;
                textInputService.frameCallback = null;
                MutableVector queue = textInputService.textInputCommandQueue;
                View view = textInputService.view;
                // Another text editor holds the focus: drop the queued commands.
                if (!view.isFocused()) {
                    // When this view lacks focus, the whole view tree is searched. If nothing
                    // holds focus, or the holder is not a text editor, the queued commands still
                    // run.
                    View focused = view.getRootView().findFocus();
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        queue.clear();
                        return;
                    }
                }
                // Commands are folded in queue order, so only the last value of each flag counts:
                // ordinal 0 or 1 sets both startInput and showKeyboard.
                Object[] array = queue.content;
                // size, not content.length, bounds the loop, since the backing array can have more
                // slots than live commands.
                int size = queue.size;
                Boolean startInput = null;
                Boolean showKeyboard = null;
                // Example: a queue of ordinal 1 then ShowKeyboard leaves startInput FALSE and
                // showKeyboard FALSE, so the keyboard hides and input restarts. A queue of ordinal
                // 0 then an ordinal 2 or 3 command other than ShowKeyboard leaves startInput TRUE
                // and showKeyboard FALSE, so input restarts and then the keyboard hides.
                for (int i = 0; i < size; i++) {
                    TextInputServiceAndroid.TextInputCommand command = (TextInputServiceAndroid.TextInputCommand) array[i];
                    int ordinal = command.ordinal();
                    if (ordinal == 0) {
                        startInput = Boolean.TRUE;
                        showKeyboard = startInput;
                    } else if (ordinal == 1) {
                        startInput = Boolean.FALSE;
                        showKeyboard = startInput;
                    } else if (ordinal == 2 || ordinal == 3) {
                        // Once ordinal 1 has set startInput to FALSE, later ordinal 2 or 3
                        // commands in the same batch leave showKeyboard at FALSE.
                        if (!Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                            boolean show = true;
                            if (command != TextInputServiceAndroid.TextInputCommand.ShowKeyboard) {
                                show = false;
                            }
                            showKeyboard = show;
                        }
                    }
                }
                // The queue is emptied before any manager call, so this batch is consumed even if
                // a call below throws.
                queue.clear();
                // With startInput TRUE the restart comes before the show or hide, and with FALSE
                // it comes after. With null, left when the batch holds only ordinal 2 or 3
                // commands, input is not restarted at all.
                if (Intrinsics.areEqual(startInput, Boolean.TRUE)) {
                    ((InputMethodManager) ((Lazy) inputMethodManager.imm).getValue()).restartInput((View) inputMethodManager.view);
                }
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        inputMethodManager.softwareKeyboardControllerCompat.mImpl.show();
                    } else {
                        inputMethodManager.softwareKeyboardControllerCompat.mImpl.hide();
                    }
                }
                if (Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                    ((InputMethodManager) ((Lazy) inputMethodManager.imm).getValue()).restartInput((View) inputMethodManager.view);
                    return;
                }
                return;
            }
            case 3: {
                // Acts on the pointer the keyboard view records as active; with no active pointer,
                // or no key on it, nothing happens.
                KeyboardView keyboardView = (KeyboardView) payload;
                KeyState keyState = keyboardView.activePointer;
                if (keyState != null) {
                    MorePopupView morePopupView = keyboardView.popupView;
                    KeyDef keyDef = keyState.key;
                    if (keyDef != null) {
                        List moreKeys = keyDef.moreKeys;
                        // Only a press whose pressCount is 0 is handled. The popup path sets it to
                        // 3, so a later run while that value stands skips this whole block.
                        if (keyState.pressCount == 0) {
                            // A pressed key types nothing on release. Enter (ordinal 4) has no
                            // long press, so it still types when released.
                            keyState.pressed = keyDef.type != KeyType.ENTER;
                            int ordinal = keyDef.type.ordinal();
                            // Branches by key type ordinal: 1 toggles shift through the service, 3
                            // applies the hold_space setting, and 4 only keeps the pressed value
                            // set above. Every other type uses its more-keys list.
                            if (ordinal != 1) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        // A single more key is sent straight to the service with
                                        // no popup. An empty list does nothing, and two or more
                                        // open the popup.
                                        if (moreKeys.size() == 1) {
                                            // Invalidating only when a label was set avoids a
                                            // redraw when nothing changed.
                                            if (morePopupView.popupLabel != null) {
                                                morePopupView.popupLabel = null;
                                                morePopupView.invalidate();
                                            }
                                            ClipChangeListener listener = keyboardView.listener;
                                            if (listener != null) {
                                                String moreKey = (String) moreKeys.get(0);
                                                ((VkeyService) listener).onKeyPressed(keyDef, moreKey);
                                            }
                                        } else if (!moreKeys.isEmpty()) {
                                            if (morePopupView.popupLabel != null) {
                                                morePopupView.popupLabel = null;
                                                morePopupView.invalidate();
                                            }
                                            Theme theme = keyboardView.theme;
                                            // Throws if the keyboard view's theme is null, before
                                            // any popup field is written.
                                            Intrinsics.checkNotNullParameter(theme, "t");
                                            // offsetX and offsetY shift the key's bounds before
                                            // they are compared with the popup view's width and
                                            // top edge.
                                            Pair relativeOffset = morePopupView.relativeOffset(keyboardView);
                                            float offsetX = ((Number) relativeOffset.getFirst()).floatValue();
                                            float offsetY = ((Number) relativeOffset.getSecond()).floatValue();
                                            morePopupView.theme = theme;
                                            morePopupView.moreItems = moreKeys;
                                            // Example: 10 more keys give columns 8 and rows (10 +
                                            // 8 - 1) / 8 = 2; 3 keys give columns 3 and one row.
                                            int columns = Math.min(moreKeys.size(), 8);
                                            morePopupView.columns = columns;
                                            int moreKeyCount = moreKeys.size();
                                            // Rows needed to lay out all symbols, at most 8 per row.
                                            int rows = (moreKeyCount + columns - 1) / columns;
                                            // A cell is at least 34 density units wide even on a
                                            // narrow key, and 95 percent of the key's height.
                                            // Example: a key 90 px wide at density 3 gives
                                            // cellWidth max(90, 102) = 102.
                                            float cellWidth = Math.max(keyDef.bounds.width(), morePopupView.density * 34.0f);
                                            morePopupView.cellWidth = cellWidth;
                                            float cellHeight = keyDef.bounds.height() * 0.95f;
                                            morePopupView.cellHeight = cellHeight;
                                            float popupWidth = columns * cellWidth;
                                            float popupHeight = cellHeight * rows;
                                            float centerX = keyDef.bounds.centerX() + offsetX;
                                            float startX = centerX - (morePopupView.cellWidth / 2);
                                            // The popup starts half a cell left of the key's
                                            // center. If it would pass the popup view's right
                                            // edge, it moves so its right edge meets that edge,
                                            // and left is never below 0. Example: centerX 900,
                                            // cellWidth 102, 8 columns, view width 1080: 849 + 816
                                            // > 1080, so left = 1080 - 816 = 264.
                                            float left = Math.max(0.0f, startX + popupWidth > morePopupView.getWidth() ? morePopupView.getWidth() - popupWidth : startX);
                                            // The popup sits directly above the key, and is pushed
                                            // down to 0 when the key is too near the top.
                                            float top = Math.max(0.0f, (keyDef.bounds.top + offsetY) - popupHeight);
                                            morePopupView.moreBounds.set(left, top, popupWidth + left, popupHeight + top);
                                            // The first selection is the column under the key's
                                            // center, clamped into range. In the example above,
                                            // (900 - 264) / 102 = 6.2, so column 6 is selected.
                                            morePopupView.selectedIndex = RangesKt.coerceIn((int) ((centerX - left) / morePopupView.cellWidth), 0, morePopupView.columns - 1);
                                            morePopupView.invalidate();
                                            keyState.pressCount = 3;
                                        }
                                    }
                                } else {
                                    ClipChangeListener listener = keyboardView.listener;
                                    if (listener != null) {
                                        VkeyService vkeyService = (VkeyService) listener;
                                        AppPrefs prefs = vkeyService.prefs;
                                        // An unset prefs field throws here, before the setting is
                                        // read.
                                        if (prefs == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("prefs");
                                            throw null;
                                        }
                                        // The setting counts as true when no value is stored.
                                        if (prefs.sharedPreferences.getBoolean("hold_space", true)) {
                                            // If the system returns no InputMethodManager, no
                                            // picker is shown and pressed keeps the value set
                                            // above.
                                            InputMethodManager inputMethodManager = vkeyService.getSystemService(InputMethodManager.class);
                                            if (inputMethodManager != null) {
                                                inputMethodManager.showInputMethodPicker();
                                            }
                                        } else {
                                            // Without the picker the held space types on release.
                                            keyState.pressed = false;
                                        }
                                    }
                                }
                            } else {
                                ClipChangeListener listener = keyboardView.listener;
                                if (listener != null) {
                                    ((VkeyService) listener).toggleShift(false, true);
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 4:
                AndroidContentCaptureManager contentCaptureManager = (AndroidContentCaptureManager) payload;
                // When content capture is off nothing runs, and checkingForSemanticsChanges keeps
                // its value.
                if (contentCaptureManager.isEnabled()) {
                    AndroidComposeView androidComposeView = contentCaptureManager.view;
                    // Layout runs first so that the current semantics nodes read below reflect the
                    // latest layout.
                    androidComposeView.measureAndLayout(true);
                    MutableIntObjectMap previousNodes = contentCaptureManager.previousSemanticsNodes;
                    long[] control = previousNodes.metadata;
                    int[] keys = previousNodes.keys;
                    // Control word i holds the state bytes of slots 8i to 8i + 7. The loop reads
                    // words 0 through length, which is control.length - 2.
                    int length = control.length - 2;
                    // Walk the hash map's control words; a byte below 0x80 marks an occupied slot.
                    if (length >= 0) {
                        int i3 = 0;
                        while (true) {
                            long j = control[i3];
                            if ((((~j) << 7) & j & 0x8080808080808080L) != -9187201950435737472L) {
                                // i4 is 8 for every word before the last one read and 7 for that
                                // last one, because at i3 == length, ~0 >>> 31 is 1. The loop then
                                // breaks after it.
                                int i4 = 8 - ((~(i3 - length)) >>> 31);
                                for (int i5 = 0; i5 < i4; i5++) {
                                    if ((j & 255) < 128) {
                                        // The slot index is word times 8 plus byte position, so
                                        // word 2, byte 3 is slot 19.
                                        int id = keys[(i3 << 3) + i5];
                                        // Each id kept from the last run but now absent gets one
                                        // VIEW_DISAPPEAR event, stamped with the current snapshot
                                        // time, and one offer on the bounds channel.
                                        if (!contentCaptureManager.getCurrentSemanticsNodes().contains(id)) {
                                            contentCaptureManager.bufferedEvents.add(new ContentCaptureEvent(id, contentCaptureManager.currentSemanticsNodesSnapshotTimestampMillis, ContentCaptureEventType.VIEW_DISAPPEAR, null));
                                            contentCaptureManager.boundsUpdateChannel.offer(Unit.INSTANCE);
                                        }
                                    }
                                    j >>= 8;
                                }
                                if (i4 != 8) {
                                    break;
                                }
                            }
                            if (i3 == length) {
                                break;
                            } else {
                                i3++;
                            }
                        }
                    }
                    // Appear events come from comparing the current unmerged root with the root
                    // copy stored by the previous run.
                    contentCaptureManager.sendContentCaptureAppearEvents(androidComposeView.getSemanticsOwner().getUnmergedRootSemanticsNode(), contentCaptureManager.previousSemanticsRoot);
                    IntObjectMap currentNodes = contentCaptureManager.getCurrentSemanticsNodes();
                    long[] control2 = currentNodes.metadata;
                    int[] keys2 = currentNodes.keys;
                    int length2 = control2.length - 2;
                    if (length2 >= 0) {
                        int i7 = 0;
                        while (true) {
                            long j2 = control2[i7];
                            if ((((~j2) << 7) & j2 & 0x8080808080808080L) != -9187201950435737472L) {
                                int i8 = 8 - ((~(i7 - length2)) >>> 31);
                                for (int i9 = 0; i9 < i8; i9++) {
                                    if ((j2 & 255) < 128) {
                                        int id = keys2[(i7 << 3) + i9];
                                        // previousNode is null for an id that is new since the
                                        // last run. currentNode is looked up by a key taken from
                                        // the same map, and the check below throws if it is
                                        // missing.
                                        SemanticsNodeCopy previousNode = (SemanticsNodeCopy) previousNodes.get(id);
                                        SemanticsNodeWithAdjustedBounds currentNode = (SemanticsNodeWithAdjustedBounds) currentNodes.get(id);
                                        SemanticsNode node = currentNode != null ? currentNode.semanticsNode : null;
                                        if (node == null) {
                                            throw ExceptionFactory.newException("no value for specified key");
                                        }
                                        int nodeId = node.id;
                                        ScatterMap objectMap = node.unmergedConfig.props;
                                        // For a new node, its Text property is sent as an update.
                                        // For a kept node, an update is sent only when the first
                                        // text entry has changed.
                                        if (previousNode == null) {
                                            Object[] configKeys = objectMap.keys;
                                            long[] control3 = objectMap.metadata;
                                            int length3 = control3.length - 2;
                                            if (length3 >= 0) {
                                                int i12 = 0;
                                                while (true) {
                                                    long j3 = control3[i12];
                                                    if ((((~j3) << 7) & j3 & 0x8080808080808080L) != -9187201950435737472L) {
                                                        int i13 = 8 - ((~(i12 - length3)) >>> 31);
                                                        for (int i14 = 0; i14 < i13; i14++) {
                                                            if ((j3 & 255) < 128) {
                                                                SemanticsPropertyKey semanticsKey = (SemanticsPropertyKey) configKeys[(i12 << 3) + i14];
                                                                SemanticsPropertyKey semanticsKey2 = SemanticsProperties.Text;
                                                                if (Intrinsics.areEqual(semanticsKey, semanticsKey2)) {
                                                                    Object obj = objectMap.get(semanticsKey2);
                                                                    List list = (List) obj;
                                                                    // Only the first AnnotatedString of the Text list is
                                                                    // sent, tagged with this node's id.
                                                                    contentCaptureManager.sendContentCaptureTextUpdateEvent(String.valueOf(list != null ? (AnnotatedString) CollectionsKt.firstOrNull(list) : null), nodeId);
                                                                }
                                                            }
                                                            j3 >>= 8;
                                                        }
                                                        if (i13 != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (i12 == length3) {
                                                        break;
                                                    } else {
                                                        i12++;
                                                    }
                                                }
                                            }
                                        } else {
                                            Object[] configKeys2 = objectMap.keys;
                                            long[] control4 = objectMap.metadata;
                                            int length4 = control4.length - 2;
                                            if (length4 >= 0) {
                                                int i15 = 0;
                                                while (true) {
                                                    long j4 = control4[i15];
                                                    if ((((~j4) << 7) & j4 & 0x8080808080808080L) != -9187201950435737472L) {
                                                        int i16 = 8 - ((~(i15 - length4)) >>> 31);
                                                        for (int i17 = 0; i17 < i16; i17++) {
                                                            if ((j4 & 255) < 128) {
                                                                SemanticsPropertyKey semanticsKey3 = (SemanticsPropertyKey) configKeys2[(i15 << 3) + i17];
                                                                SemanticsPropertyKey semanticsKey4 = SemanticsProperties.Text;
                                                                if (Intrinsics.areEqual(semanticsKey3, semanticsKey4)) {
                                                                    Object obj2 = previousNode.unmergedConfig.props.get(semanticsKey4);
                                                                    List list1 = (List) obj2;
                                                                    AnnotatedString textItem = list1 != null ? (AnnotatedString) CollectionsKt.firstOrNull(list1) : null;
                                                                    Object obj3 = objectMap.get(semanticsKey4);
                                                                    List list2 = (List) obj3;
                                                                    AnnotatedString textItem2 = list2 != null ? (AnnotatedString) CollectionsKt.firstOrNull(list2) : null;
                                                                    // Equal text, including text absent on both sides,
                                                                    // sends nothing.
                                                                    if (!Intrinsics.areEqual(textItem, textItem2)) {
                                                                        contentCaptureManager.sendContentCaptureTextUpdateEvent(String.valueOf(textItem2), nodeId);
                                                                    }
                                                                }
                                                            }
                                                            j4 >>= 8;
                                                        }
                                                        if (i16 != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (i15 == length4) {
                                                        break;
                                                    } else {
                                                        i15++;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    j2 >>= 8;
                                }
                                if (i8 != 8) {
                                    break;
                                }
                            }
                            if (i7 == length2) {
                                break;
                            } else {
                                i7++;
                            }
                        }
                    }
                    // Clearing must follow both diff passes, which read the old snapshots through
                    // previousNodes, the same map.
                    contentCaptureManager.previousSemanticsNodes.clear();
                    // Each current node is copied into previousNodes under its id, so the next run
                    // diffs against this state.
                    IntObjectMap currentNodes2 = contentCaptureManager.getCurrentSemanticsNodes();
                    int[] keys3 = currentNodes2.keys;
                    Object[] values = currentNodes2.values;
                    long[] control5 = currentNodes2.metadata;
                    int length5 = control5.length - 2;
                    if (length5 >= 0) {
                        int i18 = 0;
                        while (true) {
                            long j5 = control5[i18];
                            if ((((~j5) << 7) & j5 & 0x8080808080808080L) != -9187201950435737472L) {
                                int i19 = 8 - ((~(i18 - length5)) >>> 31);
                                for (int i20 = 0; i20 < i19; i20++) {
                                    if ((j5 & 255) < 128) {
                                        int i21 = (i18 << 3) + i20;
                                        int id = keys3[i21];
                                        SemanticsNodeWithAdjustedBounds currentNode2 = (SemanticsNodeWithAdjustedBounds) values[i21];
                                        contentCaptureManager.previousSemanticsNodes.put(id, new SemanticsNodeCopy(currentNode2.semanticsNode, contentCaptureManager.getCurrentSemanticsNodes()));
                                    }
                                    j5 >>= 8;
                                }
                                if (i19 != 8) {
                                    break;
                                }
                            }
                            if (i18 == length5) {
                                break;
                            } else {
                                i18++;
                            }
                        }
                    }
                    // The root copy is stored too, and the flag is cleared last, once both
                    // snapshots are in place.
                    contentCaptureManager.previousSemanticsRoot = new SemanticsNodeCopy(androidComposeView.getSemanticsOwner().getUnmergedRootSemanticsNode(), contentCaptureManager.getCurrentSemanticsNodes());
                    contentCaptureManager.checkingForSemanticsChanges = false;
                    return;
                }
                return;
            case 5:
                androidx.lifecycle.ProcessLifecycleOwner owner = (androidx.lifecycle.ProcessLifecycleOwner) payload;
                androidx.lifecycle.LifecycleRegistry registry = owner.registry;
                if (owner.resumedCounter == 0) {
                    owner.pauseSent = true;
                    // ON_PAUSE is dispatched only when resumedCounter is 0, and ON_STOP only when
                    // startedCounter is 0 and pauseSent is set; stopSent is set only after ON_STOP.
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                // This check does not need ON_PAUSE from this run: a pauseSent already set also
                // lets ON_STOP through when startedCounter is 0.
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    owner.stopSent = true;
                    return;
                }
                return;
            case 6:
                androidx.activity.ComponentActivity.ReportFullyDrawnExecutorImpl reportFullyDrawnExecutor =
                        (androidx.activity.ComponentActivity.ReportFullyDrawnExecutorImpl) payload;
                Runnable action = reportFullyDrawnExecutor.currentRunnable;
                if (action != null) {
                    // The runnable is cleared only after it returns, so one that throws stays
                    // stored; a null runnable does nothing.
                    action.run();
                    reportFullyDrawnExecutor.currentRunnable = null;
                    return;
                }
                return;
            case 7:
                SettingsActivity settingsActivity = (SettingsActivity) payload;
                // Only the two exact messages below are ignored; any other IllegalStateException
                // or NullPointerException propagates.
                try {
                    activity.FragmentUtils.onBackPressed(settingsActivity);
                    return;
                } catch (IllegalStateException e) {
                    if (!Intrinsics.areEqual(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                    return;
                } catch (NullPointerException e) {
                    if (!Intrinsics.areEqual(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e;
                    }
                    return;
                }
            case 8:
                ScrollState.update((ScrollState) payload);
                return;
            case 9:
                View view = (View) payload;
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
                return;
            case 10:
                FontRequestEmojiCompatConfig.FontRequestMetadataLoader fontLoader =
                        (FontRequestEmojiCompatConfig.FontRequestMetadataLoader) payload;
                // With no callback registered, nothing is fetched and cleanUp() is not called.
                synchronized (fontLoader.mLock) {
                    if (fontLoader.mCallback == null) {
                        return;
                    }
                }
                try {
                    // Any failure from here on, including a bad status, reaches the outer catch,
                    // which reports onFailed and still calls cleanUp().
                    FontsContractCompat.FontInfo fontInfo = fontLoader.retrieveFontInfo();
                    int statusCode = fontInfo.mResultCode;
                    if (statusCode == 2) {
                        synchronized (fontLoader.mLock) {
                        }
                    }
                    // Only status 0 continues; any other code becomes a RuntimeException that
                    // names it.
                    if (statusCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + statusCode + ")");
                    }
                    MetadataRepo metadataRepo;
                    try {
                        int traceLevel = TraceTags.level;
                        // Trace sections nest. buildTypeface opens here, createFromFontInfo inside
                        // it is closed by its finally, and MetadataRepo.create is closed on both
                        // paths. So each begin is matched by one end whether loading succeeds or
                        // throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontRequestEmojiCompatConfig.FontProviderHelper fontProviderHelper = fontLoader.mFontProviderHelper;
                        Context context = fontLoader.mContext;
                        fontProviderHelper.getClass();
                        FontsContractCompat.FontInfo[] fontInfos = new FontsContractCompat.FontInfo[]{fontInfo};
                        TypefaceCompatBaseImpl typefaceImpl = TypefaceCompat.sTypefaceCompatImpl;
                        Trace.beginSection(androidx.tracing.Trace.truncatedTraceSectionLabel("TypefaceCompat.createFromFontInfo"));
                        Typeface loadedTypeface;
                        try {
                            loadedTypeface = TypefaceCompat.sTypefaceCompatImpl.createFromFontInfo(context, fontInfos);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buffer = TypefaceCompatUtil.mmap(fontLoader.mContext, fontInfo.mUri);
                        // A missing mapped buffer or typeface throws, and the catch below ends the
                        // buildTypeface section before rethrowing.
                        if (buffer == null || loadedTypeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new MetadataRepo(loadedTypeface, MetadataListReader.read(buffer));
                        } catch (Throwable t) {
                            int traceLevel2 = TraceTags.level;
                            Trace.endSection();
                            throw t;
                        }
                        Trace.endSection();
                    } catch (Throwable t) {
                        int traceLevel3 = TraceTags.level;
                        Trace.endSection();
                        throw t;
                    }
                    Trace.endSection();
                    // The callback is read again under the lock, so a callback cleared since the
                    // first check receives nothing.
                    synchronized (fontLoader.mLock) {
                        EmojiCompat.MetadataRepoLoaderCallback callback = fontLoader.mCallback;
                        if (callback != null) {
                            callback.onLoaded(metadataRepo);
                        }
                    }
                    // cleanUp() runs after success and after failure alike.
                    fontLoader.cleanUp();
                    return;
                } catch (Throwable t) {
                    synchronized (fontLoader.mLock) {
                        EmojiCompat.MetadataRepoLoaderCallback callback = fontLoader.mCallback;
                        if (callback != null) {
                            callback.onFailed(t);
                        }
                    }
                    fontLoader.cleanUp();
                    return;
                }
            case 11:
                AndroidComposeView composeView = (AndroidComposeView) payload;
                // The flag is reset before the checks, so it is cleared even when one of them
                // throws.
                composeView.hoverExitReceived = false;
                MotionEvent motionEvent = composeView.previousMotionEvent;
                // The stored event must be set; a null one throws before its action is checked.
                Intrinsics.checkNotNull(motionEvent);
                // Any stored action other than ACTION_HOVER_EXIT throws.
                if (motionEvent.getActionMasked() != MotionEvent.ACTION_HOVER_EXIT) {
                    throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
                }
                composeView.sendMotionEvent(motionEvent);
                return;
            default:
                AndroidComposeViewAccessibilityDelegateCompat accessibilityDelegate = (AndroidComposeViewAccessibilityDelegateCompat) payload;
                AndroidComposeView ownerView = accessibilityDelegate.view;
                Trace.beginSection("measureAndLayout");
                try {
                    // Layout is forced before the semantics check, each in its own trace section
                    // ended by finally.
                    ownerView.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    accessibilityDelegate.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // The flag is cleared only after both steps return; if either throws, it stays
                // set.
                accessibilityDelegate.checkingForSemanticsChanges = false;
                return;
        }
    }
}
