/*
 * Carries an item's texture, name and amount to a window at creation. The two-argument constructor
 * leaves the amount at its default of one. The three-argument constructor stores any amount given,
 * zero or negative included, and values are kept exactly as passed.
 */
package com.dalvatix.eatandrun.gui.windows.bundles;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class BundleGotItem extends Bundle
{
    private TextureRegion _ItemTexture;
    private String _ItemName;
    private int _Amount = 1;

    public BundleGotItem (TextureRegion itemTexture, String itemName)
    {
        _ItemTexture = itemTexture;
        _ItemName = itemName;
    }

    public BundleGotItem (TextureRegion itemTexture, String itemName, int amount)
    {
        _ItemTexture = itemTexture;
        _ItemName = itemName;
        _Amount = amount;
    }

    public TextureRegion GetItemTexture()
    {
        return _ItemTexture;
    }

    public String GetItemName ()
    {
        return _ItemName;
    }

    public int GetAmount ()
    {
        return _Amount;
    }
}
