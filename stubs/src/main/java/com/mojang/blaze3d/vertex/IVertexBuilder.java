// Stand-in for Mojang's Blaze3D: takes the vertices of what is drawn.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
    /** One vertex, already moved by the matrix stack, with its colour, overlay and light. */
    void addVertex(float x, float y, float z, float red, float green, float blue, float alpha, int overlay, int light);
}
