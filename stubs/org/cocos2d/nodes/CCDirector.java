// Stand-in for cocos2d-android's director: keeps the view, its settings and the running scene; draws nothing.
package org.cocos2d.nodes;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGSize;

public class CCDirector
{
	private static final String TAG = "CCDirector";
	private static final CCDirector director = new CCDirector();

	private View view;
	private CGSize screenSize;
	private CCScene runningScene;
	private int orientation;
	private double animationInterval;
	private boolean displayFPS, paused;

	public static CCDirector sharedDirector()
	{
		return director;
	}

	/**
	 * Only keeps the view, whereas the real director also sets itself up to render into it.
	 */
	public void attachInView(View view)
	{
		this.view = view;
	}

	public Activity getActivity()
	{
		return (Activity) view.getContext();
	}

	public void setDeviceOrientation(int orientation)
	{
		this.orientation = orientation;
	}

	// The size set by setScreenSize, and before that the display's.
	public CGSize winSize()
	{
		if (screenSize != null) return screenSize;
		DisplayMetrics display = view.getResources().getDisplayMetrics();
		return new CGSize(display.widthPixels, display.heightPixels);
	}

	public void setScreenSize(float width, float height)
	{
		screenSize = new CGSize(width, height);
	}

	public void setAnimationInterval(double interval)
	{
		animationInterval = interval;
	}

	public void setDisplayFPS(boolean display)
	{
		displayFPS = display;
	}

	/**
	 * Stores and logs the scene only, whereas cocos2d-android's director also starts drawing it.
	 */
	public void runWithScene(CCScene scene)
	{
		runningScene = scene;
		CGSize size = winSize();
		Log.d(TAG, String.format("runWithScene %s: %.0fx%.0f, orientation %d, interval %.4f s, FPS shown %b",
				scene, size.width, size.height, orientation, animationInterval, displayFPS));
	}

	public CCScene getRunningScene()
	{
		return runningScene;
	}

	public void onPause()
	{
		paused = true;
	}

	public void onResume()
	{
		paused = false;
	}

	public boolean isPaused()
	{
		return paused;
	}
}
