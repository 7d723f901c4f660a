/*
 * Drives the picture viewer: tapping the second thumbnail opens it, Next and Previous walk the
 * list and stop at its ends, and a tap on a row's thumbnail opens a one-picture viewer.
 */
package com.jalrato.instashapepip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.kvkinfotech.d3pipphotocollage.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

public class SaveActivityTest extends AppTest {

	@Test
	public void movesBetweenPicturesAndStopsAtTheEnds() throws Exception {
		// Colours are keyed by path and looked up through the adapter's items, so the checks hold
		// whatever order the folder listing gives.
		Map<String, Integer> colors = new HashMap<String, Integer>();
		colors.put(picture("a.png", Color.RED), Color.RED);
		colors.put(picture("b.png", Color.GREEN), Color.GREEN);
		colors.put(picture("c.png", Color.BLUE), Color.BLUE);
		ViewActivity view = openMyCreations();
		GridView grid = view.findViewById(R.id.gvHorizontalList);
		MyCreationAdapter adapter = (MyCreationAdapter) grid.getAdapter();
		grid.performItemClick(null, 1, 1);
		// The tap starts the viewer for a result, so it is built from that recorded intent.
		SaveActivity save = Robolectric.buildActivity(SaveActivity.class,
				shadowOf(view).getNextStartedActivityForResult().intent).setup().get();
		ImageView picture = save.findViewById(R.id.ivPicture);
		View next = save.findViewById(R.id.btnNext);
		View previous = save.findViewById(R.id.btnPrevious);

		assertEquals((int) colors.get(adapter.getItem(1)), shown(picture));
		next.performClick();
		assertEquals((int) colors.get(adapter.getItem(2)), shown(picture));
		next.performClick();
		// At index 2 of 3 the Next guard fails, so the picture stays.
		assertEquals((int) colors.get(adapter.getItem(2)), shown(picture));
		previous.performClick();
		previous.performClick();
		previous.performClick();
		// From index 2 the three taps go to 1, then 0, then stay at 0.
		assertEquals((int) colors.get(adapter.getItem(0)), shown(picture));

		View row = adapter.getView(2, null, grid);
		((MyCreationAdapter.ViewHolder) row.getTag()).onClick(row.findViewById(R.id.iv1));
		SaveActivity single = next(view, SaveActivity.class);
		assertEquals((int) colors.get(adapter.getItem(2)), shown(single.findViewById(R.id.ivPicture)));
	}
}
