/*
 * Shows a centred two-item menu. Buy Coins builds a fresh CoinsView, records it in the activity's
 * buyCoinLayer and adds it to the running scene above this layer; More Games forwards to the
 * activity.
 */
package com.evsara.vegasslotfree.Layers;

import com.evsara.vegasslotfree.VegasSlotsActivity;
import com.evsara.vegasslotfree.common.Macros;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemFont;
import org.cocos2d.nodes.CCDirector;

/**
 * The first scene's layer: "Buy Coins" opens the coin shop, "More Games" the more-apps page.
 */
public class MainMenuLayer extends CCLayer
{
	public MainMenuLayer()
	{
		// cocos2d finds each selector string as a method of this layer by reflection, so renaming
		// a method without its string breaks the item.
		CCMenu menu = CCMenu.menu(CCMenuItemFont.item("Buy Coins", this, "buyCoins"), CCMenuItemFont.item("More Games", this, "moreGames"));
		menu.setPosition(480 * Macros.scaleX, 320 * Macros.scaleY);
		addChild(menu);
	}

	public void buyCoins(Object sender)
	{
		VegasSlotsActivity activity = (VegasSlotsActivity) CCDirector.sharedDirector().getActivity();
		activity.buyCoinLayer = new CoinsView();
		CCDirector.sharedDirector().getRunningScene().addChild(activity.buyCoinLayer);
	}

	public void moreGames(Object sender)
	{
		((VegasSlotsActivity) CCDirector.sharedDirector().getActivity()).moreGames();
	}
}
