attribute vec3 a_position;
attribute vec2 a_texCoord0;
uniform mat4 u_projectionViewMatrix;
uniform mat4 view_matrix;
uniform float time_0_X;
uniform int movement;
varying vec2 v_xy;
varying float v_i;

void main() {
	v_i = (a_position.x + 0.5) / 10.0;
	float t = time_0_X - v_i * 1.5;
	vec3 p = vec3(0.0, sin(t), cos(t));
	if(movement == 1) p = vec3(sin(1.3 * t), sin(2.1 * t), cos(1.7 * t));
	if(movement == 2) p = vec3(0.0, cos(2.0 * t), sin(2.0 * t)) * sin(0.7 * t);
	v_xy = a_texCoord0 * 2.0 - 1.0;
	gl_Position = u_projectionViewMatrix * vec4(p * 35.0 + (vec4(v_xy, 0.0, 0.0) * view_matrix).xyz * 10.0, 1.0);
}
