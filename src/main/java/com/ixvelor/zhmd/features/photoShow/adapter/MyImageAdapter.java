/*
 * Supplies one zoomable PhotoView page per image path and loads each one with Glide. The pager
 * asks for pages as they come near the screen and removes them as they leave.
 */
package com.ixvelor.zhmd.features.photoShow.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class MyImageAdapter extends PagerAdapter {
    private List<String> mList;
    private Context mContext;

    public MyImageAdapter(List<String> mList, Context context) {
        this.mList = mList;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // A null list gives a pager with no pages.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key, so a plain identity check
        // matches a key to its view.
        return view == o;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page counts as changed, so notifyDataSetChanged rebuilds all pages instead of
        // reusing them.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String url = mList.get(position);
        // Each call makes a new view; nothing is reused between positions.
        PhotoView view = new PhotoView(mContext);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(mContext).load(url).into(view);
        container.addView(view);
        return view;
    }
}
