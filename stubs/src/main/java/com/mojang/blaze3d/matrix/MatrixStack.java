// Stand-in for Mojang's Blaze3D: a stack of 4x4 transforms (row-major) that positions what is drawn.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Entries hold only the position matrix; the game's MatrixStack entries also carry a normal
 * matrix, which this stub lacks.
 */
public class MatrixStack {
    private final Deque<float[]> stack = new ArrayDeque<>();

    public MatrixStack() {
        stack.push(new float[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1});
    }

    public void func_227860_a_() {
        stack.push(stack.peek().clone());
    }

    public void func_227865_b_() {
        if (stack.size() == 1) {
            throw new IllegalStateException("Popped the last matrix");
        }
        stack.pop();
    }

    /** The number of pushes not popped yet. */
    public int depth() {
        return stack.size() - 1;
    }

    public void func_227861_a_(double x, double y, double z) {
        multiply(new float[] {1, 0, 0, (float) x, 0, 1, 0, (float) y, 0, 0, 1, (float) z, 0, 0, 0, 1});
    }

    public void func_227862_a_(float x, float y, float z) {
        multiply(new float[] {x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1});
    }

    public void rotateX(float radians) {
        float c = (float) Math.cos(radians), s = (float) Math.sin(radians);
        multiply(new float[] {1, 0, 0, 0, 0, c, -s, 0, 0, s, c, 0, 0, 0, 0, 1});
    }

    public void rotateY(float radians) {
        float c = (float) Math.cos(radians), s = (float) Math.sin(radians);
        multiply(new float[] {c, 0, s, 0, 0, 1, 0, 0, -s, 0, c, 0, 0, 0, 0, 1});
    }

    public void rotateZ(float radians) {
        float c = (float) Math.cos(radians), s = (float) Math.sin(radians);
        multiply(new float[] {c, -s, 0, 0, s, c, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1});
    }

    /** The point moved by the current transform. */
    public float[] transform(float x, float y, float z) {
        float[] m = stack.peek();
        return new float[] {m[0] * x + m[1] * y + m[2] * z + m[3], m[4] * x + m[5] * y + m[6] * z + m[7], m[8] * x + m[9] * y + m[10] * z + m[11]};
    }

    private void multiply(float[] right) {
        float[] left = stack.pop();
        float[] result = new float[16];
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                for (int k = 0; k < 4; k++) {
                    result[row * 4 + column] += left[row * 4 + k] * right[k * 4 + column];
                }
            }
        }
        stack.push(result);
    }
}
