package com.dalvatix.eatandrun.game.quests;

import com.dalvatix.eatandrun.game.GameProcess;
import com.dalvatix.eatandrun.game.GameStatistics;

public class QuestCoffee extends Quest {

    //Это значение охарактеризует кол-во кофе игрока для завершения квеста
    private static final int COFFEE_NUM_NEEDED = 20;

    public QuestCoffee() {
        // The % in the description is replaced with the required count.
        SetDescription("\u0421\u043e\u0431\u0435\u0440\u0438 % \u043a\u043e\u0444\u0435!".replace("%", "" + COFFEE_NUM_NEEDED));
    }

    @Override
    protected boolean ReachedGoal() {
        //Если кол-во собранного кофе во время игры не меньше заданного
        return GameProcess.Get().GetStatistics(GameStatistics.COLLECTED_COFFEE)>=COFFEE_NUM_NEEDED;
    }

    @Override
    protected void OnComplete() {

    }
}
