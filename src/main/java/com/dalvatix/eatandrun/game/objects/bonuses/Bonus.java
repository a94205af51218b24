/*
 * Base for collectible items: each Update moves the item and then acts on its state. In the normal
 * state it marks itself for deletion once off screen, runs the subclass's normal update and tests
 * whether the player, or a pet that can collect cookies, is close enough to collect it. The
 * collected state runs the subclass's collected update, and the to-delete state marks the object
 * for removal. Collect here only records statistics, so subclasses set _State to leave the normal
 * state.
 */
package com.dalvatix.eatandrun.game.objects.bonuses;

import com.dalvatix.eatandrun.Tools;
import com.dalvatix.eatandrun.base_objects.MovingObject;
import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.client.PlayerStatistics;
import com.dalvatix.eatandrun.game.GameProcess;
import com.dalvatix.eatandrun.game.GameStatistics;
import com.dalvatix.eatandrun.game.objects.GameCamera;
import com.dalvatix.eatandrun.game.objects.behaviors.movement.MovementStay;
import com.dalvatix.eatandrun.game.objects.pets.Pet;
import com.dalvatix.eatandrun.game.objects.player.Player;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public abstract class Bonus extends MovingObject
{
    protected static final int STATE_NORMAL = 0;
    protected static final int STATE_COLLECTED = 1;
    protected static final int STATE_TO_DELETE = 2;

    /**
     * Set by subclasses through SetBonusType and compared with BonusType constants to decide which
     * statistics a collection adds.
     */
    private int _Type = 0;

    protected boolean _IsCollected = false;
    protected int _State = STATE_NORMAL;

    /**
     * Starts with a behavior that adds no movement of its own beyond the base class's scroll.
     */
    public Bonus()
    {
        super();
        SetMovementBehavior(new MovementStay());
    }

    @Override
    public void Update()
    {
        UpdateMovement();
        switch(_State)
        {
            case STATE_NORMAL:
                // Marking for deletion does not stop the rest of this frame, so the bonus can
                // still be collected on the frame it leaves the screen.
                if(IsOutOfScreen())
                {
                    SetToDelete(true);
                }
                UpdateNormalState();
                UpdateCollision();
                break;
            case STATE_COLLECTED:
                UpdateCollectedState();
                break;
            case STATE_TO_DELETE:
                SetToDelete(true);
                break;
        }
    }
    protected abstract void UpdateNormalState();
    protected abstract void UpdateCollectedState();

    public void Collect()
    {
        AddBonusStatistics();
    }
    /**
     * A cookie adds nothing to the statistics; a coffee also adds to the collected coffee.
     */
    private void AddBonusStatistics()
    {
        if(GetBonusType() != BonusType.BONUS_COOKIE)
        {
            GameProcess.Get().AddToStatistics(GameStatistics.COLLECTED_BONUSES, 1);
            PlayerData.Get().AddToStatistic(PlayerStatistics.TOTAL_BONUSES, 1);
        }
        if(GetBonusType() == BonusType.BONUS_COFFEE)
        {
            GameProcess.Get().AddToStatistics(GameStatistics.COLLECTED_COFFEE, 1);
        }
    }

    @Override
    public void Draw(SpriteBatch batch)
    {
        if (GetTexture() != null)
        {
            batch.draw(GetTexture(), _x, Gdx.graphics.getHeight() - (_y + _h) - GameCamera.Get().GetOffsetY(), _w, _h);
        }
    }

    protected void SetBonusType(int type)
    {
        _Type = type;
    }
    public int GetBonusType()
    {
        return _Type;
    }

    protected void UpdateCollision()
    {
        Player player = GameProcess.Get().GetPlayer();
        float catchRadius = player.GetCookieCatchRadius();
        // The catch point sits at 60% of the player's width and half its height. The bonus is
        // caught when its centre lies within the player's catch radius of that point.
        float playerX = player.GetX() + player.GetW() * 0.6f;
        float playerY = player.GetY() + player.GetH() * 0.50f;
        float bonusCenterX = _x + _w / 2;
        float bonusCenterY = _y + _h / 2;

        if (Tools.GetDistance(playerX, playerY, bonusCenterX, bonusCenterY) <= catchRadius)
        {
            Collect();
        }
        else
        if(player.GetPet() != null && player.GetPet().CanCollectCookies())
        {
            // The pet is checked only when the player missed, so one frame never collects through
            // both.
            UpdateCollisionWithPlayerPet();
        }
    }

    protected void UpdateCollisionWithPlayerPet()
    {
        Pet pet = GameProcess.Get().GetPlayer().GetPet();
        // The pet's catch radius is half its width, so a 40-wide pet catches bonuses whose centre
        // is within 20 of its catch point.
        float catchRadius = pet.GetW() / 2;
        float petX = pet.GetX() + pet.GetW() * 0.6f;
        float petY = pet.GetY() + pet.GetH() * 0.50f;
        float bonusCenterX = _x + _w / 2;
        float bonusCenterY = _y + _h / 2;

        if (Tools.GetDistance(petX, petY, bonusCenterX, bonusCenterY) <= catchRadius)
        {
            Collect();
        }
    }
}
