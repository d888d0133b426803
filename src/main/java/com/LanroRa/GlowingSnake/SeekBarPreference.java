/*
 * Dialog preference that edits one number with a seek bar; the XML default decides whether the
 * value is stored as an int equal to the bar position or as a float of the position divided by
 * 100.
 */
package com.LanroRa.GlowingSnake;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.util.*;
import android.view.View;
import android.widget.SeekBar;

public class SeekBarPreference extends DialogPreference {
	SeekBar m_seekBar;
	boolean m_float;
	float m_default;

	public SeekBarPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected Object onGetDefaultValue(TypedArray a, int index) {
		// Android calls this only when the XML gives a default, so without one m_float stays false
		// and m_default stays 0.
		m_float = a.getType(index) == TypedValue.TYPE_FLOAT;
		return m_default = a.getFloat(index, 0);
	}

	@Override
	protected View onCreateDialogView() {
		m_seekBar = new SeekBar(getContext());
		// Example: a float default of 0.5 with nothing persisted shows progress 50.
		m_seekBar.setProgress(m_float ? Math.round(getPersistedFloat(m_default) * 100) : getPersistedInt((int)m_default));
		return m_seekBar;
	}

	@Override
	protected void onDialogClosed(boolean positive) {
		// Cancelling the dialog persists nothing.
		if(positive && m_float) persistFloat(m_seekBar.getProgress() / 100f);
		else if(positive) persistInt(m_seekBar.getProgress());
	}
}
