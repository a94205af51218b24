package com.dalvatix.eatandrun.game.quests;

import com.dalvatix.eatandrun.game.GameProcess;

public class QuestRun extends Quest {

    //Это значение охарактеризует дистанцию в метрах для завершения квеста
    private static final int DISTANCE_NEEDED = 600;
    private int _DistanceNeeded = DISTANCE_NEEDED;

    public QuestRun()
    {
        // The % is replaced with _DistanceNeeded, so the text matches the checked value.
        SetDescription("\u041f\u0440\u043e\u0431\u0435\u0433\u0438 % \u043c\u0435\u0442\u0440\u043e\u0432!".replace("%", Integer.toString(_DistanceNeeded)));
    }

    @Override
    protected boolean ReachedGoal() {
        //Если пробежанная во время игры дистанция не меньше заданной
        return GameProcess.Get().GetMetersRunned()>=_DistanceNeeded;
    }

    @Override
    protected void OnComplete() {

    }
}
