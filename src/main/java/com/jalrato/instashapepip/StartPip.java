package com.jalrato.instashapepip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import com.kvkinfotech.d3pipphotocollage.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

import pip.dimens.FrameModel;
import pip.dimens.OtherDimensions;

/**
 * The app's start: sets up the image loader, shows one frame per mask setting and opens My
 * Creations.
 */
public class StartPip extends Activity {
	GridView gvFrames;
	CustomeFrameAdapter adapter;
	private ArrayList<FrameModel> arrFrames;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A second init is ignored by the loader, so the first configuration stays.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		setContentView(R.layout.start_pip);
		bindView();
		init();
		addListener();
	}

	private void bindView() {
		gvFrames = findViewById(R.id.gvFrames);
	}

	/**
	 * Frame i is assets/frames/i.png, for the mask setting at index i; all of them ship with the app.
	 */
	private void init() {
		arrFrames = new ArrayList<FrameModel>();
		// One frame per entry in OtherDimensions.models, so the grid's count follows the mask
		// settings.
		for (int i = 0; i < OtherDimensions.models.size(); i++) {
			// true marks the frame as available, so the adapter hides its download badge.
			arrFrames.add(new FrameModel("assets://frames/" + i + ".png", true));
		}
		// The loader was set up earlier in onCreate, so the adapter gets a ready instance.
		adapter = new CustomeFrameAdapter(this, arrFrames, ImageLoader.getInstance());
		gvFrames.setAdapter(adapter);
	}

	private void addListener() {
		findViewById(R.id.btnMyCreations).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// My Creations opens on top; its back button clears back to this screen.
				startActivity(new Intent(StartPip.this, ViewActivity.class));
			}
		});
	}
}
