/*
 * Shows six crystal packs in a 3-by-2 grid, each an ItemShopFrame with a price, a crystal count
 * and a product id string, plus an OK button that closes the window.
 */
package com.dalvatix.eatandrun.gui.windows;

import com.dalvatix.eatandrun.gui.shop.ItemShopFrame;

import java.util.ArrayList;

public class WindowCrystalShop extends WindowFalling {

    private ArrayList<ItemShopFrame> _Crystals;

    public WindowCrystalShop(){
        super(0.55f, 0.65f, 101);

        _Crystals = new ArrayList<>();

        InitStrip("Магазин Кристаллов", 1.25f, 0.5f, -0.03f);
        InitCrystalShopFrames();
        InitButtonOk(0.5f, 0.82f, 0.98f);
    }

    @Override
    protected void UpdateWindow() {
        if(_ButtonOk.IsPressed()){
            SetState(STATE_DISAPPEARING);
        }
    }

    private void InitCrystalShopFrames(){

        int tPrice;
        int tNum;
        float tW = 0.28f;
        String tInApp;

        for (int i=0; i<6; i++){

            // The values are reset on each pass, so an index outside 0 to 5 would get price 0,
            // count 0 and an empty id.
            tPrice = 0;
            tNum = 0;
            tInApp = "";

            switch (i){

                case 0:
                    // Prices step through 1, 3, 5, 10, 30 and 50, with counts of 10, 32, 55, 115,
                    // 355 and 615.
                    tPrice = 1;
                    tNum = 10;
                    tInApp = "crystal_1_dollar";
                    break;

                case 1:
                    tPrice = 3;
                    tNum = 32;
                    tInApp = "crystal_3_dollar";
                    break;

                case 2:
                    tPrice = 5;
                    tNum = 55;
                    tInApp = "crystal_5_dollar";

                    break;

                case 3:
                    tPrice = 10;
                    tNum = 115;
                    tInApp = "crystal_10_dollar";
                    break;

                case 4:
                    tPrice = 30;
                    tNum = 355;
                    tInApp = "crystal_30_dollar";
                    break;

                case 5:
                    tPrice = 50;
                    tNum = 615;
                    tInApp = "crystal_50_dollar";

                    break;
            }


            ItemShopFrame tItemShopFrame = new ItemShopFrame(this, tW, 3, 2, tPrice, tNum);
            tItemShopFrame.SetInApp(tInApp);
            // Columns sit at x 0.2, 0.5 and 0.8 from i % 3, and the first three frames take the
            // upper row, so i = 4 is centred at (0.5, 0.68).
            tItemShopFrame.SetCenterCoefAtParent(0.2f + 0.3f*(i%3), (i<3) ? 0.28f : 0.68f);
            _Crystals.add(tItemShopFrame);
        }
    }
}
