/*
 * Builds the keyboard app's settings screens with Jetpack Compose. HomeScreen keeps the current
 * SettingsPage and a change counter in remembered state, resets the page to HOME on back press,
 * and passes both, together with appPrefs, into a Scaffold content lambda. Each section composable
 * remembers one list-builder object that captures appPrefs and an onChange callback, hands it to a
 * LazyColumn, and rebuilds it only when its own key inputs change. SwitchPreference and CounterRow
 * read their values from appPrefs.sharedPreferences, and InputMethodStatus asks the system about
 * input methods. Every composable ends by storing a restart block built from its own arguments, so
 * Compose can re-run that function by itself.
 */
package app.keyboard.settings;

import actions.IntStateAction;
import callbacks.ForegroundInfoProvider;
import app.settings.AppPrefs;
import app.keyboard.FunctionAdapter;
import app.keyboard.ShortcutStore;
import updater.Updater;

import android.content.Context;
import android.content.ContextWrapper;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.DisposableEffectImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Holds the settings composables as static methods, plus a set of shared, pre-built composable
 * lambdas used as fixed button and label content.
 */
public abstract class SettingsScreensKt {
    /**
     * These lambdas are built once in the static initializer and reused by every composition, so
     * passing one never counts as a changed argument.
     */
    public static final ComposableLambdaImpl backButtonIcon;
    public static final ComposableLambdaImpl chooseKeyboardButtonContent;
    public static final ComposableLambdaImpl tryTypingFieldLabel;
    public static final ComposableLambdaImpl appInfoFooterItem;
    public static final ComposableLambdaImpl updateButtonContent;
    public static final ComposableLambdaImpl chooseBackgroundButtonContent;
    public static final ComposableLambdaImpl addShortcutButtonContent;
    public static final ComposableLambdaImpl deleteButtonIcon;
    public static final ComposableLambdaImpl saveButtonContent;
    public static final ComposableLambdaImpl cancelButtonContent;
    public static final ComposableLambdaImpl shortcutDialogTitle;
    public static final ComposableLambdaImpl shortcutFieldLabel;
    public static final ComposableLambdaImpl replacementFieldLabel;

    static {
        // SettingsComposables and SettingsButtonLabels are each reused with different int
        // arguments, and that int is the only thing that tells the shared lambdas apart, for
        // example saveButtonContent (0) from cancelButtonContent (1). The first number is the
        // lambda's fixed Compose key and must stay unique per lambda.
        backButtonIcon = new ComposableLambdaImpl(-1250554582, new SettingsComposables(0, (byte) 0), false);
        chooseKeyboardButtonContent = new ComposableLambdaImpl(1863630518, new SettingsButtonLabels(2), false);
        tryTypingFieldLabel = new ComposableLambdaImpl(-126397938, new SettingsComposables(5, (byte) 0), false);
        appInfoFooterItem = new ComposableLambdaImpl(-830348811, new SettingsButtonLabels(3), false);
        updateButtonContent = new ComposableLambdaImpl(-361160345, new SettingsButtonLabels(4), false);
        chooseBackgroundButtonContent = new ComposableLambdaImpl(-1718196277, new SettingsButtonLabels(5), false);
        addShortcutButtonContent = new ComposableLambdaImpl(128634861, new SettingsButtonLabels(6), false);
        deleteButtonIcon = new ComposableLambdaImpl(-1342222825, new SettingsComposables(1, (byte) 0), false);
        saveButtonContent = new ComposableLambdaImpl(362679341, new SettingsButtonLabels(0), false);
        cancelButtonContent = new ComposableLambdaImpl(834035691, new SettingsButtonLabels(1), false);
        shortcutDialogTitle = new ComposableLambdaImpl(-1921305402, new SettingsComposables(2, (byte) 0), false);
        shortcutFieldLabel = new ComposableLambdaImpl(-98351595, new SettingsComposables(3, (byte) 0), false);
        replacementFieldLabel = new ComposableLambdaImpl(495841854, new SettingsComposables(4, (byte) 0), false);
    }

    /**
     * Root of the settings UI. refreshCount is forwarded to the page content, and a new value
     * counts as a changed argument, so the content composes again. changed carries the caller's
     * change flags for both parameters.
     */
    public static final void HomeScreen(AppPrefs appPrefs, int refreshCount, Composer composer, int changed) {
        composer.startRestartGroup(-238794960);
        // Compose "dirty" bits: which parameters changed since the last composition
        int dirty = (composer.changedInstance(appPrefs) ? 4 : 2) | changed | (composer.changed(refreshCount) ? 32 : 16);
        // Mask 0x13 covers bit 0, the appPrefs pair (2 unchanged, 4 changed) and bit 0x10 of the
        // refreshCount pair (16 unchanged, 32 changed). Both unchanged gives 2 | 16 = 18, so any change
        // lands in the first branch.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Compose matches remembered slots by call order. The sequence of rememberedValue
            // calls below must stay the same on every pass, or a slot would hand back an object of
            // the wrong type.
            Object cachedMode = composer.rememberedValue();
            SettingsPage home = SettingsPage.HOME;
            Object empty = Composer.Companion.Empty;
            // Composer.Companion.Empty is only seen on the first composition of this slot, so the
            // page starts as HOME and keeps its later value across recompositions.
            if (cachedMode == empty) {
                cachedMode = SnapshotStateKt.mutableStateOf(home);
                composer.updateRememberedValue(cachedMode);
            }
            MutableState pageState = (MutableState) cachedMode;
            // Counter kept as a MutableIntState and created once. It is passed into the page
            // content with the onChange action wrapped around it.
            Object cachedChangeCount = composer.rememberedValue();
            if (cachedChangeCount == empty) {
                cachedChangeCount = new MutableIntState(0);
                composer.updateRememberedValue(cachedChangeCount);
            }
            MutableIntState changeCount = (MutableIntState) cachedChangeCount;
            Object cachedAction = composer.rememberedValue();
            if (cachedAction == empty) {
                // Remembered without keys, so the same Function0 instance is handed to the content
                // on every pass. Sections that capture onChange then see a stable value.
                cachedAction = new IntStateAction(3, changeCount);
                composer.updateRememberedValue(cachedAction);
            }
            Function0 onChange = (Function0) cachedAction;
            // Read through the state object, so a page change recomposes this function and flips
            // the back handler on or off.
            boolean notHome = (SettingsPage) pageState.getValue() != home;
            Object cachedBack = composer.rememberedValue();
            if (cachedBack == empty) {
                // Created once and bound to pageState. Keeping the same instance avoids
                // re-registering the back callback on every recomposition.
                cachedBack = new StateSetter(pageState, 2);
                composer.updateRememberedValue(cachedBack);
            }
            // Back press returns to the home mode while another mode is shown
            BackHandlerKt.BackHandler(notHome, (Function0) cachedBack, composer, 48);
            // The first lambda only gets pageState, while the content lambda gets refreshCount,
            // appPrefs, onChange, changeCount and pageState. Both are remembered under fixed keys,
            // so their instances persist and only their captured values update.
            ScaffoldKt.Scaffold(null, ComposableLambdaKt.rememberComposableLambda(-614044692, new SettingsScreenLambda(pageState, 1), composer), null, null, null, 0, 0L,
                    0L, null,
                    ComposableLambdaKt.rememberComposableLambda(1582841153, new VkeyPageContent(refreshCount, appPrefs, onChange, changeCount, pageState),
                            composer),
                    composer, 805306416);
        } else {
            // Nothing relevant changed, so the previous output is kept and no remembered values
            // are touched.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no recompose scope was recorded. Otherwise the block
        // re-invokes HomeScreen with the same arguments and the original changed flags.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new EmojiItemClick(appPrefs, refreshCount, changed);
        }
    }

    /**
     * Lists the preference items built by SettingsListBuilder with variant 2.
     */
    public static final void PrefsSection(AppPrefs appPrefs, Function0 onChange, Composer composer, int changed) {
        composer.startRestartGroup(211231064);
        int dirty = (composer.changedInstance(appPrefs) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // A value of 4 in bits 0xe means the caller already marked appPrefs as changed.
            // Otherwise composer.changedInstance is asked again.
            boolean prefsChanged = (dirty & 0xe) == 4 || composer.changedInstance(appPrefs);
            Object listBuilder = composer.rememberedValue();
            if (prefsChanged || listBuilder == Composer.Companion.Empty) {
                // Only appPrefs is a key, so a new onChange alone keeps the old builder with the
                // onChange it captured first. This holds because HomeScreen passes a remembered,
                // unchanging onChange.
                listBuilder = new SettingsListBuilder(appPrefs, onChange, 2);
                composer.updateRememberedValue(listBuilder);
            }
            LazyDslKt.LazyColumn(null, null, null, null, null, null, false, null, (Function1) listBuilder, composer, 0, 511);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsItemLambda(changed, 5, appPrefs, onChange);
        }
    }

    /**
     * Section header text in the theme's primary color, 14sp and semibold, with padding applied
     * through the Modifier.
     */
    public static final void PaddedText(String text, Composer composer, int changed) {
        composer.startRestartGroup(1353967728);
        // text is never compared here with composer.changed. Skipping depends only on the caller's
        // flags, where a value of 2 in the low bits means unchanged and bit 0 is clear.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            float padding = 16;
            Modifier modifier = PaddingKt.padding(Modifier.Companion, padding, padding, 0.0F, 4, 4);
            long color = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).primary;
            FontWeight fontWeight = FontWeight.Companion.SemiBold;
            TextKt.Text(text, modifier, color, TextUnitKt.getSp(14), fontWeight, 0L, 0L, 0, false, 0, 0, null, composer, 199734,
                    131024);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PaddedTextUpdate(text, changed);
        }
    }

    /**
     * Shows whether this app's keyboard is enabled and whether it is the default input method,
     * then lists the input-related items. Both system answers are cached across passes and
     * computed again only when refreshKey changes.
     */
    public static final void InputMethodStatus(AppPrefs appPrefs, int refreshKey, Function1 onItemClick, Composer composer,
            int changed) {
        composer.startRestartGroup(-693605911);
        // Only refreshKey is checked here. appPrefs and onItemClick count only through the caller's
        // changed flags.
        int dirty = (composer.changed(refreshKey) ? 32 : 16) | changed;
        // 144 is 0x90. A skip needs 0x10 (refreshKey unchanged) plus 0x80 from the caller's flags, with
        // bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x91) != 144)) {
            // The Android Context from the composition is needed for the system service, the
            // secure settings lookup and the package name.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // Keeps only refreshKey's two change bits: 32 means it changed, 16 means it did not.
            int keyBits = dirty & 0x70;
            Object enabledSlot = composer.rememberedValue();
            Object empty = Composer.Companion.Empty;
            // keyBits == 32 means refreshKey changed. Passing a new refreshKey is what makes both input method
            // checks below run again. Otherwise they run only once.
            if (keyBits == 32 || enabledSlot == empty) {
                // Whether this app's keyboard is among the enabled input methods
                InputMethodManager inputMethodManager = context.getSystemService(InputMethodManager.class);
                // Starts false, so a missing InputMethodManager or an empty enabled list both
                // report not enabled.
                boolean enabled = false;
                if (inputMethodManager != null) {
                    List<InputMethodInfo> enabledInputMethodList = inputMethodManager.getEnabledInputMethodList();
                    if (!enabledInputMethodList.isEmpty()) {
                        Iterator<InputMethodInfo> iterator = enabledInputMethodList.iterator();
                        while (iterator.hasNext()) {
                            // Compares package names only, so any input method service in this
                            // package counts. The loop stops at the first match.
                            if (Intrinsics.areEqual(iterator.next().getPackageName(), context.getPackageName())) {
                                enabled = true;
                                break;
                            }
                        }
                    }
                }
                enabledSlot = enabled;
                composer.updateRememberedValue(enabledSlot);
            }
            boolean keyboardEnabled = (Boolean) enabledSlot;
            Object defaultSlot = composer.rememberedValue();
            if (keyBits == 32 || defaultSlot == empty) {
                // Whether this app's keyboard is the default input method
                String defaultInputMethod = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.DEFAULT_INPUT_METHOD);
                // The default input method setting holds a component id with a slash after the
                // package. For package a.b, the id a.b/.Ime matches, while a.bc/.Ime does not
                // because of the trailing slash. An unset value (null) gives false.
                defaultSlot = defaultInputMethod != null
                        ? StringsKt.startsWith(defaultInputMethod, context.getPackageName() + "/", false)
                        : false;
                composer.updateRememberedValue(defaultSlot);
            }
            boolean isDefaultKeyboard = (Boolean) defaultSlot;
            Object testTextSlot = composer.rememberedValue();
            if (testTextSlot == empty) {
                // The test text state starts empty and is created once. It is shared with every rebuilt
                // list builder.
                testTextSlot = SnapshotStateKt.mutableStateOf("");
                composer.updateRememberedValue(testTextSlot);
            }
            MutableState testTextState = (MutableState) testTextSlot;
            FillElement fill = SizeKt.FillWholeMaxSize;
            // The builder is keyed on both booleans and the context. testTextState is the same
            // object every time, so typed test text survives a rebuild, and onItemClick is not a
            // key.
            boolean inputsChanged = composer.changed(keyboardEnabled) | composer.changed(isDefaultKeyboard) | composer.changedInstance(context);
            Object inputFeaturesListBuilder = composer.rememberedValue();
            if (inputsChanged || inputFeaturesListBuilder == empty) {
                inputFeaturesListBuilder = new InputFeaturesListBuilder(keyboardEnabled, isDefaultKeyboard, context,
                        testTextState, onItemClick);
                composer.updateRememberedValue(inputFeaturesListBuilder);
            }
            // Fills the whole available size, unlike the other section lists, which pass no
            // modifier.
            LazyDslKt.LazyColumn(fill, null, null, null, null, null, false, null, (Function1) inputFeaturesListBuilder, composer, 6,
                    510);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsSectionLambda(appPrefs, refreshKey, onItemClick, changed);
        }
    }

    /**
     * Same pattern as PrefsSection, with SettingsListBuilder variant 1. The builder is rebuilt
     * only when appPrefs changes.
     */
    public static final void GeneralSection(AppPrefs appPrefs, Function0 onChange, Composer composer, int changed) {
        composer.startRestartGroup(-1989754993);
        int dirty = (composer.changedInstance(appPrefs) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean prefsChanged = (dirty & 0xe) == 4 || composer.changedInstance(appPrefs);
            Object listBuilder = composer.rememberedValue();
            if (prefsChanged || listBuilder == Composer.Companion.Empty) {
                listBuilder = new SettingsListBuilder(appPrefs, onChange, 1);
                composer.updateRememberedValue(listBuilder);
            }
            LazyDslKt.LazyColumn(null, null, null, null, null, null, false, null, (Function1) listBuilder, composer, 0, 511);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsItemLambda(changed, 4, appPrefs, onChange);
        }
    }

    /**
     * Same pattern, with SettingsListBuilder variant 0.
     */
    public static final void DisplaySection(AppPrefs appPrefs, Function0 onChange, Composer composer, int changed) {
        composer.startRestartGroup(-1104173815);
        int dirty = (composer.changedInstance(appPrefs) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean prefsChanged = (dirty & 0xe) == 4 || composer.changedInstance(appPrefs);
            Object listBuilder = composer.rememberedValue();
            if (prefsChanged || listBuilder == Composer.Companion.Empty) {
                listBuilder = new SettingsListBuilder(appPrefs, onChange, 0);
                composer.updateRememberedValue(listBuilder);
            }
            LazyDslKt.LazyColumn(null, null, null, null, null, null, false, null, (Function1) listBuilder, composer, 0, 511);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsItemLambda(changed, 0, appPrefs, onChange);
        }
    }

    /**
     * Lists typing settings and shortcuts, and shows an AlertDialog for entering a new shortcut
     * while editingState is true.
     */
    public static final void TypingSection(AppPrefs appPrefs, Function0 onChange, Composer composer, int changed) {
        composer.startRestartGroup(-996438665);
        int dirty = changed | (composer.changedInstance(appPrefs) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object shortcutsSlot = composer.rememberedValue();
            Object empty = Composer.Companion.Empty;
            if (shortcutsSlot == empty) {
                // Shortcuts are loaded from appPrefs once, on the first composition. A later
                // change of appPrefs rebuilds the list builder but does not reload this state.
                shortcutsSlot = SnapshotStateKt.mutableStateOf(ShortcutStore.loadShortcuts(appPrefs));
                composer.updateRememberedValue(shortcutsSlot);
            }
            MutableState shortcutsState = (MutableState) shortcutsSlot;
            Object editingSlot = composer.rememberedValue();
            if (editingSlot == empty) {
                editingSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(editingSlot);
            }
            MutableState editingState = (MutableState) editingSlot;
            // The builder captures shortcutsState and editingState, so changes made through it to
            // those states reach the dialog branch below without rebuilding it.
            boolean prefsChanged = (dirty & 0xe) == 4 || composer.changedInstance(appPrefs);
            Object contentSlot = composer.rememberedValue();
            if (prefsChanged || contentSlot == empty) {
                contentSlot = new PhotoPickerHandler(appPrefs, onChange, shortcutsState, editingState);
                composer.updateRememberedValue(contentSlot);
            }
            LazyDslKt.LazyColumn(null, null, null, null, null, null, false, null, (Function1) contentSlot, composer, 0, 511);
            // The two replace groups use different keys, so Compose keeps the dialog's slots apart
            // from the empty branch. The single end(false) after the if closes whichever group was
            // started.
            if ((Boolean) editingState.getValue()) {
                composer.startReplaceGroup(1911062609);
                // These slots live inside the dialog group. When editing ends, the group is
                // removed along with its remembered states, so the next dialog opens with both
                // fields empty.
                Object nameSlot = composer.rememberedValue();
                if (nameSlot == empty) {
                    nameSlot = SnapshotStateKt.mutableStateOf("");
                    composer.updateRememberedValue(nameSlot);
                }
                MutableState nameState = (MutableState) nameSlot;
                Object textSlot = composer.rememberedValue();
                if (textSlot == empty) {
                    textSlot = SnapshotStateKt.mutableStateOf("");
                    composer.updateRememberedValue(textSlot);
                }
                MutableState textState = (MutableState) textSlot;
                Object closeSlot = composer.rememberedValue();
                if (closeSlot == empty) {
                    // Passed as the dialog's dismiss request. It is bound once to editingState, so
                    // closing the dialog goes through that state.
                    closeSlot = new StateSetter(editingState, 1);
                    composer.updateRememberedValue(closeSlot);
                }
                Function0 closeDialog = (Function0) closeSlot;
                // The confirm content receives appPrefs and all four states, so it can read the
                // entered name and text and update shortcutsState and editingState.
                ComposableLambdaImpl confirmButton = ComposableLambdaKt.rememberComposableLambda(1430949194, new NameValidationLambda(appPrefs, nameState,
                        textState, shortcutsState, editingState), composer);
                ComposableLambdaImpl dismissButton = ComposableLambdaKt.rememberComposableLambda(1902305544, new SettingsScreenLambda(editingState, 0), composer);
                ComposableLambdaImpl dialogText = ComposableLambdaKt.rememberComposableLambda(-1685627227,
                        new TypingSettingsLambda(2, nameState, textState), composer);
                // shortcutDialogTitle is the static lambda from the initializer, so only
                // dialogText and the two buttons carry per-dialog state.
                AndroidAlertDialog_androidKt.AlertDialog(closeDialog, confirmButton, null, dismissButton, shortcutDialogTitle, dialogText, null, 0L, 0L,
                        0L, 0L, 0.0F, null, composer, 1772598);
            } else {
                composer.startReplaceGroup(1889395531);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsItemLambda(changed, 1, appPrefs, onChange);
        }
    }

    /**
     * Same pattern, with SettingsListBuilder variant 3.
     */
    public static final void AdvancedSection(AppPrefs appPrefs, Function0 onChange, Composer composer, int changed) {
        composer.startRestartGroup(1817895516);
        int dirty = (composer.changedInstance(appPrefs) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean prefsChanged = (dirty & 0xe) == 4 || composer.changedInstance(appPrefs);
            Object listBuilder = composer.rememberedValue();
            if (prefsChanged || listBuilder == Composer.Companion.Empty) {
                listBuilder = new SettingsListBuilder(appPrefs, onChange, 3);
                composer.updateRememberedValue(listBuilder);
            }
            LazyDslKt.LazyColumn(null, null, null, null, null, null, false, null, (Function1) listBuilder, composer, 0, 511);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsItemLambda(changed, 6, appPrefs, onChange);
        }
    }

    /**
     * A labelled slider for one int preference. The shown value lives in valueState, which is
     * seeded from sharedPreferences under key with defaultValue.
     */
    public static final void CounterRow(AppPrefs appPrefs, String key, int defaultValue, IntRange range, String label,
            String suffix, Function0 onChange, Composer composer, int changed) {
        composer.startRestartGroup(1629750549);
        // Only appPrefs, range and onChange are checked here. Changes to key, defaultValue, label
        // and suffix count only through the caller's flags.
        int dirty = changed | (composer.changedInstance(appPrefs) ? 4 : 2) | (composer.changedInstance(range) ? 2048 : 1024)
                | (composer.changedInstance(onChange) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            Object valueSlot = composer.rememberedValue();
            Object empty = Composer.Companion.Empty;
            if (valueSlot == empty) {
                // Read once when the slot is empty. If key or defaultValue later change, the shown
                // value is not read again.
                valueSlot = new MutableIntState(appPrefs.sharedPreferences.getInt(key, defaultValue));
                composer.updateRememberedValue(valueSlot);
            }
            MutableIntState valueState = (MutableIntState) valueSlot;
            Modifier padding = PaddingKt.padding(SizeKt.FillWholeMaxWidth, 16, 8);
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Alignment.Companion.Start, composer, 0);
            // The compound key hash identifies this Column's position and is stored on the node
            // below.
            int nodeIndex = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padding);
            u0.y_2 nodeFactory = ComposeUiNode.Companion.Constructor;
            // Column node
            composer.startReusableNode();
            // While inserting, a new layout node is created. On later passes the existing node is
            // reused and only its properties are updated.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Updater.set(composer, ComposeUiNode.Companion.SetMeasurePolicy, measurePolicy);
            androidx.compose.runtime.Updater.set(composer, ComposeUiNode.Companion.SetResolvedCompositionLocals, currentCompositionLocalMap);
            u0.g_2 setCompositeKey = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The key hash is written only for a new node or when the stored value differs, which
            // avoids a redundant update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), nodeIndex)) {
                C1.n_2.o(nodeIndex, composer, nodeIndex, setCompositeKey);
            }
            androidx.compose.runtime.Updater.set(composer, ComposeUiNode.Companion.SetModifier, materialized);
            // For label "Height", value 40 and suffix "%", the title reads "Height: 40%". An empty
            // suffix leaves the number at the end.
            String title = label + ": " + valueState.getIntValue() + suffix;
            long fontSize = TextUnitKt.getSp(16);
            TextKt.Text(title, null, 0L, fontSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 3072, 131062);
            // The slider works in floats, so the int value and the bounds first and last of range are
            // converted to float.
            float sliderValue = valueState.getIntValue();
            // A range of 0..100 becomes the float range 0.0 to 100.0. The slider can still report
            // fractional positions inside it.
            float start = range.getFirst();
            float end = range.getLast();
            ClosedFloatingPointRange<Float> valueRange = RangesKt.rangeTo(start, end);
            Object setterSlot = composer.rememberedValue();
            if (setterSlot == empty) {
                // Remembered once and bound to valueState, so slider moves update the shown value
                // and title through that state.
                setterSlot = new FunctionAdapter(2, valueState);
                composer.updateRememberedValue(setterSlot);
            }
            Function1 onValueChange = (Function1) setterSlot;
            // Rebuilt when appPrefs changes or when bits 0x380000 show onChange as changed
            // (1048576). A different key alone keeps the old callback and the key it captured.
            boolean saveChanged = ((dirty & 0xe) == 4 || composer.changedInstance(appPrefs)) | ((dirty & 0x380000) == 1048576);
            Object saveSlot = composer.rememberedValue();
            if (saveChanged || saveSlot == empty) {
                saveSlot = new ForegroundInfoProvider(appPrefs, key, onChange, valueState, 1);
                composer.updateRememberedValue(saveSlot);
            }
            // The value shown follows valueState. appPrefs, key and onChange reach the slider only
            // through the Function0 built above.
            SliderKt.Slider(sliderValue, onValueChange, null, false, valueRange, (Function0) saveSlot, null, null, composer, 48);
            // Closes the Column node opened by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RecentItemClick(appPrefs, key, defaultValue, range, label, suffix, onChange, changed);
        }
    }

    /**
     * Lists permission-related items. The handler captures the Context as well as appPrefs and
     * onChange.
     */
    public static final void PermissionSection(AppPrefs appPrefs, Function0 onChange, Composer composer, int changed) {
        composer.startRestartGroup(-493322475);
        int dirty = (composer.changedInstance(appPrefs) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            boolean prefsChanged = (dirty & 0xe) == 4 || composer.changedInstance(appPrefs);
            // Either a new Context or a new appPrefs rebuilds the handler, so it never holds a
            // stale Context.
            boolean inputsChanged = composer.changedInstance(context) | prefsChanged;
            Object handlerSlot = composer.rememberedValue();
            if (inputsChanged || handlerSlot == Composer.Companion.Empty) {
                handlerSlot = new PreferenceSwitchHandler(appPrefs, onChange, context);
                composer.updateRememberedValue(handlerSlot);
            }
            LazyDslKt.LazyColumn(null, null, null, null, null, null, false, null, (Function1) handlerSlot, composer, 0, 511);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsItemLambda(changed, 3, appPrefs, onChange);
        }
    }

    /**
     * A clickable row with a title, an optional gray summary and a Switch, all reflecting one
     * boolean preference. defaults marks which arguments were left out by the caller.
     */
    public static final void SwitchPreference(AppPrefs appPrefs, String key, boolean defaultValue, String title,
            String summary, Function0 onChange, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-451652311);
        int dirty = (composer.changedInstance(appPrefs) ? 4 : 2) | changed;
        // Bit 0x10 of defaults: the summary argument was omitted
        int summaryDefault = defaults & 0x10;
        String summaryText;
        if (summaryDefault != 0) {
            // An omitted summary gets fixed flags in bits 0x6000, so it never counts as changed in
            // the skip test.
            dirty |= 0x6000;
            summaryText = summary;
        } else if ((changed & 0x6000) == 0) {
            summaryText = summary;
            // Compared only when the caller left summary's flag bits at zero.
            dirty |= composer.changed(summary) ? 16384 : 8192;
        } else {
            summaryText = summary;
        }
        int dirty2 = dirty | (composer.changedInstance(onChange) ? 131072 : 65536);
        if (composer.shouldExecute(dirty2 & 1, (0x12493 & dirty2) != 74898)) {
            if (summaryDefault != 0) {
                summaryText = null;
            }
            // Read straight from sharedPreferences on every executed pass and not remembered, so
            // the row shows the stored value as of the latest recomposition.
            boolean checked = appPrefs.sharedPreferences.getBoolean(key, defaultValue);
            FillElement fillMaxWidth = SizeKt.FillWholeMaxWidth;
            int prefsBits = dirty2 & 0xe;
            // The row action captures checked, so it is rebuilt whenever checked, appPrefs or
            // onChange changes, and a click always uses the value from that composition.
            boolean clickChanged = (prefsBits == 4 || composer.changedInstance(appPrefs)) | composer.changed(checked);
            int onChangeBits = dirty2 & 0x70000;
            boolean rowChanged = clickChanged | onChangeBits == 131072;
            Object rowActionSlot = composer.rememberedValue();
            Object empty = Composer.Companion.Empty;
            if (rowChanged || rowActionSlot == empty) {
                rowActionSlot = new SavePreferenceAction(appPrefs, key, checked, onChange);
                composer.updateRememberedValue(rowActionSlot);
            }
            Modifier rowModifier = PaddingKt.padding(
                    ClickableKt.clickable(fillMaxWidth, null, (Function0) rowActionSlot, 7), 16, 10);
            Alignment.Vertical centerVertically = Alignment.Companion.CenterVertically;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
            int rowIndex = composer.compoundKeyHash;
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            u0.y_2 nodeFactory = ComposeUiNode.Companion.Constructor;
            // Row node
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            u0.g_2 setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            androidx.compose.runtime.Updater.set(composer, setMeasurePolicy, rowPolicy);
            u0.g_2 setLocalMap = ComposeUiNode.Companion.SetResolvedCompositionLocals;
            androidx.compose.runtime.Updater.set(composer, setLocalMap, rowLocalMap);
            u0.g_2 setCompositeKey = ComposeUiNode.Companion.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowIndex)) {
                C1.n_2.o(rowIndex, composer, rowIndex, setCompositeKey);
            }
            u0.g_2 setModifier = ComposeUiNode.Companion.SetModifier;
            androidx.compose.runtime.Updater.set(composer, setModifier, rowMaterialized);
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true gives the text column all the width the Switch leaves. The
            // Switch therefore stays at the row's end, and long titles wrap instead of pushing it
            // off screen.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignment.Companion.Start, composer, 0);
            int columnIndex = composer.compoundKeyHash;
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
            // Weighted column node holding title and summary
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Updater.set(composer, setMeasurePolicy, columnPolicy);
            androidx.compose.runtime.Updater.set(composer, setLocalMap, columnLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnIndex)) {
                C1.n_2.o(columnIndex, composer, columnIndex, setCompositeKey);
            }
            androidx.compose.runtime.Updater.set(composer, setModifier, columnMaterialized);
            long titleSize = TextUnitKt.getSp(16);
            TextKt.Text(title, null, 0L, titleSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 131062);
            // Only null hides the summary. An empty summary string still creates a Text.
            if (summaryText != null) {
                composer.startReplaceGroup(-906971600);
                long summarySize = TextUnitKt.getSp(13);
                TextKt.Text(summaryText, null, Color.Companion.Gray, summarySize, null, 0L, 0L, 0, false, 0, 0, null, composer,
                        dirty2 >> 12 & 0xe | 0xd80, 131058);
            } else {
                composer.startReplaceGroup(-917057729);
            }
            // end(false) closes the summary replace group, and end(true) closes the weighted
            // column node, in that order.
            composer.end(false);
            composer.end(true);
            // The Switch handler is keyed on appPrefs and onChange but not on checked, unlike the
            // row action. It receives the new Boolean from the Switch itself.
            boolean toggleChanged = (prefsBits == 4 || composer.changedInstance(appPrefs)) | (onChangeBits == 131072);
            Object toggleSlot = composer.rememberedValue();
            if (toggleChanged || toggleSlot == empty) {
                toggleSlot = new PreferenceSwitchHandler(appPrefs, key, onChange);
                composer.updateRememberedValue(toggleSlot);
            }
            SwitchKt.Switch(checked, (Function1) toggleSlot, null, false, null, composer, 0);
            // Closes the Row node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // summaryText is null here when summary was omitted, and defaults is passed along too,
            // so a restart applies the same omission again.
            scope.block = new ClipItemLongClick(appPrefs, key, defaultValue, title, summaryText, onChange, changed,
                    defaults);
        }
    }

    /**
     * Lists theme options and a background-image choice through the system photo picker. The
     * current theme name lives in remembered state.
     */
    public static final void ThemeSelector(AppPrefs appPrefs, Function0 onChange, Composer composer, int changed) {
        composer.startRestartGroup(750136496);
        int dirty = (composer.changedInstance(appPrefs) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.LocalContext;
            Context context = (Context) composer.consume(localContext);
            Object themeSlot = composer.rememberedValue();
            Object empty = Composer.Companion.Empty;
            if (themeSlot == empty) {
                // Uses "light" both when the key is missing and when getString returns null.
                String theme = appPrefs.sharedPreferences.getString("theme", "light");
                themeSlot = SnapshotStateKt.mutableStateOf(theme != null ? theme : "light");
                composer.updateRememberedValue(themeSlot);
            }
            MutableState themeState = (MutableState) themeSlot;
            // The steps from here to the disposable effect register a photo picker launcher the
            // same way rememberLauncherForActivityResult does.
            ActivityResultContracts.PickVisualMedia contract = new ActivityResultContracts.PickVisualMedia();
            boolean contextChanged = composer.changedInstance(context);
            int prefsBits = dirty & 0xe;
            boolean callbackChanged = contextChanged | (prefsBits == 4 || composer.changedInstance(appPrefs));
            Object chooseSlot = composer.rememberedValue();
            if (callbackChanged || chooseSlot == empty) {
                // The picker result handler captures context, appPrefs, onChange and themeState.
                // It is rebuilt when context or appPrefs changes.
                chooseSlot = new PhotoPickerHandler(context, appPrefs, onChange, themeState);
                composer.updateRememberedValue(chooseSlot);
            }
            Function1 chooseCallback = (Function1) chooseSlot;
            SnapshotStateKt.rememberUpdatedState(contract, composer);
            // Registration reads the callback through this State. A new chooseCallback updates the
            // State's value, while the State object, which is a registration key, stays the same,
            // so results reach the newest handler without registering again.
            MutableState currentCallback = SnapshotStateKt.rememberUpdatedState(chooseCallback, composer);
            // The saveable key survives activity recreation, so the launcher registers under the
            // same key and a pending result can still be delivered.
            String registryKey = (String) RememberSaveableKt.rememberSaveable(new Object[0], null, c.b_2.f, composer, 3072, 6);
            ActivityResultRegistryOwner registryOwner = (ActivityResultRegistryOwner) composer.consume(LocalActivityResultRegistryOwner.LocalComposition);
            if (registryOwner == null) {
                composer.startReplaceGroup(1006590171);
                // Walk the context wrappers up to an activity result registry owner
                Context current = (Context) composer.consume(localContext);
                while (true) {
                    if (current instanceof ContextWrapper) {
                        if (!(current instanceof ActivityResultRegistryOwner)) {
                            current = ((ContextWrapper) current).getBaseContext();
                            continue;
                        }
                    } else {
                        current = null;
                    }
                    registryOwner = (ActivityResultRegistryOwner) current;
                    break;
                }
            } else {
                composer.startReplaceGroup(1006589303);
            }
            composer.end(false);
            if (registryOwner == null) {
                // Without a registry owner no launcher can be registered, so composition fails
                // here rather than later.
                throw new IllegalStateException(
                        "No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
            }
            ActivityResultRegistry registry = registryOwner.getActivityResultRegistry();
            Object holderSlot = composer.rememberedValue();
            if (holderSlot == empty) {
                // The holder and the launcher are created once. The launcher keeps the same
                // holder, so the same launcher instance reaches the list builder even when
                // registration is redone.
                holderSlot = new ActivityResultLauncherHolder();
                composer.updateRememberedValue(holderSlot);
            }
            ActivityResultLauncherHolder launcherHolder = (ActivityResultLauncherHolder) holderSlot;
            Object launcherSlot = composer.rememberedValue();
            if (launcherSlot == empty) {
                launcherSlot = new ManagedActivityResultLauncher(launcherHolder);
                composer.updateRememberedValue(launcherSlot);
            }
            ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) launcherSlot;
            boolean registrationChanged = composer.changedInstance(launcherHolder) | composer.changedInstance(registry) | composer.changed(registryKey)
                    | composer.changedInstance(contract) | composer.changed(currentCallback);
            Object registrationSlot = composer.rememberedValue();
            if (registrationChanged || registrationSlot == empty) {
                // Keyed on holder, registry, key, contract and the callback State. Any change
                // creates a new registration function for the effect.
                registrationSlot = new B.a_2(launcherHolder, registry, registryKey, contract, currentCallback, 2);
                composer.updateRememberedValue(registrationSlot);
            }
            Function1 registration = (Function1) registrationSlot;
            boolean effectChanged = composer.changed(registry) | composer.changed(registryKey) | composer.changed(contract);
            Object effectSlot = composer.rememberedValue();
            if (effectChanged || effectSlot == empty) {
                // Remembering this effect object runs the registration. When it is replaced or
                // leaves the composition, its dispose step runs, so only one registration is
                // active per key.
                effectSlot = new DisposableEffectImpl(registration);
                composer.updateRememberedValue(effectSlot);
            }
            DisposableEffectImpl disposableEffect = (DisposableEffectImpl) effectSlot;
            boolean contentChanged = composer.changedInstance(context) | composer.changedInstance(launcher)
                    | (prefsBits == 4 || composer.changedInstance(appPrefs));
            Object itemsSlot = composer.rememberedValue();
            if (contentChanged || itemsSlot == empty) {
                // The list builder gets the launcher to start the picker and themeState to show
                // and change the selected theme. It is rebuilt on context, launcher or appPrefs
                // changes.
                itemsSlot = new SettingsLazyBuilder(context, launcher, appPrefs, onChange, themeState, 0);
                composer.updateRememberedValue(itemsSlot);
            }
            LazyDslKt.LazyColumn(null, null, null, null, null, null, false, null, (Function1) itemsSlot, composer, 0, 511);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsItemLambda(changed, 2, appPrefs, onChange);
        }
    }

    /**
     * Footer with update information. It takes no parameters besides the composer flags.
     */
    public static final void AppInfoFooter(int changed, Composer composer) {
        composer.startRestartGroup(172101172);
        // With no parameters, it skips only when changed is zero and bit 0 is clear.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // Collected from Updater's flows: mirrorsCache supplies the status string and
            // longCache the last-check time in milliseconds. Each new emission recomposes the
            // footer.
            State statusState = SnapshotStateKt.collectAsState(Updater.mirrorsCache, composer);
            State lastCheckState = SnapshotStateKt.collectAsState(Updater.longCache, composer);
            Modifier padding = PaddingKt.padding(SizeKt.FillWholeMaxWidth, 16);
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Alignment.Companion.Start, composer, 0);
            int nodeIndex = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padding);
            u0.y_2 nodeFactory = ComposeUiNode.Companion.Constructor;
            // Column node
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Updater.set(composer, ComposeUiNode.Companion.SetMeasurePolicy, measurePolicy);
            androidx.compose.runtime.Updater.set(composer, ComposeUiNode.Companion.SetResolvedCompositionLocals, currentCompositionLocalMap);
            u0.g_2 setCompositeKey = ComposeUiNode.Companion.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), nodeIndex)) {
                C1.n_2.o(nodeIndex, composer, nodeIndex, setCompositeKey);
            }
            androidx.compose.runtime.Updater.set(composer, ComposeUiNode.Companion.SetModifier, materialized);
            FontWeight fontWeight = FontWeight.Companion.SemiBold;
            // Fixed semibold title at 16sp.
            TextKt.Text("Cập nhật", null, 0L, TextUnitKt.getSp(16), fontWeight, 0L, 0L, 0, false, 0, 0, null, composer, 199686,
                    131030);
            long smallSize = TextUnitKt.getSp(13);
            long secondaryColor = Color.Companion.Gray;
            // Fixed version text in gray at 13sp.
            TextKt.Text("Phiên bản 1.20261127.0853", null, secondaryColor, smallSize, null, 0L, 0L, 0, false, 0, 0, null,
                    composer, 3456, 131058);
            // Auto-update texts only when an update address is configured
            if (!StringsKt.isBlank("https://updates.example")) {
                composer.startReplaceGroup(-1728885344);
                TextKt.Text("Vkey tự kiểm tra và cài bản mới (mỗi 6 giờ, khi bàn phím đang ẩn).", null, secondaryColor,
                        TextUnitKt.getSp(13), null, 0L, 0L, 0, false, 0, 0, null, composer, 3462, 131058);
                // Zero or a negative value means no recorded check, so the last-check line is left
                // out.
                if (((Number) lastCheckState.getValue()).longValue() > 0L) {
                    composer.startReplaceGroup(-1728738621);
                    // Formatted with the pattern HH:mm dd/MM/yyyy in Locale.ROOT, so digits and
                    // separators do not depend on the device language.
                    TextKt.Text("Kiểm tra lần cuối: " + new SimpleDateFormat("HH:mm dd/MM/yyyy", Locale.ROOT)
                            .format(new Date(((Number) lastCheckState.getValue()).longValue())), null, secondaryColor,
                            TextUnitKt.getSp(13), null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 131058);
                    composer.end(false);
                } else {
                    // An empty group with a fixed key keeps the group structure the same whichever
                    // branch runs.
                    composer.startReplaceGroup(-1737867656);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(-1737867656);
            }
            composer.end(false);
            // An empty status string shows nothing.
            if (((String) statusState.getValue()).length() > 0) {
                composer.startReplaceGroup(1052620936);
                TextKt.Text((String) statusState.getValue(), null, 0L, TextUnitKt.getSp(13), null, 0L, 0L, 0, false, 0, 0, null,
                        composer, 3072, 131062);
            } else {
                composer.startReplaceGroup(-1737867656);
            }
            composer.end(false);
            // 6dp gap between the texts and the button.
            SpacerKt.Spacer(composer, SizeKt.height(Modifier.Companion, 6));
            boolean contextChanged = composer.changedInstance(context);
            Object clickSlot = composer.rememberedValue();
            if (contextChanged || clickSlot == Composer.Companion.Empty) {
                // Rebuilt only when the Context changes.
                clickSlot = new SettingsActionHandler(context, 0);
                composer.updateRememberedValue(clickSlot);
            }
            // The button is enabled under the same non-blank check that controls the auto-update
            // texts above. Its label is the shared updateButtonContent lambda.
            ButtonKt.TextButton((Function0) clickSlot, null, !StringsKt.isBlank("https://updates.example"), null, null, null,
                    updateButtonContent, composer, 805306368, 506);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block needs only the original changed flags, since the footer has no
            // other arguments.
            scope.block = new SettingsComposables(changed);
        }
    }
}
