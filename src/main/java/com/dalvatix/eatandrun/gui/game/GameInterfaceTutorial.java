// SKELETON (throwaway): compile surface only, to be replaced
package com.dalvatix.eatandrun.gui.game;

import com.dalvatix.eatandrun.game.objects.player.Player;

public class GameInterfaceTutorial extends GameInterface
{
	public GameInterfaceTutorial(Player player) { super(player); }
	public void WaitForAction(int actionType) {}
	public void NotWaitAction() {}
	public boolean IsJumpPressed() { return false; }
	public boolean IsRollPressed() { return false; }
	public boolean IsFlyPressed() { return false; }
}
