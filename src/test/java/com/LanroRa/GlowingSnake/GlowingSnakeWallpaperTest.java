/*
 * Robolectric checks that the manifest registers the wallpaper service with its settings activity.
 * It also checks that the settings screen saves values in the form libGDX preferences read back.
 */
package com.LanroRa.GlowingSnake;

import static org.junit.Assert.*;

import android.app.WallpaperInfo;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.preference.ListPreference;
import android.service.wallpaper.WallpaperService;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class GlowingSnakeWallpaperTest {
	@Test
	public void androidStartsTheWallpaper() throws Exception {
		var context = RuntimeEnvironment.getApplication();
		// Takes the first service that answers the wallpaper intent, with its meta-data, as the
		// wallpaper.
		var info = new WallpaperInfo(context, context.getPackageManager().queryIntentServices(new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA).get(0));
		assertEquals(GlowingSnakeWallpaperSettings.class.getName(), info.getSettingsActivity());
		// The service class is loaded by its manifest name and set up before an engine is created.
		var engine = Robolectric.setupService(Class.forName(info.getServiceName()).asSubclass(WallpaperService.class)).onCreateEngine();
		// Robolectric has no EGL.
		assertThrows(UnsatisfiedLinkError.class, () -> engine.onSurfaceCreated(engine.getSurfaceHolder()));
	}

	@Test
	public void settingsStoreWhatTheRendererReads() throws Exception {
		var settings = Robolectric.setupActivity(GlowingSnakeWallpaperSettings.class);
		((ListPreference)settings.findPreference("movement")).setValueIndex(2);
		// Each seek bar is driven as its dialog would be. The view must exist before progress is
		// set, and a positive close persists the value: 50 for the integer speed and 0.5 for the
		// float particleExp.
		for(String key : new String[] {"speed", "particleExp"}) {
			var seekBar = (SeekBarPreference)settings.findPreference(key);
			seekBar.onCreateDialogView();
			seekBar.m_seekBar.setProgress(50);
			seekBar.onDialogClosed(true);
		}
		var preferences = new AndroidPreferences(settings.getSharedPreferences(GlowingSnake.SHARED_PREFS_NAME, 0));
		assertEquals("2", preferences.getString("movement"));
		assertEquals(50, preferences.getInteger("speed"));
		assertEquals(0.5f, preferences.getFloat("particleExp"), 0);
		// Opening each palette value as an asset fails if any listed texture is missing.
		for(String palette : settings.getResources().getStringArray(R.array.textures_values)) settings.getAssets().open(palette).close();
	}
}
