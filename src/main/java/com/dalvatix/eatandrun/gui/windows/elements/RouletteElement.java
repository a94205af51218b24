/*
 * A rotating object that also stores an integer result set by its owner, zero until set.
 */
package com.dalvatix.eatandrun.gui.windows.elements;

import com.dalvatix.eatandrun.base_objects.RotatingObject;

public class RouletteElement extends RotatingObject
{
    private int _Result;

    public void SetResult (int result)
    {
        _Result = result;
    }

    public int GetResult ()
    {
        return _Result;
    }
}
