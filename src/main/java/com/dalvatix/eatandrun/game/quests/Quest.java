package com.dalvatix.eatandrun.game.quests;

import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.client.PlayerStatistics;

/**
 * Абстрактный класс для всех квестов.
 */
abstract public class Quest {

    //Дефолтное кол-во наград.
    private static final int DEFAULT_REWARD = 100;

    //Стандартные поля
    private String _Description = "";
    private boolean _IsCompleted = false;
    private int _Reward = DEFAULT_REWARD;

    public static Quest GetRandomQuest()
    {
        // Each of the four quest types has an equal 1/4 chance.
        switch ((int)Math.floor(Math.random()*4))
        {
            case 0: return new QuestCollect();
            case 1: return new QuestRun();
            case 2: return new QuestKill();
            case 3: return new QuestCoffee();
        }

        // Unreachable, because floor(random × 4) is always 0 to 3.
        throw new Error("");
    }

    public void Update()
    {
        //Если он уже завершён
        if(_IsCompleted) return;

        //Если достиг цели
        if(ReachedGoal())
        {
            // The flag is set before OnComplete, so an Update reached from inside the callback
            // returns early.
            _IsCompleted = true;
            OnComplete();

            //Добавляем к статистике кол-во завершённых квестов
            AddQuestStats();
        }
    }

    private void AddQuestStats()
    {
        PlayerData.Get().AddToStatistic(PlayerStatistics.TOTAL_QUESTS, 1);
    }

    //Устанавливает описание квеста
    protected void SetDescription(String description)
    {
        _Description = description;
    }

    //Возвращает описание квеста
    public String GetDescription()
    {
        return _Description;
    }

    //Возвращает значение завершённости
    public boolean IsCompleted()
    {
        return _IsCompleted;
    }

    //Возвращает кол-во наград
    public int GetReward()
    {
        return _Reward;
    }

    //Данный метод вызывается по завершению квеста
    protected abstract void OnComplete();

    //Данный метод проверяет, достиг ли игрок цели квеста.
    protected abstract boolean ReachedGoal();
}
