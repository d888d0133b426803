#ifdef GL_ES
precision mediump float;
#endif
uniform sampler2D Palette;
uniform float particleExp;
varying vec2 v_xy;
varying float v_i;

void main() {
	gl_FragColor = vec4(texture2D(Palette, vec2(v_i, 0.5)).rgb, 1.0 - pow(min(dot(v_xy, v_xy), 1.0), particleExp));
}
