// Stand-in for Minecraft: a piece of chat or tooltip text with a style and appended siblings.
package net.minecraft.util.text;

public interface ITextComponent {
    ITextComponent func_150255_a(Style style);

    Style func_150256_b();

    ITextComponent func_150257_a(ITextComponent sibling);

    /** This component's own text, without its siblings. */
    String func_150261_e();

    /** The whole text, siblings included. */
    String getString();
}
