/*
 * A Button that carries one arbitrary object, set and read back by callers.
 */
package com.dalvatix.eatandrun.gui.buttons;

public class DataButton extends Button {

    private Object _Data;

    public void SetData(Object data) {
        _Data = data;
    }

    public Object GetData() {
        return _Data;
    }
}
