package com.jalrato.instashapepip;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.kvkinfotech.d3pipphotocollage.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class MyCreationAdapter extends BaseAdapter
{
	Context context;
	private DisplayImageOptions options;
	LayoutInflater inflater=null;
	ArrayList<String> images;
	ImageLoader imageLoader;
	
	
	MyCreationAdapter(Context ctx,ArrayList<String> list)
	{
		inflater=LayoutInflater.from(ctx);
		context=ctx;
		images = list;
		
		
		options = new DisplayImageOptions.Builder()

			.resetViewBeforeLoading(true)
			.showImageForEmptyUri(R.drawable.back_img).cacheInMemory(true)
			.showImageOnLoading(R.drawable.back_img).cacheOnDisk(true)
			.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
			.bitmapConfig(Bitmap.Config.RGB_565).delayBeforeLoading(100)
			.displayer(new SimpleBitmapDisplayer()).build();

		// The shared singleton must already be initialised before any row is shown.
		imageLoader = ImageLoader.getInstance();
	}
	
	/**
	 * Returns a new list and does not touch images, so getCount stays the same until the adapter
	 * is given a different list.
	 */
	public ArrayList<String> getArtworks() {
		
		ArrayList<String> fileList=new ArrayList<String>();

		File Dir = createFolders();
		if (Dir != null && Dir.isDirectory()) {
			File[] files = Dir.listFiles();
			
			if (files != null) {
				for (File file : files) {

					// The suffix check is case-sensitive, so names ending in ".PNG" or ".jpeg" are
					// skipped.
					if (file.getAbsolutePath().endsWith(".png") || file.getAbsolutePath().endsWith(".jpg")) {
						fileList.add(file.getAbsolutePath());
					}
				}
			}
		}
		// Reverses the order from listFiles, which the platform does not guarantee to be sorted,
		// so the result is not strictly newest first.
		Collections.reverse(fileList);
		return fileList;

		
	}
	
	
	/**
	 * If mkdirs fails for a missing folder, this falls back to the storage root itself, and
	 * getArtworks then scans the root.
	 */
	private File createFolders() {
		File Dir;
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
			Dir = Environment.getExternalStorageDirectory();
		} else {
			Dir = Environment.getExternalStorageDirectory();
		}
		
		if (Dir == null)
			Dir = Environment.getExternalStorageDirectory();
		else {
			Dir = new File(Dir, context.getResources().getString(
					R.string.app_name));
			if (!Dir.exists()) {
				if (!Dir.mkdirs()) {
					Dir = Environment.getExternalStorageDirectory();
				}
			}
		}
		return Dir;
	}
	
	
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.horizontal_view, parent, false);

			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Binding on every call keeps a recycled row in step with its current position.
		holder.bind(
				position 
				);

		return convertView;
	}

	@Override
	public int getCount() {
		return images.size();
	}

	@Override
	public Object getItem(int position) {
		return images.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	class ViewHolder implements View.OnClickListener {
		ImageView imageView;
		
		public ViewHolder(View convertView) {
			this.imageView = convertView.findViewById(R.id.iv1);
		}
		
		void bind(int pos) {
			imageLoader.displayImage(
					"file://" + images.get(pos), imageView, options);
			// The tag carries the position so that onClick can look up the path without a
			// reference back to the adapter position.
			imageView.setTag(pos);
		}
		
		@Override
		public void onClick(View v) {
			
			// Reads the position set by the last bind, so after recycling the click opens the
			// image the row currently shows.
			int position = (Integer)v.getTag();
			Intent i = new Intent(context, SaveActivity.class);
			i.putExtra("path", images.get(position));
			context.startActivity(i);
		}
	}

	
}
