/*
 * Builds and runs the end-of-run results window: it reads the finished run's counters from
 * GameProcess, turns them into bonus, score, coins, a star rating and experience, and saves new
 * bests in PlayerData. The constructor computes every figure before building the panels that show
 * them. A side flag shows the best score and rating from before this run. A per-update state
 * machine counts the displayed score up to the total, pays the coins, waits for the stars, queues
 * the experience and record windows, then waits for OK, fades the flag and starts the window's own
 * disappearing.
 */
package com.dalvatix.eatandrun.gui.windows;

import com.dalvatix.eatandrun.Application;
import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.client.PlayerEvent;
import com.dalvatix.eatandrun.client.PlayerStatistics;
import com.dalvatix.eatandrun.client.game_events.GameEvent;
import com.dalvatix.eatandrun.client.game_events.GameEventType;
import com.dalvatix.eatandrun.game.GameProcess;
import com.dalvatix.eatandrun.game.GameStatistics;
import com.dalvatix.eatandrun.gui.WindowGui;
import com.dalvatix.eatandrun.gui.labels.Label;
import com.dalvatix.eatandrun.gui.panels.Panel;
import com.dalvatix.eatandrun.gui.panels.PanelParam;
import com.dalvatix.eatandrun.gui.panels.PanelRating;
import com.dalvatix.eatandrun.gui.windows.bundles.BundleExperienceToAdd;
import com.dalvatix.eatandrun.helpers.FirebaseAnalyticsApi;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.GameSound;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;
import com.dalvatix.eatandrun.resources.TextureItems;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Matrix4;

public class WindowGameEnded extends WindowFalling
{
	/**
	 * Flag sprite holding the previous best score and rating; its labels are drawn by
	 * DrawFlagStats with a separate rotated batch.
	 */
	private ComponentObject _Flag;
	private Label _FlagLabelMyBest;
	private Label _FlagLabelRecord;
	private Label _FlagLabelValueRecord;
	private PanelRating _FlagRating;
	
	private Label _LabelCoins;
	private Label _LabelDistance;
	private Label _LabelCookies;
	private Label _LabelKilledEnemies;
	private Label _LabelBonus;
	private Label _LabelFinalResult;
	private Label _LabelQuest;
	private Panel _PanelCoins;
	private PanelParam _PanelDistance;
	private PanelParam _PanelCookies;
	private PanelParam _PanelKilledEnemies;
	private PanelParam _PanelBonus;
	private PanelParam _PanelFinalResult;
	private PanelParam _PanelQuest;
	private PanelRating _PanelRating;
	
	private final float PANEL_HEIGHT_COEF = 0.08f;
	private final float FIRST_PANEL_Y_COEF = 0.16f;
	private final float PANEL_W_COEF = 0.8f;
	/**
	 * Experience per run is score times this plus PLAYER_EXP_PER_STAR per star; see
	 * CalculateExpToAdd.
	 */
	private final float PLAYER_EXP_PER_SCORE_COEF = 0.01f;
	private final float PLAYER_EXP_PER_STAR = 5f;
	/**
	 * Star thresholds: distance and cookies must be strictly above these, killed enemies only at
	 * or above.
	 */
	private final float NEED_DISTANCE_FOR_STAR = 500f;
	private final float NEED_KILL_ENEMYS_FOR_STAR = 15f;
	private final float NEED_COOKIES_FOR_STAR = 250f;
	
	
	/**
	 * Owned by this window and disposed in UpdateDisappearing once the window is closed.
	 */
	private SpriteBatch _SpriteFlag = new SpriteBatch();
	/**
	 * Shared alpha of everything drawn with _SpriteFlag; it rises in UpdateFlagAlpha and falls in
	 * DisappearFlag, both clamped to 0..1.
	 */
	private float _FlagAlpha = 0;
	
	private final int SCORE_PER_ENEMY = 10;
	private final int SCORE_PER_METER = 1;
	private final int SCORE_PER_COOKIE = 2;
	private final int SCORE_PER_BONUS = 5;
	
	private final float MIN_COINS = 10;
	private final float COINS_PER_ENEMY = 2f;
	private final float COINS_PER_COOKIE = 0.15f;
	private final float COINS_PER_METER = 0.1f;
	
	/**
	 * The states run in the order 1, 3, 2, 4, not in numeric order: adding score, waiting for
	 * stars, waiting for OK, fading the flag.
	 */
	private final int STATE_ADDING_SCORE = 1;
	private final int STATE_SCORE_ADDED = 2;
	private final int STATE_SHOW_EXPERIENCE_WINDOW = 3;
	private final int STATE_DISAPPEAR_FLAG = 4;
	
	private int _StateWindow = STATE_ADDING_SCORE;

	private int _ScoreToAdd = 0;
	private int _CoinsToAdd = 0;
	private int _ResultScore = 0;
	private int _BonusScore = 0;
	private int _CompletionRating = 0;
	private int _Distance = 0;
	private int _CookiesEaten = 0;
	private int _MonstersKilled = 0;
	private boolean _QuestCompleted = false;
	private boolean _RecordPlaced = false;
	
	public WindowGameEnded()
	{
		// The flag is built before InitStats, so it reads BEST_SCORE and statistic 5 before this
		// run can raise them.
		super(0.7f, 0.9f, 100);
		
		GameSound.StopMusic();
		GameSound.PlaySound(GameSound.SoundFinish);
		
		InitGraphicsObjects();
		// Must run before InitStatsPanels, whose labels are built from the computed counts, bonus
		// and coins.
		InitStats();
		InitStatsPanels();
		InitButtonOk(0.45f, 0.8f, 0.88f);
		InitStrip("Результат", 0.9f, 0.5f, 0.05f);
		
		// Sends the final coin amount, after the minimum and any doubling.
		FirebaseAnalyticsApi.Get().SendRunEvent(_Distance, _CoinsToAdd);
	}
	
	private void InitStats()
	{
		_Distance = GameProcess.Get().GetMetersRunned();
		if(_Distance > PlayerData.Get().GetStatistic(PlayerStatistics.LONGEST_DISTANCE))
			PlayerData.Get().SetStatistic(PlayerStatistics.LONGEST_DISTANCE, _Distance);
		
		_CookiesEaten = GameProcess.Get().GetStatistics(GameStatistics.COLLECTED_COOKIES);
		_MonstersKilled = GameProcess.Get().GetStatistics(GameStatistics.KILLED_ENEMIES);
		
		// With no current quest the run counts as not completed, which also keeps the reward
		// lookups in the bonus and coin steps from running.
		if(GameProcess.Get().GetCurrentQuest() == null)
			_QuestCompleted = false;
		else
			_QuestCompleted = GameProcess.Get().GetCurrentQuest().IsCompleted();
		
		// Bonus must be computed first because CalculateScoreToAdd adds it into the total.
		CalculateBonusScore();
		CalculateScoreToAdd();
		CalculateCoinsToAdd();
	}
	
	private void CalculateCoinsToAdd()
	{
		// The quest reward is added to coins here, and to the score through _BonusScore.
		_CoinsToAdd += _QuestCompleted ? GameProcess.Get().GetCurrentQuest().GetReward() : 0;
		// Each compound assignment truncates its float term to int, so fractions are dropped per
		// term: 37 cookies give 5.55 and add only 5.
		_CoinsToAdd += _MonstersKilled * COINS_PER_ENEMY;
		_CoinsToAdd += _CookiesEaten * COINS_PER_COOKIE;
		_CoinsToAdd += _Distance * COINS_PER_METER;
		// The floor is applied before doubling, so a doubled run pays at least 20.
		if(_CoinsToAdd < MIN_COINS)
			_CoinsToAdd = (int)MIN_COINS;
		
		if(GameProcess.Get().GetPlayer().HasDoubleCoinsEffect())
			_CoinsToAdd *= 2.0f;
	}
	
	private void CalculateScoreToAdd()
	{
		// Example: 600 m, 100 cookies, 20 enemies and 15 bonus give 600 + 200 + 200 + 15 = 1015.
		_ScoreToAdd = _Distance * SCORE_PER_METER +
				_CookiesEaten * SCORE_PER_COOKIE +
				_MonstersKilled * SCORE_PER_ENEMY +
					_BonusScore;
		
		// Only a strictly higher total sets the record flag; equalling the best does not.
		if(_ScoreToAdd > PlayerData.Get().GetStatistic(PlayerStatistics.BEST_SCORE))
		{
			PlayerData.Get().SetStatistic(PlayerStatistics.BEST_SCORE, _ScoreToAdd);
			_RecordPlaced = true;
		}
	}
	
	private void CalculateBonusScore()
	{
		// Each collected bonus is worth SCORE_PER_BONUS, so 3 bonuses give 15.
		_BonusScore += GameProcess.Get().GetStatistics(GameStatistics.COLLECTED_BONUSES) * SCORE_PER_BONUS;
		
		if(_QuestCompleted)
			_BonusScore += GameProcess.Get().GetCurrentQuest().GetReward();
	}
	
	@Override
	public void Draw(SpriteBatch sprite)
	{
		super.Draw(sprite);

		DrawFlagStats(sprite);
	}

	private void DrawFlagStats(SpriteBatch sprite)
	{
		// The caller's batch is ended so the flag batch can draw with its own transform, then
		// restarted at the end so the caller's begin and end still pair.
		sprite.end();

		// The caller's transform is copied and rotated 90 degrees about the z axis, so the flag
		// labels and stars are drawn turned relative to the window.
		Matrix4 matrix = new Matrix4(sprite.getTransformMatrix());
		matrix.rotate(0, 0, 1, 90f);
		_SpriteFlag.setTransformMatrix(matrix);
		_SpriteFlag.begin();
		// Batch colour alpha makes the flag contents follow _FlagAlpha.
		_SpriteFlag.setColor(1, 1, 1, _FlagAlpha);
		_FlagLabelMyBest.Draw(_SpriteFlag);
		_FlagLabelRecord.Draw(_SpriteFlag);
		_FlagLabelValueRecord.Draw(_SpriteFlag);
		
		_FlagRating.Draw(_SpriteFlag);
		
		_SpriteFlag.end();
		sprite.begin();
	}
	
	@Override
	protected void UpdateDisappearing()
	{
		super.UpdateDisappearing();
		// The flag batch is released once the window has closed.
		if(IsClosed())
			_SpriteFlag.dispose();
	}
	
	private void DisappearFlag()
	{
		// At 0.1 per update the flag fades out within ten updates; the clamp lets UpdateState's
		// exact check for zero succeed.
		_FlagAlpha -= 0.1f;
		if(_FlagAlpha < 0)
			_FlagAlpha = 0;
	}

	@Override
	protected void UpdateWindow()
	{
		UpdateState();
		UpdateLabels();
		
		// OK is honoured only after the experience and record windows are queued; pressing it
		// earlier does nothing.
		if(_ButtonOk.IsPressed() && _StateWindow == STATE_SCORE_ADDED)
			_StateWindow = STATE_DISAPPEAR_FLAG;
		
		if(CanUpdate() && _StateWindow != STATE_DISAPPEAR_FLAG)
			UpdateFlagAlpha();
	}
	
	private void UpdateFlagAlpha()
	{
		// At 0.025 per update the flag needs 40 updates to reach full opacity.
		if(_FlagAlpha < 1)
			_FlagAlpha += 0.025f;
		if(_FlagAlpha > 1)
			_FlagAlpha = 1;
	}
	
	private void UpdateLabels()
	{
		_LabelFinalResult.SetText(Integer.toString(_ResultScore));
	}
	
	private void UpdateState()
	{
		switch(_StateWindow)
		{
			case STATE_ADDING_SCORE:
				// The displayed score rises by 2% of the total scaled by frame time, but at least
				// 1 per update, so small totals still finish; adding the float to the int
				// truncates it.
				float deltaScore = _ScoreToAdd * 0.02f * Application.DeltaTime;
				deltaScore = deltaScore < 1 ? 1 : deltaScore;
				_ResultScore += deltaScore;
				// On reaching the total the value is snapped exactly, coins and rating are applied
				// once, and the state moves on so AddResult is not repeated.
				if(_ResultScore >= _ScoreToAdd)
				{
					_ResultScore = _ScoreToAdd;
					AddResult();
					_StateWindow = STATE_SHOW_EXPERIENCE_WINDOW;
				}
				break;
				
			case STATE_SHOW_EXPERIENCE_WINDOW:
				// Waits until the rating panel reports its stars shown before queuing the
				// follow-up windows.
				if(_PanelRating.IsStarsShowed())
				{
					ShowExperienceWindow();
					ShowRecordWindowIfNeeded();
					_StateWindow = STATE_SCORE_ADDED;
				}
				break;
			
			case STATE_DISAPPEAR_FLAG:
				DisappearFlag();
				// After the flag has faded, control passes to the base window's disappearing
				// state.
				if(_FlagAlpha == 0)
					SetState(STATE_DISAPPEARING);
				break;
		}
	}
	
	private int CalculateExpToAdd()
	{
		// Uses the rating, so it must run after CalculateLevelCompleteRating. Example: 1015 points
		// and 3 stars give 10.15 + 15 = 25.15.
		float expToAdd = _ResultScore * PLAYER_EXP_PER_SCORE_COEF + _CompletionRating * PLAYER_EXP_PER_STAR;
		
		float doubleExpEffectCoef = GameProcess.Get().GetPlayer().HasDoubleExpEffect() ? 2.0f : 1;
		// The holiday event adds 0.25 to the multiplier: 1.25 alone gives 31 for the example, 2.25
		// with double experience gives 56, and double experience alone gives 50.
		float exp = GameEvent.GetCurrentEventType() == GameEventType.TYPE_HOLIDAY_BONUS_EXP ? doubleExpEffectCoef + 0.25f : doubleExpEffectCoef;
		
		return (int)(expToAdd * exp);
	}

	private void AddResult()
	{
		_ResultScore = _ScoreToAdd;
		CalculateLevelCompleteRating();
		PlayerData.Get().AddCoins(_CoinsToAdd);
	}
	
	private void ShowExperienceWindow()
	{
		final int expToAdd = CalculateExpToAdd();
		// The pet's experience is derived from the player's, one and a half times as much.
		final int expToAddToPet = (int)(expToAdd * 1.5f);
		WindowGui.Get().AddWindow(WINDOW_EXPERIENCE_ADD, new BundleExperienceToAdd(expToAdd, expToAddToPet));
	}
	
	private void ShowRecordWindowIfNeeded()
	{
		if(_RecordPlaced)
		{
			PlayerData.Get().SetPlayerEvent(PlayerEvent.EVENT_RECORD_BEATED, true);
			PlayerData.Get().AddToStatistic(PlayerStatistics.TOTAL_TIMES_BEAT_RECORD, 1);
			WindowGui.Get().AddWindow(WINDOW_NEW_RECORD);
		}
	}
	
	private void CalculateLevelCompleteRating()
	{
		// Every run earns one star; quest, kills, distance and cookies can each add one, for at
		// most five. Example: 20 enemies and 600 m with no quest and 100 cookies give 3.
		_CompletionRating = 1;
		if(_QuestCompleted)
			++_CompletionRating;
		if(_MonstersKilled >= NEED_KILL_ENEMYS_FOR_STAR)
			++_CompletionRating;
		if(_Distance > NEED_DISTANCE_FOR_STAR)
			++_CompletionRating;
		if(_CookiesEaten > NEED_COOKIES_FOR_STAR)
			++_CompletionRating;
		
		_PanelRating.SetNumStars(_CompletionRating);
		
		// Statistic 5 keeps the highest rating reached; only a strictly higher rating replaces it,
		// and the flag's rating panel reads the same slot.
		if(_CompletionRating > PlayerData.Get().GetStatistic(5))
			PlayerData.Get().SetStatistic(5, _CompletionRating);
	}
	
	private void InitGraphicsObjects()
	{
		_Flag = new ComponentObject();
		AddComponent(_Flag);
		_Flag.SetTexture(TextureInterfaceElements.TexFlag);
		_Flag.ScaleToParentWidth(0.23f);
		_Flag.SetCenterCoefAtParent(-0.1f,  0.5f);
		
		_FlagLabelMyBest = new Label("Лучший", Fonts.FontAdvertSmall, Colors.Orange);
		_FlagLabelMyBest.SetParent(_Flag);
		_FlagLabelMyBest.SetCenterCoefAtParent(1.3f, 1.2f);
		
		_FlagLabelRecord = new Label("Рекорд", Fonts.FontAdvertSmall, Colors.Orange);
		_FlagLabelRecord.SetParent(_Flag);
		_FlagLabelRecord.SetCenterCoefAtParent(1.3f, 1.3f);
		
		// Shows the stored best score, read before this run's score is saved.
		_FlagLabelValueRecord = new Label(PlayerData.Get().GetStatistic(PlayerStatistics.BEST_SCORE) + "");
		_FlagLabelValueRecord.SetParent(_Flag);
		_FlagLabelValueRecord.SetCenterCoefAtParent(2.6f, 1.2f);
		
		_FlagRating = new PanelRating();
		_FlagRating.SetParent(_Flag);
		_FlagRating.SetStarSizeRelative(0.2f);
		_FlagRating.SetNumStars(PlayerData.Get().GetStatistic(5));
		// The flag's stars appear at once, while the main rating panel shows its stars later with
		// sound.
		_FlagRating.ShowStarsImmediately();
		_FlagRating.SetCenterCoefAtParent(2.6f, 1.3f);
	}
	
	private void InitStatsPanels()
	{
		_PanelKilledEnemies = new PanelParam(5);
		AddComponent(_PanelKilledEnemies);
		_PanelKilledEnemies.SetSizeCoefRelative(0.75f, PANEL_HEIGHT_COEF * 1.5f);
		_PanelKilledEnemies.SetCenterCoefAtParent(0.5f, 0.24f);
		_PanelKilledEnemies.SetLabelParameter(new Label("Повержено противников", Fonts.FontAdvertSLarge, Colors.Orange));
		_LabelKilledEnemies = new Label(_MonstersKilled + "x" + SCORE_PER_ENEMY, Fonts.FontAdvertSmall, Colors.LightYellow);
		_PanelKilledEnemies.SetLabelValue(_LabelKilledEnemies);
		
		_PanelQuest = new PanelParam(5);
		AddComponent(_PanelQuest);
		_PanelQuest.SetSizeCoefRelative(0.75f, PANEL_HEIGHT_COEF * 1.5f);
		// Sits three panel heights below the distance panel, at 0.16 + 0.24 = 0.40 of the window
		// height.
		_PanelQuest.SetCenterCoefAtParent(0.5f, FIRST_PANEL_Y_COEF + PANEL_HEIGHT_COEF * 3.0f);
		_PanelQuest.SetLabelParameter(new Label("Задание", Fonts.FontAdvertSLarge, Colors.Orange));
		_LabelQuest = new Label(_QuestCompleted ? "Завершен" : "Не завершен", Fonts.FontAdvertSmall, Colors.LightYellow);
		_PanelQuest.SetLabelValue(_LabelQuest);
		
		_PanelDistance = new PanelParam(1);
		AddComponent(_PanelDistance);
		_PanelDistance.SetSizeCoefRelative(PANEL_W_COEF, PANEL_HEIGHT_COEF);
		_PanelDistance.SetCenterCoefAtParent(0.5f, FIRST_PANEL_Y_COEF);
		_PanelDistance.SetLabelParameter(new Label("Дистанция", Fonts.FontAdvertSLarge, Colors.Orange));
		_LabelDistance = new Label(_Distance + "x" + SCORE_PER_METER, Fonts.FontAdvertSmall, Colors.LightYellow);
		_PanelDistance.SetLabelValue(_LabelDistance);
		_PanelDistance.SetOffsetX(0.085f);
		
		_PanelCookies = new PanelParam(1);
		AddComponent(_PanelCookies);
		_PanelCookies.SetSizeCoefRelative(PANEL_W_COEF, PANEL_HEIGHT_COEF);
		_PanelCookies.SetCenterCoefAtParent(0.5f, 0.32f);
		_PanelCookies.SetLabelParameter(new Label("Печеньки", Fonts.FontAdvertSLarge, Colors.Orange));
		_LabelCookies = new Label(_CookiesEaten + "x" + SCORE_PER_COOKIE, Fonts.FontAdvertSmall, Colors.LightYellow);
		_PanelCookies.SetLabelValue(_LabelCookies);
		_PanelCookies.SetOffsetX(0.08f);
		
		_PanelBonus = new PanelParam(1);
		AddComponent(_PanelBonus);
		_PanelBonus.SetSizeCoefRelative(PANEL_W_COEF, PANEL_HEIGHT_COEF);
		_PanelBonus.SetCenterCoefAtParent(0.5f, 0.48f);
		_PanelBonus.SetLabelParameter(new Label("Бонус", Fonts.FontAdvertSLarge, Colors.Orange));
		_LabelBonus = new Label(Integer.toString(_BonusScore), Fonts.FontAdvertSmall, Colors.LightYellow);
		_PanelBonus.SetLabelValue(_LabelBonus);
		_PanelBonus.SetOffsetX(0.08f);
		
		_PanelFinalResult = new PanelParam(4);
		AddComponent(_PanelFinalResult);
		_PanelFinalResult.SetSizeCoefRelative(0.85f, 0.128f);
		_PanelFinalResult.SetCenterCoefAtParent(0.5f,  0.592f);
		Label finalLabel = new Label("Итог", Fonts.FontVrindaLarge, Colors.DarkBlue);
		_PanelFinalResult.SetLabelParameter(finalLabel);
		// Starts at 0 and is rewritten each update by UpdateLabels as the score counts up.
		_LabelFinalResult = new Label(Integer.toString(_ResultScore), Fonts.FontVrindaLarge, Colors.DarkBlue);
		_LabelFinalResult.SetFont(Fonts.FontVrindaLarge);
		_PanelFinalResult.SetLabelValue(_LabelFinalResult);
		
		// Its star count is set only in CalculateLevelCompleteRating, once the score has finished
		// counting.
		_PanelRating = new PanelRating();
		AddComponent(_PanelRating);
		_PanelRating.SetStarSizeRelative(0.12f);
		_PanelRating.SetPanel(5);
		_PanelRating.SetCenterCoefAtParent(0.5f, 0.735f);
		_PanelRating.EnableSound();
		
		_PanelCoins = new Panel(5);
		AddComponent(_PanelCoins);
		_PanelCoins.SetSizeCoefRelative(0.45f, 0.125f);
		_PanelCoins.SetCenterCoefAtParent(0.35f,  0.88f);
		ComponentObject cash = new ComponentObject();
		_PanelCoins.AddComponent(cash);
		cash.SetTexture(TextureItems.TexCoin);
		cash.ScaleToParentHeight(1f);
		cash.SetCenterCoefAtParent(0.875f, 0.5f);
		Label label = new Label("Награда", Fonts.FontVrindaLarge, Colors.Orange);
		_PanelCoins.AddComponent(label);
		label.SetCenterCoefAtParent(0, 0.45f);
		label.SetX(_PanelCoins.GetW() * 0.025f);
		_LabelCoins = new Label("" + _CoinsToAdd, Fonts.FontVrindaLarge, Colors.LightYellow);
		_PanelCoins.AddComponent(_LabelCoins);
		_LabelCoins.SetCenterCoefAtParent(0.45f, 0.45f);
		// Right-aligns the amount against the coin icon by moving its x left by its own width from
		// the icon's offset.
		_LabelCoins.SetX(cash.GetOffsetX() - _LabelCoins.GetW());
	}

}
