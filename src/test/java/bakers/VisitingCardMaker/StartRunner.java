/*
 * Copies image files from a folder named by the cards system property into the saved-cards folder,
 * launches MainActivity, prints each grid cell's thumbnail size and saves a screenshot of the
 * window. The copy must finish before the activity is built, because the adapter is created in
 * onCreate.
 */
package bakers.VisitingCardMaker;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Starts the app as its host would: mvn test -Dtest=StartRunner -Dcards=FOLDER. The image files
 * of FOLDER become the saved cards; the grid is printed and a screenshot lands in
 * target/start-screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {
	@Test
	public void start() throws IOException {
		File saved = new File(Environment.getExternalStorageDirectory(), Constants.LOGO_FOLDER_NAME);
		saved.mkdirs();
		String cards = System.getProperty("cards", "");
		// An unset or empty property, or a path that is not a readable directory, leaves files
		// null, so nothing is copied.
		File[] files = cards.isEmpty() ? null : new File(cards).listFiles();
		if (files != null) {
			for (File file : files) {
				// Lower-casing first lets CARD.JPG match, and jpe?g accepts both jpg and jpeg.
				if (file.isFile() && file.getName().toLowerCase().matches(".*\\.(jpe?g|png|webp|bmp|gif)")) {
					// Files.copy without options throws if a file of that name is already in the
					// saved folder.
					Files.copy(file.toPath(), new File(saved, file.getName()).toPath());
				}
			}
		}

		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		GridView grid = (GridView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		System.out.println("Saved cards in the grid: " + grid.getAdapter().getCount());
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			ImageView item = (ImageView) grid.getAdapter().getView(i, null, grid);
			// A cell whose drawable is missing or is not a bitmap is reported as not an image
			// instead of failing the cast.
			Bitmap thumb = item.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) item.getDrawable()).getBitmap() : null;
			System.out.println("  card " + (i + 1) + ": " + (thumb == null ? "not an image" : thumb.getWidth() + "x" + thumb.getHeight()));
		}

		View window = activity.getWindow().getDecorView();
		// The decor view is measured and laid out again at its current size with EXACTLY specs, so
		// every grid cell has a position before it is drawn into the bitmap.
		window.measure(View.MeasureSpec.makeMeasureSpec(window.getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(window.getHeight(), View.MeasureSpec.EXACTLY));
		window.layout(0, 0, window.getWidth(), window.getHeight());
		Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(screen));
		// The relative path resolves against the working directory, and FileOutputStream fails if
		// the target directory is missing there.
		File shot = new File("target/start-screenshot.png");
		try (FileOutputStream out = new FileOutputStream(shot)) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: " + shot.getAbsolutePath());
	}
}
