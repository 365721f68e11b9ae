/*
 * Callbacks that pass on a chosen card background, logo, text, font, icon or shape, most of them
 * as int values.
 */
package bakers.VisitingCardMaker;

import android.graphics.Typeface;

public interface OnComponentAddedListener {
    void onBackgroundAdded(int cardBack);
    void onLogoSelected(int cardLogo);
    void onTextSelected(String text);
    void onFontSelected(Typeface font);
    void onIconSelected(int address);
    void onShapesSelected(int address);
}
