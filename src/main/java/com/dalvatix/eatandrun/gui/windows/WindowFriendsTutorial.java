/*
 * Wraps the friends window in a guided sequence: add a virtual friend, send that friend a gift,
 * then close. A semi-transparent fade covers the window, and SetChildAtFront lifts only the
 * control for the current step above it. The inherited UpdateButtons is emptied so that
 * UpdateTutorialState handles all input. The tutorial text window opens on the first Update rather
 * than in the constructor.
 */
package com.dalvatix.eatandrun.gui.windows;

import com.dalvatix.eatandrun.client.FriendData;
import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.client.avatars.VirtualFriendAvatar;
import com.dalvatix.eatandrun.gui.WindowGui;
import com.dalvatix.eatandrun.gui.panels.PanelFriend;
import com.dalvatix.eatandrun.gui.windows.bundles.BundleTutorial;
import com.dalvatix.eatandrun.gui.windows.elements.Fade;

public class WindowFriendsTutorial extends WindowFriends
{
    private static final int STATE_ADD_FRIEND = 0;
    private static final int STATE_GIFT = 1;
    private static final int STATE_CLOSE = 2;
    private int _State = STATE_ADD_FRIEND;

    private Fade _Fade;

    private boolean _HelperInitialized = false;

    public WindowFriendsTutorial()
    {
        // The implicit super() has already built the buttons and the friend list, so they exist
        // here.
        InitFade();
        InitStateAddFriend();
    }

    private void InitHelper()
    {
        WindowGui.Get().AddWindow(WINDOW_TUTORIAL, new BundleTutorial("Here you can add your friends, and every day send gifts and receive gifts from them!",
                "Follow the instructions and add a virtual friend, Animus, which you can send a gift once a day, to which he will answer you with a gift too!"));
    }

    @Override
    public void Update()
    {
        // The base update runs first, then the one-time helper and the tutorial step.
        super.Update();

        //Помощь
        if(!_HelperInitialized)
        {
            // The flag makes the tutorial window open only once.
            InitHelper();
            _HelperInitialized = true;
        }

        UpdateTutorialState();
    }

    private void UpdateTutorialState()
    {
        switch(_State)
        {
            case STATE_ADD_FRIEND:
                if(_ButtonAddFriend.IsPressed())
                {
                    // The friend must be added before InitStateGift, because adding rebuilds
                    // _FriendsScroll and the newly built list is the one that has to be raised
                    // above the fade.
                    AddVirtualFriend();
                    InitStateGift();
                }
                break;

            case STATE_GIFT:
                UpdateFriendsButtons();
                break;

            case STATE_CLOSE:
                if(_ButtonOk.IsPressed())
                {
                    SetState(STATE_DISAPPEARING);
                    // The dimming is cleared as the window leaves.
                    _Fade.SetAlpha(0f);
                }
                break;
        }
    }

    private void AddVirtualFriend()
    {
        // The friend is appended directly to the list returned by GetFriends, and the scroll is
        // then rebuilt from it.
        PlayerData.Get().GetFriends().add(new FriendData("Анимус", new VirtualFriendAvatar()));
        InitFriends();
    }

    @Override
    protected void UpdateFriendsButtons()
    {
        for(int i = 0; i < _FriendsScroll.GetActiveElements().size(); i++)
        {
            PanelFriend panelFriend = (PanelFriend)_FriendsScroll.GetActiveElements().get(i);

            //Отправка подарка
            if(panelFriend.IsGiftPressed())
            {
                SendGift(panelFriend.GetFriendData());
                // Unlike the base version, a gift press also advances the tutorial to the closing
                // step.
                InitStateClose();
            }
        }
    }

    private void InitFade()
    {
        _Fade = new Fade();
        // A 0.4 alpha dim; it is added after every inherited component, so it starts on top of all
        // of them.
        _Fade.SetAlpha(0.4f);
        AddComponent(_Fade);
        // Offsetting by the window's own negative position puts the fade's corner at the origin
        // the window itself is measured from.
        _Fade.SetPosition(-GetX(), -GetY());
    }

    private void InitStateAddFriend()
    {
        _State = STATE_ADD_FRIEND;
        // In the first step only the invite button is lifted above the fade.
        SetChildAtFront(_ButtonAddFriend);
    }

    private void InitStateClose()
    {
        _State = STATE_CLOSE;
        SetChildAtFront(_Fade);
        // The fade is raised first and OK after it, so OK ends up above the fade.
        SetChildAtFront(_ButtonOk);
    }

    private void InitStateGift()
    {
        _State = STATE_GIFT;
        SetChildAtFront(_Fade);
        SetChildAtFront(_FriendsScroll);
    }

    //Кнопки обрабатываются по состояниям обучения
    @Override
    protected void UpdateButtons()
    {

    }
}
