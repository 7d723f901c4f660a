/*
 * Covers My Creations: which saved files it lists and in what order, the empty-folder notice, what
 * a tap hands the viewer, the reload on its return, and the back button.
 */
package com.jalrato.instashapepip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.kvkinfotech.d3pipphotocollage.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class ViewActivityTest extends AppTest {

	@Test
	public void listsSavedPicturesInReversedListing() throws Exception {
		String red = picture("red.png", Color.RED);
		picture("blue.jpg", Color.BLUE);
		picture("notes.txt", Color.GREEN);
		ArrayList<String> expected = new ArrayList<String>();
		// Each file but the .txt one is put at the front, so expected is the folder listing in
		// reverse; the .jpg is kept.
		for (File f : new File(red).getParentFile().listFiles()) {
			if (!f.getName().endsWith(".txt")) {
				expected.add(0, f.getAbsolutePath());
			}
		}

		ViewActivity view = openMyCreations();
		GridView grid = view.findViewById(R.id.gvHorizontalList);
		MyCreationAdapter adapter = (MyCreationAdapter) grid.getAdapter();
		// The adapter's field and getArtworks both hold that same list.
		assertEquals(expected, adapter.images);
		assertEquals(expected, adapter.getArtworks());
		assertEquals(View.GONE, view.findViewById(R.id.llNocreation).getVisibility());

		View row = adapter.getView(0, null, grid);
		ImageView thumbnail = row.findViewById(R.id.iv1);
		// Which colour comes first depends on the listing order, so it is read from expected.
		assertEquals(expected.get(0).equals(red) ? Color.RED : Color.BLUE, shown(thumbnail));
		assertSame(row, adapter.getView(1, row, grid));
		assertEquals(expected.get(1).equals(red) ? Color.RED : Color.BLUE, shown(thumbnail));
	}

	@Test
	public void emptyFolderSaysSo() {
		ViewActivity view = openMyCreations();
		// With no pictures the empty notice shows and a toast says so.
		assertEquals(View.VISIBLE, view.findViewById(R.id.llNocreation).getVisibility());
		assertEquals("There are no saved pictures", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tapOpensPictureWithListAndReturnReloads() throws Exception {
		picture("a.png", Color.RED);
		picture("b.png", Color.BLUE);
		ViewActivity view = openMyCreations();
		GridView grid = view.findViewById(R.id.gvHorizontalList);
		ListAdapter adapter = grid.getAdapter();
		grid.performItemClick(adapter.getView(1, null, grid), 1, 1);

		ShadowActivity.IntentForResult started = shadowOf(view).getNextStartedActivityForResult();
		assertEquals(101, started.requestCode);
		assertEquals(SaveActivity.class.getName(), started.intent.getComponent().getClassName());
		// The tapped position and the full list ride along as extras, which the viewer uses for
		// Previous and Next.
		assertEquals(1, started.intent.getIntExtra("pos", -1));
		assertEquals(Arrays.asList(adapter.getItem(0), adapter.getItem(1)), started.intent.getStringArrayListExtra("filearray"));

		String saved = picture("c.png", Color.GREEN);
		// c.png is written after the list was built, so it appears only because a returned result
		// makes the screen reload; the count goes from 2 to 3.
		shadowOf(view).receiveResult(started.intent, Activity.RESULT_OK, null);
		assertEquals(3, grid.getAdapter().getCount());
		assertTrue(((MyCreationAdapter) grid.getAdapter()).images.contains(saved));
	}

	@Test
	public void backReturnsToStart() {
		ViewActivity view = openMyCreations();
		view.findViewById(R.id.ivBack).performClick();
		Intent intent = shadowOf(view).getNextStartedActivity();
		assertEquals(StartPip.class.getName(), intent.getComponent().getClassName());
		// CLEAR_TOP returns to an existing start screen instead of stacking a new one, and My
		// Creations finishes itself.
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(view.isFinishing());
	}
}
