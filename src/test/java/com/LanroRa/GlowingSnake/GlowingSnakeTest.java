/*
 * Runs GlowingSnake in real desktop windows and checks its drawing through pixel sums of the last
 * frame. Each run writes the given settings into preferences, renders 30 frames and exits. The
 * tests then compare red totals, the second and last frames, and GPU resource counts after
 * dispose.
 */
package com.LanroRa.GlowingSnake;

import static org.junit.Assert.*;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.*;
import com.badlogic.gdx.graphics.*;
import com.badlogic.gdx.graphics.glutils.*;
import com.badlogic.gdx.utils.ScreenUtils;
import java.util.*;
import org.junit.Test;

public class GlowingSnakeTest {
	GlowingSnake m_snake;
	byte[] m_first, m_last;

	/**
	 * Blocks until the app exits, then returns the sum of the red bytes in the last frame by
	 * taking every fourth byte of the RGBA pixels.
	 */
	long run(int w, Map<String, ?> settings) {
		m_snake = new GlowingSnake() {
			int m_frames;

			@Override
			public void create() {
				// Preferences are filled before super.create so the renderer reads these settings
				// at startup.
				Gdx.app.getPreferences(SHARED_PREFS_NAME).put(settings);
				super.create();
			}

			@Override
			public void render() {
				super.render();
				m_last = ScreenUtils.getFrameBufferPixels(false);
				// The second frame, not the first, is kept as the early sample.
				if(++m_frames == 2) m_first = m_last;
				if(m_frames == 30) Gdx.app.exit();
			}
		};
		var config = new Lwjgl3ApplicationConfiguration();
		config.setWindowedMode(w, 99);
		// Keeps preferences in a local target file rather than the user's home.
		config.setPreferencesConfig("target", FileType.Local);
		new Lwjgl3Application(m_snake, config);
		long red = 0;
		for(int i = 0; i < m_last.length; i += 4) red += m_last[i] & 255;
		return red;
	}

	@Test
	public void drawsAMovingGlowOnBlack() {
		assertTrue(run(99, Map.of()) > 9999);
		assertEquals(0, m_last[0]);
		assertFalse(Arrays.equals(m_first, m_last));
	}

	@Test
	public void paletteColoursTheSnake() {
		assertTrue(run(99, Map.of("texture", "data/red.png")) > 3 * run(99, Map.of("texture", "data/blue.png")));
	}

	@Test
	public void movementChoosesThePath() {
		// The three movement values must yield three distinct red totals.
		assertEquals(3, new HashSet<>(List.of(run(99, Map.of("speed", 0, "movement", "0")), run(99, Map.of("speed", 0)), run(99, Map.of("speed", 0, "movement", "2")))).size());
	}

	@Test
	public void speedZeroHoldsThePictureStill() {
		run(99, Map.of("speed", 0));
		assertTrue(m_snake.eTime > 0);
		assertArrayEquals(m_first, m_last);
	}

	@Test
	public void particleExpShapesTheGlow() {
		assertTrue(run(99, Map.of("speed", 0, "particleExp", 1f)) > 1.5 * run(99, Map.of("speed", 0)));
	}

	@Test
	public void snakeKeepsItsSizeInPortraitAndLandscape() {
		// Widths 60 and 198 at height 99 must give red totals within 5% of each other.
		assertEquals(1, run(60, Map.of("speed", 0)) / (double)run(198, Map.of("speed", 0)), 0.05);
	}

	@Test
	public void disposeReleasesGpuResources() {
		run(99, Map.of());
		// Neither status string may contain a nonzero digit.
		assertFalse((ShaderProgram.getManagedStatus() + Mesh.getManagedStatus()).matches(".*[1-9].*"));
		for(var palette : m_snake.m_textureMap.values()) assertEquals(0, palette.getTextureObjectHandle());
	}
}
