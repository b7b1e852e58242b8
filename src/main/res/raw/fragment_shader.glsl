// Fragment shader of a textured quad (TexturedQuad, read by ShaderSourceProvider): the texture's
// colour times the tint v_Color.
precision mediump float;
uniform sampler2D u_Texture;
uniform vec4 v_Color;
varying vec2 v_TexCoordinate;

void main() {
    gl_FragColor = texture2D(u_Texture, v_TexCoordinate) * v_Color;
}
