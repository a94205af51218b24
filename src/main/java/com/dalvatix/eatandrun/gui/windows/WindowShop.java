/*
 * Shop window with three category pages: skins, items and coin bundles. InitPage builds each page
 * into a PageScroll inside the items panel after clearing the scroll, the _Items list and the
 * description. The category buttons, SetParameters and OnResume all rebuild a page, but only the
 * skin page is polled each frame. There, selecting a frame shows its description, buying credits
 * and equips the skin and then rebuilds the page, and equipping switches the player's animation
 * pack. Frames are laid out on a four-column grid.
 */
package com.dalvatix.eatandrun.gui.windows;

import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.game.objects.player.animations.AnimationPackFactory;
import com.dalvatix.eatandrun.game.objects.player.animations.packs.PlayerAnimationPack;
import com.dalvatix.eatandrun.gui.PageScroll;
import com.dalvatix.eatandrun.gui.WindowGui;
import com.dalvatix.eatandrun.gui.buttons.Button;
import com.dalvatix.eatandrun.gui.labels.Label;
import com.dalvatix.eatandrun.gui.panels.Panel;
import com.dalvatix.eatandrun.gui.shop.ItemShopFrame;
import com.dalvatix.eatandrun.gui.shop.ShopFrame;
import com.dalvatix.eatandrun.gui.shop.SkinShopFrame;
import com.dalvatix.eatandrun.gui.windows.bundles.BundleGotItem;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;

import java.util.ArrayList;

public class WindowShop extends WindowFalling
{
	public static final int PAGE_SKINS = 0;
	public static final int PAGE_ITEMS = 1;
	public static final int PAGE_COINS = 2;
	
	private static final float SHOP_ITEM_START_X = 0.155F;
	private static final float SHOP_ITEM_START_Y = 0.31F;
	
	private static final float SHOP_ITEM_OFFSET_X = 0.23F;
	private static final float SHOP_ITEM_OFFSET_Y = 0.38F;
	private static final float SHOP_ITEM_WIDTH_COEF = 0.23F;
	
	private Button _ButtonSkins, _ButtonItems,_ButtonCoins;
	private Panel _PanelItems, _PanelDescription;
	private Label _LabelDescription;
	private PageScroll _PageScroll;
	
	private int _CurrentPage = PAGE_SKINS;
	private ArrayList<ShopFrame> _Items = new ArrayList<ShopFrame>();
	
	public WindowShop()
	{
		super(0.7F, 0.85F, 101);
		InitStrip("Магазин", 0.75F, 0.5F, 0.0F);
		// Order matters: the scroll is sized from _PanelItems, InitPage needs the buttons, and the
		// description is set last because InitPage blanks it.
		InitPanels();
		InitButtons();
		InitPageScroll();
		InitPage(_CurrentPage);
		SetDescription(PlayerData.Get().GetAnimationPack().GetSkinDescription());
	}

	@Override
	protected void UpdateWindow()
	{
		if(_ButtonOk.IsPressed())
		{
			SetState(STATE_DISAPPEARING);
		}
		
		if(_ButtonSkins.IsPressed())
		{
			InitPage(PAGE_SKINS);
		}
		
		if(_ButtonItems.IsPressed())
		{
			InitPage(PAGE_ITEMS);
		}
		
		if(_ButtonCoins.IsPressed())
		{
			InitPage(PAGE_COINS);
		}
		
		UpdateCurrentPage();
	}

	private void UpdateCurrentPage()
	{
		// Only the skin page takes frame input here; frames on the item and coin pages are not
		// polled.
		switch(_CurrentPage)
		{
			case PAGE_SKINS:
				UpdatePageSkins();
				break;
		}
	}
	
	private void UpdatePageSkins()
	{
		// The casts assume every child of the current page is a SkinShopFrame, which holds because
		// this runs only while the skin page is built.
		for(int i = 0; i < _PageScroll.GetCurrentPage().GetChilds().size(); i++)
		{
			SkinShopFrame item = (SkinShopFrame)_PageScroll.GetCurrentPage().GetChilds().get(i);
			if(item.IsPressed())
			{
				SetDescription(item.GetSkinShopDescription());
			}
			
			if(item.IsBuyPressed())
			{
				// Buy and AddSkin both run only when CanBuy passes; a blocked purchase changes
				// nothing.
				if(item.CanBuy())
				{
					item.Buy();
					AddSkin(item.GetSkinId());
				}
			}
			
			if(item.IsEquipPressed())
			{
				PlayerData.Get().SetAnimationPack(item.GetSkinId());
			}
		}
	}
	
	private void SetDescription(String text)
	{
		_LabelDescription.SetText(text);
		// The label is pinned at 2% of the panel width from its left, so text starts near the left
		// edge whatever its length.
		_LabelDescription.SetX(_PanelDescription.GetW() * 0.02F);
	}
	
	private void AddSkin(int skin_id)
	{
		PlayerAnimationPack new_skin = AnimationPackFactory.GetAnimationPack(skin_id);
		// The new skin is added and equipped at once, then the skin page is rebuilt.
		PlayerData.Get().AddSkin(skin_id);
		PlayerData.Get().SetAnimationPack(skin_id);
		
		WindowGui.Get().AddWindow(WINDOW_GOT_ITEM, new BundleGotItem(new_skin.GetAnimationWalk().GetFirstFrame(), new_skin.GetSkinName()));
		InitPage(PAGE_SKINS);
	}
	
	private void HideButtons()
	{
		// Each category button is reordered against the items panel; the InitPage* method then
		// brings the active one to the front with SetChildAtFront, marking the current tab.
		SetChildBeforeChild(_ButtonSkins, _PanelItems);
		SetChildBeforeChild(_ButtonItems, _PanelItems);
		SetChildBeforeChild(_ButtonCoins, _PanelItems);
	}
	
	private void SetPositionOfObjectInShop(ComponentObject object, int num)
	{
		// Four columns: num 5 gives column 1, row 1, centered at (0.155 + 0.23, 0.31 + 0.38) =
		// (0.385, 0.69) of the page.
		int x = num % 4;
		double y = Math.floor(num / 4.0F);
		object.SetCenterCoefAtParent(SHOP_ITEM_START_X + SHOP_ITEM_OFFSET_X * x,
				(float)(SHOP_ITEM_START_Y + y * SHOP_ITEM_OFFSET_Y));
	}
	
	@Override
	public void SetParameters(Object parameters)
	{
		// Expects an Integer page id; any other type fails the cast, and null throws on unboxing.
		InitPage(((Integer)parameters).intValue());
	}
	
	private void InitPage(int page_id)
	{
		// An unknown id leaves an empty scroll with _CurrentPage set to it.
		HideButtons();
		_PageScroll.Clear();
		_Items.clear();
		_CurrentPage = page_id;
		SetDescription("");
		
		switch(_CurrentPage)
		{
			case PAGE_SKINS:
				InitPageSkins();
				break;
				
			case PAGE_ITEMS:
				InitPageItems();
				break;
				
			case PAGE_COINS:
				InitPageCoins();
				break;
		}
	}
	
	private void InitPageSkins()
	{
		SetChildAtFront(_ButtonSkins);
		// Thirteen skins at eight per page: a new page opens at i = 0 and i = 8, giving 8 then 5
		// frames, and the skin id is i.
		int skins = 13;
		for(int i = 0; i < skins; i++)
		{
			int num = i % 8;
			if(num == 0)
			{
				_PageScroll.NewPage();
			}
			SkinShopFrame item = new SkinShopFrame(_PageScroll.GetPage(), SHOP_ITEM_WIDTH_COEF, i);
			SetPositionOfObjectInShop(item, num);
			_Items.add(item);
		}
	}
	
	private void InitPageItems()
	{
		SetChildAtFront(_ButtonItems);
		_PageScroll.NewPage();
		
		// Four fixed frames on one page, placed in the first grid row by the loop below.
		ItemShopFrame delay1500 = new ItemShopFrame(_PageScroll.GetPage(), SHOP_ITEM_WIDTH_COEF, 1, 0, 1500, 1);
		_Items.add(delay1500);
		ItemShopFrame delay3000 = new ItemShopFrame(_PageScroll.GetPage(), SHOP_ITEM_WIDTH_COEF, 7, 0, 3000, 1);
		_Items.add(delay3000);
		ItemShopFrame delay4900 = new ItemShopFrame(_PageScroll.GetPage(), SHOP_ITEM_WIDTH_COEF, 8, 0, 4900, 1);
		_Items.add(delay4900);
		ItemShopFrame delay6750 = new ItemShopFrame(_PageScroll.GetPage(), SHOP_ITEM_WIDTH_COEF, 9, 0, 6750, 1);
		_Items.add(delay6750);
		
		for(int i = 0; i < _Items.size(); i++)
		{
			SetPositionOfObjectInShop(_Items.get(i), i);
		}
	}
	
	private void InitPageCoins()
	{
		SetChildAtFront(_ButtonCoins);
		_PageScroll.NewPage();
		
		// Six bundles fill one page as a row of four and a row of two; unlike the other pages,
		// these frames are not added to _Items.
		for(int i = 0; i < 6; i++)
		{
			int amount = 0;
			int price = 0;
			switch(i)
			{
				case 0:
					amount = 5;
					price = 1500;
					break;
					
				case 1:
					amount = 20;
					price = 7000;
					break;
					
				case 2:
					amount = 50;
					price = 18000;
					break;
					
				case 3:
					amount = 100;
					price = 40000;
					break;
					
				case 4:
					amount = 200;
					price = 85000;
					break;

				case 5:
					amount = 300;
					price = 135000;
					break;
			}
			
			ItemShopFrame coins = new ItemShopFrame(_PageScroll.GetPage(), SHOP_ITEM_WIDTH_COEF, 2, 1, amount, price);
			SetPositionOfObjectInShop(coins, i);
		}
	}
	
	private void InitPageScroll()
	{
		// The scroll takes the panel's size, so InitPanels must run first.
		_PageScroll = new PageScroll(_PanelItems.GetW(), _PanelItems.GetH());
		_PanelItems.AddComponent(_PageScroll);
	}
	
	private void InitButtons()
	{
		InitButtonOk(0.35F, 0.82F, 0.98F);
		
		_ButtonSkins = new Button(this, TextureInterfaceElements.TexButtonShopCategory, 0.2F, 0.3F, 0.12F);
		_ButtonSkins.SetText("Костюмы", Fonts.FontAdvertSMed, 0.47F, 0.4F, Colors.BlueForGradient);
		
		_ButtonItems = new Button(this, TextureInterfaceElements.TexButtonShopCategory, 0.2F, 0.5F, 0.12F);
		_ButtonItems.SetText("Вещи", Fonts.FontAdvertSMed, 0.47F, 0.4F, Colors.BlueForGradient);
		
		_ButtonCoins = new Button(this, TextureInterfaceElements.TexButtonShopCategory, 0.2F, 0.7F, 0.12F);
		_ButtonCoins.SetText("Монеты", Fonts.FontAdvertSMed, 0.47F, 0.4F, Colors.BlueForGradient);
		
		HideButtons();
	}
	
	private void InitPanels()
	{
		_PanelItems = new Panel(20);
		AddComponent(_PanelItems);
		_PanelItems.ScaleToParentWidth(0.9F);
		_PanelItems.SetCenterCoefAtParent(0.5F, 0.49F);
		
		_PanelDescription = new Panel(25);
		AddComponent(_PanelDescription);
		_PanelDescription.ScaleToParentWidth(0.915F);
		_PanelDescription.SetCenterCoefAtParent(0.5F, 0.9F);
		
		_LabelDescription = new Label("", Fonts.FontVrindaSmall, Colors.Yellow);
		_PanelDescription.AddComponent(_LabelDescription);
		_LabelDescription.SetCenterCoefAtParent(0.5F, 0.5F);
	}
	
	@Override
	public void OnResume()
	{
		super.OnResume();
		
		// Rebuilding the current page on resume also clears the description.
		InitPage(_CurrentPage);
	}
}
