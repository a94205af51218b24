/*
 * Shows a statistics window: a bordered panel holding nine rows, each pairing a parameter label
 * with a value label. InitPanels creates the rows with blank labels, InitPlayerStats fills them
 * from PlayerData by row index, and InitStatisticsState then attaches them to the border panel. A
 * row with no case in InitPlayerStats keeps its blank text.
 */
package com.dalvatix.eatandrun.gui.windows;

import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.client.PlayerStatistics;
import com.dalvatix.eatandrun.gui.labels.Label;
import com.dalvatix.eatandrun.gui.panels.Panel;
import com.dalvatix.eatandrun.gui.panels.PanelParam;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;

import java.util.ArrayList;

public class WindowRank extends WindowFalling
{
	private Panel _PanelBorder;
	/**
	 * The rows are kept in top-to-bottom order, and InitPlayerStats uses the list index to choose
	 * the statistic each row shows.
	 */
	private ArrayList<PanelParam> _StatsPanels = new ArrayList<PanelParam>();

	public WindowRank()
	{
		super(0.8f, 0.8f, 101);

		InitButtons();
		InitPanels();
		InitStatisticsState();
		InitStrip("Статистика", 0.75f, 0.5f, -0.02f);
	}

	private void InitStatisticsState()
	{
		for(PanelParam panel : _StatsPanels)
		{
			_PanelBorder.AddComponent(panel);
		}
	}

	private void InitPanels()
	{
		_PanelBorder = new Panel(24);
		AddComponent(_PanelBorder);
		_PanelBorder.SetSizeCoefRelative(0.9f, 0.7f);
		_PanelBorder.SetCenterCoefAtParent(0.5f, 0.5f);

		for(int i = 0; i < 9; i++)
		{
			// Even rows use panel kind 22 and odd rows kind 23, so the two row styles alternate.
			PanelParam panel = new PanelParam((i%2 == 0 ? 22 : 23));
			// The parent is set here for sizing and placement, but the row is added to the border
			// panel only later, in InitStatisticsState.
			panel.SetParent(_PanelBorder);
			panel.SetSizeCoefRelative(0.98f, 0.09f);
			// Row centres step by 0.1 from 0.13 to 0.93 with a height of 0.09, which leaves a
			// small gap between rows.
			panel.SetCenterCoefAtParent(0.5f, 0.13f + i*0.1f);
			// Blank labels give every row a parameter label and a value label, including the rows
			// InitPlayerStats skips.
			InitStatPanel(panel, "", "");
			_StatsPanels.add(panel);
		}

		InitPlayerStats();
	}

	private void InitPlayerStats()
	{
		for(int i = 0; i < _StatsPanels.size(); i++)
		{
			PanelParam panel = _StatsPanels.get(i);
			switch(i)
			{
				case 0:
					InitStatPanel(panel, "Лучший Результат", PlayerData.Get().GetStatistic(PlayerStatistics.BEST_SCORE));
					break;

				case 1:
					InitStatPanel(panel, "Длиннейшая Дистанция", PlayerData.Get().GetStatistic(PlayerStatistics.LONGEST_DISTANCE));
					break;

				case 2:
					InitStatPanel(panel, "Съедено Печенек", PlayerData.Get().GetStatistic(PlayerStatistics.TOTAL_COOKIES));
					break;

				case 3:
					InitStatPanel(panel, "Повержено Врагов", PlayerData.Get().GetStatistic(PlayerStatistics.TOTAL_KILLED_MONSTERS));
					break;

				case 4:
					InitStatPanel(panel, "Тройных Прыжков", PlayerData.Get().GetStatistic(PlayerStatistics.TOTAL_TRIPLE_JUMPS));
					break;

				case 5:
					InitStatPanel(panel, "Достижения", 0);
					break;

				case 8: //last panel
					InitStatPanel(panel, "Всего Сыграно", GetTimePlayedString());
					break;
			}
		}
	}

	private String GetTimePlayedString()
	{
		// Statistics 6, 7 and 8 are seconds, minutes and hours; hours count into the minutes, and
		// both are zero-padded to two digits, for example 5 min 7 s gives "05:07".
		int seconds = PlayerData.Get().GetStatistic(PlayerStatistics.TOTAL_SECONDS_PLAYED);
		int minutes = PlayerData.Get().GetStatistic(PlayerStatistics.TOTAL_MINUTES_PLAYED) + 60*PlayerData.Get().GetStatistic(PlayerStatistics.TOTAL_HOURS_PLAYED);

		// Values of 10 or more are printed as they are, so minutes have no cap: 2 h 3 min gives 3
		// + 120 = 123, shown as "123:".
		String playedString = (minutes < 10 ? "0" + minutes : minutes) + ":";
			   playedString += (seconds < 10 ? "0" + seconds : seconds);

		return playedString;
	}

	private void InitStatPanel(PanelParam panel, String parameter, String value)
	{
		panel.SetLabelParameter(new Label(parameter, Fonts.FontVrindaMed, Colors.Orange));
		panel.SetLabelValue(new Label(value, Fonts.FontVrindaMed, Colors.Orange));
	}

	/**
	 * The int overload converts the value with Integer.toString; the String overload above serves
	 * the time played and the blank rows.
	 */
	private void InitStatPanel(PanelParam panel, String parameter, int value)
	{
		panel.SetLabelParameter(new Label(parameter, Fonts.FontVrindaMed, Colors.Orange));
		panel.SetLabelValue(new Label(Integer.toString(value), Fonts.FontVrindaMed, Colors.Orange));
	}

	private void InitButtons()
	{
		InitButtonOk(0.35f, 0.82f, 0.98f);

	}

	protected void UpdateWindow()
	{
		if(_ButtonOk.IsPressed())
		{
			SetState(STATE_DISAPPEARING);
		}
	}
}
