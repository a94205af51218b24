/*
 * Shows the player's card collection one rarity tab at a time, inside a paged scroll on a panel.
 * InitPage pushes all three tab buttons behind the panel, clears the scroll and the card list,
 * then raises the chosen tab. It then fills pages with all 37 cards of that rarity, ten per page
 * in a 5-by-2 grid. Cards the player lacks are dimmed, and owned ones show their count from
 * PlayerData. The constructor must build the panel, then the scroll sized from it, then the
 * buttons, before loading the first page.
 */
package com.dalvatix.eatandrun.gui.windows;

import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.game.cards.Card;
import com.dalvatix.eatandrun.game.cards.CardData;
import com.dalvatix.eatandrun.gui.PageScroll;
import com.dalvatix.eatandrun.gui.WindowGui;
import com.dalvatix.eatandrun.gui.buttons.Button;
import com.dalvatix.eatandrun.gui.panels.Panel;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;

import java.util.ArrayList;

public class WindowCards extends WindowFalling {

    public static final int PAGE_BRONZE = 0;
    public static final int PAGE_SILVER = 1;
    public static final int PAGE_GOLD = 2;
    private int _CurrentPage = PAGE_BRONZE;

    private Panel _PanelCards;
    private PageScroll _PageScroll;
    private ArrayList<Card> _Cards = new ArrayList<>();

    private Button _ButtonBronze;
    private Button _ButtonSilver;
    private Button _ButtonGold;
    private Button _ButtonMoreCards;

    private static final float CARD_OFFSET_Y = 0.43f;
    private static final float CARD_OFFSET_X = 0.19f;
    private static final float CARD_START_X = 0.125f;
    private static final float CARD_START_Y = 0.28f;
    /**
     * The card width equals the column step, both 0.19 of the page width.
     */
    private static final float CARD_WIDTH_COEF = CARD_OFFSET_X;

    public WindowCards(){
        super(0.7f, 0.85f, 101);

        InitStrip("Коллекция", 0.8f, 0.5f, 0f);
        InitPanels();
        InitPageScroll();
        InitButtons();
        InitPage(PAGE_BRONZE);
    }

    private void InitPage(int p_page){
        // The scroll and _Cards are cleared first, so pressing the current tab again rebuilds the
        // page instead of adding duplicates.
        HideButtons();
        _PageScroll.Clear();
        _Cards.clear();
        _CurrentPage = p_page;

        switch (_CurrentPage){
            case PAGE_BRONZE:
                InitPageBronze();
                break;

            case PAGE_SILVER:
                InitPageSilver();
                break;

            case PAGE_GOLD:
                InitPageGold();
                break;
        }
    }

    private void AddCards(ArrayList<CardData> p_cardsData){

        int tSlot = 0; //слот в текущей странице

        for (int i=0; i<p_cardsData.size(); i++){
               //если у нас кончились слоты в текущей странице
            if(tSlot % 10 == 0){
                    //добавляем новую страницу
                _PageScroll.NewPage();
                tSlot = 0;
            }

            // The width is taken from the page currently being filled. The parent is set before
            // positioning, because placement is a fraction of that page.
            Card tCard = Card.GetCard(p_cardsData.get(i).GetRare(), p_cardsData.get(i).GetId(), _PageScroll.GetPage().GetW()*CARD_WIDTH_COEF);
            tCard.SetParent(_PageScroll.GetPage());

            // Cards the player does not own stay visible at 0.35 alpha and show no count.
            if(!PlayerData.Get().HaveCard(p_cardsData.get(i))){
                tCard.SetAlpha(0.35f);
            }
            else{
                tCard.SetNum(PlayerData.Get().GetNumOfCard(p_cardsData.get(i)));
            }

            SetPositionOfObjectInShop(tCard, tSlot);
            _Cards.add(tCard);
            _PageScroll.AddToPage(tCard);

            tSlot++;
        }
    }

    private ArrayList<CardData>GetCardsOfRare(int p_rare){

        ArrayList<CardData> tCardsData = new ArrayList<>();
        // Ids 0 to 36 give 37 entries per rarity, the same range that the bundle window draws
        // from.
        for (int t_id =0; t_id<37; t_id++){
            tCardsData.add(new CardData(p_rare, t_id));
        }

        return tCardsData;
    }

    private void InitPageGold(){
        SetChildAtFront(_ButtonGold);
        AddCards(GetCardsOfRare(2));
    }

    private void InitPageSilver(){
        SetChildAtFront(_ButtonSilver);
        AddCards(GetCardsOfRare(1));
    }

    private void InitPageBronze(){
        SetChildAtFront(_ButtonBronze);
        AddCards(GetCardsOfRare(0));
    }

    private void SetPositionOfObjectInShop(ComponentObject p_object, int p_slot){
        // The column is slot % 5 and the row is slot / 5 in integer division, so Math.floor
        // changes nothing here. Slot 7 gives column 2, row 1 and a centre of (0.505, 0.71).
        p_object.SetCenterCoefAtParent(CARD_START_X + CARD_OFFSET_X*(p_slot % 5), (float)(CARD_START_Y + Math.floor(p_slot/5)*CARD_OFFSET_Y));
    }

    private void InitPageScroll(){
        _PageScroll = new PageScroll(_PanelCards.GetW(), _PanelCards.GetH());
        _PanelCards.AddComponent(_PageScroll);
    }

    private void InitButtons(){
        InitButtonOk(0.45f, 0.82f, 0.95f);

        _ButtonBronze = new Button(this, TextureInterfaceElements.TexButtonShopCategory, 0.22f, 0.28f, 0.115f);
        _ButtonBronze.SetText("Бронза", Fonts.FontAdvertSLarge, 0.47f, 0.4f, Colors.BlueForGradient);

        _ButtonSilver = new Button(this, TextureInterfaceElements.TexButtonShopCategory, 0.22f, 0.5f, 0.115f);
        _ButtonSilver.SetText("Серебро", Fonts.FontAdvertSLarge, 0.47f, 0.4f, Colors.BlueForGradient);

        _ButtonGold = new Button(this, TextureInterfaceElements.TexButtonShopCategory, 0.22f, 0.72f, 0.115f);
        _ButtonGold.SetText("Золото", Fonts.FontAdvertSLarge, 0.47f, 0.4f, Colors.BlueForGradient);

        _ButtonMoreCards = new Button(this, TextureInterfaceElements.TexButtonDarkBlue, 0.375f, 0.235f, 0.905f);
        _ButtonMoreCards.SetText("Еще Карты", Fonts.FontAdvertSLarge, 0.5f, 0.45f, Colors.Yellow);

        // Hiding the tabs here needs _PanelCards, which InitPanels created earlier in the
        // constructor.
        HideButtons();
    }

    private void HideButtons(){
        // Placing each tab just before the panel draws it behind the panel. InitPage then brings
        // only the selected tab to the front.
        SetChildBeforeChild(_ButtonBronze, _PanelCards);
        SetChildBeforeChild(_ButtonSilver, _PanelCards);
        SetChildBeforeChild(_ButtonGold, _PanelCards);
    }

    private void InitPanels(){
        _PanelCards = new Panel(20);
        AddComponent(_PanelCards);
        _PanelCards.ScaleToParentWidth(0.9f);
        _PanelCards.SetCenterCoefAtParent(0.5f, 0.49f);
    }

    @Override
    protected void UpdateWindow() {
        if(_ButtonOk.IsPressed()){
            SetState(STATE_DISAPPEARING);
        }

        // The tabs are checked in order, so if more than one reports a press in the same update,
        // the gold page is the one left shown because it is checked last.
        if(_ButtonBronze.IsPressed()){
            InitPage(PAGE_BRONZE);
        }
        if(_ButtonSilver.IsPressed()){
            InitPage(PAGE_SILVER);
        }
        if(_ButtonGold.IsPressed()){
            InitPage(PAGE_GOLD);
        }
        if(_ButtonMoreCards.IsPressed()){
            WindowGui.Get().AddWindow(WINDOW_CARD_BUNDLES);
        }
    }
}
