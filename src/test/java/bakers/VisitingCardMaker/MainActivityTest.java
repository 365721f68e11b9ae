/*
 * Starts MainActivity under Robolectric with native graphics and checks its grid adapter against
 * files written into the saved-cards folder on external storage. One test writes two JPEG cards
 * and expects two smaller thumbnails with the same aspect ratio. The other expects an empty grid
 * when the folder is absent.
 */
package bakers.VisitingCardMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
	/**
	 * MainActivity sets the GridView as its content view, so the GridView is the single child of
	 * android.R.id.content.
	 */
	private static ListAdapter startGrid() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		return ((GridView) content.getChildAt(0)).getAdapter();
	}

	@Test
	public void savedCardsShowAsScaledDownThumbnails() throws IOException {
		File folder = new File(Environment.getExternalStorageDirectory(), Constants.LOGO_FOLDER_NAME);
		// mkdirs returns true only when it created the folder, so this also asserts that the
		// folder did not exist before the test.
		assertTrue(folder.mkdirs());
		for (String name : new String[] {"card1.jpg", "card2.jpg"}) {
			// At 1050x600 the decoder in UtilitiFunctions picks sample size 4, so each thumbnail
			// must come out smaller on both sides.
			Bitmap card = Bitmap.createBitmap(1050, 600, Bitmap.Config.ARGB_8888);
			card.eraseColor(0xff3366cc);
			try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
				card.compress(Bitmap.CompressFormat.JPEG, 90, out);
			}
		}

		ListAdapter grid = startGrid();

		assertEquals(2, grid.getCount());
		for (int i = 0; i < 2; i++) {
			ImageView item = (ImageView) grid.getView(i, null, null);
			Bitmap thumb = ((BitmapDrawable) item.getDrawable()).getBitmap();
			assertTrue(thumb.getWidth() < 1050 && thumb.getHeight() < 600);
			// 1050/600 is 1.75, and a 4x subsample such as 262x150 gives about 1.747, inside the
			// 0.02 tolerance left for rounding.
			assertEquals(1050.0 / 600, (double) thumb.getWidth() / thumb.getHeight(), 0.02);
		}
	}

	@Test
	public void missingFolderGivesAnEmptyGrid() {
		assertFalse(new File(Environment.getExternalStorageDirectory(), Constants.LOGO_FOLDER_NAME).exists());
		assertEquals(0, startGrid().getCount());
	}
}
