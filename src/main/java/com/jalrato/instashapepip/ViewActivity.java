/*
 * Shows a grid of image paths collected from an app-named folder on external storage and handles
 * taps and back navigation. onCreate binds views, fills arrPath and a fresh adapter through init,
 * then attaches listeners, which need lView to be bound first. A tap opens SaveActivity with the
 * tapped index and the whole path list, and any return from it makes init rescan the folder. Both
 * the back icon and the back key open StartPip and finish this activity.
 */
package com.jalrato.instashapepip;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.kvkinfotech.d3pipphotocollage.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class ViewActivity extends Activity implements AdapterView.OnItemClickListener {
	GridView lView;
	MyCreationAdapter adapter;
	private ArrayList<String> arrPath;
	int imgPos;
	LinearLayout llNocreation;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.view_activity);
		bindView();
		init();
		addListener();
	}

	private void bindView() {
		lView = findViewById(R.id.gvHorizontalList);
		llNocreation = findViewById(R.id.llNocreation);
	}
	/**
	 * Rebuilds the list and creates a new adapter on every call, so the grid shows files added or
	 * deleted while SaveActivity was open.
	 */
	private void init() {
		arrPath = getArtworks();
		adapter = new MyCreationAdapter(this, arrPath);
		lView.setAdapter(adapter);
		if (adapter.getCount() <= 0) {
			llNocreation.setVisibility(View.VISIBLE);
			Toast.makeText(getApplicationContext(), R.string.there_are_no_saved_pictures, Toast.LENGTH_SHORT).show();			
		}
	}
	
	/**
	 * Returns absolute paths of files whose names end in the two resource suffixes, reversed from
	 * listing order; empty list if no directory is found or it cannot be listed.
	 */
	public ArrayList<String> getArtworks() {
		ArrayList<String> tFileList = new ArrayList<String>();
		File file = createFolders();
		if (file != null && file.isDirectory()) {
			File[] files = file.listFiles();
			// listFiles returns null when the folder cannot be read, so an empty array stands in
			// to avoid a NullPointerException.
			for (File f : files != null ? files : new File[0]) {
				// String.endsWith is case-sensitive, so a name whose suffix differs only in letter
				// case is left out.
				if (f.getAbsolutePath().endsWith(getString(R.string._jpg)) || f.getAbsolutePath().endsWith(getString(R.string._png))) { 
					tFileList.add(f.getAbsolutePath());
				}
			}
		}
		Collections.reverse(tFileList);
		return tFileList;
	}

	/**
	 * Returns the app_name folder under external storage and creates it if needed; if mkdirs
	 * fails, the storage root is returned and getArtworks lists that folder instead.
	 */
	private File createFolders() {
		File baseDir;
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
			baseDir = Environment.getExternalStorageDirectory();
		} else {
			baseDir = Environment.getExternalStorageDirectory();
		}
		if (baseDir == null) {
			baseDir = Environment.getExternalStorageDirectory();
		} else {
			File appFolder = new File(baseDir,getResources().getString(R.string.app_name));
			if (!appFolder.exists()) {
				if (!appFolder.mkdirs()) {
					baseDir = Environment.getExternalStorageDirectory();
				} else {
					baseDir = appFolder;
				}
			} else {
				baseDir = appFolder;
			}
		}
		return baseDir;
	}
	
	private void addListener() {
		findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		lView.setOnItemClickListener(this);
	}

	@Override
	public void onBackPressed() {
		Intent mainIntent = new Intent(ViewActivity.this,StartPip.class);
		// If StartPip is already in the back stack, the activities above it are removed, so a
		// second copy is not stacked.
		mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(mainIntent);
		finish();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position matches an index in arrPath because the adapter was built from that same
		// list.
		imgPos = position;
		loadSaveActivity();
	}

	private void loadSaveActivity() {
		Intent i = new Intent(this, SaveActivity.class);
		// The receiving activity must read these extras with the same resource-string keys.
		i.putExtra(getString(R.string.pos), imgPos);
		i.putStringArrayListExtra(getString(R.string.filearray), arrPath);
		startActivityForResult(i, 101);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request and result codes are not checked, so any returning activity triggers a rescan.
		init();
	}
}
