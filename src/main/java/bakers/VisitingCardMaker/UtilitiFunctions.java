/*
 * Decodes an image file into a smaller bitmap by reading its size first, then decoding it again
 * with a power-of-two sample size picked from that size.
 */
package bakers.VisitingCardMaker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public class UtilitiFunctions {
	/**
	 * The side, in pixels, that a grid cell's thumbnail is brought down to. Decoding halves the
	 * image while both sides stay at least this long, so the aspect is kept.
	 */
	static final int THUMB_SIZE = 150;

	public static Bitmap getScaledBitmap(File file) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getAbsolutePath(), options);
		options.inSampleSize = 1;
		// Doubling stops before either side would drop under THUMB_SIZE: a 1050x600 file passes at
		// 2 (525x300) and at 4 (262x150), then stops because 1050/8 is 131, so it decodes at about
		// 262x150.
		while (options.outWidth / (options.inSampleSize * 2) >= THUMB_SIZE
				&& options.outHeight / (options.inSampleSize * 2) >= THUMB_SIZE) {
			options.inSampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		// Returns null when the file cannot be decoded as an image.
		return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
	}
}
