/*
 * Gives a component a background region picked by a numeric style id. Children are added on top
 * through the base ComponentObject. A style is applied either in the constructor or later through
 * SetStyle, which looks the id up in a fixed switch and passes the region to SetTexture.
 */
package com.dalvatix.eatandrun.gui.panels;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.resources.TexturePanels;

/**
 * A background picture stretched to the panel's size, holding children. The style id picks the
 * region from TexturePanels.
 */
public class Panel extends ComponentObject
{
	/**
	 * No style is applied here, so the panel has no background until a later SetStyle call gives
	 * it one.
	 */
	public Panel()
	{
	}

	public Panel(int style)
	{
		SetStyle(style);
	}

	/**
	 * Reads the region when called, since the atlas fields are rebuilt whenever the textures load.
	 */
	public void SetStyle(int style)
	{
		SetTexture(GetStyleTexture(style));
	}

	private static TextureRegion GetStyleTexture(int style)
	{
		// The ids are sparse: only the listed values map to a region. Several ids share a region:
		// 24 and 25, 100 and 102, and also 13 and 101, which both give TexWindowMain.
		switch (style)
		{
			case 1: return TexturePanels.TexPanelDarkRed;
			case 4: return TexturePanels.TexPanelBlueWide;
			case 5: return TexturePanels.TexPanelAzure;
			case 7: return TexturePanels.TexPanelBlueWithYellowBorder;
			case 8: return TexturePanels.TexPanelDarkBlueWithYellowBorder;
			case 11: return TexturePanels.TexPanelDarkWithYellowBorder;
			case 12: return TexturePanels.TexPanelDarkBlueWithLightBlue;
			case 13: return TexturePanels.TexWindowMain;
			case 14: return TexturePanels.TexPanelItemFrame;
			case 16: return TexturePanels.TexPanelPetBorder;
			case 18: return TexturePanels.TexPanelPetScrollBorder;
			case 20: return TexturePanels.TexPanelDarkBlueWide;
			case 21: return TexturePanels.TexPanelDarkBlueWithShadow;
			case 22: return TexturePanels.TexPanelBlueVeryWide;
			case 23: return TexturePanels.TexPanelAzureVeryWide;
			case 24:
			case 25: return TexturePanels.TexPanelDarkBlueVeryWide;
			case 26: return TexturePanels.TexPanelSquareBlue;
			case 27: return TexturePanels.TexPanelGradientDarkBlueToAzure;
			case 28: return TexturePanels.TexPanelPetInfoBorder;
			case 100:
			case 102: return TexturePanels.TexPanelWindowDarkBlue;
			case 101: return TexturePanels.TexWindowMain;
		}
		// Any id not listed, such as 2 or 3, fails at once with an unchecked Error instead of
		// leaving the panel without a background.
		throw new Error("Unknown panel style " + style);
	}
}
