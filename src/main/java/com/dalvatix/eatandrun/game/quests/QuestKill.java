/*
 * Quest that completes once the game's killed-enemy statistic reaches 25, checked each time the
 * base Quest.Update polls ReachedGoal.
 */
package com.dalvatix.eatandrun.game.quests;

import com.dalvatix.eatandrun.game.GameProcess;
import com.dalvatix.eatandrun.game.GameStatistics;

public class QuestKill extends Quest {

    private static final int ENEMYS_NEEDED_TO_KILL = 25;

    public QuestKill()
    {
        // The "%" placeholder in the description is replaced with the required count, 25.
        SetDescription("\u0421\u0440\u0430\u0437\u0438 % \u0432\u0440\u0430\u0433\u043e\u0432!".replace("%", "" + ENEMYS_NEEDED_TO_KILL));
    }

    @Override
    protected boolean ReachedGoal() {
        //Если кол-во убитых врагов больше или равно требуемому во время игры
        return GameProcess.Get().GetStatistics(GameStatistics.KILLED_ENEMIES)>=ENEMYS_NEEDED_TO_KILL;
    }

    /**
     * Empty because the base class already counts the completed quest.
     */
    @Override
    protected void OnComplete() {

    }
}
