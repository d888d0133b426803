/*
 * Draws an animated glowing effect whose look is driven by stored preferences. create() builds the
 * camera, loads a quad-array model and a shader pair, and fills a texture cache keyed by file
 * path. Each render() call reads the chosen texture, movement mode, speed and particle exponent
 * from preferences. It binds that texture to unit 0, passes the scaled elapsed time and camera
 * matrices as shader uniforms, and draws every mesh with additive blending. resize() keeps the
 * camera viewport in step with the surface, and dispose() frees the cached textures, shader and
 * model, so create() must run before render() or dispose().
 */
package com.LanroRa.GlowingSnake;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.loader.ObjLoader;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector3;

import java.util.HashMap;

public class GlowingSnake implements ApplicationListener {
	private PerspectiveCamera camera;
	
	private static final String DEFAULT_TEXTURE = "data/flame.png";
	
	private Model m_quadArray;
	ShaderProgram m_shader;
	
	HashMap<String, Texture> m_textureMap;
	Preferences m_preferences;
	public final static String SHARED_PREFS_NAME="GlowingSnakeWallpaperSettings";
	/**
	 * Seconds summed from frame deltas in render(); it is scaled by the speed preference before
	 * reaching the shader.
	 */
	public float eTime = 0;

	/**
	 * Loads an internal file on its first request, with linear filtering and repeat wrapping, then
	 * returns the cached instance for the same path, so each file is loaded once and disposed
	 * once.
	 */
	Texture GetTexture(String file)
	{
		if(!m_textureMap.containsKey(file))
		{
			Texture texture = new Texture(Gdx.files.internal(file));
			texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			texture.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
			m_textureMap.put(file, texture);
		}
		
        return m_textureMap.get(file);	
	}
	
	@Override
	public void create() {	
		m_textureMap = new HashMap<String, Texture>();
		m_preferences = Gdx.app.getPreferences(SHARED_PREFS_NAME);

		float w = Gdx.graphics.getWidth();
		float h = Gdx.graphics.getHeight();

		camera = new PerspectiveCamera(45, h, w);
		camera.translate(new Vector3(-181.67867f, -15.78888f, -82.11911f));
		camera.near = 0.001f;
		camera.far = 10000f;
		camera.lookAt(0,0,0);
		camera.update();
		
		m_quadArray = new ObjLoader().loadModel(Gdx.files.internal("QuadArray4.obj"));
						
		m_shader = new ShaderProgram(Gdx.files.internal("shaders/basic.vert"), Gdx.files.internal("shaders/basic.frag"));
		Gdx.app.debug("m_shader.getLog()",m_shader.getLog());

		m_shader.isCompiled();
		
		Gdx.graphics.setContinuousRendering(true);
		
		// Preloading makes the lookups in render() map hits instead of disk loads mid-frame.
		GetTexture(DEFAULT_TEXTURE);
		GetTexture("data/spectrum.png");
		GetTexture("data/noise.png");
		GetTexture("data/rainbow.png");
		GetTexture("data/sunrise.png");
		GetTexture("data/red.png");
		GetTexture("data/greens.png");
		GetTexture("data/deepsea.png");
		GetTexture("data/blue.png");
		GetTexture("data/simple_blue.png");
		GetTexture("data/simple_green.png");
	}
	
	/**
	 * Every cached texture is freed, including any loaded on demand in render().
	 */
	@Override
	public void dispose() {
		for(Texture texture : m_textureMap.values())
		{
			texture.dispose();
		}		
		m_shader.dispose();
		m_quadArray.dispose();
	}
	
	@Override
	public void render() {
		camera.update();
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

		eTime += Gdx.graphics.getDeltaTime();
				
			// Source colour scaled by alpha is added to what is already drawn, so overlapping
			// quads brighten instead of covering each other.
			Gdx.gl20.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE);
			Gdx.gl20.glEnable(GL20.GL_BLEND);


		if(Gdx.gl20.glGetError() != GL20.GL_NO_ERROR){
			Gdx.app.debug("GLError", "Error!");
		}
		
	    // The stored value is used directly as a file path; a path not cached yet is loaded here
	    // during the frame.
	    Texture texture = GetTexture(m_preferences.getString("texture", DEFAULT_TEXTURE));
	    if(texture == null)
	    {
	    	texture = GetTexture(DEFAULT_TEXTURE);
	    }
	    texture.bind(0);
		
		m_shader.begin();
		m_shader.setUniformi("Palette", 0);
		
		// Movement is stored as a string, so a non-numeric value makes parseInt throw
		// NumberFormatException.
		m_shader.setUniformi("movement", Integer.parseInt(m_preferences.getString("movement", "1")) );	
		
		//Divide by the default speed of 25.
		float speed = m_preferences.getInteger("speed", 25) / 25.0f;
		// For example, speed 50 gives 2.0, so shader time runs twice as fast, while speed 0 holds
		// it at 0.
		m_shader.setUniformf("time_0_X", eTime * speed);		
        
        m_shader.setUniformf("particleExp", m_preferences.getFloat("particleExp", 0.27001f));
        
		m_shader.setUniformMatrix("u_projectionViewMatrix", camera.combined);
        m_shader.setUniformMatrix("view_matrix", camera.view);
        
        // Every mesh shares the same bound texture and uniforms set above.
        for (Mesh m : m_quadArray.meshes) {
        	m.render(m_shader, GL20.GL_TRIANGLES);
        }
        
		m_shader.end();
	}
	
	@Override
	public void resize(int width, int height) {		
		// update() rebuilds the combined matrix that render() sends as u_projectionViewMatrix.
		camera.viewportHeight = height;
		camera.viewportWidth = width;
		camera.update();
	}
	
	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}
}
