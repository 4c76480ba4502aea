/*
 * Composes one lazy-list item whose content is picked by page. Page 0 gives keyboard size
 * counters, a one-hand mode radio group and other options. Page 1 gives the typing-method radio
 * group and typing switches, and page 2 gives number row, letter key, function key and swipe
 * switches. Any other value gives sound, vibration and popup settings. Every control is bound to
 * an AppPrefs key and receives onChange. The two radio groups build each row by hand: they open a
 * reusable node, set its measure policy, locals, key hash and modifier, place a RadioButton and a
 * Text, and then close the node.
 */
package app.keyboard.settings;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.List;

import vietnamese.TypingMethod;

import app.settings.AppPrefs;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public final class KeyboardSettingsPage implements Function3 {
    /**
     * Selects the branch in invoke. For example, 3 and -1 both fall to the default sound and
     * vibration branch.
     */
    public final int page;
    public final AppPrefs appPrefs;
    public final Function0 onChange;

    /**
     * The argument order differs from the field order, because page comes last here.
     */
    public KeyboardSettingsPage(AppPrefs appPrefs, Function0 onChange, int page) {
        this.page = page;
        this.appPrefs = appPrefs;
        this.onChange = onChange;
    }

    @Override // Function3
    public final Object invoke(Object itemScopeArg, Object composerArg, Object changedArg) {
        // Each case repeats the same casts and non-null check because the arguments arrive untyped
        // through Function3.
        switch (this.page) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) itemScopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                // checkNotNullParameter throws if the item scope is null, before anything is
                // composed.
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Composes only when the changed flags call for work, otherwise skipToGroupEnd
                // keeps the previous output. A trace: flags 16 gives 16 & 17 = 16, so false, while
                // flags 1 gives 1, so true.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    SettingsScreensKt.PaddedText("Kích thước bàn phím", composer, 6);
                    // Each counter gets a preference key, a default, an inclusive IntRange, a
                    // label and a unit suffix. Here the default 100 lies inside 60..160, and the
                    // text scale counter below uses 70..140 with the same default.
                    SettingsScreensKt.CounterRow(this.appPrefs, "height_portrait", 100, new IntRange(60, 160), "Độ cao bàn phím ở màn hình dọc", "%", this.onChange, composer, 221624);
                    SettingsScreensKt.CounterRow(this.appPrefs, "height_landscape", 100, new IntRange(60, 160), "Độ cao bàn phím ở màn hình ngang", "%", this.onChange, composer, 221624);
                    SettingsScreensKt.CounterRow(this.appPrefs, "text_scale", 100, new IntRange(70, 140), "Cỡ chữ trên phím", "%", this.onChange, composer, 221624);
                    SettingsScreensKt.PaddedText("Chế độ bàn phím", composer, 6);
                    // getInt returns 0 when one_hand was never stored, so the first option (mode
                    // 0) is selected by default. A stored value outside 0..2, such as 5, matches
                    // no option and leaves every radio button unselected.
                    int oneHandMode = this.appPrefs.sharedPreferences.getInt("one_hand", 0);
                    // Opens a group that composer.end(false) closes after the loop, so keep the pair
                    // together.
                    composer.startReplaceGroup(1666421134);
                    // Array order is display order. The int in each pair is the value compared
                    // against oneHandMode.
                    Pair[] options = {new Pair(0, "Bình thường"), new Pair(1, "Một tay (bên trái)"), new Pair(2, "Một tay (bên phải)")};
                    for (Pair option : (List<Pair>) CollectionsKt.listOf(options)) {
                        int mode = ((Number) option.getFirst()).intValue();
                        String label = (String) option.getSecond();
                        FillElement fillElement = SizeKt.FillWholeMaxWidth;
                        // The | operator keeps all three changed calls running, so each one reads
                        // its slot. Mode is part of the key, so each of the three rows caches a
                        // callback for its own mode.
                        boolean changed = composer.changedInstance(this.appPrefs) | composer.changed(mode) | composer.changed(this.onChange);
                        // Slot reads are positional. The loop runs over the same three options in
                        // the same order each time, so each row finds its own remembered callbacks
                        // on recomposition.
                        Object onRowClick = composer.rememberedValue();
                        if (changed || onRowClick == Composer.Companion.Empty) {
                            // The row click and the radio button each get their own callback
                            // object, differing only in the second argument (0 here, 1 below).
                            onRowClick = new ClipAdapter(mode, 0, this.appPrefs, this.onChange);
                            composer.updateRememberedValue(onRowClick);
                        }
                        // The clickable covers the full-width row, so tapping the label also fires
                        // the row callback.
                        Modifier rowModifier = PaddingKt.padding(ClickableKt.clickable(fillElement, null, (Function0) onRowClick, 7), 8, 0.0f, 2);
                        Alignment.Vertical alignment = Alignment.Companion.CenterVertically;
                        RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, alignment, composer, 48);
                        // The compound key hash is captured for the current position before the
                        // node is opened, and it is written to the node below.
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        u0.y_2 factory = ComposeUiNode.Companion.Constructor;
                        // Matched by composer.end(true) at the end of the loop body, so every option
                        // opens and closes its own row.
                        composer.startReusableNode();
                        // inserting is true the first time this row is composed, so a node is
                        // created. On later compositions the existing node is reused.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Each Updater.set compares against the value stored last time and applies
                        // it to the node only when it differs.
                        Updater.set(composer, ComposeUiNode.Companion.SetMeasurePolicy, measurePolicy);
                        Updater.set(composer, ComposeUiNode.Companion.SetResolvedCompositionLocals, localMap);
                        u0.g_2 setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
                        // The call is skipped when the read value already equals keyHash, unless
                        // composer.inserting is set.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                            C1.n_2.o(keyHash, composer, keyHash, setKeyHash);
                        }
                        Updater.set(composer, ComposeUiNode.Companion.SetModifier, modifier);
                        // The radio button is on only for the row whose mode equals the stored
                        // value.
                        boolean selected = oneHandMode == mode;
                        boolean changed2 = composer.changedInstance(this.appPrefs) | composer.changed(mode) | composer.changed(this.onChange);
                        Object onSelect = composer.rememberedValue();
                        if (changed2 || onSelect == Composer.Companion.Empty) {
                            onSelect = new ClipAdapter(mode, 1, this.appPrefs, this.onChange);
                            composer.updateRememberedValue(onSelect);
                        }
                        RadioButtonKt.RadioButton(selected, (Function0) onSelect, null, false, null, composer, 0);
                        // The label is drawn at 16 sp beside the radio button.
                        TextKt.Text(label, null, 0L, TextUnitKt.getSp(16), null, 0L, 0L, 0, false, 0, 0, null, composer, 3072, 131062);
                        composer.end(true);
                    }
                    composer.end(false);
                    SettingsScreensKt.PaddedText("Khác", composer, 6);
                    SettingsScreensKt.SwitchPreference(this.appPrefs, "no_fullscreen", true, "Tắt chế độ toàn màn hình", "Không phóng to ô nhập khi xoay ngang", this.onChange, composer, 28088, 0);
                    // The long-press delay counter defaults to 300 within 150..700. Its suffix
                    // starts with a space so the number and unit stay apart.
                    SettingsScreensKt.CounterRow(this.appPrefs, "longpress_ms", 300, new IntRange(150, 700), "Thời gian chờ cho nhấn và giữ phím", " ms", this.onChange, composer, 221624);
                } else {
                    composer.skipToGroupEnd();
                }
                // Every branch returns the same Unit.INSTANCE.
                return Unit.INSTANCE;
            case 1:
                LazyItemScope itemScope2 = (LazyItemScope) itemScopeArg;
                Composer composer2 = (Composer) composerArg;
                int flags2 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 17) != 16)) {
                    SettingsScreensKt.PaddedText("Kiểu gõ", composer2, 6);
                    // The current method is read once per composition and compared by identity
                    // with each option. If it matches none of the three, no radio button is
                    // selected.
                    TypingMethod currentMethod = this.appPrefs.typingMethod();
                    // Opens a group that composer2.end(false) closes after the loop.
                    composer2.startReplaceGroup(1837119047);
                    // Three options in display order, each pairing a TypingMethod constant with
                    // its label.
                    for (Pair methodOption : (List<Pair>) CollectionsKt.listOf(new Pair[]{new Pair(TypingMethod.TELEX, "TELEX (w = ư, [ = ơ, ] = ư)"), new Pair(TypingMethod.SIMPLE_TELEX, "TELEX đơn giản (gõ w như chữ thường)"), new Pair(TypingMethod.VNI, "VNI (1-5 dấu thanh, 6 7 8 9)")})) {
                        TypingMethod typingMethod = (TypingMethod) methodOption.getFirst();
                        String methodLabel = (String) methodOption.getSecond();
                        FillElement fillElement2 = SizeKt.FillWholeMaxWidth;
                        // The enum is keyed by its ordinal int, so a row keeps its cached callback
                        // while the method, prefs and onChange stay the same.
                        boolean changed3 = composer2.changedInstance(this.appPrefs) | composer2.changed(typingMethod.ordinal()) | composer2.changed(this.onChange);
                        Object onRowClick2 = composer2.rememberedValue();
                        if (changed3 || onRowClick2 == Composer.Companion.Empty) {
                            // The row click and the radio button get separate callback objects,
                            // differing only in the last argument (0 here, 1 below).
                            onRowClick2 = new EmojiAdapter(this.appPrefs, typingMethod, this.onChange, 0);
                            composer2.updateRememberedValue(onRowClick2);
                        }
                        Modifier rowModifier2 = PaddingKt.padding(ClickableKt.clickable(fillElement2, null, (Function0) onRowClick2, 7), 8, 0.0f, 2);
                        Alignment.Vertical alignment2 = Alignment.Companion.CenterVertically;
                        RowMeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(Arrangement.Start, alignment2, composer2, 48);
                        int keyHash2 = composer2.compoundKeyHash;
                        CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                        Modifier modifier2 = ComposedModifierKt.materializeModifier(composer2, rowModifier2);
                        u0.y_2 factory2 = ComposeUiNode.Companion.Constructor;
                        // Uses the same hand-built row as page 0: the node is created on first
                        // insert, reused afterwards, and closed by composer2.end(true).
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(factory2);
                        } else {
                            composer2.useNode();
                        }
                        Updater.set(composer2, ComposeUiNode.Companion.SetMeasurePolicy, measurePolicy2);
                        Updater.set(composer2, ComposeUiNode.Companion.SetResolvedCompositionLocals, localMap2);
                        u0.g_2 setKeyHash2 = ComposeUiNode.Companion.SetCompositeKeyHash;
                        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash2))) {
                            C1.n_2.o(keyHash2, composer2, keyHash2, setKeyHash2);
                        }
                        Updater.set(composer2, ComposeUiNode.Companion.SetModifier, modifier2);
                        // Identity comparison is enough for enum constants.
                        boolean selected2 = currentMethod == typingMethod;
                        boolean changed4 = composer2.changedInstance(this.appPrefs) | composer2.changed(typingMethod.ordinal()) | composer2.changed(this.onChange);
                        Object onSelect2 = composer2.rememberedValue();
                        if (changed4 || onSelect2 == Composer.Companion.Empty) {
                            onSelect2 = new EmojiAdapter(this.appPrefs, typingMethod, this.onChange, 1);
                            composer2.updateRememberedValue(onSelect2);
                        }
                        RadioButtonKt.RadioButton(selected2, (Function0) onSelect2, null, false, null, composer2, 0);
                        TextKt.Text(methodLabel, null, 0L, TextUnitKt.getSp(16), null, 0L, 0L, 0, false, 0, 0, null, composer2, 3072, 131062);
                        composer2.end(true);
                    }
                    composer2.end(false);
                    SettingsScreensKt.PaddedText("Tuỳ chọn", composer2, 6);
                    // All five typing switches default to off except underline_composing, which
                    // defaults to on.
                    SettingsScreensKt.SwitchPreference(this.appPrefs, "enhanced_telex", false, "Kiểu TELEX cải tiến", "Cho phép gõ: cc=ch, gg=gi, kk=kh, nn=ng, qq=qu, pp=ph, tt=th, uu=ươ", this.onChange, composer2, 28088, 0);
                    SettingsScreensKt.SwitchPreference(this.appPrefs, "modern_style", false, "Bỏ dấu kiểu mới", "Dùng hoà, thuý (thay cho hòa, thúy)", this.onChange, composer2, 28088, 0);
                    SettingsScreensKt.SwitchPreference(this.appPrefs, "quick_prefix", false, "Gõ nhanh phụ âm đầu", "Gõ f, j, w cho ph, gi, qu. VD: wá -> quá", this.onChange, composer2, 28088, 0);
                    SettingsScreensKt.SwitchPreference(this.appPrefs, "quick_suffix", false, "Gõ nhanh phụ âm cuối", "Gõ h, k, g cho nh, ch, ng. VD: ảh -> ảnh", this.onChange, composer2, 28088, 0);
                    SettingsScreensKt.SwitchPreference(this.appPrefs, "underline_composing", true, "Đánh dấu chữ đang viết", "Gạch chân từ đang gõ", this.onChange, composer2, 28088, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                LazyItemScope itemScope3 = (LazyItemScope) itemScopeArg;
                Composer composer3 = (Composer) composerArg;
                int flags3 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(itemScope3, "$this$item");
                if (composer3.shouldExecute(flags3 & 1, (flags3 & 17) != 16)) {
                    // Page 2 holds only headings and switches, so this branch has no remembered
                    // values and no hand-built nodes.
                    SettingsScreensKt.PaddedText("Hàng phím số", composer3, 6);
                    SettingsScreensKt.SwitchPreference(this.appPrefs, "number_row", false, "Hiện hàng phím số", null, this.onChange, composer3, 3512, 16);
                    SettingsScreensKt.SwitchPreference(this.appPrefs, "accent_hints", false, "Thêm dấu trên các phím số", "Hiện ´ ` ? ~ • ^ ˘ đ trên hàng số (kiểu VNI)", this.onChange, composer3, 28088, 0);
                    SettingsScreensKt.PaddedText("Phím chữ", composer3, 6);
                    // hint_numbers is the only letter-key switch that defaults to on.
                    SettingsScreensKt.SwitchPreference(this.appPrefs, "hint_numbers", true, "Thêm số trên phím chữ", "Giữ q…p để gõ 1…0", this.onChange, composer3, 28088, 0);
                    SettingsScreensKt.SwitchPreference(this.appPrefs, "symbol_hints", false, "Ký hiệu trên phím chữ", "Giữ a để gõ @, s để gõ #, …", this.onChange, composer3, 28088, 0);
                    SettingsScreensKt.SwitchPreference(this.appPrefs, "capital_labels", false, "Luôn hiển thị chữ hoa", null, this.onChange, composer3, 3512, 16);
                    SettingsScreensKt.PaddedText("Phím chức năng", composer3, 6);
                    // All five function-key switches default to off.
                    SettingsScreensKt.SwitchPreference(this.appPrefs, "lang_key", false, "Phím chuyển đổi ngôn ngữ", "Thêm phím 🌐 Việt / Anh", this.onChange, composer3, 28088, 0);
                    SettingsScreensKt.SwitchPreference(this.appPrefs, "hide_key", false, "Ẩn bàn phím nhanh", "Thêm phím ẩn bàn phím", this.onChange, composer3, 28088, 0);
                    SettingsScreensKt.SwitchPreference(this.appPrefs, "mic_key", false, "Nhập bằng giọng nói", "Thêm phím micro", this.onChange, composer3, 28088, 0);
                    SettingsScreensKt.SwitchPreference(this.appPrefs, "numpad_3x3", false, "Bàn phím số 3x3", "Phím ?123 mở bàn phím số", this.onChange, composer3, 28088, 0);
                    SettingsScreensKt.SwitchPreference(this.appPrefs, "nav_row", false, "Hàng phím điều hướng", "Thêm hàng phím mũi tên", this.onChange, composer3, 28088, 0);
                    SettingsScreensKt.PaddedText("Vuốt", composer3, 6);
                    // All three swipe and hold switches default to on.
                    SettingsScreensKt.SwitchPreference(this.appPrefs, "swipe_space", true, "Vuốt phím cách", "Vuốt trái/phải trên phím cách để di chuyển con trỏ", this.onChange, composer3, 28088, 0);
                    SettingsScreensKt.SwitchPreference(this.appPrefs, "hold_space", true, "Bấm và giữ phím cách", "Mở bảng chọn bàn phím", this.onChange, composer3, 28088, 0);
                    SettingsScreensKt.SwitchPreference(this.appPrefs, "swipe_delete", true, "Vuốt tiện ích", "Vuốt sang trái từ phím xoá để xoá nhiều từ", this.onChange, composer3, 28088, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope itemScope4 = (LazyItemScope) itemScopeArg;
                Composer composer4 = (Composer) composerArg;
                int flags4 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(itemScope4, "$this$item");
                if (composer4.shouldExecute(flags4 & 1, (flags4 & 17) != 16)) {
                    SettingsScreensKt.PaddedText("Âm thanh", composer4, 6);
                    SettingsScreensKt.SwitchPreference(this.appPrefs, "sound", false, "Âm thanh khi nhấn phím", null, this.onChange, composer4, 3512, 16);
                    // The volume counter defaults to 50 within 5..100 and is shown as a
                    // percentage.
                    SettingsScreensKt.CounterRow(this.appPrefs, "sound_volume", 50, new IntRange(5, 100), "Âm lượng", "%", this.onChange, composer4, 221624);
                    SettingsScreensKt.PaddedText("Rung", composer4, 6);
                    // Vibration defaults to on and sound to off, and each is followed by its own
                    // strength counter.
                    SettingsScreensKt.SwitchPreference(this.appPrefs, "vibrate", true, "Rung khi nhấn phím", null, this.onChange, composer4, 3512, 16);
                    // The vibration length defaults to 15 within 5..60, with a ms suffix.
                    SettingsScreensKt.CounterRow(this.appPrefs, "vibrate_ms", 15, new IntRange(5, 60), "Độ rung", " ms", this.onChange, composer4, 221624);
                    SettingsScreensKt.PaddedText("Nổi phím", composer4, 6);
                    SettingsScreensKt.SwitchPreference(this.appPrefs, "popup", true, "Hiện nổi phím được nhấn", null, this.onChange, composer4, 3512, 16);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
