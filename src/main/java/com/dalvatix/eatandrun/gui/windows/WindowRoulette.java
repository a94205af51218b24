/*
 * Runs a prize wheel window: pressing play spends one ticket and spins the wheel at a random
 * speed. Each frame the wheel slows, the sixteen prize icons are placed again from the wheel
 * angle, and a pointer swings and ticks with the wheel. When the wheel stops and the pointer has
 * settled, the icon whose rotation is nearest zero sets the prize, which is credited through
 * PlayerData and shown in a got-item or gift window. _RouletteLaunched and _NeedToAddReward carry
 * spin, stop and payout across frames, and the OK button closes the window only while no spin is
 * running.
 */
package com.dalvatix.eatandrun.gui.windows;

import com.dalvatix.eatandrun.Application;
import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.base_objects.RotatingObject;
import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.client.PlayerStatistics;
import com.dalvatix.eatandrun.gui.WindowGui;
import com.dalvatix.eatandrun.gui.buttons.Button;
import com.dalvatix.eatandrun.gui.labels.Label;
import com.dalvatix.eatandrun.gui.windows.bundles.BundleGotItem;
import com.dalvatix.eatandrun.gui.windows.elements.RouletteElement;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.GameSound;
import com.dalvatix.eatandrun.resources.TextureInterfaceSpin;
import com.dalvatix.eatandrun.resources.TextureItems;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;

public class WindowRoulette extends WindowScaling
{
	/**
	 * Deflection in degrees at which the pointer stops following the wheel and snaps back.
	 */
	private static final float MAX_POINTER_ANGLE = 22.5F;
	/**
	 * States of the pointer's tick cycle: following the wheel, then swinging back to rest at angle
	 * 0.
	 */
	private static final int POINTER_STATE_MOVE_RIGHT = 0;
	private static final int POINTER_STATE_RETURN = 1;
	/**
	 * Prize kinds stored in each RouletteElement and switched on in AddReward.
	 */
	private static final int RESULT_COIN = 0;
	private static final int RESULT_CRYSTAL = 1;
	private static final int RESULT_GIFT = 2;
	private static final int RESULT_TICKET = 3;
	/**
	 * Each update subtracts 0.04 times DeltaTime from the speed, so slowing from 9 to the 0.3
	 * crawl takes about (9 - 0.3) / 0.04 = 217.5 units of accumulated DeltaTime.
	 */
	private static final float ROULETTE_ROTATION_SPEED_DECREMENT = 0.04F;
	private static final float ROULETTE_ROTATION_SPEED_AT_START = 9.0F;
	private static final float ROULETTE_ROTATION_SPEED_DIFF = 1;
	/**
	 * Slots on the wheel; each spans 360 / 16 = 22.5 degrees.
	 */
	private static final int NUM_ITEMS = 16;

	private Button _ButtonPlay;
	private RotatingObject _Roulette, _RoulettePointer;
	/**
	 * Prize icons in slot order; index i keeps the same slot for the window's lifetime, which
	 * UpdateItemsPosition relies on.
	 */
	private ArrayList<RouletteElement> _Items;
	private Label _LabelTickets;
	private TextureRegion _TexCoin, _TexCrystal, _TexGift, _TexTicket;
	
	private int _PointerState = POINTER_STATE_MOVE_RIGHT;
	/**
	 * True from StartLottery until UpdateRoulette halts the wheel; it blocks a second spin and
	 * closing the window.
	 */
	private boolean _RouletteLaunched = false;
	/**
	 * Set when the wheel halts and cleared by AddReward once the pointer has also stopped, so each
	 * spin pays out once.
	 */
	private boolean _NeedToAddReward = false;
	
	public WindowRoulette()
	{
		super(0.6F, 0.7F, 101);

		InitStrip("Колесо Удачи", 1.25F, 0.5F, -0.04F);
		// Textures must be loaded before InitRoulette reads them, and InitTicketsPanel creates
		// _LabelTickets, which UpdateTicketsLabel needs.
		InitTextures();
		InitButtons();
		InitRoulette();
		InitTicketsPanel();
	}

	@Override
	protected void UpdateWindow()
	{
		// Closing during a spin is ignored, so a spin cannot be abandoned before its reward is
		// added.
		if(_ButtonOk.IsPressed() && !_RouletteLaunched)
		{
			SetState(STATE_DISAPPEARING);
		}

		if(_ButtonPlay.IsPressed())
		{
			StartLottery();
		}
		
		// Items are placed again every frame, spinning or not, because their positions come from
		// the wheel rotation and not from their own speed.
		UpdateItemsPosition();
		UpdateRoulettePointer();
		
		if(_RouletteLaunched)
		{
			UpdateRoulette();
		}
		
		// Waiting for pointer speed zero holds the payout until the pointer has swung back to
		// rest, since a deflected pointer keeps speed -10 while returning.
		if(_NeedToAddReward && _RoulettePointer.GetRotationSpeed() == 0)
		{
			AddReward();
		}
	}
	
	private void AddReward()
	{
		// A result outside the four known kinds grants nothing but still clears the flag.
		switch(GetRouletteResult())
		{
			case RESULT_COIN:
				WinCoins();
				break;
				
			case RESULT_CRYSTAL:
				WinCrystals(1);
				break;
				
			case RESULT_GIFT:
				WinGift();
				break;
				
			case RESULT_TICKET:
				WinTickets(1);
				break;
		}
		_NeedToAddReward = false;
	}
	
	private int GetRouletteResult()
	{
		// Picks the item whose rotation is closest to 0 degrees either way: angles above 180 fold
		// to 360 - angle, so 350 counts as 10 and beats 15. On a tie the lower index wins, because
		// only a strictly smaller angle replaces the current best.
		int min_index = 0;
		
		for(int i = 1; i < _Items.size(); i++)
		{
			float angle = _Items.get(i).GetRotation();
			
			if(angle > 180) angle = 360 - angle;
			
			float current_min_angle = _Items.get(min_index).GetRotation();
			
			if(current_min_angle > 180) current_min_angle = 360 - current_min_angle;
			
			if(angle < current_min_angle)
			{
				min_index = i;
			}
		}
		
		return _Items.get(min_index).GetResult();
	}
	
	private void WinCoins()
	{
		// The coin prize is a fixed 900 whichever coin slot won.
		int number = 900;
		
		PlayerData.Get().AddCoins(number);
		WindowGui.Get().AddWindow(WINDOW_GOT_ITEM, new BundleGotItem(_TexCoin, "Монеты", number));
	}
	
	private void WinCrystals(int number)
	{
		PlayerData.Get().AddCrystals(number);
		// The singular label is used only when number is 1.
		WindowGui.Get().AddWindow(WINDOW_GOT_ITEM, new BundleGotItem(_TexCrystal, number == 1 ? "Кристалл" : "Кристаллы", number));
	}
	
	private void WinTickets(int number)
	{
		PlayerData.Get().AddTickets(number);
		WindowGui.Get().AddWindow(WINDOW_GOT_ITEM, new BundleGotItem(_TexTicket, number == 1 ? "Билет" : "Билеты", number));
		// The ticket count changed, so the counter is refreshed here as well.
		UpdateTicketsLabel();
	}
	
	private void WinGift()
	{
		WindowGui.Get().AddWindow(WINDOW_GOT_GIFT);
	}
	
	private void UpdateTicketsLabel()
	{
		_LabelTickets.SetText("x" + PlayerData.Get().GetTickets());
		// Centered again after each text change, so the text stays in the middle of its box when
		// its length changes.
		_LabelTickets.SetCenterCoefAtParent(0.5F, 0.5F);
	}
	
	private void UpdateRoulette()
	{
		// The decrement is scaled by DeltaTime, so the slowdown follows elapsed time and not the
		// number of frames.
		_Roulette.SetRotationSpeed(_Roulette.GetRotationSpeed() - ROULETTE_ROTATION_SPEED_DECREMENT * Application.DeltaTime);
		
		if(_Roulette.GetRotationSpeed() <= 0.3F)
		{
			// Below 0.3 the wheel crawls at 0.3 until this test passes. The value is rotation * (1
			// + 1/32); e.g. rotation 64 gives 66, and 66 % 16 = 2 > 0.3, so it keeps crawling.
			float angle = (_Roulette.GetRotation() + _Roulette.GetRotation() / NUM_ITEMS / 2);
			if(Math.abs(angle % NUM_ITEMS) > 0.3F)
			{
				_Roulette.SetRotationSpeed(0.3F);
			}
			else
			{
				// Stopping here hands over to the pointer and the reward check in UpdateWindow.
				_Roulette.SetRotationSpeed(0);
				_RouletteLaunched = false;
				_NeedToAddReward = true;
			}
		}
	}
	
	private void StartLottery()
	{
		if(_RouletteLaunched) return;
		
		// With no tickets, pressing play does nothing and shows no message.
		if(PlayerData.Get().GetTickets() == 0) return;
		
		// The random term spans [-0.5, 0.5), giving a start speed in [8.5, 9.5) and so a varied
		// stop position.
		float speed = (float)(ROULETTE_ROTATION_SPEED_AT_START + (-0.5 + Math.random() * ROULETTE_ROTATION_SPEED_DIFF));
		_Roulette.SetRotationSpeed(speed);
		_RouletteLaunched = true;
		// The ticket is removed only after both checks pass, and the statistic counts started
		// spins.
		PlayerData.Get().RemoveTickets(1);
		PlayerData.Get().AddToStatistic(PlayerStatistics.TOTAL_TIMES_PLAYED_LOTTERY, 1);

		UpdateTicketsLabel();
	}
	
	private void UpdateRoulettePointer()
	{
		switch(_PointerState)
		{
			case POINTER_STATE_MOVE_RIGHT:
				// While following, the pointer copies the wheel speed so it deflects with the
				// wheel.
				_RoulettePointer.SetRotationSpeed(_Roulette.GetRotationSpeed());
				// Snap back when the deflection reaches 22.5 degrees, or when the wheel has
				// stopped with the pointer still off zero; each snap plays one click.
				if(_RoulettePointer.GetRotation() >= MAX_POINTER_ANGLE ||
					_Roulette.GetRotationSpeed() == 0 && _RoulettePointer.GetRotation() != 0)
				{
					_RoulettePointer.SetRotationSpeed(-10);
					_PointerState = POINTER_STATE_RETURN;
					GameSound.PlaySound(GameSound.SoundClick, 0.35F);
				}
				break;
				
			case POINTER_STATE_RETURN:
				if(_RoulettePointer.GetRotation() <= 0)
				{
					// Overshoot below 0 is clamped to exactly 0 and the speed to 0, so the next
					// cycle starts from rest and the reward check can see speed 0.
					_RoulettePointer.SetRotation(0);
					_RoulettePointer.SetRotationSpeed(0);
					_PointerState = POINTER_STATE_MOVE_RIGHT;
				}
				break;
		}
	}
	
	private void UpdateItemsPosition()
	{
		// Slot i sits at wheel rotation + 11.25 + 22.5 * (i + 1) degrees; with rotation 0, item 0
		// is at 33.75 and item 15 at 371.25.
		float angle = _Roulette.GetRotation() + 360.0F / NUM_ITEMS / 2;
		
		for(int i = 0; i < NUM_ITEMS; i++)
		{
			angle += 360.0F / NUM_ITEMS;
			
			RotatingObject item = _Items.get(i);
			
			double a = 3.14F * angle / 180;
			
			// Odd slots sit on radius 0.39 and even slots on 0.36, as fractions of the wheel,
			// which staggers the icons.
			item.SetCenterCoefAtParent(0.5F + (float)Math.cos(a) * (i % 2 == 1 ? 0.39F : 0.36F), 0.5F + (float)Math.sin(a) * (i % 2 == 1 ? 0.39F : 0.36F));
			
			// GetRouletteResult reads this rotation to decide the prize.
			item.SetRotation(90 + angle);
		}
	}
	
	private void InitButtons()
	{
		InitButtonOk(0.4F, 0.82F, 0.98F);
		
		_ButtonPlay = new Button(this, TextureInterfaceSpin.TexButtonPlay, 0.25F, 0.8F, 0.7F);
		_ButtonPlay.SetText("Играть", Fonts.FontAdvertSLarge, 0.5F, 0.5F, Colors.Yellow);
	}
	
	private void InitRoulette()
	{
		_Roulette = new RotatingObject();
		_Roulette.SetParent(this);
		_Roulette.SetTexture(TextureInterfaceSpin.TexSpin);
		AddComponent(_Roulette);
		// Wheel size and position are relative to the window; the pointer and all items are
		// children of the wheel.
		_Roulette.ScaleToParentHeight(0.8F);
		_Roulette.SetCenterCoefAtParent(0.35F, 0.5F);
		_Roulette.SetRotationSpeed(0);
		
		_RoulettePointer = new RotatingObject();
		_RoulettePointer.SetTexture(TextureInterfaceSpin.TexItemPointer);
		_Roulette.AddComponent(_RoulettePointer);
		_RoulettePointer.ScaleToParentWidth(0.16F);
		_RoulettePointer.SetHotSpotCoef(0.5F, 0.24F);
		_RoulettePointer.SetCenterCoefAtParent(0.5F, 0.41F);
		_RoulettePointer.SetRotationSpeed(0);
		
		_Items = new ArrayList<RouletteElement>();
		
		for(int i = 0; i < NUM_ITEMS; i++)
		{
			RouletteElement item = new RouletteElement();
			_Roulette.AddComponent(item);
			// Coin is the default and the index lists below do not overlap, so every odd slot is a
			// coin: 8 coins, 2 crystals, 3 gifts and 3 tickets.
			TextureRegion texture = _TexCoin;
			item.SetResult(RESULT_COIN);

			if(i == 0 || i == 10)
			{
				texture = _TexCrystal;
				item.SetResult(RESULT_CRYSTAL);
			}

			if(i == 2 || i == 8 || i == 12)
			{
				texture = _TexGift;
				item.SetResult(RESULT_GIFT);
			}

			if(i == 4 || i == 6 || i == 14)
			{
				texture = _TexTicket;
				item.SetResult(RESULT_TICKET);
			}
			item.SetTexture(texture);
			item.ScaleToParentWidth(0.12F);
			// Temporary position; UpdateItemsPosition places the items after the loop.
			item.SetCenterCoefAtParent(0, 0);
			_Items.add(item);
			item.SetRotationSpeed(0);
		}
		
		UpdateItemsPosition();
	}
	
	private void InitTextures()
	{
		_TexCoin = TextureItems.TexCoin;
		_TexCrystal = TextureItems.TexCrystal;
		_TexGift = TextureItems.TexGift;
		_TexTicket = TextureItems.TexTicket;
	}
	
	private void InitTicketsPanel()
	{
		ComponentObject ticket_area = new ComponentObject();
		AddComponent(ticket_area);
		ticket_area.SetTexture(TextureInterfaceSpin.TexTicketsBorder);
		ticket_area.ScaleToParentWidth(0.25F);
		ticket_area.SetCenterCoefAtParent(0.8F, 0.35F);
		
		ComponentObject ticket_number_area = new ComponentObject();
		ticket_area.AddComponent(ticket_number_area);
		ticket_number_area.SetTexture(TextureInterfaceSpin.TexTicketsNumBorder);
		ticket_number_area.ScaleToParentWidth(0.6F);
		ticket_number_area.SetCenterCoefAtParent(0.5F, 0.8F);
		
		ComponentObject ticket_image = new ComponentObject();
		ticket_area.AddComponent(ticket_image);
		ticket_image.SetTexture(TextureInterfaceSpin.TexTickets);
		ticket_image.ScaleToParentWidth(0.95F);
		ticket_image.SetCenterCoefAtParent(0.5F, 0.3F);
		
		// Starts as x0 and is replaced with the real count right away.
		_LabelTickets = new Label("x0", Fonts.FontAdvertSmall, Colors.Yellow);
		ticket_number_area.AddComponent(_LabelTickets);
		_LabelTickets.SetCenterCoefAtParent(0.5F, 0.5F);
		
		UpdateTicketsLabel();
	}
}
