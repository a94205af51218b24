/*
 * Shows a four-week calendar window: a panel holds seven weekday headings and a 7×4 grid of day
 * frames dated from today onward, with a month title, two arrow buttons and OK. The constructor
 * builds the panel first because the labels and frames are its children and the frames take their
 * width from it. Dates are filled row by row from the current weekday, rolling into the next month
 * once the day passes the month's length, and only then does each frame load its event. Each
 * frame, UpdateWindow polls the buttons: OK starts the disappearing state and the arrows call
 * PrevMonth and NextMonth.
 */
package com.dalvatix.eatandrun.gui.windows;

import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.client.game_events.GameEventType;
import com.dalvatix.eatandrun.gui.DayFrame;
import com.dalvatix.eatandrun.gui.buttons.Button;
import com.dalvatix.eatandrun.gui.labels.Label;
import com.dalvatix.eatandrun.gui.panels.Panel;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.TextureInterfaceCalendar;
import com.dalvatix.eatandrun.resources.Vocab;

import java.util.Calendar;

public class WindowEvents extends WindowScaling
{
    //Сетка дней
    private static final int DAY_COLS = 7;
    /**
     * Seven columns by four rows gives 28 cells, the current week plus the three after it.
     */
    private static final int DAY_ROWS = 4;

    //Элементы интерфейса
    private Button _ButtonLeft, _ButtonRight;
    private Label _MonthLabel;
    private Label[] _DayLabels;
    private Panel _PanelDaysBorder;

    //Дни
    private DayFrame[][] _DayFrames;

    public WindowEvents()
    {
        super(0.7f, 0.8f, 102);

        InitPanels();
        InitDayFrames();
        InitButtons();
        InitLabels();
        InitStrip("События", 0.8f, 0.5f, 0.03f);
    }

    private void InitLabels()
    {
        //Названия дней недели
        _DayLabels = new Label[DAY_COLS];
        for(int i = 0; i < DAY_COLS; i++)
        {
            _DayLabels[i] = new Label(Vocab.TextDaysOfWeek[i], Fonts.FontVrindaMed, Colors.Yellow);
            _PanelDaysBorder.AddComponent(_DayLabels[i]);
            // The x coefficient i/7 + 1/14 is the centre of column i, e.g. 0.0714 for column 0 and
            // 0.9286 for column 6.
            _DayLabels[i].SetCenterCoefAtParent(i / (float)DAY_COLS + 1f/14f, 0.04f);
        }

        //Название месяца
        _MonthLabel = new Label(Vocab.TextMonths[PlayerData.Get().GetMonth()], Fonts.FontVrindaMed, Colors.Yellow);
        // The title's month index is read from PlayerData, not from the Calendar used to date the
        // grid.
        AddComponent(_MonthLabel);
        _MonthLabel.SetCenterCoefAtParent(0.5f, 0.93f);
    }

    private void InitButtons()
    {
        InitButtonOk(0.45f, 0.87f, 0.975f);
        _ButtonLeft = new Button(this, TextureInterfaceCalendar.TexLeftArrow, 0.04f, 0.42f, 0.93f);
        _ButtonRight = new Button(this, TextureInterfaceCalendar.TexRightArrow, 0.04f, 0.58f, 0.93f);
    }

    private void InitDayFrames()
    {
        Calendar calendar = Calendar.getInstance();
        // DAY_OF_WEEK runs Sunday=1 to Saturday=7, so subtracting 2 puts Monday in column 0 and
        // Sunday's -1 wraps to 6; e.g. Wednesday (4) gives 2, so the first two cells of row 0 stay
        // blank.
        int weekDayBegin = calendar.get(Calendar.DAY_OF_WEEK) - 2; if(weekDayBegin == -1) weekDayBegin = 6;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);

        //Создание каждого дня
        _DayFrames = new DayFrame[DAY_COLS][DAY_ROWS];
        for(int row = 0; row < DAY_ROWS; row++)
        {
            for(int col = 0; col < DAY_COLS; col++)
            {
                // Every cell is one seventh of the panel width and is created even when it will
                // stay blank.
                _DayFrames[col][row] = new DayFrame(GameEventType.TYPE_NONE, _PanelDaysBorder.GetW() / (float)DAY_COLS);
                _PanelDaysBorder.AddComponent(_DayFrames[col][row]);
                // Columns step by 0.14142857 after a 0.0075 margin (column 6 centres at 0.9268);
                // rows step by 0.23 after 0.075 (row 3 centres at 0.88).
                _DayFrames[col][row].SetCenterCoefAtParent(0.0075f + 0.14142857f*(col + 0.5f), 0.075f + 0.23f*(row + 0.5f));

                //Первая неделя начинается с текущего дня недели
                if(row == 0 && col < weekDayBegin)
                {
                    // A skipped cell gets no date and does not advance the day counter, but still
                    // has InitEvent called later.
                    continue;
                }
                else
                {
                    _DayFrames[col][row].SetDate(calendar.get(Calendar.YEAR), month, day);

                    //Следующий день
                    day++;
                    // Example: today is the 30th of a 31-day month, so cells get 30 and 31, then
                    // 32 exceeds 31, the calendar moves one month and the day restarts at 1.
                    // getActualMaximum then measures the new month, and the add also carries the
                    // year past December.
                    if(day > calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                    {
                        calendar.add(Calendar.MONTH, 1);
                        month = calendar.get(Calendar.MONTH);
                        day = 1;
                    }
                }
            }
        }

        // Events load only after every cell has its date.
        InitEvents();
    }

    private void InitEvents()
    {
        //Вывод событий
        for(int row = 0; row < DAY_ROWS; row++)
        {
            for(int col = 0; col < DAY_COLS; col++)
            {
                _DayFrames[col][row].InitEvent();
            }
        }
    }

    private void InitPanels()
    {
        //Границы для дней
        _PanelDaysBorder = new Panel(13);
        AddComponent(_PanelDaysBorder);
        _PanelDaysBorder.ScaleToParentWidth(0.945f);
        _PanelDaysBorder.SetCenterCoefAtParent(0.5f, 0.5f);
    }

    @Override
    protected void UpdateWindow()
    {
        // Checked every frame; more than one button can act in the same frame.
        if(_ButtonOk.IsPressed())
            SetState(STATE_DISAPPEARING);
        if(_ButtonLeft.IsPressed())
            PrevMonth();
        if(_ButtonRight.IsPressed())
            NextMonth();
    }

    private void PrevMonth()
    {

    }

    private void NextMonth()
    {

    }
}
