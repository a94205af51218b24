package com.dalvatix.eatandrun.gui;

import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.client.game_events.GameEvent;
import com.dalvatix.eatandrun.client.game_events.GameEventType;
import com.dalvatix.eatandrun.gui.buttons.Button;
import com.dalvatix.eatandrun.gui.labels.Label;
import com.dalvatix.eatandrun.gui.windows.Window;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.TextureInterfaceCalendar;
import com.dalvatix.eatandrun.resources.TextureItems;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Calendar;

/**
 * Класс фрейма для дня календаря.
 */
public class DayFrame extends Button {
    //Дата дня
    private int _Year, _Month, _Day;
    //Число, определяющее тип события
    private int _EventType;

    //Надпись с числом дня
    private Label _LabelDay = null;
    //Картинка события
    private ComponentObject _EventImage = null;

    //Конструктор фрейма дня
    public DayFrame(int eventType, float width)
    {
        //Присваиваем тип события
        _EventType = eventType;
        //Устанавливаем текстуру фрейма
        SetDayFrameTexture();
        //Выставляем размеры, сохраняя пропорции текстуры
        SetSize(width, (GetTexture().getRegionHeight()* width)/GetTexture().getRegionWidth());
    }

    //Присваивает дату фрейму дня
    public void SetDate(int year, int month, int day)
    {
        //Присваиваем дату
        _Day = day;
        // The label is created or updated right after the date is set, so the day number shown is
        // always the current _Day.
        _Year = year;
        _Month = month;

        InitDayLabel();
    }

    //Присваивает фрейму дня сегодняшнюю дату
    public void InitCurrentDate()
    {
        // Calendar.MONTH is zero-based, so January is passed as 0.
        SetDate(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }

    //Возвращает год
    public int GetYear()
    {
        return _Year;
    }

    //Возвращает номер месяца
    public int GetMonth()
    {
        return _Month;
    }

    //Возвращает число дня месяца
    public int GetDay()
    {
        return _Day;
    }

    @Override
    public void Update()
    {
        super.Update();

        //Если нажат
        if(IsPressed()) ShowDayInformation();
    }

    /**
     * Показывает информацию о событии.
     */
    private void ShowDayInformation()
    {
        //Если события нет - не показываем.
        if(_EventType==GameEventType.TYPE_NONE) return;

        //Добавляем окно с описанием события
        WindowGui.Get().AddWindow(Window.WINDOW_TEXT, GameEvent.GetGameEventDescription(_EventType));
    }

    /**
     * Создаёт (если нужно), устанавливает размер и отображает число дня
     */
    private void InitDayLabel()
    {
        //Создаём надпись
        if(_LabelDay==null)
        {
            // Created once; its position uses the frame size at that moment and is not updated if
            // the frame is resized.
            _LabelDay = new Label(""+_Day, Fonts.FontAdvertSMed, Colors.Yellow);
            //Добавляем надпись на кнопку
            AddComponent(_LabelDay);
            //Устанавливаем координаты
            _LabelDay.SetX(GetW()*0.05f);
            // Later calls change only the text, keeping the first position.
            _LabelDay.SetY(GetH()*0.025f);
        }
        else _LabelDay.SetText(""+_Day);
    }

    /**
     * Возвращает тип события на фрейме дня.
     */
    public int GetEventType()
    {
        return _EventType;
    }

    /**
     * Устанавливает тип события на фрейме. Изменяет текстуры.
     */
    public void SetEvent(int eventType)
    {
        _EventType = eventType;

        //Обновляем текстуру фрейма дня
        SetDayFrameTexture();
        //Обновляем текстуру события
        SetEventTexture();
    }

    /**
     * Устанавливает текстуру события.
     */
    private void SetEventTexture()
    {
        //Текстура события
        TextureRegion texEvent = null;

        //В зависимости от типа устанавливаем нужную текстуру
        switch (_EventType)
        {
            //Двойной опыт
            case GameEventType.TYPE_HOLIDAY_BONUS_EXP:
                texEvent = TextureItems.TexDoubleExpShine;
                break;
        }

        //Убираем прежнюю картинку события
        if(_EventImage!=null) RemoveComponent(_EventImage);
        _EventImage = null;

        //Если нужно картинку события на фрейм добавить
        if(texEvent!=null)
        {
            //Создаём текстуру
            _EventImage = new ComponentObject();
            //Добавляем к кнопке
            AddComponent(_EventImage);
            //Присваиваем текстуру
            _EventImage.SetTexture(texEvent);
            // Scaled to 0.8 of the frame's square and centered.
            _EventImage.ScaleToSquareParentCoef(0.8f);
            _EventImage.SetCenterCoefAtParent(0.5f, 0.5f);
        }
    }

    /**
     * Устанавливает текстуру фрейма.
     */
    private void SetDayFrameTexture()
    {
        switch (_EventType)
        {
            case GameEventType.TYPE_NONE:
                SetTexture(TextureInterfaceCalendar.TexDayBorderBlue);
                break;
            case GameEventType.TYPE_HOLIDAY_BONUS_EXP:
                SetTexture(TextureInterfaceCalendar.TexDayBorderOrange);
                break;
            // Unknown event types keep whatever texture the frame already has.
            default:
                break;
        }
    }

    //Инициализирует тип события, исходя из даты
    public void InitEvent()
    {
        // Needs SetDate or InitCurrentDate to run first; otherwise the date fields are zero.
        SetEvent(GameEvent.GetGameEventType(_Year, _Month, _Day));
    }
}
