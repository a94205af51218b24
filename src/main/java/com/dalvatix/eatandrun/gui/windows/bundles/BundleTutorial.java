/*
 * Holds one or two tutorial page texts in order. GetTextArray returns the internal list itself, so
 * changes made through it are shared with every holder of that list.
 */
package com.dalvatix.eatandrun.gui.windows.bundles;

import java.util.ArrayList;

public class BundleTutorial extends Bundle
{
    private ArrayList<String> _TutorialTexts = new ArrayList<String>();

    public BundleTutorial (String text)
    {
        _TutorialTexts.add(text);
    }

    public BundleTutorial (String text1, String text2)
    {
        _TutorialTexts.add(text1);
        _TutorialTexts.add(text2);
    }

    public ArrayList<String> GetTextArray ()
    {
        return _TutorialTexts;
    }
}
