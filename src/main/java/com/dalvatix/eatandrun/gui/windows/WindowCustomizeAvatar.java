/*
 * Lets the player pick an avatar frame and an avatar image. Three frame buttons and a horizontal
 * AvatarScroll of available types each carry an int in their data. A press writes that id into the
 * player's Avatar through SetFrameId or SetImageId and rebuilds the preview. The active frame is
 * drawn larger than the others, and the frame buttons are re-centred after each resize. The
 * constructor reads the avatar before building the frames, because the starting active frame is
 * found by matching the avatar's frame texture.
 */
package com.dalvatix.eatandrun.gui.windows;

import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.client.avatars.Avatar;
import com.dalvatix.eatandrun.game.cards.CardFrame;
import com.dalvatix.eatandrun.game.cards.CardType;
import com.dalvatix.eatandrun.gui.AvatarScroll;
import com.dalvatix.eatandrun.gui.ScrollElements;
import com.dalvatix.eatandrun.gui.buttons.Button;
import com.dalvatix.eatandrun.gui.buttons.DataButton;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;

public class WindowCustomizeAvatar extends WindowScaling {

    private static final float SELECTED_FRAME_SCALE_COEF = 0.145f;
    private static final float UNSELECTED_FRAME_SCALE_COEF = 0.125f;

    private ArrayList<DataButton> _FrameButtons;
    private Button _ActiveFrame;
    private ComponentObject _AvatarView;
    private AvatarScroll _AvatarScroll;

    private Avatar _PlayerAvatar;

    public WindowCustomizeAvatar(){
        super(0.6f, 0.5f, 101);

        _FrameButtons = new ArrayList<>();
        _PlayerAvatar = PlayerData.Get().GetAvatar();

        InitStrip("Аватар", 1.25f, 0.5f, 0.0f);
        InitButtonOk(0.6f, 0.85f, 0.95f);
        InitAvatarFrames();
        InitAvatarScroll();

        UpdateFrameScaleCoefficients();
        UpdateAvatarView();
    }

    private void InitAvatarScroll(){

        ArrayList<Integer> tAvailableTypes = PlayerData.Get().GetAvailableAvatarTypes();

        //ширина прокрутки зависит от количества доступных типов
        float tWidthCoef = 0.375f;

        if(tAvailableTypes.size() == 1){
            tWidthCoef = 0.125f;
        }

        if(tAvailableTypes.size() == 2){
            tWidthCoef = 0.25f;
        }

        _AvatarScroll = new AvatarScroll(this, 3, tWidthCoef, 0.25f, ScrollElements.TYPE_HORIZONTAL);

        for(int i=0; i<tAvailableTypes.size(); i++){
            DataButton tButton = new DataButton();
            tButton.SetParent(_AvatarScroll);
            tButton.SetTexture(CardType.GetCardTypeTexture(tAvailableTypes.get(i)));
            // Each button is a square with its side equal to the scroll height. Its data is the
            // type id that UpdateImageButtons later uses as the image id.
            tButton.ScaleToSquare(_AvatarScroll.GetH());
            tButton.SetData(tAvailableTypes.get(i));
            _AvatarScroll.AddElement(tButton);
        }

        _AvatarScroll.SetCenterCoefAtParent(0.5f, 0.35f);
    }

    private void InitAvatarFrames(){

        for (int i=0; i<3; i++){
            DataButton tFrame = new DataButton();
            TextureRegion tTexture = CardFrame.GetAvatarFrame(i);
            tFrame.SetTexture(tTexture);
            tFrame.SetData(i);
            AddComponent(tFrame);
            tFrame.ScaleToParentWidth(UNSELECTED_FRAME_SCALE_COEF);
            _FrameButtons.add(tFrame);

            // Frames are matched by texture reference. If none matches, _ActiveFrame stays null
            // and all three frames keep the unselected size.
            if(_PlayerAvatar.GetFrame() == tTexture){
                _ActiveFrame = tFrame;
            }
        }

        UpdateFrameButtonsPositions();
    }

    private void UpdateFrameScaleCoefficients(){
        for (int i=0; i<_FrameButtons.size(); i++){
            if(_FrameButtons.get(i) == _ActiveFrame){
                // The selected frame scales to 0.145 of the window width, against 0.125 for the
                // others.
                _FrameButtons.get(i).ScaleToParentWidth(SELECTED_FRAME_SCALE_COEF);
            }
            else {
                _FrameButtons.get(i).ScaleToParentWidth(UNSELECTED_FRAME_SCALE_COEF);
            }
        }

        // Positions are set again after every rescale, so each frame is centred at x 0.35, 0.5 or
        // 0.65 using its new size.
        UpdateFrameButtonsPositions();
    }

    private void UpdateFrameButtonsPositions(){
        for (int i=0; i<_FrameButtons.size(); i++){
            _FrameButtons.get(i).SetCenterCoefAtParent(0.35f + 0.15f*i, 0.7f);
        }
    }

    private void UpdateAvatarView(){
        // The previous image is taken off before the new one is added.
        if(_AvatarView != null) RemoveComponent(_AvatarView);
        // The new image is 0.2 of the window width and centred at (0.15, 0.5), to the left of the
        // frames.
        _AvatarView = PlayerData.Get().GetAvatar().GetAvatarImage(GetW()*0.2f);
        AddComponent(_AvatarView);
        _AvatarView.SetCenterCoefAtParent(0.15f, 0.5f);
    }

    @Override
    protected void UpdateWindow() {
        if(_ButtonOk.IsPressed()){
            SetState(STATE_DISAPPEARING);
        }

        UpdateFrameButtons();
        UpdateImageButtons();
    }

    private void UpdateImageButtons(){
        for (ComponentObject tComp : _AvatarScroll.GetActiveElements()){
            // The cast holds because InitAvatarScroll adds only DataButtons to the scroll.
            DataButton tButton = (DataButton)tComp;
            if(tButton.IsPressed()){
                _PlayerAvatar.SetImageId((int)tButton.GetData());
                UpdateAvatarView();
            }
        }
    }

    private void UpdateFrameButtons(){

        for (DataButton tButton : _FrameButtons){
            if(tButton.IsPressed()){
                _ActiveFrame = tButton;
                _PlayerAvatar.SetFrameId((int)tButton.GetData());
                // Rescaling moves the enlargement to the pressed frame, and the preview is rebuilt
                // so that it shows the new frame.
                UpdateFrameScaleCoefficients();
                UpdateAvatarView();
            }
        }
    }
}
