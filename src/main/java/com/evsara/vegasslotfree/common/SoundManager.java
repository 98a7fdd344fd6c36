/*
 * One shared instance drives the cocos2d SoundEngine. initialize preloads the six effects using
 * the director's activity as context, so the director must be set up first. The music calls pause
 * or stop whatever background sound the engine is playing.
 */
package com.evsara.vegasslotfree.common;

import android.content.Context;

import com.valrerix.slots35.R;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.sound.SoundEngine;

public class SoundManager
{
	private static final SoundManager manager = new SoundManager();
	private static final int[] EFFECTS = { R.raw.chestopen, R.raw.coindrop, R.raw.finsihedspin, R.raw.nudge, R.raw.warning, R.raw.won };

	public static SoundManager sharedSoundManager()
	{
		return manager;
	}

	public void initialize()
	{
		Context context = CCDirector.sharedDirector().getActivity();
		for (int effect : EFFECTS)
		{
			SoundEngine.sharedEngine().preloadEffect(context, effect);
		}
	}

	public void pauseMusic()
	{
		SoundEngine.sharedEngine().pauseSound();
	}

	public void stopMusic()
	{
		SoundEngine.sharedEngine().stopSound();
	}
}
