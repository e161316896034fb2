// Stand-in for Minecraft 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraft.util.text;

/** The key's text from the loaded lang files, its %s filled with the arguments; the key itself where none has it. */
public class TranslationTextComponent implements ITextComponent {
    private final String key;
    private final Object[] formatArgs;

    public TranslationTextComponent(String translationKey, Object... args) {
        this.key = translationKey;
        this.formatArgs = args;
    }

    @Override
    public String getString() {
        String pattern = LanguageMap.func_74808_a().func_230503_a_(key);
        return formatArgs.length == 0 ? pattern : String.format(pattern, formatArgs);
    }
}
