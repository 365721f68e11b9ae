/*
 * A single callback that passes on a newly chosen color as an int.
 */
package bakers.VisitingCardMaker;

public interface OnComponentChangeListener {
    void onColorChanged(int color);
}
