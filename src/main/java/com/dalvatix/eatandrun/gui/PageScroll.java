package com.dalvatix.eatandrun.gui;

import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.gui.buttons.Button;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;

import java.util.ArrayList;

/**
 * Прокручиваемая по страницам панель с кнопками.
 */
public class PageScroll extends ComponentObject {

    //Кнопки страниц
    private Button _ButtonRight;
    private Button _ButtonLeft;

    //Страница, в которую добавляем элементы
    private ComponentObject _CurrentAddingPage;
    //Страницы
    private ArrayList<ComponentObject> _Pages = new ArrayList<>();
    //Текущая страница
    private ComponentObject _CurrentPage = null;
    //Номер текущей страницы
    private int _CurrentPageNum = 0;

    public PageScroll(float w, float h)
    {
       SetSize(w,h);
       InitButtons();
    }

    //Создаёт новую страницу и устанавливает её в качестве текущей для добавления элементов.
    public void NewPage()
    {
        _CurrentAddingPage = new ComponentObject();
        _CurrentAddingPage.SetSize(GetW(), GetH());
        AddPage(_CurrentAddingPage);
    }

    //Добавляет объект на текущую страницу.
    public void AddToPage(ComponentObject object)
    {
        // Throws if NewPage was never called, because _CurrentAddingPage is still null.
        _CurrentAddingPage.AddComponent(object);
    }

    //Проверяет, находится ли объект на странице, в которую добавляются элементы.
    @Override
    public boolean ContainComponent(ComponentObject component) { return _CurrentAddingPage.ContainComponent(component); }

    //Кастомный вызов обновления чайлдов PageScroll
    @Override
    protected void UpdateChilds()
    {
        // With no page set, the buttons are not updated either, so paging cannot start.
        if(_CurrentPage==null) return;

        //Обновляем кнопки
        _ButtonLeft.Update(); _ButtonRight.Update();

        //Обновляем текущую страницу
        for (ComponentObject child:_CurrentPage.GetChilds()) child.Update();
    }

    @Override
    public void Update()
    {
        //Обновляем элементы
        UpdateChilds();

        //Проверяем кнопки
        //Если тыкнули влево и текущая страница не первая
        if(_ButtonLeft.IsPressed() && _CurrentPageNum>0)
        {
            // Both checks run in the same frame, but the bounds keep the page number within the
            // list.
            SetPage(_CurrentPageNum-1);
        }
        //Если тыкнули вправо и текущая страница не последняя
        if(_ButtonRight.IsPressed() && _CurrentPageNum<_Pages.size()-1)
        {
            SetPage(_CurrentPageNum+1);
        }

    }

    //Очищает все страницы
    public void Clear()
    {
        // No page is shown until the next NewPage, which becomes the first page again.
        RemoveComponent(_CurrentPage);
        _Pages.clear();
        _CurrentPage = null;
        _CurrentPageNum = 0;
    }

    //Add page. Add it to array and set page, if its first
    private void AddPage(ComponentObject page)
    {
        //Add page to array
        _Pages.add(page);

        //If its first
        if(_Pages.size()==1) SetPage(0);
    }

    //Set targeted page. Add it to childs
    public void SetPage(int pageNum)
    {
        //Remember page num
        _CurrentPageNum = pageNum;

        //Remove current page from scroll
        RemoveComponent(_CurrentPage);

        //Get page
        _CurrentPage = _Pages.get(pageNum);

        //Add page to scroll
        AddComponent(_CurrentPage);
        // Centered each time it is shown, since it is re-attached to the scroll.
        _CurrentPage.SetCenterCoefAtParent(0.5f, 0.5f);
    }

    //Инициализирует кнопки сдвигов влево и вправо
    private void InitButtons()
    {
        //Кнопка для сдвига влево
        _ButtonLeft = new Button(this, TextureInterfaceElements.TexButtonLeft, 0.06f, 0f, 0.5f);
        //Кнопка для сдвига вправо
        _ButtonRight = new Button(this, TextureInterfaceElements.TexButtonRight, 0.06f, 1f, 0.5f);
    }

    //Возвращает страницу для добавления элементов. Обновляется при каждом вызове NewPage
    public ComponentObject GetPage()
    {
        return _CurrentAddingPage;
    }

    //Возвращает текущую страницу.
    public ComponentObject GetCurrentPage()
    {
        return _CurrentPage;
    }
}
