/*
 * Animates granting experience to the player and then to the selected pet, one point per frame,
 * with level labels, progress bars and falling star particles. SetParameters loads the amounts
 * from a BundleExperienceToAdd, and UpdateWindow then drives a three-state machine: spend the
 * player's points, then the pet's if a pet is selected, then allow OK to close. Each point
 * refreshes the bar fill and spawns a star at the fill edge; a player level-up opens an item
 * window, grants a crystal, restores energy and shows tooltips. Pet widgets are built only when a
 * pet is selected at construction.
 */
package com.dalvatix.eatandrun.gui.windows;

import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.game.objects.pets.PetData;
import com.dalvatix.eatandrun.gui.ProgressBar;
import com.dalvatix.eatandrun.gui.WindowGui;
import com.dalvatix.eatandrun.gui.labels.Label;
import com.dalvatix.eatandrun.gui.panels.Panel;
import com.dalvatix.eatandrun.gui.panels.elements.MiniStar;
import com.dalvatix.eatandrun.gui.windows.bundles.BundleExperienceToAdd;
import com.dalvatix.eatandrun.gui.windows.bundles.BundleGotItem;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.TextureItems;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

public class WindowExperienceAdd extends WindowScaling
{
    //Частицы в звездочках концов шкал
    private ArrayList<MiniStar> _MiniStars = new ArrayList<>();

    //Состояние окна
    private static final int STATE_WINDOW_ADD_EXP_TO_PLAYER = 0;
    private static final int STATE_WINDOW_ADD_EXP_TO_PET = 1;
    private static final int STATE_WINDOW_EXP_ADDED = 2;
    /**
     * Starts with the player and only moves forward: player, then pet, then finished.
     */
    private int _StateWindow = STATE_WINDOW_ADD_EXP_TO_PLAYER;

    //Элементы интерфейса игрока
    private Label _PlayerLevelLabel, _PlayerNameLabel;
    private ProgressBar _PlayerProgressBar;
    /**
     * Remaining points, set by SetParameters and counted down by one per frame.
     */
    private int _ExpToAddToPlayer = 0;

    //Элементы питомца
    private Label _PetLevelLabel, _PetNameLabel;
    private ProgressBar _PetProgressBar;
    private int _ExpToAddToPet = 0;

    public WindowExperienceAdd()
    {
        super(0.5f, 0.6f, 101);

        InitStrip("Опыт", 1.25f, 0.5f, -0.02f);

        InitPlayerElements();
        InitPetElements();
        // Called here so the level text is filled in and positioned before the first frame; it
        // needs both Init methods to have created the labels.
        UpdateLabels();

        InitButtonOk(0.6f, 0.82f, 0.98f);
    }

    private void InitPlayerElements()
    {
        //Фон имени
        Panel panelNameLabel = new Panel(21);
        AddComponent(panelNameLabel);
        panelNameLabel.ScaleToParentWidth(0.35f);
        panelNameLabel.SetCenterCoefAtParent(0.35f, 0.2f);

        //Имя
        _PlayerNameLabel = new Label(PlayerData.Get().GetName(), Fonts.FontAdvertSmall, Colors.Orange);
        panelNameLabel.AddComponent(_PlayerNameLabel);
        _PlayerNameLabel.SetCenterCoefAtParent(0.5f, 0.5f);

        //Уровень
        _PlayerLevelLabel = new Label("", Fonts.FontAdvertSmall, Colors.Orange);
        AddComponent(_PlayerLevelLabel);

        //Прогресс бар
        _PlayerProgressBar = new ProgressBar(this, 0.75f, PlayerData.Get().GetExperiencePercentage());
        AddComponent(_PlayerProgressBar);
        _PlayerProgressBar.SetCenterCoefAtParent(0.5f, 0.35f);
    }

    private void InitPetElements()
    {
        // With no pet, the pet fields stay null; UpdateLabels checks IsPetSelected and the pet
        // state is entered only when a pet is selected.
        if(!PetData.IsPetSelected())
            return;

        //Фон имени
        Panel panelNameLabel = new Panel(21);
        AddComponent(panelNameLabel);
        panelNameLabel.ScaleToParentWidth(0.35f);
        panelNameLabel.SetCenterCoefAtParent(0.35f, 0.6f);

        //Имя
        _PetNameLabel = new Label(PetData.GetPetSettings().GetName(), Fonts.FontAdvertSmall, Colors.Orange);
        panelNameLabel.AddComponent(_PetNameLabel);
        _PetNameLabel.SetCenterCoefAtParent(0.5f, 0.5f);

        //Уровень
        _PetLevelLabel = new Label("", Fonts.FontAdvertSmall, Colors.Orange);
        AddComponent(_PetLevelLabel);

        //Прогресс бар
        _PetProgressBar = new ProgressBar(this, 0.75f, PlayerData.Get().GetPetExperiencePercentage(PetData.GetSelectedPetId()));
        AddComponent(_PetProgressBar);
        _PetProgressBar.SetCenterCoefAtParent(0.5f, 0.75f);
    }

    @Override
    protected void UpdateWindow()
    {
        //Окончание окна
        if(_ButtonOk.IsPressed() && _StateWindow == STATE_WINDOW_EXP_ADDED)
            SetState(STATE_DISAPPEARING);

        // Re-centred every frame so the name stays centred in its panel if its text changes.
        _PlayerNameLabel.SetCenterCoefAtParent(0.5f, 0.5f);

        //Новое имя
        PlayerData.Get().TrySetName(_PlayerNameLabel.GetText());

        //Добавление постепенное очка опыта
        UpdateWindowState();

        //Падения звездочек
        UpdateStars();

        //Надписи уровня
        UpdateLabels();
    }

    private void UpdateLabels()
    {
        //Уровень игрока
        _PlayerLevelLabel.SetText("Ур. " + PlayerData.Get().GetLevel());
        _PlayerLevelLabel.SetCenterCoefAtParent(0.65f, 0.2f);

        //Уровень питомца
        if(PetData.IsPetSelected())
        {
            _PetLevelLabel.SetText("Ур. " + PlayerData.Get().GetPetLevel(PetData.GetSelectedPetId()));
            _PetLevelLabel.SetCenterCoefAtParent(0.65f, 0.6f);
        }
    }

    /**
     * Example: 3 player points and 2 pet points take three frames adding to the player, one frame
     * switching to the pet, two frames adding to the pet and one frame switching to finished.
     */
    private void UpdateWindowState()
    {
        switch (_StateWindow)
        {
            case STATE_WINDOW_ADD_EXP_TO_PLAYER:
                // At most one point per frame; the switch to the next state happens on the frame
                // after the count reaches zero.
                if(_ExpToAddToPlayer > 0)
                    AddExpToPlayer();
                else if(PetData.IsPetSelected())
                    _StateWindow = STATE_WINDOW_ADD_EXP_TO_PET;
                else
                    _StateWindow = STATE_WINDOW_EXP_ADDED;
                break;

            case STATE_WINDOW_ADD_EXP_TO_PET:
                if(_ExpToAddToPet > 0)
                    AddExpToPet();
                else
                    _StateWindow = STATE_WINDOW_EXP_ADDED;
                break;
        }
    }

    /**
     * At the level cap the remaining points are dropped so the state machine advances on the next
     * frame.
     */
    private void AddExpToPlayer()
    {
        //Достигнут предел уровня
        if(PlayerData.Get().IsReachedLevelCap())
        {
            _ExpToAddToPlayer = 0;
            return;
        }

        //Уровень сейчас
        int lastLevel = PlayerData.Get().GetLevel();

        //Добавление опыта
        _ExpToAddToPlayer--;
        // The level is read before and after this single point so a level-up can be detected.
        PlayerData.Get().AddExp(1);

        //Обновление шкалы
        _PlayerProgressBar.SetFillCoef(PlayerData.Get().GetExperiencePercentage());
        AddStarToTheEndOfProgressBar(_PlayerProgressBar);

        //Если вырос уровень
        if(PlayerData.Get().GetLevel() > lastLevel)
            OnPlayerGotLevel();
    }

    private void OnPlayerGotLevel()
    {
        // Each level gained gives one crystal, shown in window 16, and restores the energy.
        WindowGui.Get().AddWindow(WINDOW_GOT_ITEM, new BundleGotItem(TextureItems.TexCrystal, "Кристалл"));
        PlayerData.Get().AddCrystals(1);
        PlayerData.Get().RestoreFullEnergy();
        WindowGui.Get().AddTooltip("Новый Уровень!", Fonts.FontAdvertSLarge, Colors.Yellow, 0.5f, 0.4f);
        WindowGui.Get().AddTooltip("Энергия восстановлена!", Fonts.FontAdvertSmall, Colors.Yellow);
    }

    /**
     * At the pet's limit the remaining pet points are dropped and the window moves to finished on
     * the next frame.
     */
    private void AddExpToPet()
    {
        //Достигнут предел опыта
        if(PlayerData.Get().GetPetExperienceData(PetData.GetSelectedPetId()).IsReachedLimit())
        {
            //Завершение разбора очков опыта
            _ExpToAddToPet = 0;
            return;
        }

        //Добавление опыта
        _ExpToAddToPet--;
        PlayerData.Get().AddPetExperience(PetData.GetSelectedPetId(), 1);

        //Обновление шкалы
        _PetProgressBar.SetFillCoef(PlayerData.Get().GetPetExperiencePercentage(PetData.GetSelectedPetId()));
        AddStarToTheEndOfProgressBar(_PetProgressBar);
    }

    private void AddStarToTheEndOfProgressBar(ProgressBar progressBar)
    {
        // x sits at the fill edge, GetX + fill*W, e.g. a bar at 100 with width 400 and fill 0.25
        // gives 200; y is random within the bar's height.
        _MiniStars.add( new MiniStar(
                progressBar.GetX() + progressBar.GetFillCoef()*progressBar.GetW(),
                (float)(progressBar.GetY() + Math.random()*progressBar.GetH())
        ));
    }

    @Override
    public void Draw(SpriteBatch spriteBatch)
    {
        // The window is drawn first so the stars appear on top of it.
        super.Draw(spriteBatch);

        for(MiniStar miniStar : _MiniStars)
            miniStar.Draw(spriteBatch);
    }

    private void UpdateStars()
    {
        for(int i = 0; i < _MiniStars.size(); i++) {
            _MiniStars.get(i).Update();
            if (_MiniStars.get(i).IsToDelete()) {
                // Removing shifts the next star into index i, so i is decremented to avoid
                // skipping it.
                _MiniStars.remove(i);
                i--;
            }
        }
    }

    @Override
    public void SetParameters(Object parameters)
    {
        // Any other parameter type throws ClassCastException. If this is never called both counts
        // stay 0 and the window goes straight to finished.
        BundleExperienceToAdd bundle = (BundleExperienceToAdd) parameters;
        _ExpToAddToPlayer = bundle.GetExperienceToPlayer();
        _ExpToAddToPet = bundle.GetExperienceToPet();
    }
}
