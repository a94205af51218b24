/*
 * Shop window for pet eggs. An info panel holds the egg purchase frame, a stats panel (name,
 * level, experience bar) and a description. A scroll panel below lists one frame per owned pet.
 * Each update rebuilds the list if a purchase happened, handles OK, the egg buy button and pet
 * frame presses. A frame press toggles the selected pet and refreshes the stats. BuyEgg charges
 * coins, opens WINDOW_PET_BIRTH and sets a flag so the list is rebuilt on the next update.
 */
package com.dalvatix.eatandrun.gui.windows;

import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.game.Economics;
import com.dalvatix.eatandrun.game.objects.pets.Pet;
import com.dalvatix.eatandrun.game.objects.pets.PetData;
import com.dalvatix.eatandrun.gui.ProgressBar;
import com.dalvatix.eatandrun.gui.ScrollElements;
import com.dalvatix.eatandrun.gui.WindowGui;
import com.dalvatix.eatandrun.gui.labels.Label;
import com.dalvatix.eatandrun.gui.labels.LabelWrapped;
import com.dalvatix.eatandrun.gui.panels.Panel;
import com.dalvatix.eatandrun.gui.shop.EggShopFrame;
import com.dalvatix.eatandrun.gui.shop.PetShopFrame;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.Vocab;

// Окно в магазине яиц для питомцев
public class WindowAllyShop extends WindowFalling {

    private Panel _PanelScroll;
    private Panel _PanelInfo;
    private Panel _PanelPetParameters;
    private Label _LevelLabel;
    private Label _NameLabel;
    private LabelWrapped _DescriptionLabel;

    private ScrollElements _ScrollPets;
    private EggShopFrame _EggFrame;
    private ProgressBar _ExpProgressBar;

    /**
     * False only between a purchase and the next update; true means the pet list needs no rebuild.
     */
    private boolean _PetsRefreshedAfterBuy = true;



    public WindowAllyShop(){
        super(0.8f, 0.85f, 101);

        InitStrip("Союзники", 0.75f, 0.5f, 0);

        // Order matters: panels must exist before their children. The progress bar made in
        // InitLabels is read by InitPetInformation.
        InitPanels();
        InitButtonOk(0.35f, 0.82f, 0.98f);
        InitLabels();
        InitPets();
        InitEggFrame();

        InitPetInformation(PetData.GetSelectedPetId());
    }

    // Кадр покупки яйца
    private void InitEggFrame() {
        if (_EggFrame != null)
            RemoveComponent(_EggFrame);

        _EggFrame = new EggShopFrame(_PanelInfo, 0.3f);
        _EggFrame.SetCenterCoefAtParent(0.16f, 0.5f);
    }

    // Инициализируем информацию о питомце (описание/уровень/имя/опыт)
    private void InitPetInformation(int selectedPetId) {
        boolean havePetSelected = PetData.IsPetSelected();

        // When nothing is selected every field is blanked and the bar is empty. Pressing the
        // selected pet's frame deselects it, so this clears the panel even though a pet id is
        // passed.
        _DescriptionLabel.SetText(havePetSelected ? PetData.GetPetDescription(selectedPetId) : "");
        _LevelLabel.SetText(havePetSelected ? "" + PlayerData.Get().GetPetLevel(selectedPetId) : "");
        // Right-aligns the value under the bar's right edge. With bar width 200, offset 10 and
        // label width 30, x is 180, so the label ends at 210.
        _LevelLabel.SetX(_ExpProgressBar.GetW() - _LevelLabel.GetW() + _ExpProgressBar.GetOffsetX());

        _NameLabel.SetText(havePetSelected ? PetData.GetPetSettings(selectedPetId).GetName() : "");
        _NameLabel.SetX(_ExpProgressBar.GetW() - _NameLabel.GetW() + _ExpProgressBar.GetOffsetX());

        // Полоса опыта питомца
        _ExpProgressBar.SetFillCoef(havePetSelected ? PlayerData.Get().GetPetExperiencePercentage(selectedPetId) : 0);
    }


    // Инициализация кадров питомцев
    private void InitPets(){
        if (_ScrollPets == null) {
            _ScrollPets = new ScrollElements(_PanelScroll, 4, 0.9f, 0.9f, ScrollElements.TYPE_HORIZONTAL);
            _ScrollPets.SetCenterCoefAtParent(0.5f, 0.5f);
            _ScrollPets.SetOffsetX(_ScrollPets.GetW() * 0.01f);
            _ScrollPets.SetOffsetY(_ScrollPets.GetH() * 0.05f);
        } else
            _ScrollPets.Clear();


        for (int i=0; i < Pet.NUM_OF_PETS; ++i)
        {
            // Only owned pets get frames, so a newly bought pet appears after the next InitPets.
            if (PlayerData.Get().HavePet(i))
            {
                PetShopFrame pPetFrame = new PetShopFrame(_ScrollPets, i);
                _ScrollPets.AddElement(pPetFrame);
            }
        }

        _ScrollPets.RefreshElements();
    }

    private void InitLabels(){
        // ProgressBar для опыта выбранного питомца
        _ExpProgressBar = new ProgressBar(_PanelPetParameters, 0.9f, 0);
        _ExpProgressBar.SetCenterCoefAtParent(0.5f, 0.8f);

        // Имя питомца
        Label labelName = new Label("Имя", Fonts.FontAdvertSMed, Colors.Orange);
        _PanelPetParameters.AddComponent(labelName);
        labelName.SetPosition(_PanelPetParameters.GetW() * 0.05f, _PanelPetParameters.GetH() * 0.2f);

        _NameLabel = new Label("", Fonts.FontAdvertSMed, Colors.Orange);
        _PanelPetParameters.AddComponent(_NameLabel);
        // This starting X leaves out the bar's offset; InitPetInformation re-aligns the label once
        // it has text.
        _NameLabel.SetPosition(_ExpProgressBar.GetW() - _NameLabel.GetW(), _PanelPetParameters.GetH() * 0.2f);

        // Уровень питомца
        Label labelLevel = new Label("Ур.", Fonts.FontAdvertSMed, Colors.Orange);
        _PanelPetParameters.AddComponent(labelLevel);
        labelLevel.SetPosition(_PanelPetParameters.GetW() * 0.05f, _PanelPetParameters.GetH() * 0.4f);

        _LevelLabel = new Label("", Fonts.FontAdvertSMed, Colors.Orange);
        _PanelPetParameters.AddComponent(_LevelLabel);
        _LevelLabel.SetPosition(_ExpProgressBar.GetW() - _LevelLabel.GetW(), _PanelPetParameters.GetH() * 0.4f);

        // Описание
        _DescriptionLabel = new LabelWrapped("", Fonts.FontAdvertSMed, Colors.Yellow, _PanelInfo.GetW() * 0.25f);
        _PanelInfo.AddComponent(_DescriptionLabel);
        // The description sits in the right part of the info panel, starting at 73% of its width
        // and wrapping at 25%.
        _DescriptionLabel.SetX(_PanelInfo.GetW() * 0.73f);
        _DescriptionLabel.SetY(_PanelInfo.GetH() * 0.075f);
    }

    private void InitPanels(){
        // Панель информации
        _PanelInfo = new Panel(16);
        AddComponent(_PanelInfo);
        _PanelInfo.ScaleToParentWidth(0.9f);
        _PanelInfo.SetCenterCoefAtParent(0.5f, 0.3f);

        // Панель прокрутки
        _PanelScroll = new Panel(18);
        AddComponent(_PanelScroll);

        _PanelScroll.SetSizeCoefRelative(0.885f, 0.35f);
        _PanelScroll.SetCenterCoefAtParent(0.497f, 0.7f);

        _PanelPetParameters = new Panel(28);
        _PanelInfo.AddComponent(_PanelPetParameters);
        _PanelPetParameters.ScaleToParentHeight(0.85f);
        _PanelPetParameters.SetCenterCoefAtParent(0.515f, 0.5f);
    }

    @Override
    protected void UpdateWindow() {

        // После покупки обновляем список питомцев
        if (!_PetsRefreshedAfterBuy) {
            // Добавляем нового питомца в список
            InitPets();
            _PetsRefreshedAfterBuy = true;
        }

        if (_ButtonOk.IsPressed()){
            SetState(STATE_DISAPPEARING);
        }

        // Покупаем яйцо
        if (_EggFrame.IsBuyPressed())
            BuyEgg();

        // Обработка нажатий на кадры питомцев
        for (int i=0; i < _ScrollPets.GetActiveElements().size(); ++i)
        {
            PetShopFrame pPetFrame = (PetShopFrame) _ScrollPets.GetActiveElements().get(i);

            // Питомец этого кадра
            int petId = pPetFrame.GetPetId();

            // Нажатие выбирает питомца или снимает выбор
            if (pPetFrame.IsFramePressed()) {
                if (PlayerData.Get().HavePet(petId)) {
                    // A press on the selected pet deselects it; any other owned pet becomes
                    // selected.
                    if (PetData.GetSelectedPetId() == petId)
                        PetData.SetSelectedPetId( Pet.PET_NONE);
                    else
                        PetData.SetSelectedPetId( petId);
                }

                InitPetInformation(petId);
            }
        }
    }

    private void BuyEgg(){
        // The price is for the next pet: a player owning 3 pets pays GetEggCost(4).
        int eggCost = Economics.GetEggCost(PlayerData.Get().GetPets().size() + 1);

        // Проверяем, можно ли купить яйцо?
        if (PlayerData.Get().GetCoins() < eggCost) {
            // Недостаточно денег
            WindowGui.Get().AddWindow(WINDOW_TEXT, "Недостаточно золота!");
            return;
        }
        // Checked after the coin check, so a player who owns all 15 but lacks coins sees the gold
        // message.
        if (PlayerData.Get().GetPets().size() == 15){
            // Все питомцы уже куплены
            WindowGui.Get().AddWindow(WINDOW_TEXT, Vocab.TextAllPetsError);
            return;
        }

        // Списываем монеты и открываем окно рождения питомца
        PlayerData.Get().RemoveCoins( eggCost);
        WindowGui.Get().AddWindow(WINDOW_PET_BIRTH);

        // Список питомцев обновится в следующем кадре
        _PetsRefreshedAfterBuy = false;
        // Обновляем цену яйца
        _EggFrame.SetCost(Economics.GetEggCost(PlayerData.Get().GetPets().size() + 1));
    }
}
