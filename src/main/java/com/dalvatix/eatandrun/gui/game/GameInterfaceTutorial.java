package com.dalvatix.eatandrun.gui.game;

import com.dalvatix.eatandrun.game.objects.player.Player;
import com.dalvatix.eatandrun.gui.tooltips.TutorialGameTooltip;

/**
 * The tutorial's HUD. While the player's controls are disabled, a press does not move the player:
 * it is only reported, for one update, and only for the action the open hint waits for. The scene
 * then performs the action itself.
 */
public class GameInterfaceTutorial extends GameInterface
{
	private int _AwaitedAction = TutorialGameTooltip.ACTION_TYPE_NONE;
	private boolean _JumpPressed, _RollPressed, _FlyPressed;

	public GameInterfaceTutorial(Player player)
	{
		super(player);
	}

	@Override
	public void Update()
	{
		// Presses last one update only: they are cleared before the base update, which runs
		// UpdatePlayerControls and may set them again.
		ClearPresses();
		super.Update();
	}

	@Override
	protected void UpdatePlayerControls()
	{
		if (_Player.CanControl())
		{
			super.UpdatePlayerControls();
			return;
		}

		// With controls off, the buttons are still updated so that they can report a press, but
		// the player is not moved.
		_ButtonJump.Update();
		_ButtonRoll.Update();
		_BurstIndicator.Update();
		_BurstIndicator.SetReadyCoef(_Player.GetEnergyReadyCoef());

		// A press of any button other than the awaited one is dropped, so the hint can only be
		// answered with its own action.
		_JumpPressed = _AwaitedAction == TutorialGameTooltip.ACTION_TYPE_JUMP && _ButtonJump.IsPressed();
		_RollPressed = _AwaitedAction == TutorialGameTooltip.ACTION_TYPE_ROLL && _ButtonRoll.IsPressed();
		_FlyPressed = _AwaitedAction == TutorialGameTooltip.ACTION_TYPE_FLY && _BurstIndicator.IsPressed();
	}

	public void WaitForAction(int actionType)
	{
		_AwaitedAction = actionType;
	}

	/**
	 * Clears the presses too, so a press already reported is not seen after the hint closes.
	 */
	public void NotWaitAction()
	{
		_AwaitedAction = TutorialGameTooltip.ACTION_TYPE_NONE;
		ClearPresses();
	}

	private void ClearPresses()
	{
		_JumpPressed = _RollPressed = _FlyPressed = false;
	}

	public boolean IsJumpPressed()
	{
		return _JumpPressed;
	}

	public boolean IsRollPressed()
	{
		return _RollPressed;
	}

	public boolean IsFlyPressed()
	{
		return _FlyPressed;
	}
}
