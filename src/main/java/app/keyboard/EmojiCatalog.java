/*
 * Builds a fixed, ordered list of emoji categories once, when the class loads. Each add call turns
 * one space-separated string into a tab label paired with its emoji, and the order of the calls is
 * the order of the tabs.
 */
package app.keyboard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

/** The emoji panel's categories after the recents tab: (tab label, the category's emoji). */
public final class EmojiCatalog {
    public static final ArrayList<Pair<String, List<String>>> CATEGORIES = new ArrayList<>();

    static {
        // Each label is also one of its own category's emoji, so the tab shows a sample of what it
        // opens.
        add("😀", "😀 😃 😄 😁 😆 😅 😂 🤣 😊 😇 🙂 🙃 😉 😌 😍 🥰 😘 😗 😋 😛 😜 🤪 😝 🤑 🤗 🤭 🤫 🤔 😐 😑 😶 😏 😒 🙄 😬 😔 😪 😴 😷 🤒 🤕 🤢 🤧 🥵 🥶 😵 🤯 🤠 🥳 😎 🤓 😕 😟 🙁 😮 😲 😳 🥺 😦 😧 😨 😰 😥 😢 😭 😱 😖 😣 😞 😓 😩 😫 😤 😡 😠 🤬 😈 💀 💩 🤡 👻 👽 🤖");
        add("👍", "👋 🤚 ✋ 👌 ✌️ 🤞 🤟 🤘 🤙 👈 👉 👆 👇 ☝️ 👍 👎 ✊ 👊 👏 🙌 👐 🤲 🙏 💪 👀 👶 👦 👧 🧑 👨 👩 👴 👵 🙋 🙇 🤦 🤷");
        add("❤️", "❤️ 🧡 💛 💚 💙 💜 🖤 🤍 💔 💕 💞 💓 💗 💖 💘 💝 ✨ ⭐ 🌟 💯 ✅ ❌ ❗ ❓ ⚠️ 🔥 💥 💤 🎵 ➡️ ⬅️ ⬆️ ⬇️");
        add("🐶", "🐶 🐱 🐭 🐹 🐰 🦊 🐻 🐼 🐨 🐯 🦁 🐮 🐷 🐸 🐵 🐔 🐧 🐦 🐤 🦆 🦅 🦉 🐴 🦄 🐝 🦋 🐌 🐞 🐢 🐍 🐙 🦀 🐟 🐬 🐳 🌸 🌹 🌻 🌼 🌷 🌱 🌲 🌳 🌴 🍀 🍁 🍂 🌈 ☀️ 🌙 ⛅ 🌧️ ⚡ ❄️");
        add("🍜", "🍎 🍊 🍋 🍌 🍉 🍇 🍓 🍒 🍑 🥭 🍍 🥥 🥝 🍅 🥑 🌽 🌶️ 🥕 🍞 🧀 🍳 🍗 🍖 🍔 🍟 🍕 🌭 🥪 🌮 🍜 🍲 🍛 🍣 🍱 🥟 🍚 🍙 🍡 🍦 🍰 🎂 🍫 🍬 🍭 ☕ 🍵 🧋 🍺 🍻 🥂 🍷");
        add("⚽", "⚽ 🏀 🏈 ⚾ 🎾 🏐 🏓 🏸 🥊 🏆 🥇 🎮 🎲 🎯 🎳 🎸 🎹 🎤 🎧 🎬 🎨 🎉 🎊 🎁 🎈");
        add("🚗", "🚗 🚕 🚌 🚓 🚑 🚒 🚚 🏍️ 🛵 🚲 🚂 🚆 ✈️ 🚀 🚢 ⛵ 🏠 🏡 🏢 🏫 🏥 🏖️ ⛰️ 🗺️ 🇻🇳");
        add("💡", "⌚ 📱 💻 ⌨️ 🖥️ 📷 📺 ☎️ 🔋 💡 🔦 📚 📖 ✏️ 📝 📌 📎 ✂️ 🔑 🔒 💰 💵 💳 ✉️ 📦 🎓 👓 👕 👗 👟 👜 💍 ⏰ 🗓️");
    }

    private EmojiCatalog() {
    }

    private static void add(String label, String emoji) {
        // Splitting on single spaces keeps emoji that span several chars, such as those with a
        // variation selector, whole. Two spaces in a row would add an empty entry.
        CATEGORIES.add(new Pair<>(label, Arrays.asList(emoji.split(" "))));
    }
}
