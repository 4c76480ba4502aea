// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig.FontProviderHelper (invented name config.FontProviderHelper).
package config;

public class FontProviderHelper {
}
