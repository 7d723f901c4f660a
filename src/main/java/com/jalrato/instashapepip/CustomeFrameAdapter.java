/*
 * Shows frame thumbnails in an adapter-backed view from a list of FrameModel entries, loading each
 * entry's FramePath through the ImageLoader passed in. A download badge appears on entries not
 * marked IsAvailable. The adapter keeps its own list: the constructor fills it, and notifyData
 * swaps its contents and redraws. Rows are recycled through a holder stored in each view's tag.
 */
package com.jalrato.instashapepip;

import android.content.Context;
import android.graphics.Bitmap;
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

import pip.dimens.FrameModel;

public class CustomeFrameAdapter  extends BaseAdapter {

	LayoutInflater inflater;
	Context context;
	DisplayImageOptions options;

	File[] files;
	ImageLoader imageloader;
	String applicationname;
	ArrayList<String> paths;
	final int THUMBSIZE = 110;

	ArrayList<FrameModel> pipList = new ArrayList<FrameModel>();

	public CustomeFrameAdapter(Context context,ArrayList<FrameModel> frameList, ImageLoader imageloader) {

		this.context = context;
		// Copies the entries into the adapter's own list, so later changes to the caller's list
		// show up only after notifyData.
		this.pipList.addAll(frameList);
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Every row shares these settings: back_img while loading or for an empty path, memory and
		// disk caching, power-of-two downsampling, RGB_565 to halve pixel memory, and a 100 ms
		// delay before each load.
		options = new DisplayImageOptions.Builder()

		.resetViewBeforeLoading(true)
		.showImageForEmptyUri(R.drawable.back_img).cacheInMemory(true)
		.showImageOnLoading(R.drawable.back_img).cacheOnDisk(true)
		.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
		.bitmapConfig(Bitmap.Config.RGB_565).delayBeforeLoading(100)
		.displayer(new SimpleBitmapDisplayer()).build();

		this.imageloader = imageloader;
	}

	@Override
	public int getCount() {

		return pipList.size();
	}

	@Override
	public Object getItem(int position) {

		return pipList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not stable across notifyData.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		// Inflates only when there is no view to recycle, and keeps both image views in the tag so
		// later calls skip findViewById.
		if (convertView == null) {

			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.frame_image_item, parent,
					false);

			holder.imageview = convertView
					.findViewById(R.id.grid_item);
			holder.iv_download = convertView
					.findViewById(R.id.iv_download);
			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Runs on every call, recycled views included; resetViewBeforeLoading clears the previous
		// row's image first.
		imageloader.displayImage(
				pipList.get(position).FramePath,
				holder.imageview, options);

		// Both branches set visibility, because a recycled row keeps the badge state of whatever
		// it showed before.
		if (pipList.get(position).IsAvailable) {
			holder.iv_download.setVisibility(View.GONE);
		} else {
			holder.iv_download.setVisibility(View.VISIBLE);
		}

		return convertView;
	}
	class ViewHolder {
		ImageView imageview;
		ImageView iv_download;
	}

	public void notifyData(ArrayList<FrameModel> updateframeList) {

		// Clearing first makes this a replacement rather than an append.
		pipList.clear();
		pipList.addAll(updateframeList);
		notifyDataSetChanged();
	}
	
}
