/*
 * Shows the player's friends in a vertical scroll list with an invite button and OK. InitFriends
 * builds one PanelFriend per entry in PlayerData's friend list and can be called again to rebuild
 * the list. UpdateWindow routes to UpdateButtons, which checks invite, then OK, then each visible
 * panel's gift button. Sending a gift adds a coin mail to the player's own mail and opens a text
 * window; the members are protected so a subclass can reuse the list and replace the button
 * handling.
 */
package com.dalvatix.eatandrun.gui.windows;

import com.dalvatix.eatandrun.client.FriendData;
import com.dalvatix.eatandrun.client.Mail;
import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.game.ItemType;
import com.dalvatix.eatandrun.gui.ScrollElements;
import com.dalvatix.eatandrun.gui.WindowGui;
import com.dalvatix.eatandrun.gui.buttons.Button;
import com.dalvatix.eatandrun.gui.panels.PanelFriend;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;
import com.dalvatix.eatandrun.resources.Vocab;

import java.util.ArrayList;

public class WindowFriends extends WindowScaling
{
    //Кнопки
    protected Button _ButtonAddFriend;

    //Элементы друзей
    protected ScrollElements _FriendsScroll;

    public WindowFriends()
    {
        super(0.6f, 0.7f, 101);

        InitStrip("Друзья", 1.25f, 0.5f, -0.02f);
        InitButtons();
        InitFriends();
    }

    private void InitButtons()
    {
        InitButtonOk(0.5f, 0.82f, 0.98f);
        InitButtonAddFriend();
    }

    private void InitButtonAddFriend()
    {
        _ButtonAddFriend = new Button(this, TextureInterfaceElements.TexButtonDarkBlue, 0.44f, 0.3f, 0.8f);
        _ButtonAddFriend.SetText("+ Пригласить Друга", Fonts.FontAdvertSmall, 0.5f, 0.5f, Colors.Yellow);
    }

    protected void InitFriends()
    {
        //Удаление прошлой версии
        if(_FriendsScroll != null)
            RemoveComponent(_FriendsScroll);

        //Создание списка
        _FriendsScroll = new ScrollElements(this, 3, 0.85f, 0.69f, ScrollElements.TYPE_VERTICAL);
        _FriendsScroll.SetCenterCoefAtParent(0.5f, 0.5f);

        //Панели друзей
        ArrayList<FriendData> friends = PlayerData.Get().GetFriends();
        // An empty friend list leaves an empty scroll.
        for(int i = 0; i < friends.size(); i++)
        {
            PanelFriend panelFriend = new PanelFriend(_FriendsScroll, friends.get(i));
            _FriendsScroll.AddElement(panelFriend);
        }

        //Обновление
        _FriendsScroll.RefreshElements();
    }

    @Override
    protected void UpdateWindow()
    {
        UpdateButtons();
    }

    protected void UpdateButtons()
    {
        // An invite press ends this frame's handling, so OK and the gift buttons are not checked
        // in that frame.
        if(_ButtonAddFriend.IsPressed())
            return;
        if(_ButtonOk.IsPressed())
            SetState(STATE_DISAPPEARING);
        UpdateFriendsButtons();
    }

    protected void UpdateFriendsButtons()
    {
        // Only the active elements are checked; the cast holds because InitFriends adds nothing
        // but PanelFriend.
        for(int i = 0; i < _FriendsScroll.GetActiveElements().size(); i++)
        {
            PanelFriend panelFriend = (PanelFriend)_FriendsScroll.GetActiveElements().get(i);

            //Отправка подарка
            if(panelFriend.IsGiftPressed())
                SendGift(panelFriend.GetFriendData());
        }
    }

    protected void SendGift(FriendData friendData)
    {
        //Письмо с подарком
        PlayerData.Get().AddMail(new Mail("", "Подарок от Анимуса", ItemType.ITEM_TYPE_COIN, 500));
        // The mail carries 500 coins of ITEM_TYPE_COIN, and the text window receives
        // Vocab.TextGiftSent as its parameter.
        WindowGui.Get().AddWindow(WINDOW_TEXT, Vocab.TextGiftSent);
    }
}
