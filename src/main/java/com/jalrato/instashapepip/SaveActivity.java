package com.jalrato.instashapepip;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.kvkinfotech.d3pipphotocollage.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Shows a saved picture. Started from My Creations with the path list and an index, Previous and
 * Next move between the pictures and stay put at the list's ends; with only "path", it shows that
 * one picture.
 */
public class SaveActivity extends Activity {
	ImageView ivPicture;
	private ArrayList<String> arrPath;
	int imgPos;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.save_activity);
		bindView();
		init();
		addListener();
	}

	private void bindView() {
		ivPicture = findViewById(R.id.ivPicture);
	}

	private void init() {
		arrPath = getIntent().getStringArrayListExtra(getString(R.string.filearray));
		imgPos = getIntent().getIntExtra(getString(R.string.pos), 0);
		// Without the list extra, the single "path" becomes a one-item list; imgPos keeps "pos" or
		// its default 0 and must index into this list.
		if (arrPath == null) {
			arrPath = new ArrayList<String>();
			arrPath.add(getIntent().getStringExtra("path"));
		}
		showPicture();
	}

	private void showPicture() {
		ImageLoader.getInstance().displayImage("file://" + arrPath.get(imgPos), ivPicture);
	}

	private void addListener() {
		findViewById(R.id.btnPrevious).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (imgPos > 0) {
					imgPos--;
					showPicture();
				}
			}
		});
		findViewById(R.id.btnNext).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Stays on the last picture; with a one-item list neither button moves.
				if (imgPos < arrPath.size() - 1) {
					imgPos++;
					showPicture();
				}
			}
		});
	}
}
