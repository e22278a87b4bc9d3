// Stand-in for Minecraft: builds a block pattern from aisles of rows of characters.
package net.minecraft.block.pattern;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.util.CachedBlockInfo;

/**
 * Building stops at the first symbol that has no predicate and reports only that one, whereas
 * Minecraft names every missing symbol at once.
 */
public class BlockPatternBuilder {
    private final List<String[]> aisles = new ArrayList<>();
    private final Map<Character, Predicate<CachedBlockInfo>> symbols = new HashMap<>();

    private BlockPatternBuilder() {
        symbols.put(' ', info -> true);
    }

    public static BlockPatternBuilder func_177660_a() {
        return new BlockPatternBuilder();
    }

    /** Adds one aisle: its rows from top to bottom, each row the same length. */
    public BlockPatternBuilder func_177659_a(String... rows) {
        if (rows.length == 0 || rows[0].isEmpty()) {
            throw new IllegalArgumentException("Empty pattern for aisle");
        }
        for (String row : rows) {
            if (row.length() != rows[0].length()) {
                throw new IllegalArgumentException("Not all rows in the given aisle are the correct width");
            }
        }
        if (!aisles.isEmpty() && aisles.get(0).length != rows.length) {
            throw new IllegalArgumentException("Expected aisle with height of " + aisles.get(0).length);
        }
        aisles.add(rows);
        return this;
    }

    public BlockPatternBuilder func_177662_a(char symbol, Predicate<CachedBlockInfo> predicate) {
        symbols.put(symbol, predicate);
        return this;
    }

    @SuppressWarnings("unchecked")
    public BlockPattern func_177661_b() {
        int depth = aisles.size(), height = aisles.get(0).length, width = aisles.get(0)[0].length();
        Predicate<CachedBlockInfo>[][][] matchers = new Predicate[depth][height][width];
        for (int aisle = 0; aisle < depth; aisle++) {
            for (int row = 0; row < height; row++) {
                for (int column = 0; column < width; column++) {
                    char symbol = aisles.get(aisle)[row].charAt(column);
                    if (!symbols.containsKey(symbol)) {
                        throw new IllegalStateException("Predicates for character(s) " + symbol + " are missing");
                    }
                    matchers[aisle][row][column] = symbols.get(symbol);
                }
            }
        }
        return new BlockPattern(matchers);
    }
}
