/*
 * Shows the selected pet's name, level and experience bar, with a "Выбрать" button that opens
 * WINDOW_ALLY and an OK button that closes. The shown pet id is cached in _InitializedPetId. Each
 * update compares it with PetData: the window closes when no pet is selected, and re-reads its
 * data when the selection changed.
 */
package com.dalvatix.eatandrun.gui.windows;

import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.game.objects.pets.PetData;
import com.dalvatix.eatandrun.gui.ProgressBar;
import com.dalvatix.eatandrun.gui.WindowGui;
import com.dalvatix.eatandrun.gui.buttons.Button;
import com.dalvatix.eatandrun.gui.labels.Label;
import com.dalvatix.eatandrun.gui.panels.Panel;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;

public class WindowAllyInfo extends WindowScaling {

    /**
     * Stays -1 only until the constructor's InitPetInformation call stores the selected id.
     */
    private int _InitializedPetId = -1;

    private Label _LabelPetName;
    private Button _ButtonSelectPet;
    private ProgressBar _ProgressBarExp;
    private Label _LabelPetLevel;

    public WindowAllyInfo(){
        super(0.4f, 0.5f, 101);

        InitStrip("Союзник", 1.25f, 0.5f, -0.02f);

        // Панель для имени питомца
        Panel panelPetName = new Panel(21);
        AddComponent(panelPetName);
        panelPetName.ScaleToParentWidth(0.5f);
        panelPetName.SetCenterCoefAtParent(0.5f, 0.3f);

        // Лейбл имени питомца
        _LabelPetName = new Label("", Fonts.FontAdvertSmall, Colors.Orange);
        panelPetName.AddComponent(_LabelPetName);

        _LabelPetLevel = new Label("", Fonts.FontAdvertSmall, Colors.Orange);
        // Added to the window itself, not the name panel, so InitPetInformation centers it on the
        // whole window.
        AddComponent(_LabelPetLevel);

        InitButtonOk(0.6f, 0.82f, 0.98f);

        // Кнопка выбора питомца
        _ButtonSelectPet = new Button(this, TextureInterfaceElements.TexButtonOrangeLong, 0.3f, 0.25f, 0.88f);
        _ButtonSelectPet.SetText("Выбрать", Fonts.FontAdvertISmall, 0.5f, 0.45f, Colors.DarkBlue);

        // ProgressBar для опыта питомца
        _ProgressBarExp = new ProgressBar(this, 0.75f, 0);
        AddComponent(_ProgressBarExp);
        _ProgressBarExp.SetCenterCoefAtParent(0.5f, 0.7f);

        InitPetInformation();
    }

    private void InitPetInformation() {
        // Запоминаем выбранного питомца
        _InitializedPetId = PetData.GetSelectedPetId();

        // Ставим название выбранного питомца
        _LabelPetName.SetText(PetData.GetPetSettings().GetName());
        // Re-centered after each SetText because the label's width follows its text.
        _LabelPetName.SetCenterCoefAtParent(0.5f, 0.5f);
        // Уровень питомца
        _LabelPetLevel.SetText("Ур. " + PlayerData.Get().GetPetLevel(_InitializedPetId));
        // Centered again for the same reason, since the level text can change length.
        _LabelPetLevel.SetCenterCoefAtParent(0.5f, 0.5f);

        // Опыт питомца
        _ProgressBarExp.SetFillCoef(PlayerData.Get().GetPetExperiencePercentage(_InitializedPetId));
    }

    @Override
    protected void UpdateWindow() {
        // Закрываем окно
        if (_ButtonOk.IsPressed())
        {
            SetState(STATE_DISAPPEARING);
        }

        // Открываем окно выбора питомца
        if (_ButtonSelectPet.IsPressed())
        {
            WindowGui.Get().AddWindow(WINDOW_ALLY);
        }

        // Если изменился активный питомец надо сразу обновить информацию
        if (!PetData.IsPetSelected())
        {
            SetState(STATE_DISAPPEARING);
        }
        else if (PetData.GetSelectedPetId() != _InitializedPetId)
        {
            InitPetInformation();
        }
    }
}
