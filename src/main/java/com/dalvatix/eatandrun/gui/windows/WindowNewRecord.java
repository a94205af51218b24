/*
 * Congratulates the player on a new best score. It plays the record sound, shows the best score
 * from the player statistics and a star rating panel, and relabels the inherited OK button. The
 * title, text and button come from WindowText.
 */
package com.dalvatix.eatandrun.gui.windows;

import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.client.PlayerStatistics;
import com.dalvatix.eatandrun.gui.labels.Label;
import com.dalvatix.eatandrun.gui.panels.PanelRating;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.GameSound;

public class WindowNewRecord extends WindowText
{
	private PanelRating _PanelRating;
	public WindowNewRecord()
	{
		super();

		// The sound plays when the window is constructed, not when it is shown.
		GameSound.PlaySound(GameSound.SoundRecord);

		SetTitle("\u041f\u043e\u0437\u0434\u0440\u0430\u0432\u043b\u0435\u043d\u0438\u044f");
		SetText("\u041d\u043e\u0432\u044b\u0439 \u0440\u0435\u043a\u043e\u0440\u0434!");
		_LabelText.SetCenterCoefAtParent(0.5f, 0.3f);

		//Очки
		Label points = new Label("" + PlayerData.Get().GetStatistic(PlayerStatistics.BEST_SCORE), Fonts.FontAdvertSLarge, Colors.Orange);
		// The score is read once at construction, so it must already be stored in PlayerData
		// before this window is created.
		AddComponent(points);
		points.SetCenterCoefAtParent(0.5f, 0.45f);

		InitRatingPanel();

		_ButtonOk.SetText("\u0423\u0440\u0430!", Fonts.FontAdvertSmall, 0.5f, 0.5f, Colors.Yellow);
	}


	private void InitRatingPanel()
	{
		_PanelRating = new PanelRating();
		AddComponent(_PanelRating);
		_PanelRating.SetStarSizeRelative(0.18f);
		// The star count comes from player statistic 5, and the stars appear at once without
		// animation.
		_PanelRating.SetNumStars(PlayerData.Get().GetStatistic(5));
		_PanelRating.ShowStarsImmediately();
		_PanelRating.SetCenterCoefAtParent(0.5f, 0.7f);

		// Replaces the x set above with one based on GetCurrentWidth; for example, a window width
		// of 400 and a current width of 100 give x 150.
		_PanelRating.SetX(GetW() / 2.0f - _PanelRating.GetCurrentWidth() / 2.0f);
	}
}
