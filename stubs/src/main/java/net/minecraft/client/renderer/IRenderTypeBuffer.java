// Stand-in for Minecraft: hands out one vertex builder per render type.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface IRenderTypeBuffer {
    IVertexBuilder getBuffer(RenderType type);

    /** Keeps every vertex given to it, per render type, in the order the types were first asked for. */
    class Impl implements IRenderTypeBuffer {
        private final Map<RenderType, Recorded> buffers = new LinkedHashMap<>();

        @Override
        public IVertexBuilder getBuffer(RenderType type) {
            return buffers.computeIfAbsent(type, t -> new Recorded());
        }

        public Map<RenderType, Recorded> getBuffers() {
            return buffers;
        }
    }

    final class Recorded implements IVertexBuilder {
        /** x, y, z, red, green, blue, alpha per vertex. */
        public final List<float[]> vertices = new ArrayList<>();

        @Override
        public void addVertex(float x, float y, float z, float red, float green, float blue, float alpha, int overlay, int light) {
            vertices.add(new float[] {x, y, z, red, green, blue, alpha});
        }
    }
}
