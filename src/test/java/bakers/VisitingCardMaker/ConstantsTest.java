/*
 * Checks under Robolectric that the drawable id arrays and font names in Constants resolve to real
 * resources and assets, with the expected counts.
 */
package bakers.VisitingCardMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void everyDrawableIdShowsItsNumberedDrawable() {
		checkDrawables(Constants.mThumbIds, "bs", 183);
		checkDrawables(Constants.IconResources, "icn_", 128);
		checkDrawables(Constants.LogoResources, "logos_", 103);
		checkDrawables(Constants.ShapeResources, "shp", 119);
	}

	/**
	 * Each id must be named by the prefix plus its one-based position, so ids[0] must be bs1 for
	 * the thumbnails. This catches gaps, reordering and a wrong length before any drawable is
	 * loaded.
	 */
	private void checkDrawables(Integer[] ids, String prefix, int count) {
		assertEquals(count, ids.length);
		for (int i = 0; i < ids.length; i++) {
			assertEquals(prefix + (i + 1), context.getResources().getResourceEntryName(ids[i]));
			assertNotNull(prefix + (i + 1), context.getDrawable(ids[i]));
		}
	}

	@Test
	public void everyFontNameLoadsFromTheAssets() {
		// Both font lists must hold exactly 30 names, and each name must load as a Typeface from
		// the assets.
		for (String[] fonts : new String[][] {Constants.fonts3dRes, Constants.font2dRec}) {
			assertEquals(30, fonts.length);
			for (String name : fonts) {
				assertNotNull(name, Typeface.createFromAsset(context.getAssets(), name));
			}
		}
	}
}
