/*
 * A tile showing one pet's animation and a label, with a check mark only while that pet is the
 * selected one. It sizes itself to 90% of the parent's height and centers there. Update re-checks
 * the selected pet every frame and adds or removes the check mark, so a selection made elsewhere
 * shows without rebuilding the tile.
 */
package com.dalvatix.eatandrun.gui.shop;

import com.dalvatix.eatandrun.base_objects.AnimatedObject;
import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.game.objects.pets.PetAnimationFactory;
import com.dalvatix.eatandrun.game.objects.pets.PetData;
import com.dalvatix.eatandrun.gui.labels.Label;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;

public class PetShopFrame extends ShopFrame
{
    private int _PetId;
    private ComponentObject _Check;

    
    public PetShopFrame(ComponentObject parent, int petId)
    {
        _PetId = petId;
        SetParent(parent);
        ScaleToParentHeight(0.9f);
        SetCenterCoefAtParent(0.5f, 0.5f);
        
        // The animation width comes from the pet's own scale setting, reduced to three quarters.
        AnimatedObject petAnimation = new AnimatedObject(PetAnimationFactory.GetPetAnimation(petId));
        AddComponent(petAnimation);
        petAnimation.ScaleToWidth(PetData.GetPetSettings(petId).GetScaleToWidth() * 0.75f);
        petAnimation.SetCenterCoefAtParent(0.5f, 0.4f);
        
        AddLabelSummon();
        
        // The check is only parented here; UpdateCheck decides whether it is added as a component.
        _Check = new ComponentObject();
        _Check.SetParent(this);
        _Check.SetTexture(TextureInterfaceElements.TexCheck);        
        _Check.ScaleToParentWidth(0.3f);
        _Check.SetCenterCoefAtParent(0.15f, 0.85f);              
    }

    @Override
    public void Update()
    {
        super.Update();       
        UpdateCheck();
    }      
    
    public int GetPetId() { return _PetId; }
    
    private void UpdateCheck()
    {
        if (PetData.GetSelectedPetId() == _PetId)
        {
            if (!ContainComponent(_Check)) AddComponent(_Check);
        } 
        else if (ContainComponent(_Check)) RemoveComponent(_Check);
    }
    
    private void AddLabelSummon()
    {
        Label label = new Label("Призвать", Fonts.FontVrindaMed, Colors.Yellow);
        AddComponent(label);
        // Subtracting the label size puts its far corner at 90% of the tile's width and height.
        label.SetPosition(GetW() * 0.9f - label.GetW(), GetH() * 0.9f - label.GetH());
    }
}
