/*
 * Preference screen for the wallpaper's settings, built from the settings XML resource.
 */
package com.LanroRa.GlowingSnake;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class GlowingSnakeWallpaperSettings extends PreferenceActivity {
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// Set before loading the XML so values are saved where GlowingSnake reads them.
		getPreferenceManager().setSharedPreferencesName(GlowingSnake.SHARED_PREFS_NAME);
		addPreferencesFromResource(R.xml.settings);
	}
}
