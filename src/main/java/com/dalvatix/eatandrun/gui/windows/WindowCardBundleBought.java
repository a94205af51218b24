/*
 * Shows the face-down cards received after a bundle purchase, with a layout for 3, 5 or 7 cards.
 * SetParameters receives the count and picks one of three layout methods. Each method adds
 * HiddenCard children, each with a random number and a fixed type pattern, centred by fractions of
 * the window. The OK button only starts the disappearing state.
 */
package com.dalvatix.eatandrun.gui.windows;

import com.dalvatix.eatandrun.game.cards.HiddenCard;

public class WindowCardBundleBought extends WindowScaling {

    public WindowCardBundleBought(){
        super(0.8f, 0.7f, 101);

        InitStrip("Новые Карты", 1.1f, 0.5f, 0.02f);
        InitButtonOk(0.5f, 0.8f, 0.95f);
    }

    @Override
    protected void UpdateWindow() {
        if(_ButtonOk.IsPressed()){
            SetState(STATE_DISAPPEARING);
        }
    }

    @Override
    public void SetParameters(Object parameters) {
        // The parameter must be a boxed Integer, because any other object makes the cast throw. A
        // count other than 3, 5 or 7 adds no cards.
        int tCardsNum = (int)parameters;
        switch (tCardsNum){
            case 3:
                Init3Cards();
                break;

            case 5:
                Init5Cards();
                break;

            case 7:
                Init7Cards();
                break;
        }
    }

    //зависит от количества
    private void Init3Cards(){
        // The cards sit in one row at x 0.3, 0.5 and 0.7, all at y 0.425. Their types are 0, 1 and
        // 2 in that order, and each is 0.2 of the window width.
        for (int i=0; i<3; i++){
            //начальная позиция
            float tPosX = 0;
            int tType = 0;
            switch (i){
                case 0:
                    tPosX = 0.3f;
                    tType  = 0;
                    break;

                case 1:
                    tPosX = 0.5f;
                    tType = 1;
                    break;

                case 2:
                    tPosX = 0.7f;
                    tType = 2;
                    break;
            }

            // Math.random is in [0, 1), so the product stays below 37 and the floored number falls
            // in 0 to 36.
            int tCardNum = (int)Math.floor((Math.random()*37));
            float tCardW = GetW()*0.2f;
            HiddenCard tCard = new HiddenCard(tType, tCardNum, tCardW);
            AddComponent(tCard);
            // The card is added before it is centred, since its position is taken as a fraction of
            // the parent.
            tCard.SetCenterCoefAtParent(tPosX,0.425f);
        }
    }

    private void Init5Cards(){
        for (int i=0; i<5; i++){
            //начальная позиция
            float tPosY = 0.3f;
            // Five columns step by 0.1 from 0.3 to 0.7, and odd indices drop to the lower row, so
            // i = 3 lands at (0.6, 0.675).
            float tPosX = i*0.1f + 0.30f;

            if(i%2 != 0){
                tPosY = 0.675f;
            }
            int tType = 0;
            // Types run 0, 1, 2, 1, 0, symmetric about the middle card.
            switch (i){
                case 0:
                    tType  = 0;
                    break;

                case 1:
                    tType = 1;
                    break;

                case 2:
                    tType = 2;
                    break;

                case 3:
                    tType = 1;
                    break;


                case 4:
                    tType = 0;
                    break;
            }

            int tCardNum = (int)Math.floor((Math.random()*37));
            float tCardW = GetW()*0.15f;
            HiddenCard tCard = new HiddenCard(tType, tCardNum, tCardW);
            AddComponent(tCard);
            tCard.SetCenterCoefAtParent(tPosX, tPosY);
        }
    }

    private void Init7Cards(){
        // A spacing of 0.5/6, about 0.083, spreads seven cards evenly from x 0.25 to 0.75. Even
        // indices use the upper row at 0.3 and odd ones the lower row at 0.675, so i = 5 sits near
        // (0.667, 0.675).
        float tDistX = 0.5f / 6f;
        for (int i=0; i<7; i++){
            //начальная позиция
            float tPosY = 0.3f;
            float tPosX = 0.25f + tDistX*i;

            if(i%2 == 0){
                tPosY = 0.3f;
            }
            else {
                tPosY = 0.675f;
            }
            int tType = 0;
            switch (i){
                case 0:
                    tType  = 0;
                    break;

                case 1:
                    tType = 1;
                    break;

                case 2:
                    tType = 2;
                    break;

                case 3:
                    tType = 1;
                    break;


                case 4:
                    tType = 2;
                    break;

                case 5:
                    tType = 1;
                    break;

                case 6:
                    tType = 0;
                    break;
            }

            int tCardNum = (int)Math.floor((Math.random()*37));
            float tCardW = GetW()*0.15f;
            HiddenCard tCard = new HiddenCard(tType, tCardNum, tCardW);
            AddComponent(tCard);
            tCard.SetCenterCoefAtParent(tPosX, tPosY);
        }
    }
}
