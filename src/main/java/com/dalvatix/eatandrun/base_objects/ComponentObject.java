// SKELETON (throwaway): compile surface only, to be replaced
package com.dalvatix.eatandrun.base_objects;

import java.util.ArrayList;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class ComponentObject extends DisplayObject
{
	public ComponentObject() {}
	public ComponentObject(ComponentObject parent) {}
	public void AddComponent(ComponentObject component) {}
	public void RemoveComponent(ComponentObject component) {}
	public boolean ContainComponent(ComponentObject component) { return false; }
	public ArrayList<ComponentObject> GetChilds() { return null; }
	public void SetChildAtFront(ComponentObject child) {}
	public void SetChildBeforeChild(ComponentObject child, ComponentObject before) {}
	public ComponentObject GetParent() { return null; }
	public void SetParent(ComponentObject parent) {}
	protected void UpdateChilds() {}
	protected void DrawChilds(SpriteBatch spriteBatch) {}
	public float GetOffsetX() { return 0; }
	public void ScaleToParentWidth(float coef) {}
	public void ScaleToParentHeight(float coef) {}
	public void ScaleToSquare(float size) {}
	public void ScaleToSquareParentCoef(float coef) {}
	public void ScaleToFit(float w, float h) {}
	public void SetCenterCoefAtParent(float coefX, float coefY) {}
	public void SetSizeCoefRelative(float coefW, float coefH) {}
}
