// Stand-in for cocos2d-android's SoundEngine: preloads effects into a SoundPool and keeps the background sound's state; plays nothing.
package org.cocos2d.sound;

import android.content.Context;
import android.media.SoundPool;

public class SoundEngine
{
	private static final SoundEngine engine = new SoundEngine();

	private final SoundPool effects = new SoundPool.Builder().build();
	private boolean paused, stopped;

	public static SoundEngine sharedEngine()
	{
		return engine;
	}

	public void preloadEffect(Context context, int resId)
	{
		effects.load(context, resId, 1);
	}

	public void pauseSound()
	{
		paused = true;
	}

	public void resumeSound()
	{
		paused = false;
	}

	public void stopSound()
	{
		stopped = true;
	}

	public boolean isPaused()
	{
		return paused;
	}

	public boolean isStopped()
	{
		return stopped;
	}
}
