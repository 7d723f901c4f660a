package com.jalrato.instashapepip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import com.kvkinfotech.d3pipphotocollage.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** What the tests share: the app's start, the next screen, pictures on disk and what a view shows. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	/** The loader is a process-wide singleton; each test's StartPip sets it up anew. */
	@After
	public void resetLoader() {
		// Without destroy, the next test's init would be ignored and the old configuration would
		// stay.
		ImageLoader.getInstance().destroy();
	}

	static StartPip startApp() {
		// setup() takes the activity through create, start and resume.
		return Robolectric.buildActivity(StartPip.class).setup().get();
	}

	/** Opens the screen that {@code from} started last, as the system would. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		// This takes the intent off the queue, so each started screen can be opened only once.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static ViewActivity openMyCreations() {
		StartPip start = startApp();
		start.findViewById(R.id.btnMyCreations).performClick();
		return next(start, ViewActivity.class);
	}

	/** Writes a one-colour PNG, whatever the name, into the folder My Creations lists. */
	static String picture(String name, int color) throws Exception {
		// The folder that My Creations lists.
		File dir = new File(Environment.getExternalStorageDirectory(), "PIP Photos");
		dir.mkdirs();
		File file = new File(dir, name);
		// One colour over 8x8 pixels, so the centre pixel alone tells the pictures apart.
		Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getAbsolutePath();
	}

	/** Lets the loader finish with the view, then gives the colour at the centre of its bitmap. */
	static int shown(ImageView view) throws InterruptedException {
		// Waits up to 200 × 30 ms = 6 s while the loader still holds a URI for the view, idling
		// the main looper so its display step can run.
		for (int i = 0; i < 200 && ImageLoader.getInstance().getLoadingUriForView(view) != null; i++) {
			Thread.sleep(30);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// A final idle runs anything posted as the loader finished.
		shadowOf(Looper.getMainLooper()).idle();
		// Assumes the loader set a BitmapDrawable.
		Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}
}
