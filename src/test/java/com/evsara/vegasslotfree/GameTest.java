/*
 * Runs the activity under Robolectric and checks the scene graph, the shop menu, lifecycle effects
 * and which ad networks were asked. The ad libraries here log under the tags in AD_NETWORKS, so
 * the order of matching log entries is the order of the calls.
 */
package com.evsara.vegasslotfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;

import com.evsara.vegasslotfree.Layers.MainMenuLayer;

import org.cocos2d.menus.CCMenuItemFont;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.sound.SoundEngine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameTest
{
	private static final List<String> AD_NETWORKS = Arrays.asList("AppLovin", "StartApp", "MdotM", "Chartboost");

	private final CCDirector director = CCDirector.sharedDirector();

	private ActivityController<VegasSlotsActivity> start()
	{
		// setup() runs create, start and resume in turn, so the first resume's ad requests are
		// already logged when it returns.
		return Robolectric.buildActivity(VegasSlotsActivity.class).setup();
	}

	// The ad networks asked for an ad or page, in order, as their stand-ins logged it.
	private List<String> adNetworksAsked()
	{
		List<String> asked = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
		{
			if (AD_NETWORKS.contains(item.tag)) asked.add(item.tag);
		}
		return asked;
	}

	/**
	 * A depth-first search for the first menu item with this label under node. It returns null
	 * when there is none, which makes the caller's activate throw and the test fail.
	 */
	private CCMenuItemFont item(CCNode node, String label)
	{
		if (node instanceof CCMenuItemFont && ((CCMenuItemFont) node).getString().equals(label)) return (CCMenuItemFont) node;
		for (CCNode child : node.getChildren())
		{
			CCMenuItemFont found = item(child, label);
			if (found != null) return found;
		}
		return null;
	}

	@Test
	public void startRunsTheMainMenuOnTheDesignSize()
	{
		start();
		// A 960x640 window means Macros computes a scale of 1 by 1 in tests.
		assertTrue(director.getRunningScene().getChildren().get(0) instanceof MainMenuLayer);
		assertEquals(960, director.winSize().width, 0);
		assertEquals(640, director.winSize().height, 0);
	}

	@Test
	public void buyCoinsOpensTheShopWhoseItemsBuyAndBackClosesIt()
	{
		VegasSlotsActivity activity = start().get();
		item(director.getRunningScene(), "Buy Coins").activate();
		assertTrue(director.getRunningScene().getChildren().contains(activity.buyCoinLayer));

		item(activity.buyCoinLayer, "1000 Coins").activate();
		// The tapped pack's SKU reaches the store's buy Intent as its sku extra.
		assertEquals("com.valrerix.slots35.coin1000", shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra("sku"));

		item(activity.buyCoinLayer, "Back").activate();
		assertFalse(director.getRunningScene().getChildren().contains(activity.buyCoinLayer));
	}

	@Test
	public void pauseHoldsTheDirectorAndSoundResumeRestartsThemDestroyStopsMusic()
	{
		ActivityController<VegasSlotsActivity> game = start().pause();
		assertTrue(director.isPaused());
		assertTrue(SoundEngine.sharedEngine().isPaused());
		game.resume();
		assertFalse(director.isPaused());
		assertFalse(SoundEngine.sharedEngine().isPaused());
		// The calls follow Android's order of pause, stop, destroy; music is expected to be
		// stopped by the end.
		game.pause().stop().destroy();
		assertTrue(SoundEngine.sharedEngine().isStopped());
	}

	@Test
	public void theFirstResumeTriesEachAdNetworkInTurnAndLaterResumesNone()
	{
		ActivityController<VegasSlotsActivity> game = start();
		// Exactly one log entry per network, in the order AppLovin, StartApp, MdotM, Chartboost.
		assertEquals(AD_NETWORKS, adNetworksAsked());
		// Only the second resume's requests count after this.
		ShadowLog.clear();
		game.pause().resume();
		assertEquals(0, adNetworksAsked().size());
	}

	@Test
	public void noAdNetworkIsAskedWhenAdsWereRemoved()
	{
		// Written before start so the activity sees the flag during its first resume.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("isAdRemoved", true).commit();
		start();
		assertEquals(0, adNetworksAsked().size());
	}

	@Test
	public void moreGamesAsksStartAppForItsPage()
	{
		start();
		ShadowLog.clear();
		item(director.getRunningScene(), "More Games").activate();
		assertEquals(Arrays.asList("StartApp"), adNetworksAsked());
	}

	@Test
	public void backFinishesTheActivityWhenNoInterstitialIsShown()
	{
		VegasSlotsActivity activity = start().get();
		// Chartboost's back handler returns false here, so the press falls through and finishes
		// the activity.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
