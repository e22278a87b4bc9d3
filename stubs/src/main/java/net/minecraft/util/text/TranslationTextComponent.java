// Stand-in for Minecraft: text looked up by key in the language files, with %s arguments filled in.
package net.minecraft.util.text;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TranslationTextComponent extends TextComponent {
    private static final Pattern ARGUMENT = Pattern.compile("%(?:(\\d+)\\$)?s");
    private final String key;
    private final Object[] args;

    public TranslationTextComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public String getKey() {
        return key;
    }

    public Object[] getFormatArgs() {
        return args;
    }

    @Override
    public String func_150261_e() {
        Matcher matcher = ARGUMENT.matcher(LanguageMap.getInstance().translate(key));
        StringBuffer text = new StringBuffer();
        int next = 0;
        while (matcher.find()) {
            int index = matcher.group(1) != null ? Integer.parseInt(matcher.group(1)) - 1 : next++;
            // A missing argument becomes empty text here, where the game reports a format error;
            // "%%" is also left as it is.
            Object arg = index < args.length ? args[index] : "";
            String value = arg instanceof ITextComponent ? ((ITextComponent) arg).getString() : String.valueOf(arg);
            matcher.appendReplacement(text, Matcher.quoteReplacement(value));
        }
        matcher.appendTail(text);
        return text.toString();
    }
}
