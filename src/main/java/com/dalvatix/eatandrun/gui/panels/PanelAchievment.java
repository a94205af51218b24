// SKELETON (throwaway): compile surface only, to be replaced
package com.dalvatix.eatandrun.gui.panels;

import com.dalvatix.eatandrun.game.achievments.Achievment;
import com.dalvatix.eatandrun.gui.ScrollElements;

public class PanelAchievment extends Panel
{
	public PanelAchievment(ScrollElements parent, Achievment achievment) {}
	public Achievment GetAchievment() { return null; }
	public boolean IsMorePressed() { return false; }
}
