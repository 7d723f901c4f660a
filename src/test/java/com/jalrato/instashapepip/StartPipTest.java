/*
 * Checks the start screen and the frame adapter: all frames listed with badges hidden and bundled
 * images shown, My Creations opening, the badge tracking availability on reused rows, and the
 * adapter keeping its own list until notifyData.
 */
package com.jalrato.instashapepip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.kvkinfotech.d3pipphotocollage.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;

import java.util.ArrayList;

import pip.dimens.FrameModel;

public class StartPipTest extends AppTest {

	@Test
	public void startShowsEveryFrameAndOpensMyCreations() throws Exception {
		StartPip start = startApp();
		GridView grid = start.findViewById(R.id.gvFrames);
		// 13 is the count of mask settings the start screen loops over.
		assertEquals(13, grid.getAdapter().getCount());
		for (int i = 0; i < 13; i++) {
			View row = grid.getAdapter().getView(i, null, grid);
			assertEquals(View.GONE, row.findViewById(R.id.iv_download).getVisibility());
			Bitmap frame = BitmapFactory.decodeStream(start.getAssets().open("frames/" + i + ".png"));
			// The thumbnail's centre pixel must match the asset file's pixel at (24, 24).
			assertEquals(frame.getPixel(24, 24), shown(row.findViewById(R.id.grid_item)));
		}
		start.findViewById(R.id.btnMyCreations).performClick();
		next(start, ViewActivity.class);
	}

	@Test
	public void badgeFollowsAvailabilityAndListIsCopied() {
		StartPip start = startApp();
		GridView grid = start.findViewById(R.id.gvFrames);
		ArrayList<FrameModel> frames = new ArrayList<FrameModel>();
		frames.add(new FrameModel("assets://frames/0.png", false));
		frames.add(new FrameModel("assets://frames/1.png", true));
		CustomeFrameAdapter adapter = new CustomeFrameAdapter(start, frames, ImageLoader.getInstance());

		View row = adapter.getView(0, null, grid);
		assertEquals(View.VISIBLE, row.findViewById(R.id.iv_download).getVisibility());
		// Passing the row back returns the same view, so the badge must be set on every bind.
		assertSame(row, adapter.getView(1, row, grid));
		assertEquals(View.GONE, row.findViewById(R.id.iv_download).getVisibility());
		adapter.getView(0, row, grid);
		assertEquals(View.VISIBLE, row.findViewById(R.id.iv_download).getVisibility());

		frames.remove(0);
		// Removing from the caller's list leaves the count at 2: the adapter holds a copy that
		// only notifyData replaces.
		assertEquals(2, adapter.getCount());
		adapter.notifyData(frames);
		assertEquals(1, adapter.getCount());
		assertSame(frames.get(0), adapter.getItem(0));
	}
}
