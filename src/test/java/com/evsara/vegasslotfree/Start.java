/*
 * Has no assertions: it fails only if a lifecycle step throws, and otherwise serves to read the
 * log and the scene by eye.
 */
package com.evsara.vegasslotfree;

import org.cocos2d.nodes.CCDirector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game as Android would (mvn -q test -Dtest=Start): create, start, resume, then pause,
 * stop and destroy, printing the log and the running scene.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	@Test
	public void start()
	{
		// Set before the activity is built, so log lines from create onward print to standard
		// output.
		ShadowLog.stream = System.out;
		ActivityController<VegasSlotsActivity> game = Robolectric.buildActivity(VegasSlotsActivity.class).setup();
		System.out.println("Running scene: " + CCDirector.sharedDirector().getRunningScene().getChildren());
		game.pause().stop().destroy();
	}
}
