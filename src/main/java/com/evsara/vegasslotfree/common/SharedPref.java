/*
 * A static wrapper over one SharedPreferences for whole-number values such as the coin count.
 * prefs stays null until initialize runs, so initialize must come first, after the director has
 * its activity. putValue writes synchronously with commit, so a read straight after it sees the
 * new value.
 */
package com.evsara.vegasslotfree.common;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.cocos2d.nodes.CCDirector;

/**
 * The game's stored values, kept in the default preferences of the director's activity, where
 * the activity also keeps "isAdRemoved".
 */
public class SharedPref
{
	private static SharedPreferences prefs;

	public static void initialize()
	{
		prefs = PreferenceManager.getDefaultSharedPreferences(CCDirector.sharedDirector().getActivity());
	}

	public static int getIntValue(String key, int defaultValue)
	{
		return prefs.getInt(key, defaultValue);
	}

	public static void putValue(String key, int value)
	{
		prefs.edit().putInt(key, value).commit();
	}
}
