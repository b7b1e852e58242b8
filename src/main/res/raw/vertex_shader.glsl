// Vertex shader of a textured quad (TexturedQuad, read by ShaderSourceProvider): places the
// vertex with the model-view-projection matrix and passes its texture coordinate on.
uniform mat4 u_MVPMatrix;
attribute vec4 v_Position;
attribute vec2 a_TexCoordinate;
varying vec2 v_TexCoordinate;

void main() {
    v_TexCoordinate = a_TexCoordinate;
    gl_Position = u_MVPMatrix * v_Position;
}
