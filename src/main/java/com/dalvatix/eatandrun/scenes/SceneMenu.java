/*
 * Builds and runs the main menu screen: a centred base panel holding player and pet previews,
 * currency buttons, four boost toggles and buttons that open windows or start a run. LaunchScene
 * builds everything once, in an order where each step relies on objects made by an earlier one.
 * UpdateScene then runs every frame: it restores lives by time, spends a lives boost, rebuilds the
 * preview when flagged, refreshes labels and handles presses. Player state lives in the PlayerData
 * and PetData singletons, and every popup goes through WindowGui, so the scene keeps only its
 * widgets and the preview-refresh flag.
 */
package com.dalvatix.eatandrun.scenes;

import com.dalvatix.eatandrun.Tools;
import com.dalvatix.eatandrun.base_objects.AnimatedObject;
import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.base_objects.DisplayObject;
import com.dalvatix.eatandrun.client.GameType;
import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.client.PlayerEvent;
import com.dalvatix.eatandrun.game.objects.pets.PetAnimationFactory;
import com.dalvatix.eatandrun.game.objects.pets.PetData;
import com.dalvatix.eatandrun.game.objects.player.animations.packs.PlayerAnimationPack;
import com.dalvatix.eatandrun.game.objects.player.boosts.BoostFactory;
import com.dalvatix.eatandrun.game.objects.player.boosts.BoostIndicatorImage;
import com.dalvatix.eatandrun.game.objects.player.boosts.BoostType;
import com.dalvatix.eatandrun.gui.Shine;
import com.dalvatix.eatandrun.gui.WindowGui;
import com.dalvatix.eatandrun.gui.buttons.Button;
import com.dalvatix.eatandrun.gui.labels.Label;
import com.dalvatix.eatandrun.gui.labels.LabelWrapped;
import com.dalvatix.eatandrun.gui.panels.Panel;
import com.dalvatix.eatandrun.gui.shop.BoostMenuFrame;
import com.dalvatix.eatandrun.gui.windows.Window;
import com.dalvatix.eatandrun.gui.windows.WindowShop;
import com.dalvatix.eatandrun.gui.windows.bundles.BundleTutorial;
import com.dalvatix.eatandrun.helpers.GoogleApi;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.GameSound;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;
import com.dalvatix.eatandrun.resources.TexturePanels;
import com.dalvatix.eatandrun.scenes.preload.PreloadMenu;
import com.dalvatix.eatandrun.resources.Textures;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

/**
 * UpdateScene and DrawScene dereference _PanelBase, the labels and the buttons without null
 * checks, so LaunchScene must have run before either of them is called.
 */
public class SceneMenu extends Scene
{
    //Количество бустов в меню.
    private final static  int NUM_OF_ITEMS = 4;


    //### ПОЛЬЗОВАТЕЛЬСКИЕ ОБЪЕКТЫ ###//

    //**Фоны**//
    //Фон меню.
    private DisplayObject _Background;

    //**Панели**//
    //Основная панель меню.
    private Panel _PanelBase;
    //Панель с данными игрока.
    private Panel _PanelPlayerInfo;
    //Данные игрока - предпросмотр.
    private Panel _PanelPlayerPreview;
    //Данные игрока - жизни.
    private Panel _PanelPlayerLives;
    private ComponentObject _PanelMessagesNum = null;

    //**Кнопки**//
    //Запустить забег!
    private Button _ButtonRun;
    //Открыть магазин.
    private Button _ButtonShop;
    //Открыть список союзников.
    private Button _ButtonAlly;
    //Открыть список наград.
    private Button _ButtonAchiev;
    //Открыть список карт.
    private Button _ButtonCards;
    //Открыть статистику.
    private Button _ButtonRank;
    //Покупки других бонусов
    private Button _ButtonMoreBonuses;
    //Колесо бонусов.
    private Button _ButtonSpin;
    //Открыть настройки.
    private Button _ButtonOptions;
    //Кнопка имени игрока.
    private Button _ButtonPlayerName;
    //Кнопка имени питомца.
    private Button _ButtonAllyName;
    //Кнопка монет игрока.
    private Button _ButtonCoins;
    //Кнопка кристаллов игрока.
    private Button _ButtonCrystals;
    //Кнопка покупки кристаллов.
    private Button _ButtonBuyCrystals;

    //**Надписи**//
    //Имя игрока.
    private Label _LabelPlayerName;
    //Уровень игрока.
    private Label _LabelPlayerLevel;
    //Имя питомца.
    private Label _LabelPetName;
    //Уровень питомца.
    private Label _LabelPetLevel;
    //Количество жизней игрока.
    private Label _LabelLives;
    //Таймер для восстановления жизней.
    private Label _LabelEnergyTimer;
    //Количество монет игрока.
    private Label _LabelCoins;
    //Количество кристаллов игрока.
    private Label _LabelCrystals;
    //Надпись над кнопкой с непрочитанными сообщениями.
    private Label _LabelMessagesNum = null;


    //**Предпросмотр**//
    //Показываемый в инфо игрока..
    private AnimatedObject _PreviewPlayer;
    //Показываемый в инфо питомец..
    private AnimatedObject _PreviewPet;

    //Список активируемых бустов
    private ArrayList<BoostMenuFrame> _MenuItems = new ArrayList<BoostMenuFrame>();

    //Нужно пересчитать предпросмотр?
    private boolean _NeedToRefreshPreview = false;

    //Индикаторы активных бустов.
    private ArrayList<ComponentObject> _ActiveBoostIndicators = new ArrayList<ComponentObject>();


    //### МЕТОДЫ СЦЕНЫ ###//

    //Конструктор.
    public SceneMenu()
    {
        //Сохранение прелоада.
        SetPreload(new PreloadMenu());
    }
    //Запустить сцену.
    @Override
    protected void LaunchScene()
    {
        //Инициализация фона.
        InitBackground();
        //Инициализация панелей.
        InitPanels();
        //Инициализация кнопок.
        InitButtons();
        //Инициализация кнопок с валютой
        InitPlayerMoneyButtons();
        //Инициализация предпросмотра.
        InitPreview();
        //Инициализация информации об игроке.
        InitPlayerInfo();
        //Инициализация бустов.
        InitMenuItems();
        //Включение главной музыки меню.
        GameSound.PlayMusic(GameSound.MusicMenuBackground);
        //Проверка обучения в меню.
        CheckMenuTutorial();
    }
    //Применить буст полного восстановления жизней, если он есть.
    private void CheckBoostRestoreLives()
    {
        // The lives boost is used up here. It is removed right after restoring energy, so it applies
        // once.
        if(PlayerData.Get().HaveBoostItem(BoostType.BOOST_LIVES))
        {
            PlayerData.Get().RestoreFullEnergy();
            PlayerData.Get().RemoveBoostItem(BoostType.BOOST_LIVES);
        }
    }
    //Показать обучение в меню при первом входе.
    private void CheckMenuTutorial()
    {
        //Активирован ли уровень обучения.
        if(!PlayerData.Get().GetPlayerEvent(PlayerEvent.EVENT_TUTORIAL_MENU_SHOWED))
        {
            //Добавить окно обучения.
            WindowGui.Get().AddWindow(Window.WINDOW_TUTORIAL, new BundleTutorial("Привет!\nЯ - Паттин!\nНет времени объяснять!\nМне надо срочно бежать в лес за печеньками! Я надеюсь, ты мне поможешь!\nНажми 'Бежать' и беги!"));
            // The event is set as soon as the window is queued, so the greeting is queued on the
            // first launch only, however that window is later closed.
            PlayerData.Get().SetPlayerEvent(PlayerEvent.EVENT_TUTORIAL_MENU_SHOWED, true);
        }
    }
    //Инициализация кнопок с валютой игрока.
    private void InitPlayerMoneyButtons()
    {
        //**Кнопка монет**//
        _ButtonCoins = new Button();
        // The pattern here repeats for every widget: set a texture, attach to a parent, then call
        // the parent-relative scale and centre methods, so the parent exists when they run.
        _ButtonCoins.SetTexture(TexturePanels.TexPanelDarkWithYellowBorderLarge);
        _PanelBase.AddComponent(_ButtonCoins);
        _ButtonCoins.ScaleToParentWidth(0.24f);
        _ButtonCoins.SetCenterCoefAtParent(0.185f, 0.11f);
        //Монетка.
        ComponentObject imageCoin = new ComponentObject();
        _ButtonCoins.AddComponent(imageCoin);
        imageCoin.SetTexture(TextureInterfaceElements.TexCoin);
        imageCoin.ScaleToParentWidth(0.30f);
        imageCoin.SetCenterCoefAtParent(0.08f, 0.5f);
        // The Shine effect is a child of the coin image, not of the button, so it follows the
        // image's placement.
        imageCoin.AddComponent(new Shine(0.4f, 0.25f));

        //**Кнопка кристаллов**//
        _ButtonCrystals = new Button();
        _ButtonCrystals.SetTexture(TexturePanels.TexPanelDarkWithYellowBorder);
        _PanelBase.AddComponent(_ButtonCrystals);
        _ButtonCrystals.ScaleToParentWidth(0.16f);
        _ButtonCrystals.SetCenterCoefAtParent(0.4f, 0.11f);
        //Кристалл.
        ComponentObject imageCrystal = new ComponentObject();
        _ButtonCrystals.AddComponent(imageCrystal);
        imageCrystal.SetTexture(TextureInterfaceElements.TexCrystal);
        imageCrystal.ScaleToParentWidth(0.45f);
        imageCrystal.SetCenterCoefAtParent(0.115f, 0.5f);
        imageCrystal.AddComponent(new Shine());

        //**Надписи**//
        _LabelCoins = new Label("0", Fonts.FontAdvertSmall, Colors.Yellow);
        _ButtonCoins.AddComponent(_LabelCoins);
        // Puts the label's right edge 5% of its own width inside the button's right edge and
        // centres it vertically. For a 200-wide button and a 40-wide label, x = 200 - 42 = 158.
        // UpdateLabels replaces this position every frame with its own formula.
        _LabelCoins.SetPosition(_ButtonCoins.GetW() - _LabelCoins.GetW() * 1.05f, _ButtonCoins.GetH() / 2 - _LabelCoins.GetH() / 2);

        _LabelCrystals = new Label("0", Fonts.FontAdvertSmall, Colors.Yellow);
        _ButtonCrystals.AddComponent(_LabelCrystals);
        _LabelCrystals.SetPosition(_ButtonCrystals.GetW() - _LabelCrystals.GetW() * 1.05f, _ButtonCrystals.GetH() / 2 - _LabelCrystals.GetH() / 2);

        //**Дополнительные кнопки**//
        _ButtonBuyCrystals = new Button();
        _ButtonBuyCrystals.SetTexture(TextureInterfaceElements.TexButtonOrange);
        _ButtonCrystals.AddComponent(_ButtonBuyCrystals);
        _ButtonBuyCrystals.ScaleToParentWidth(0.5f);
        // The caption is "+" followed by the upper-cased word.
        _ButtonBuyCrystals.SetText("+" + "Купить".toUpperCase(), Fonts.FontAdvertISmall, 0.5f, 0.45f, Colors.DarkBlue);
        // Both centre coefficients are above 1, so the buy button's centre lies outside the
        // crystal button's bounds and the buy button overhangs its parent's corner.
        _ButtonBuyCrystals.SetCenterCoefAtParent(1.1f, 1.15f);
    }
    //Обновить сцену.
    @Override
    public void UpdateScene()
    {
        //Обновление основной панели.
        _PanelBase.Update();
        //Восстановление жизней по времени.
        PlayerData.Get().RestoreLivesByTime();
        // Runs after the time-based restore, so a held lives boost refills energy in the same
        // frame. CheckPreview runs before the labels and buttons, so a refresh flagged by
        // UpdateButtons in one frame is applied at the start of the next.
        CheckBoostRestoreLives();
        CheckPreview();
        //Отображение данных игрока.
        UpdateLabels();
        //Обновление кнопок.
        UpdateButtons();
        //Обработка кнопки "назад".
        UpdateControls();
    }
    //Перезапустить сцену.
    @Override
    protected void ResumeScene()
    {
        //Отображение окон.
        WindowGui.Get().OnResume();
        // _Background is null on screens 480 pixels high or less, see InitBackground.
        if(_Background != null)
            _Background.OnResume();
        _PanelBase.OnResume();
        // Rebuilds the player and pet preview and the boost indicators, because the selected look,
        // pet or boosts may have changed while the app was away.
        InitPreview();
        //Включение главной музыки меню.
        GameSound.PlayMusic(GameSound.MusicMenuBackground);
    }
    //Пересоздать предпросмотр, если требуется.
    private void CheckPreview()
    {
        // UpdateButtons sets this flag on every frame that any window is open. The preview is
        // therefore rebuilt on each of those frames and once more on the frame after the last
        // window closes.
        if(_NeedToRefreshPreview)
        {
            InitPreview();
            _NeedToRefreshPreview = false;
        }
    }
    //Рисовать сцену.
    @Override
    public void DrawScene(SpriteBatch batch)
    {
        //Рисование фона.
        if(_Background != null)
            _Background.Draw(batch);
        // DrawButtons runs after the panel, so the Run button is the last thing drawn.
        _PanelBase.Draw(batch);
        //Рисование кнопок.
        DrawButtons(batch);
    }


    //### ВСПОМОГАТЕЛЬНЫЕ МЕТОДЫ ###//

    private void InitMenuItems()
    {
        // Lays the frames out in a 2x2 grid: column i%2, row i/2 (integer division). For i = 3: x
        // = 0.17 + 0.235 = 0.405 and y = 0.71 + 0.16 * 1 = 0.87.
        for(int i = 0; i < NUM_OF_ITEMS; i++)
        {
            BoostMenuFrame frame = new BoostMenuFrame(_PanelBase, 0.23f, 0.15f);
            frame.SetCenterCoefAtParent(0.17f + 0.235f * (i%2), (float)(0.71f + 0.16f * Math.floor(i/2)));

            // Defense is the default for i = 0, and the switch covers i = 1 to 3. Raising
            // NUM_OF_ITEMS without adding cases would give the extra frames the defense boost.
            int id = BoostType.BOOST_DEFENSE;
            switch(i)
            {
                case 1:
                    id = BoostType.BOOST_JUMP;
                    break;
                case 2:
                    id = BoostType.BOOST_BURST;
                    break;
                case 3:
                    id = BoostType.BOOST_LONG_BURST;
                    break;
            }
            frame.InitItem(BoostFactory.GetBoost(id));
            // A boost the player already holds, for example bought on an earlier visit, starts
            // checked. This keeps the frame in step with PlayerData before UpdateMenuItems looks
            // for state changes.
            if(PlayerData.Get().HaveBoostItem(frame.GetItem().GetId()))
                frame.SetCheckState(true);
            _MenuItems.add(frame);
        }
    }
    //Инициализировать данные об игроке.
    private void InitPlayerInfo()
    {
        //**Имя игрока.**//
        _LabelPlayerName = new Label(PlayerData.Get().GetName(), Fonts.FontVrindaSmall, Colors.Orange);
        _ButtonPlayerName.AddComponent(_LabelPlayerName);
        _LabelPlayerName.SetCenterCoefAtParent(0.5f, 0.25f);
        //**Уровень игрока.**//
        _LabelPlayerLevel = new Label("Ур. " + 1, Fonts.FontVrindaSmall, Colors.Orange);
        // The level text created just above is a fixed placeholder. UpdateLabels writes the real
        // level from PlayerData on the first update.
        _ButtonPlayerName.AddComponent(_LabelPlayerLevel);
        _LabelPlayerLevel.SetCenterCoefAtParent(0.5f, 0.75f);

        //**Имя питомца.**//
        String name = PetData.IsPetSelected() ? PetData.GetPetSettings().GetName() : "";
        // With no pet selected the pet name and level labels are empty strings. They are still
        // created and attached, so UpdateLabels can always call SetText on them.
        _LabelPetName = new Label(name, Fonts.FontVrindaSmall, Colors.Orange);
        _ButtonAllyName.AddComponent(_LabelPetName);
        _LabelPetName.SetCenterCoefAtParent(0.5f, 0.25f);
        //**Уровень питомца.**//
        String level = PetData.IsPetSelected() ? "Ур." + PlayerData.Get().GetPetLevel(PetData.GetSelectedPetId()) : "";
        _LabelPetLevel = new Label(level, Fonts.FontVrindaSmall, Colors.Orange);
        _ButtonAllyName.AddComponent(_LabelPetLevel);
        _LabelPetLevel.SetCenterCoefAtParent(0.5f, 0.75f);

        //**Жизни.**//
        _LabelLives = new Label("Жизни", Fonts.FontVrindaSmall, Colors.Orange);
        _PanelPlayerLives.AddComponent(_LabelLives);
        _LabelLives.SetCenterCoefAtParent(0.5f, 0.25f);
        //**Таймер.**//
        _LabelEnergyTimer = new Label("0:00", Fonts.FontVrindaSmall, Colors.Orange);
        _PanelPlayerLives.AddComponent(_LabelEnergyTimer);
        _LabelEnergyTimer.SetCenterCoefAtParent(0.5f, 0.75f);

    }
    //Фон не создаётся на маленьких экранах.
    private void InitBackground()
    {
        // A screen height of 480 pixels or less skips the background, and InitPanels makes the
        // base panel fill the whole screen. The same test appears in both methods, and they must
        // agree.
        if(Gdx.graphics.getHeight() <= 480)
        {
            _Background = null;
            return;
        }

        _Background = new DisplayObject();
        _Background.SetTexture(Textures.TEX_BACKGROUND_MENU);
        _Background.ScaleToWidth(1.0f);
        // Centres the background vertically: y = screen height / 2 - image height / 2. On a
        // 720-high screen with a 900-high image, y = 360 - 450 = -90, so the image is cropped
        // equally at top and bottom.
        _Background.SetPosition(0, Gdx.graphics.getHeight()/2 - _Background.GetH()/2);
    }
    //Инициализировать основные панели.
    private void InitPanels()
    {
        float sizeW, sizeH;
        if(Gdx.graphics.getHeight() <= 480)
        {
            sizeW = 1.0f;
            sizeH = 1.0f;
        }
        else
        {
            sizeW = 0.8f;
            sizeH = 0.9f;
        }
        _PanelBase = new Panel(101);
        // Examples: 800x480 gives an 800x480 panel; 1280x720 gives 1280*0.8 = 1024 by 720*0.9 =
        // 648.
        _PanelBase.SetSize(Gdx.graphics.getWidth() * sizeW, Gdx.graphics.getHeight() * sizeH);
        _PanelBase.SetCenterCoef(0.5f, 0.5f);

        //Панель с информацией об игроке.
        _PanelPlayerInfo = new Panel(7);
        _PanelBase.AddComponent(_PanelPlayerInfo);
        _PanelPlayerInfo.SetSizeCoefRelative(0.468f, 0.27f);
        _PanelPlayerInfo.SetCenterCoefAtParent(0.29f, 0.33f);

        _PanelPlayerPreview = new Panel(8);
        // Everything in the preview (player, pet and boost indicators) is a child of this panel,
        // so the rebuild methods remove from and add to it alone.
        _PanelPlayerInfo.AddComponent(_PanelPlayerPreview);
        _PanelPlayerPreview.SetSizeCoefRelative(0.685f, 0.96f);
        _PanelPlayerPreview.SetCenterCoefAtParent(0.35f, 0.5f);

        //Имя игрока.
        _ButtonPlayerName = new Button();
        _ButtonPlayerName.SetTexture(TexturePanels.TexPanelDarkBlueWithLightBlue);
        _PanelPlayerInfo.AddComponent(_ButtonPlayerName);
        _ButtonPlayerName.ScaleToParentWidth(0.29f);
        _ButtonPlayerName.SetCenterCoefAtParent(0.845f, 0.19f);

        //Имя питомца.
        _ButtonAllyName = new Button();
        _ButtonAllyName.SetTexture(TexturePanels.TexPanelDarkBlueWithLightBlue);
        _PanelPlayerInfo.AddComponent(_ButtonAllyName);
        _ButtonAllyName.ScaleToParentWidth(0.29f);
        _ButtonAllyName.SetCenterCoefAtParent(0.845f, 0.5f);

        //Жизни
        _PanelPlayerLives = new Panel(11);
        _PanelPlayerInfo.AddComponent(_PanelPlayerLives);
        _PanelPlayerLives.ScaleToParentWidth(0.29f);
        _PanelPlayerLives.SetCenterCoefAtParent(0.845f, 0.81f);
    }
    //Инициализировать предпросмотр игрока и питомца.
    private void InitPreview()
    {
        // Indicators are rebuilt first on every call, so they reflect boosts bought or refunded
        // since the last rebuild.
        InitActiveBonusIndicators();
        // The old animated object must be removed before a new one is made. InitPreview can run
        // every frame while a window is open, and without the removal the panel would collect
        // copies.
        if(_PreviewPlayer != null)
            _PanelPlayerPreview.RemoveComponent(_PreviewPlayer);

        PlayerAnimationPack anims = PlayerData.Get().GetAnimationPack();
        _PreviewPlayer = new AnimatedObject(anims.GetAnimationWalk());
        _PanelPlayerPreview.AddComponent(_PreviewPlayer);
        _PreviewPlayer.ScaleToWidth(anims.GetScaleToWidthCoef());
        _PreviewPlayer.SetCenterCoefAtParent(0.375f, 0.5f);

        if(_PreviewPet != null)
            _PanelPlayerPreview.RemoveComponent(_PreviewPet);

        // With no pet selected, the old pet is removed and no new one is added.
        if(PetData.IsPetSelected())
        {
            _PreviewPet = new AnimatedObject(PetAnimationFactory.GetPetAnimation(PetData.GetSelectedPetId()));
            _PanelPlayerPreview.AddComponent(_PreviewPet);
            _PreviewPet.ScaleToParentWidth(0.25f);
            _PreviewPet.SetCenterCoefAtParent(0.85f, 0.2f);
            // Replaces the vertical placement from the line above, putting the pet 2.5% of the
            // preview panel's height from its origin edge, while the horizontal centre stays at
            // 0.85.
            _PreviewPet.SetY(_PreviewPet.GetParent().GetH() * 0.025f);
        }
    }
    //Пересоздать индикаторы активных бустов.
    private void InitActiveBonusIndicators()
    {
        // Removes the previous indicators from the panel before the list is cleared. Clearing
        // alone would leave them drawn.
        if(!_ActiveBoostIndicators.isEmpty())
        {
            for(ComponentObject ind : _ActiveBoostIndicators)
                _PanelPlayerPreview.RemoveComponent(ind);
            _ActiveBoostIndicators.clear();
        }
        int index = 0;
        // Checks every boost type in the inclusive range. index counts only indicators actually
        // added, so boosts with no indicator image leave no gap. Holding types with images at ids
        // 2 and 5 gives slots 0 and 1.
        for(int i = BoostType.FIRST_BOOST_TYPE_NUM; i <= BoostType.LAST_BOOST_TYPE_NUM; i++)
        {
            if(PlayerData.Get().HaveBoostItem(i))
            {
                if(BoostIndicatorImage.GetBoostIndicatorImage(i) != null)
                {
                    AddActiveBonusIndicator(i, index);
                    index++;
                }
            }
        }
    }
    //Добавить индикатор буста на позицию index.
    private void AddActiveBonusIndicator(int imageId, int index)
    {
        ComponentObject image = new ComponentObject();
        _PanelPlayerPreview.AddComponent(image);
        image.SetTexture(BoostIndicatorImage.GetBoostIndicatorImage(imageId));
        image.ScaleToParentWidth(0.075f);
        // Slots run right to left: index 0 at 0.94, 1 at 0.86, 2 at 0.78, all at height
        // coefficient 0.9.
        image.SetCenterCoefAtParent(0.94f - index *0.08f, 0.9f);
        _ActiveBoostIndicators.add(image);
    }
    //Обновление надписей.
    private void UpdateLabels()
    {
        // The amounts change, and with them the label widths, so both labels are placed again
        // after each SetText.
        _LabelCoins.SetText("" + PlayerData.Get().GetCoins());
        _LabelCrystals.SetText("" + PlayerData.Get().GetCrystals());
        // Right-aligns each label: its right edge sits at 95% of the coin button's width and 92%
        // of the crystal button's width. For a 200-wide coin button and a 30-wide label, x = 190 -
        // 30 = 160.
        _LabelCoins.SetPosition(_ButtonCoins.GetW() * 0.95f - _LabelCoins.GetW(), _ButtonCoins.GetH() / 2 - _LabelCoins.GetH() / 2);
        _LabelCrystals.SetPosition(_ButtonCrystals.GetW() * 0.92f - _LabelCrystals.GetW(), _ButtonCrystals.GetH() / 2 - _LabelCrystals.GetH() / 2);

        //Обновление имени пользователя.
        _LabelPlayerName.SetText(PlayerData.Get().GetName());
        _LabelPlayerName.SetCenterCoefAtParent(0.5f, 0.25f);
        //Обновление уровня пользователя.
        _LabelPlayerLevel.SetText("Ур. " + PlayerData.Get().GetLevel());
        _LabelPlayerLevel.SetCenterCoefAtParent(0.5f, 0.75f);
        //Обновление имени питомца.
        _LabelPetName.SetText(PetData.IsPetSelected() ? PetData.GetPetSettings().GetName() : "");
        _LabelPetName.SetCenterCoefAtParent(0.5f, 0.25f);
        //Обновление уровня питомца.
        _LabelPetLevel.SetText(PetData.IsPetSelected() ? "Ур." + PlayerData.Get().GetPetLevel(PetData.GetSelectedPetId()) : "");
        _LabelPetLevel.SetCenterCoefAtParent(0.5f, 0.75f);

        //Обновление жизней игрока.
        _LabelLives.SetText("Жизни " + PlayerData.Get().GetLives());
        _LabelLives.SetCenterCoefAtParent(0.5f, 0.25f);
        //Таймер для восстановления жизней
        _LabelEnergyTimer.SetText(GetEnergyTimerString());
        _LabelEnergyTimer.SetCenterCoefAtParent(0.5f, 0.75f);
    }
    //Время до восстановления жизней в формате мм:сс.
    private String GetEnergyTimerString()
    {
        // The value is divided by 1000 to get seconds, so it is handled as milliseconds.
        long time = PlayerData.Get().GetTimeToRestoreLives();
        String resultTime = "";
        //Минуты.
        int minutes = (int)((time / 1000)/60);
        // Values below 10 get a leading zero so each part has at least two digits.
        resultTime += "" + (minutes < 10 ? ("0" + minutes) : minutes);
        //Секунды.
        int seconds = (int)Math.floor(time / 1000.0f) % 60;
        resultTime += ":" + (seconds < 10 ? ("0" + seconds) : seconds);

        return resultTime;
    }
    //Обновление кнопок.
    private void UpdateButtons()
    {
        //Если идёт закрытие сцены.
        if(IsClosing())
            return;
        //Играть!.
        if(_ButtonRun.IsPressed())
            StartGame();
        //Имя игрока.
        if(_ButtonPlayerName.IsPressed())
            WindowGui.Get().AddWindow(Window.WINDOW_PLAYER_INFO);
        //Имя питомца.
        if(_ButtonAllyName.IsPressed() && PetData.IsPetSelected())
            WindowGui.Get().AddWindow(Window.WINDOW_ALLY_INFO);
        //Добавить монеты.
        if(_ButtonCoins.IsPressed())
            WindowGui.Get().AddWindow(Window.WINDOW_SHOP, WindowShop.PAGE_COINS);
        //Добавить кристаллы.
        if(_ButtonCrystals.IsPressed() || _ButtonBuyCrystals.IsPressed())
        {
            // The presses of both buttons are disposed whichever one was pressed, so the crystal
            // button and its overhanging buy child act as a single control.
            _ButtonCrystals.DisposePress();
            _ButtonBuyCrystals.DisposePress();

            // When not connected, the press only starts the connection. OnConnected passes the
            // event to PlayerData and does not open the shop, so the player must press again once
            // connected.
            if(GoogleApi.Get().IsConnected())
                WindowGui.Get().AddWindow(Window.WINDOW_CRYSTAL_SHOP);
            else
                GoogleApi.Get().Connect();
        }
        //Спин.
        if(_ButtonSpin.IsPressed())
            WindowGui.Get().AddWindow(Window.WINDOW_SPIN);
        //Настройки.
        if(_ButtonOptions.IsPressed())
            WindowGui.Get().AddWindow(Window.WINDOW_OPTIONS);
        //Статистика.
        if(_ButtonRank.IsPressed())
            WindowGui.Get().AddWindow(Window.WINDOW_RANK);
        //Ещё бонусы.
        if(_ButtonMoreBonuses.IsPressed())
            WindowGui.Get().AddWindow(Window.WINDOW_MORE_BONUSES);
        //Магазин.
        if(_ButtonShop.IsPressed())
            WindowGui.Get().AddWindow(Window.WINDOW_SHOP);
        //Питомцы.
        if(_ButtonAlly.IsPressed())
            WindowGui.Get().AddWindow(Window.WINDOW_ALLY);
        //Карты заданий.
        if(_ButtonCards.IsPressed())
            WindowGui.Get().AddWindow(Window.WINDOW_CARDS);
        //Награды.
        if(_ButtonAchiev.IsPressed())
            WindowGui.Get().AddWindow(Window.WINDOW_ACHIEVMENTS);
        //Пока открыто окно, предпросмотр пересоздаётся.
        if(!WindowGui.Get().IsEmpty())
            _NeedToRefreshPreview = true;

        // The early return on IsClosing above also skips boost handling, so boosts cannot be
        // bought or refunded while the scene is closing.
        UpdateMenuItems();
    }
    //Обработка покупки и отмены бустов в меню.
    private void UpdateMenuItems()
    {
        // Runs every frame for all four frames. Purchases and refunds happen when a frame's check
        // state changes, not when the player confirms anything.
        for(BoostMenuFrame f : _MenuItems)
        {
            int id = f.GetItem().GetId();
            // A press opens the boost description, and the check-state logic below still runs in
            // the same frame.
            if(f.IsPressed())
               WindowGui.Get().AddWindow(Window.WINDOW_BOOST_DESCRIPTION, f.GetItem());
            // A boost held for a long time keeps its frame checked; the other frames are still
            // handled.
            if(PlayerData.Get().HaveBoostItemForLongTime(id))
            {
                f.SetCheckState(true);
                continue;
            }
            // Only a change of check state triggers a purchase or refund, so a frame that stays
            // checked is not charged again each frame.
            if(f.IsCheckStateChanged())
            {
                //Активация бустов - в список, покупка бустов, проверки.
                if(f.IsChecked())
                {
                    if(PlayerData.Get().HaveBoostItem(id))
                        return;
                    // The purchase needs coins at least equal to the cost. With 100 coins and a
                    // cost of 100 it goes through and leaves 0; with 99 the frame is unchecked
                    // again and nothing is charged.
                    if(PlayerData.Get().GetCoins() >= f.GetItemCost())
                    {
                        PlayerData.Get().RemoveCoins(f.GetItemCost());
                        PlayerData.Get().AddBoostItem(BoostFactory.GetBoost(id));
                    }
                    else
                        f.SetCheckState(false);
                }
                //Отмена буста с возвратом монет.
                else
                {
                    // Unchecking refunds the cost the frame reports now, and only if the boost is
                    // still held. A boost already spent elsewhere gives no coins back.
                    if(PlayerData.Get().HaveBoostItem(id))
                    {
                        PlayerData.Get().RemoveBoostItem(id);
                        PlayerData.Get().AddCoins(f.GetItemCost());
                    }
                }
            }
        }
    }
    //Старт игры.
    private void StartGame()
    {
        // Until the tutorial event is set, Run opens the show-tutorial window instead of a run.
        if(!PlayerData.Get().GetPlayerEvent(PlayerEvent.EVENT_TUTORIAL_SHOWED))
            WindowGui.Get().AddWindow(Window.WINDOW_SHOW_TUTORIAL);
        else
        {
            // A run costs one life. The game type is set and the life deducted before the scene
            // switch, so a run with 1 life leaves 0, and the next press shows the not-enough-lives
            // message.
            if(PlayerData.Get().GetLives() >= 1)
            {
                GameType.SelectedGameType = GameType.GAME_TYPE_NORMAL_GAME;
                PlayerData.Get().DecreaseLives(1);
                SceneManager.Get().SetScene(SCENE_GAME);
            }
            else
                WindowGui.Get().AddWindow(Window.WINDOW_TEXT, "Недостаточно жизней для забега!");
        }
    }
    //Выход из игры по кнопке "назад".
    private void UpdateControls()
    {
        // Back in the main menu closes the application at once, with no confirmation window.
        if(Tools.IsBackPressed())
        {
                Gdx.app.exit();
        }
    }
    //Рисование кнопок.
    private void DrawButtons(SpriteBatch batch)
    {
        // Only the Run button is drawn here. All other widgets are drawn through _PanelBase.
        _ButtonRun.Draw(batch);
    }
    //Инициализация кнопок.
    private void InitButtons()
    {
        //Кнопка Бежать!.
        _ButtonRun = new Button();
        // This button is also a child of _PanelBase, so it is placed relative to the base panel
        // like the others.
        _PanelBase.AddComponent(_ButtonRun);
        _ButtonRun.SetTexture(TextureInterfaceElements.TexButtonRun);
        _ButtonRun.ScaleToParentWidth(0.43f);
        _ButtonRun.SetCenterCoefAtParent(0.77f, 0.86f);
        _ButtonRun.SetLabelAt(new Label("Бежать!", Fonts.FontAdvertMed, Colors.Yellow), 0.5f, 0.5f);

        //MAGAZINE.
        _ButtonShop = new Button();
        _PanelBase.AddComponent(_ButtonShop);
        _ButtonShop.SetTexture(TextureInterfaceElements.TexButtonBigYellow);
        // The four big yellow buttons share this size and form a 2x2 grid with x 0.65 or 0.85 and
        // y 0.33 or 0.6.
        _ButtonShop.ScaleToFit(0.19f, 0.265f);
        _ButtonShop.SetCenterCoefAtParent(0.65f, 0.33f);
        _ButtonShop.SetText("Магазин", Fonts.FontAdvertSMed, 0.5f, 0.2f, Colors.BlueForGradient);
        _ButtonShop.AddImage(TextureInterfaceElements.TexButtonShopImage, 1.0f, 0.5f, 0.6f);

        //ALLIES.
        _ButtonAlly = new Button();
        _PanelBase.AddComponent(_ButtonAlly);
        _ButtonAlly.SetTexture(TextureInterfaceElements.TexButtonBigYellow);
        _ButtonAlly.ScaleToFit(0.19f, 0.265f);
        _ButtonAlly.SetCenterCoefAtParent(0.85f, 0.33f);
        _ButtonAlly.SetText("Союзники", Fonts.FontAdvertSMed, 0.5f, 0.2f, Colors.BlueForGradient);
        _ButtonAlly.AddImage(TextureInterfaceElements.TexButtonAllyImage, 0.8f, 0.5f, 0.6f);

        //ACHIEVEMENTS.
        _ButtonAchiev = new Button();
        _PanelBase.AddComponent(_ButtonAchiev);
        _ButtonAchiev.SetTexture(TextureInterfaceElements.TexButtonBigYellow);
        _ButtonAchiev.ScaleToFit(0.19f, 0.265f);
        _ButtonAchiev.SetCenterCoefAtParent(0.65f, 0.6f);
        _ButtonAchiev.SetText("Награды", Fonts.FontAdvertSMed, 0.5f, 0.2f, Colors.BlueForGradient);
        _ButtonAchiev.AddImage(TextureInterfaceElements.TexButtonAchievImage, 1.0f, 0.5f, 0.6f);

        //CARDS
        _ButtonCards = new Button();
        _PanelBase.AddComponent(_ButtonCards);
        _ButtonCards.SetTexture(TextureInterfaceElements.TexButtonBigYellow);
        _ButtonCards.ScaleToFit(0.19f, 0.265f);
        _ButtonCards.SetCenterCoefAtParent(0.85f, 0.6f);
        _ButtonCards.SetText("Карты", Fonts.FontAdvertSMed, 0.5f, 0.2f, Colors.BlueForGradient);
        _ButtonCards.AddImage(TextureInterfaceElements.TexButtonCardImage, 0.8f, 0.5f, 0.6f);

        //Статистика.
        _ButtonRank = new Button();
        _PanelBase.AddComponent(_ButtonRank);
        _ButtonRank.SetTexture(TextureInterfaceElements.TexButtonMenuBlue);
        _ButtonRank.ScaleToFit(0.23f, 0.15f);
        _ButtonRank.SetCenterCoefAtParent(0.17f, 0.55f);
        _ButtonRank.SetText("Статистика", Fonts.FontAdvertSMed, 0.5f, 0.5f, Colors.Orange);

        //Ещё бонусы.
        _ButtonMoreBonuses = new Button();
        _PanelBase.AddComponent(_ButtonMoreBonuses);
        _ButtonMoreBonuses.SetTexture(TextureInterfaceElements.TexButtonMenuBlue);
        _ButtonMoreBonuses.ScaleToFit(0.23f, 0.15f);
        _ButtonMoreBonuses.SetCenterCoefAtParent(0.405f, 0.55f);
        // The wrap width uses the same 0.23 coefficient given to ScaleToFit above, taken of the
        // base panel's width, so the text breaks onto a second line within that width.
        LabelWrapped labelMoreBonuses = new LabelWrapped("Еще бонусы!", Fonts.FontAdvertSMed, Colors.Orange, _PanelBase.GetW() * 0.23f);
        _ButtonMoreBonuses.AddComponent(labelMoreBonuses);
        labelMoreBonuses.SetCenterCoefAtParent(0.5f, 0.5f);

        //Спин.
        _ButtonSpin = new Button(_PanelBase, TexturePanels.TexPanelDarkBlueWithLightBlue, 0.193f, 0.65f, 0.12f);
        _ButtonSpin.SetText("Колесо", Fonts.FontVrindaSmall, 0.7f, 0.45f, Colors.Yellow);
        ComponentObject spinImage = new ComponentObject();
        _ButtonSpin.AddComponent(spinImage);
        spinImage.SetTexture(TextureInterfaceElements.TexButtonSpin);
        // The icon is scaled to 127% of the button's height (122% for the settings icon below), so
        // it sticks out above and below the button at its left quarter.
        spinImage.ScaleToParentHeight(1.27f);
        spinImage.SetCenterCoefAtParent(0.25f, 0.5f);

        //Настройки.
        _ButtonOptions = new Button(_PanelBase, TexturePanels.TexPanelDarkBlueWithLightBlue, 0.193f, 0.855f,  0.12f);
        _ButtonOptions.SetText("Настройки", Fonts.FontVrindaSmall, 0.7f, 0.45f, Colors.Yellow);
        ComponentObject optionsImage = new ComponentObject();
        _ButtonOptions.AddComponent(optionsImage);
        optionsImage.SetTexture(TextureInterfaceElements.TexButtonSettings);
        optionsImage.ScaleToParentHeight(1.22f);
        optionsImage.SetCenterCoefAtParent(0.25f, 0.5f);
    }


    //Подключение к сервису выполнено.
    @Override
    public void OnConnected()
    {
        // Passes the connection event to PlayerData. After a connect started by the crystal
        // buttons, this is the callback that runs.
        PlayerData.Get().OnConnected();
    }
    //Возврат в приложение.
    @Override
    public void OnResume()
    {
        // Returning to the app switches to the menu scene through the scene manager rather than
        // resuming in place.
        SceneManager.Get().SetScene(SCENE_MENU);
    }
}
