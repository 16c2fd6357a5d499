/*
 * A pager adapter that shows one or two playback pages, chosen by the mode given at construction.
 */
package com.ixvelor.zhmd.features.record.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The playback pages: mode 1 the SD card page, 2 the cloud page, 3 both, SD card first.
 */
public class PDFragmentPagerAdapter extends FragmentPagerAdapter {
    private final int mMode;
    private Fragment mSd;
    private Fragment mCloud;

    public PDFragmentPagerAdapter(FragmentManager fm, int mode) {
        // Only the current page is resumed; the pages beside it stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mMode = mode;
    }

    /**
     * Both setters have to run before the pager asks for items, or getItem returns null.
     */
    public void setSd(Fragment sd) {
        mSd = sd;
    }

    public void setCloud(Fragment cloud) {
        mCloud = cloud;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // For example, mode 3 at position 1 falls through to the cloud page, and mode 2 gives the
        // cloud page at its only position.
        if (mMode == 1 || (mMode == 3 && position == 0)) {
            return mSd;
        }
        return mCloud;
    }

    @Override
    public int getCount() {
        return mMode == 3 ? 2 : 1;
    }
}
