/*
 * Fills the screen with a two-column GridView whose cells and count come from the MyTextsGrid
 * adapter, built in code without a layout file.
 */
package bakers.VisitingCardMaker;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

/**
 * The launcher screen: the cards saved in the BAKERSVIPCARDS folder, in a grid.
 */
public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GridView grid = new GridView(this);
		grid.setNumColumns(2);
		grid.setAdapter(new MyTextsGrid(this));
		setContentView(grid);
	}
}
