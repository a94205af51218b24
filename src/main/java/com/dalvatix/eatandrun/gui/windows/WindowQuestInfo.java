/*
 * Text window showing the current quest's description, read once when built, so a quest must exist
 * at that moment.
 */
package com.dalvatix.eatandrun.gui.windows;

import com.dalvatix.eatandrun.game.GameProcess;

public class WindowQuestInfo extends WindowText
{
	public WindowQuestInfo()
	{
		super();

		SetTitle("Задание");
		SetText(GameProcess.Get().GetCurrentQuest().GetDescription());
	}
}
