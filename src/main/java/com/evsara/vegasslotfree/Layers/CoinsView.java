/*
 * Builds a shop menu when constructed: each product row becomes a font item whose user data holds
 * its SKU, followed by a Back item. Tapping a product calls buy, which reads the SKU back from the
 * tapped item and hands it to the activity's actuallyBuyProduct. Back removes the layer from its
 * parent.
 */
package com.evsara.vegasslotfree.Layers;

import com.evsara.vegasslotfree.VegasSlotsActivity;
import com.evsara.vegasslotfree.common.Macros;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemFont;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

/**
 * The coin shop: one item for each SKU that VegasSlotsActivity lists, and "Back".
 */
public class CoinsView extends CCLayer
{
	private static final String[][] PRODUCTS = {
		{ "1000 Coins", "com.valrerix.slots35.coin1000" },
		{ "3200 Coins", "com.valrerix.slots35.coin3200" },
		{ "8000 Coins", "com.valrerix.slots35.coin8000" },
		{ "20000 Coins", "com.valrerix.slots35.coin20k" },
		{ "80000 Coins", "com.valrerix.slots35.coin80k" },
		{ "200000 Coins", "com.valrerix.slots35.coin200k" },
		{ "Remove Ads", "com.valrerix.slots35.removeads" },
	};

	public CoinsView()
	{
		CCMenu menu = CCMenu.menu();
		for (String[] product : PRODUCTS)
		{
			CCMenuItemFont item = CCMenuItemFont.item(product[0], this, "buy");
			// buy reads the SKU only from here and casts it to String, so the user data must stay
			// the SKU string.
			item.setUserData(product[1]);
			menu.addChild(item);
		}
		menu.addChild(CCMenuItemFont.item("Back", this, "back"));
		// 480 and 320 are half of the 960x640 design size, so after scaling the menu sits at the
		// screen centre, e.g. (960, 540) on a 1920x1080 screen.
		menu.setPosition(480 * Macros.scaleX, 320 * Macros.scaleY);
		addChild(menu);
	}

	public void buy(Object sender)
	{
		((VegasSlotsActivity) CCDirector.sharedDirector().getActivity()).actuallyBuyProduct((String) ((CCNode) sender).getUserData());
	}

	public void back(Object sender)
	{
		removeFromParentAndCleanup(true);
	}
}
