/*
 * INIT_SIZE_SCALE sets the screen-to-design scale once the director knows its window size, e.g.
 * 1280x720 gives 1.333 by 1.125; until then both are 1.
 */
package com.evsara.vegasslotfree.common;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGSize;

public class Macros
{
	// The screen's scale against the 960x640 design size; the layers place their menus with it.
	public static float scaleX = 1, scaleY = 1;

	public static void INIT_SIZE_SCALE()
	{
		CGSize size = CCDirector.sharedDirector().winSize();
		scaleX = size.width / 960;
		scaleY = size.height / 640;
	}
}
