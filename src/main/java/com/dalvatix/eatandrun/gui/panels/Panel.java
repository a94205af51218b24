// SKELETON (throwaway): compile surface only, to be replaced
package com.dalvatix.eatandrun.gui.panels;

import com.dalvatix.eatandrun.base_objects.ComponentObject;

public class Panel extends ComponentObject
{
	public Panel() {}
	public Panel(int style) {}
	public void SetStyle(int style) {}
}
