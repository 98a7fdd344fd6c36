// Stand-in for cocos2d-android's text menu item: when activated it calls its target's method by name, with itself as sender.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;

public class CCMenuItemFont extends CCNode
{
	private String string;
	private Object target;
	private String selector;

	public static CCMenuItemFont item(String value, Object target, String selector)
	{
		CCMenuItemFont item = new CCMenuItemFont();
		item.string = value;
		item.target = target;
		item.selector = selector;
		return item;
	}

	public String getString()
	{
		return string;
	}

	/**
	 * Unlike cocos2d-android, which skips disabled items, this always calls the target.
	 */
	public void activate()
	{
		try
		{
			target.getClass().getMethod(selector, Object.class).invoke(target, this);
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}

	@Override
	public String toString()
	{
		return "\"" + string + "\"";
	}
}
