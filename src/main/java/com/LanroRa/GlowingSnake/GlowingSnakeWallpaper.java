/*
 * Android live wallpaper service that runs a new GlowingSnake through libGDX with default
 * configuration.
 */
package com.LanroRa.GlowingSnake;

import com.badlogic.gdx.backends.android.*;

public class GlowingSnakeWallpaper extends AndroidLiveWallpaperService {
	@Override
	public void onCreateApplication() {
		initialize(new GlowingSnake(), new AndroidApplicationConfiguration());
	}
}
