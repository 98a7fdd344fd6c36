// Stand-in for cocos2d-android's scene-graph node: keeps children, parent, position and user data; draws nothing.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

public class CCNode
{
	private final List<CCNode> children = new ArrayList<CCNode>();
	private CCNode parent;
	private Object userData;
	private float x, y;

	public void addChild(CCNode child)
	{
		children.add(child);
		child.parent = this;
	}

	public List<CCNode> getChildren()
	{
		return children;
	}

	/**
	 * The cleanup flag is ignored; cocos2d-android stops the node's actions and schedules when it
	 * is true.
	 */
	public void removeFromParentAndCleanup(boolean cleanup)
	{
		if (parent != null) parent.children.remove(this);
		parent = null;
	}

	public void setPosition(float x, float y)
	{
		this.x = x;
		this.y = y;
	}

	public void setUserData(Object data)
	{
		userData = data;
	}

	public Object getUserData()
	{
		return userData;
	}

	@Override
	public String toString()
	{
		return getClass().getSimpleName() + "(" + x + ", " + y + ")" + (children.isEmpty() ? "" : children);
	}
}
