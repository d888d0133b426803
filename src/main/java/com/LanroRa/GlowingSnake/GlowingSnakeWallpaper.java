package com.LanroRa.GlowingSnake;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

public class GlowingSnakeWallpaper extends AndroidLiveWallpaperService {
	@Override
	public void onCreateApplication() {
		initialize(new GlowingSnake(), new AndroidApplicationConfiguration());
	}
}
