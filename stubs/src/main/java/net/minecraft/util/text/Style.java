// Stand-in for Minecraft: the colour and italics of a text component.
package net.minecraft.util.text;

public class Style {
    private TextFormatting color;
    private Boolean italic;

    public Style func_150238_a(TextFormatting color) {
        this.color = color;
        return this;
    }

    public Style func_150217_b(Boolean italic) {
        this.italic = italic;
        return this;
    }

    public TextFormatting getColor() {
        return color;
    }

    public boolean getItalic() {
        return Boolean.TRUE.equals(italic);
    }
}
