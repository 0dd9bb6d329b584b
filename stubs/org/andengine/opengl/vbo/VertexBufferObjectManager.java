// Stand-in for AndEngine (the game engine, not served by any registry): the vertex buffer manager; there are no buffers here.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
