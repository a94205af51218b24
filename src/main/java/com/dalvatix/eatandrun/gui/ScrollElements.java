/*
 * Shows a sliding window of at most _MaxShowNum elements from a list, laid out in a row or a
 * column, and scrolls it one element at a time with next and previous buttons or by dragging.
 * Every change of the start index goes through RefreshElements. It detaches the old slice,
 * attaches the new slice as children, lays the slice out with gaps, and attaches each arrow button
 * only while that direction can still move. Update reads the buttons before the drag, and
 * UpdateChilds updates just the buttons and the shown slice.
 */
package com.dalvatix.eatandrun.gui;

import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.gui.buttons.Button;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;
import com.badlogic.gdx.Gdx;

import java.util.ArrayList;

public class ScrollElements extends ComponentObject
{
	public static final int TYPE_HORIZONTAL = 0;
	public static final int TYPE_VERTICAL = 1;
	
	protected ArrayList<ComponentObject> _Elements = new ArrayList<ComponentObject>();
	protected ArrayList<ComponentObject> _CurrentElements = new ArrayList<ComponentObject>();
	/**
	 * Upper bound on shown elements, also used in the start-index limit size - _MaxShowNum.
	 */
	protected int _MaxShowNum = 0;
	protected float _OffsetX = 0.0f, _OffsetY = 0.0f;
	/**
	 * Index in _Elements of the first shown element; scrolling keeps it between 0 and size -
	 * _MaxShowNum.
	 */
	private int _CurrentElementNum = 0;
	protected int _Type = TYPE_HORIZONTAL;
	/**
	 * Drag distance along the scroll axis summed over frames; it is reset after each step or on
	 * release.
	 */
	private float _TouchOffset = 0.0f;
	
	private Button _ButtonNext, _ButtonPrev;
		
	public ScrollElements(ComponentObject parent, int maxShowNum, float w, float h, int type)
	{
		parent.AddComponent(this);
		SetSizeCoefRelative(w, h);
		_MaxShowNum = maxShowNum;
		_Type = type;
		
		// Default gap is 2% of the size along the axis, read after SetSizeCoefRelative has set it;
		// a width of 500 gives a 10 px gap.
		if(_Type == TYPE_HORIZONTAL) _OffsetX = GetW() * 0.02f;
		else _OffsetY = GetH() * 0.02f;
		
		// Buttons must exist before RefreshElements, because HideOrShowButtons reads them; with an
		// empty list both are detached, since 0 >= 0 - max.
		InitButtons();
		RefreshElements();
	}
	
	public void SetOffsetX(float offset)
	{
		_OffsetX = offset;
	}
	
	public void SetOffsetY(float offset)
	{
		_OffsetY = offset;
	}
	
	private void InitButtons()
	{
		_ButtonNext = new Button();
		AddComponent(_ButtonNext);
		_ButtonPrev = new Button();
		AddComponent(_ButtonPrev);
		
		switch(_Type)
		{
		case TYPE_HORIZONTAL:
			_ButtonNext.SetTexture(TextureInterfaceElements.TexButtonRight);
			_ButtonNext.ScaleToWidth(0.03f);
			_ButtonNext.SetCenterCoefAtParent(1.05f, 0.5f);
			_ButtonPrev.SetTexture(TextureInterfaceElements.TexButtonLeft);
			_ButtonPrev.ScaleToWidth(0.03f);
			_ButtonPrev.SetCenterCoefAtParent(-0.05f, 0.5f);
			break;
		case TYPE_VERTICAL:
			_ButtonNext.SetTexture(TextureInterfaceElements.TexButtonDown);
			_ButtonNext.ScaleToWidth(0.05f);
			_ButtonNext.SetCenterCoefAtParent(0.5f, 1.06f);
			_ButtonPrev.SetTexture(TextureInterfaceElements.TexButtonUp);
			_ButtonPrev.ScaleToWidth(0.05f);
			_ButtonPrev.SetCenterCoefAtParent(0.5f, -0.06f);
			break;
		}
	}
	
	public void AddElement(ComponentObject element)
	{
		_Elements.add(element);
		RefreshElements();
	}
		
	@Override
	public void Update() 
	{
		super.Update();
		UpdateButtons();
		UpdateTouch();
	}
	
	/**
	 * Both buttons are updated here even while HideOrShowButtons has detached them.
	 */
	@Override
	protected void UpdateChilds()
	{
		_ButtonNext.Update();
		_ButtonPrev.Update();
		
		for(ComponentObject element : _CurrentElements) element.Update();
	}
	
	private void UpdateTouch()
	{
		// One step needs a drag of 12.5% of the size along the axis, so a width of 400 needs 50
		// px.
		float touchLimit = 0.125f;
		
		touchLimit *= (_Type == TYPE_HORIZONTAL) ? GetW() : GetH(); 
		
		if(Gdx.input.isTouched())
		{
			_TouchOffset += (_Type == TYPE_HORIZONTAL) ? Gdx.input.getDeltaX() : Gdx.input.getDeltaY();
			
			if(Math.abs(_TouchOffset) >= touchLimit)
			{
				// A negative sum (drag left or up) shows later elements and a positive sum shows
				// earlier ones; at either end the sum is still reset, so the drag is used up
				// without moving.
				if(_TouchOffset < 0 && _CurrentElementNum < _Elements.size() - _MaxShowNum) _CurrentElementNum++;
				if(_TouchOffset > 0 && _CurrentElementNum > 0) _CurrentElementNum--;
				
				_TouchOffset = 0;
				
				RefreshElements();
			}
		}
		else _TouchOffset = 0;
	}
	
	private void UpdateButtons()
	{
		// The start may not pass size - _MaxShowNum, so the last window stays full; with 7
		// elements and 3 shown the largest start is 4.
		if(_ButtonNext.IsPressed() && _CurrentElementNum < _Elements.size() - _MaxShowNum)
		{
			_CurrentElementNum++;
			RefreshElements();
		}
		
		if(_ButtonPrev.IsPressed() && _CurrentElementNum > 0)
		{
			_CurrentElementNum--;
			RefreshElements();
		}
	}
	
	public void RefreshElements()
	{
		// The old slice is detached before the new one is attached, so an element in both ends up
		// attached once; layout needs the new slice, and the buttons depend on the final index.
		RemoveCurrentElements();
		ShowCurrentElements();
		RefreshElementsPosition();
		HideOrShowButtons();
	}
	
	private void HideOrShowButtons()
	{
		// With 7 elements and 3 shown, previous is hidden at start 0 and next is hidden at start
		// 4.
		if(_CurrentElementNum == 0 && ContainComponent(_ButtonPrev)) RemoveComponent(_ButtonPrev);
		if(_CurrentElementNum != 0 && !ContainComponent(_ButtonPrev)) AddComponent(_ButtonPrev);
		
		if(_CurrentElementNum >= _Elements.size() - _MaxShowNum && ContainComponent(_ButtonNext)) RemoveComponent(_ButtonNext);
		if(_CurrentElementNum < _Elements.size() - _MaxShowNum && !ContainComponent(_ButtonNext)) AddComponent(_ButtonNext);
	}
	
	private void RemoveCurrentElements()
	{
		for(int i = 0; i < _CurrentElements.size(); i++)
		{
			RemoveComponent(_CurrentElements.get(i));
		}
		
		_CurrentElements.clear();
	}
	
	private void ShowCurrentElements()
	{
		// Takes elements from the start index until _MaxShowNum are taken or the list ends; with
		// _MaxShowNum 0 the size check never matches, so every remaining element is shown.
		for(int i = _CurrentElementNum; i < _Elements.size(); i++)
		{
			_CurrentElements.add(_Elements.get(i));
			AddComponent(_Elements.get(i));
			if(_CurrentElements.size() == _MaxShowNum) return;
		}
	}
	
	/**
	 * Along the axis each element sits at the sum of the earlier sizes plus i gaps, and on the
	 * other axis at the fixed offset; widths 100 and 100 with a gap of 10 give x = 0 and 110.
	 */
	protected void RefreshElementsPosition()
	{
		float curPosition = 0;
		
		for(int i = 0; i < _CurrentElements.size(); i++)
		{
			float x = (_Type == TYPE_HORIZONTAL) ? i * _OffsetX + curPosition : _OffsetX;
			float y = (_Type == TYPE_HORIZONTAL) ? _OffsetY : i * _OffsetY + curPosition;
			
			_CurrentElements.get(i).SetPosition(x, y);
			curPosition += (_Type == TYPE_HORIZONTAL) ? _CurrentElements.get(i).GetW() : _CurrentElements.get(i).GetH();
		}
	}
	
	/**
	 * Returns the live list; adding to it directly skips RefreshElements.
	 */
	public ArrayList<ComponentObject> GetElements()
	{
		return _Elements;
	}
	
	public ArrayList<ComponentObject> GetActiveElements()
	{
		return _CurrentElements;
	}
	
	/**
	 * Detaches the shown elements before emptying the full list, so none of them stays attached as
	 * a child.
	 */
	public void Clear()
	{
		RemoveCurrentElements();
		_Elements.clear();
	}
}
