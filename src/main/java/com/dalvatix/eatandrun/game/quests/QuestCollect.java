package com.dalvatix.eatandrun.game.quests;

import com.dalvatix.eatandrun.game.GameProcess;
import com.dalvatix.eatandrun.game.GameStatistics;

public class QuestCollect extends Quest {

    //Это значение охарактеризует кол-во печенек игрока для завершения квеста
    private static final int COOKIES_TO_COLLECT = 300;
    private int _CookiesNeeded = COOKIES_TO_COLLECT;

    public QuestCollect (){
        // The % is replaced with _CookiesNeeded, so the text follows that field rather than the
        // constant.
        SetDescription("\u0421\u043e\u0431\u0435\u0440\u0438 % \u043f\u0435\u0447\u0435\u043d\u0435\u043a!".replace("%", Integer.toString(_CookiesNeeded)));
    }

    @Override
    protected boolean ReachedGoal() {
        //Если кол-во собранных печенек во время игры не меньше заданного
        return GameProcess.Get().GetStatistics(GameStatistics.COLLECTED_COOKIES)>=_CookiesNeeded;
    }

    @Override
    protected void OnComplete() {

    }
}
