package com.dalvatix.eatandrun.base_objects;

import java.util.ArrayList;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * An object with children. A child's position is relative to its parent and the children are
 * drawn after the parent, in list order, so the last one is on top. The *Parent* sizing calls
 * measure against the screen when there is no parent.
 */
public class ComponentObject extends DisplayObject
{
	private ComponentObject _Parent;
	private ArrayList<ComponentObject> _Childs = new ArrayList<ComponentObject>();
	
	public ComponentObject()
	{
		
	}
	
	/**
	 * Only sets the parent to measure against; the object is not added to its children.
	 */
	public ComponentObject(ComponentObject parent)
	{
		_Parent = parent;
	}
	
	public void AddComponent(ComponentObject component)
	{
		// The parent is set even when the component is already a child; adding it again does not
		// duplicate it.
		component._Parent = this;
		
		if (!_Childs.contains(component))
			_Childs.add(component);
	}
	
	public void RemoveComponent(ComponentObject component)
	{
		// Removing a non-child, or null, changes nothing. Card.SetNum relies on this for its first
		// label.
		_Childs.remove(component);
	}
	
	public boolean ContainComponent(ComponentObject component)
	{
		return _Childs.contains(component);
	}
	
	public ArrayList<ComponentObject> GetChilds() { return _Childs; }
	
	/**
	 * The last child is drawn last, so this puts it on top.
	 */
	public void SetChildAtFront(ComponentObject child)
	{
		_Childs.remove(child);
		_Childs.add(child);
	}
	
	public void SetChildBeforeChild(ComponentObject child, ComponentObject before)
	{
		_Childs.remove(child);
		// Removed first so the index of before is taken without it. before must be a child, or
		// indexOf gives -1 and add throws.
		_Childs.add(_Childs.indexOf(before), child);
	}
	
	public ComponentObject GetParent() { return _Parent; }
	public void SetParent(ComponentObject parent) { _Parent = parent; }
	
	@Override
	public void Update()
	{
		// Only the children update; DisplayObject.Update does nothing.
		UpdateChilds();
	}
	
	/**
	 * Goes over a copy, since a child's Update may add or remove components.
	 */
	protected void UpdateChilds()
	{
		for (ComponentObject child : new ArrayList<ComponentObject>(_Childs))
			child.Update();
	}
	
	@Override
	protected void DrawObject(SpriteBatch spriteBatch)
	{
		super.DrawObject(spriteBatch);
		DrawChilds(spriteBatch);
	}
	
	protected void DrawChilds(SpriteBatch spriteBatch)
	{
		// Walks the live list, so Draw must not add or remove children.
		for (int i = 0; i < _Childs.size(); i++)
			_Childs.get(i).Draw(spriteBatch);
	}
	
	@Override
	public float GetX() { return (_Parent != null ? _Parent.GetX() : 0) + _x; }
	
	@Override
	public float GetY() { return (_Parent != null ? _Parent.GetY() : 0) + _y; }
	
	/**
	 * Relative to the parent, unlike GetX.
	 */
	public float GetOffsetX() { return _x; }
	
	private float GetParentW() { return _Parent != null ? _Parent.GetW() : Gdx.graphics.getWidth(); }
	private float GetParentH() { return _Parent != null ? _Parent.GetH() : Gdx.graphics.getHeight(); }
	
	public void ScaleToParentWidth(float coef)
	{
		SetWidthKeepAspect(coef * GetParentW());
	}
	
	public void ScaleToParentHeight(float coef)
	{
		SetHeightKeepAspect(coef * GetParentH());
	}
	
	/**
	 * Keeps the aspect; the longer side gets the size.
	 */
	public void ScaleToSquare(float size)
	{
		// Needs the texture set first.
		if (GetTexture().getRegionWidth() >= GetTexture().getRegionHeight())
			SetWidthKeepAspect(size);
		else
			SetHeightKeepAspect(size);
	}
	
	public void ScaleToSquareParentCoef(float coef)
	{
		// Uses the shorter side: on a 1280x720 screen, a coef of 0.5 gives 360.
		ScaleToSquare(coef * Math.min(GetParentW(), GetParentH()));
	}
	
	/**
	 * Keeps the aspect: the largest size within the given fractions of the parent.
	 */
	public void ScaleToFit(float w, float h)
	{
		// Parent 400x600 with w 0.8 and h 0.6 gives width 320. A 1:2 texture would then be 640
		// high, over 360, so it becomes 180x360.
		SetWidthKeepAspect(w * GetParentW());
		
		if (GetH() > h * GetParentH())
			SetHeightKeepAspect(h * GetParentH());
	}
	
	/**
	 * Places the centre at the given fractions of the parent's size.
	 */
	public void SetCenterCoefAtParent(float coefX, float coefY)
	{
		// Uses the object's own size, so size it first. The result is in the parent's coordinates.
		SetPosition(coefX * GetParentW() - GetW() / 2, coefY * GetParentH() - GetH() / 2);
	}
	
	public void SetSizeCoefRelative(float coefW, float coefH)
	{
		// Ignores the texture's aspect.
		SetSize(coefW * GetParentW(), coefH * GetParentH());
	}
}
