/*
 * Shows an album as a RecyclerView list of date header rows and rows of up to four thumbnails,
 * each row built from one ImgShowBean whose view type picks the layout. In normal mode, tapping a
 * thumbnail opens PhotoShowActivity with that path. After setNeedCheck(true), each tap toggles a
 * tick and mask, adds or removes the path in delList, and hands that list to the AlbumListener.
 * delList is the shared selection state: the tap handlers, the bind pass that redraws ticks from
 * it, and setCheckAll and clearDelList all use it. Changes made through the setters only appear
 * once rows are bound again.
 */
package com.ixvelor.zhmd.features.album.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvelor.zhmd.R;
import com.ixvelor.zhmd.features.photoShow.PhotoShowActivity;
import com.ixvelor.zhmd.model.bean.ImgShowBean;
import com.ixvelor.zhmd.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "AlbumAdapter";
    /**
     * Suffix that marks a path as a still picture; any path without it gets the play badge, so
     * "a.jpg" hides the badge and "a.mp4" shows it.
     */
    private static final String IMG = ".jpg";
    private Context context;
    private List<ImgShowBean> list;
    /**
     * Height in pixels given to each of the four cells, a quarter of the screen width held by
     * ScreenUtil: a width of 1080 gives 270.
     */
    private int itemHeight;
    private boolean picFlag = true;
    /**
     * Shared by the tap handlers, the bind pass and the setters; getDelList and the listener hand
     * out this same list object, not a copy.
     */
    private List<String> delList = new ArrayList<>();
    /**
     * When true, taps toggle selection instead of opening the viewer, and each bound image shows
     * its tick.
     */
    private boolean needCheck = false;
    /**
     * Only recorded and returned by getCheckAll; it does not change how rows are drawn.
     */
    private boolean checkAll = false;
    private AlbumListener mListener;

    public AlbumAdapter(Context context, List<ImgShowBean> list, boolean picFlag) {
        this.context = context;
        this.list = list;
        this.itemHeight = ScreenUtil.screenWidth / 4;
        this.picFlag = picFlag;
    }

    @Override
    public int getItemViewType(int position) {
        // The bean decides the row kind: 2001 is a date header and 2000 an image row, the same two
        // codes onCreateViewHolder and onBindViewHolder switch on.
        return list.get(position).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder mHolder = null;
        View v = null;
        // Any view type other than these two leaves mHolder null, and null is returned.
        switch (viewType) {
            // date header row
            case 2001:
                v = LayoutInflater.from(context).inflate(R.layout.item_album_date, parent, false);
                mHolder = new DateViewHolder(v);
                break;
            // row of up to four images
            case 2000:
                v = LayoutInflater.from(context).inflate(R.layout.item_album_image, parent, false);
                mHolder = new ImgViewHolder(v);
                break;
        }

        return mHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ImgShowBean bean = list.get(position);
        Log.d(TAG, "刷新列表");
        // The cast is safe by construction because getItemViewType reads the same bean, so the
        // holder was created for this type.
        if (bean.getViewType() == 2001) {
            ((DateViewHolder) holder).tv.setText(list.get(position).getDate());
        } else if (bean.getViewType() == 2000) {
            final ImgViewHolder imgHolder = (ImgViewHolder) holder;
            // Always walks all four slots; slots past the row's image count are made INVISIBLE
            // rather than GONE, so a row of three images keeps the space of its fourth cell.
            for (int i = 0; i < 4; i++) {
                if (i < bean.getImg().length) {
                    /**显示打勾图片**/
                    if (needCheck) {
                        // A picked image shows its tick again when its row is bound again.
                        if (delList.contains(bean.getImg()[i])) {
                            imgHolder.imgCheck[i].setImageResource(R.drawable.tick_checked);
                            imgHolder.mask[i].setVisibility(View.VISIBLE);
                            Log.d(TAG, "add_1");
                        } else {
                            imgHolder.imgCheck[i].setImageResource(R.drawable.tick_unchecked);
                            imgHolder.mask[i].setVisibility(View.GONE);
                            Log.d(TAG, "new");
                        }
                        imgHolder.imgCheck[i].setVisibility(View.VISIBLE);
                    } else {
                        // Outside selection mode, ticks and masks are hidden even for paths still
                        // in delList, so a recycled holder carries no tick over.
                        imgHolder.imgCheck[i].setVisibility(View.GONE);
                        imgHolder.mask[i].setVisibility(View.GONE);
                    }
                    /**显示图片**/
                    Glide.with(context).load(bean.getImg()[i]).into(imgHolder.img[i]);
                    // Slots hidden for an earlier, shorter row are shown again here because
                    // holders are recycled between rows.
                    imgHolder.mLayout[i].setVisibility(View.VISIBLE);
                    if (bean.getImg()[i].contains(IMG)) {
                        imgHolder.imgPlayer[i].setVisibility(View.GONE);
                    } else {
                        imgHolder.imgPlayer[i].setVisibility(View.VISIBLE);
                    }
                    // The loop index is copied into an effectively final local so the lambda can
                    // capture it.
                    final int temp = i;
                    // A fresh listener is set on each bind, replacing the one from the holder's
                    // previous row, so it always refers to this bean.
                    imgHolder.img[temp].setOnClickListener(view -> {
                        // The tick state is read from the drawable on screen rather than from
                        // delList, which matches because bind drew it from delList first; two
                        // picks then one unpick leave the listener a list of one path.
                        if (needCheck) {
                            //是否打勾
                            if (isUnCheckedImg(imgHolder.imgCheck[temp])) {
                                imgHolder.imgCheck[temp].setImageResource(R.drawable.tick_checked);
                                imgHolder.mask[temp].setVisibility(View.VISIBLE);
                                delList.add(bean.getImg()[temp]);
                                Log.d(TAG, "add_2");
                            } else {
                                imgHolder.imgCheck[temp].setImageResource(R.drawable.tick_unchecked);
                                imgHolder.mask[temp].setVisibility(View.GONE);
                                // remove(Object) drops only the first matching path.
                                delList.remove(bean.getImg()[temp]);
                                Log.d(TAG, "remove");
                            }
                            Log.d(TAG, "delList.size--->" + delList.size());
                            mListener.onAlbumListener(delList);
                        } else {
                            // Outside selection mode the tapped path goes to PhotoShowActivity
                            // under the key "path".
                            Intent intent = new Intent();
                            intent.setClass(context, PhotoShowActivity.class);
                            intent.putExtra("path", bean.getImg()[temp]);
                            context.startActivity(intent);
                        }
                    });
                } else {
                    imgHolder.mLayout[i].setVisibility(View.INVISIBLE);
                }
                // Every slot, visible or not, gets the fixed height, so each cell is itemHeight
                // tall whatever the row's image count.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imgHolder.mLayout[i].getLayoutParams();
                params.height = itemHeight;
                imgHolder.mLayout[i].setLayoutParams(params);
            }
        }
    }

    //判断是否为未打勾图片
    private boolean isUnCheckedImg(ImageView imageView) {
        // Compares the constant state of the drawable shown with that of the unchecked tick
        // resource; a match means the same resource, so true means the image is not picked.
        return imageView.getDrawable().getCurrent().getConstantState().equals(
                context.getResources().getDrawable(R.drawable.tick_unchecked).getConstantState());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return list != null ? list.size() : 0;
    }

    public List<String> getDelList() {
        // Returns the live list, so later picks change what the caller holds.
        return delList;
    }

    public void clearDelList() {
        // Swaps in a new empty list instead of clearing the old one, so a list obtained earlier
        // from getDelList or passed to the listener keeps its paths; ticks already drawn stay
        // until rows are bound again.
        this.delList = new ArrayList<>();
    }

    public void setNeedCheck(boolean needCheck) {
        this.needCheck = needCheck;
    }

    public boolean isNeedCheck() {
        return needCheck;
    }

    public boolean getCheckAll() {
        return checkAll;
    }

    /**
     * Rows show the change when they are bound again. Turning it on adds every image to delList.
     */
    public void setCheckAll(boolean checkAll) {
        this.checkAll = checkAll;
        // Only turning it on touches delList, adding every path of every image row; with false the
        // list is left as it is.
        for (int i = 0; checkAll && i < list.size(); i++) {
            if (list.get(i).getViewType() == 2000) {
                delList.addAll(Arrays.asList(list.get(i).getImg()));
            }
        }
    }

    /**
     * Holds five parallel view arrays for one image row; index i in each array belongs to the same
     * cell, matched through the ID arrays kept in the same order.
     */
    private class ImgViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout[] mLayout = new RelativeLayout[4];
        private int[] layoutID = {R.id.item_recycler_layout1, R.id.item_recycler_layout2,
                R.id.item_recycler_layout3, R.id.item_recycler_layout4};
        private ImageView[] img = new ImageView[4];
        private int[] imgID = {R.id.item_recycler_img1, R.id.item_recycler_img2,
                R.id.item_recycler_img3, R.id.item_recycler_img4};
        private ImageView[] mask = new ImageView[4];
        private int[] maskID = {R.id.item_recycler_mask1, R.id.item_recycler_mask2,
                R.id.item_recycler_mask3, R.id.item_recycler_mask4};
        private ImageView[] imgCheck = new ImageView[4];
        private int[] imgCheckID = {R.id.item_recycler_check1, R.id.item_recycler_check2,
                R.id.item_recycler_check3, R.id.item_recycler_check4};
        private ImageView[] imgPlayer = new ImageView[4];
        private int[] imgPlayerID = {R.id.item_recycler_play1, R.id.item_recycler_play2,
                R.id.item_recycler_play3, R.id.item_recycler_play4};

        private ImgViewHolder(View itemView) {
            super(itemView);
            // The loop bound comes from imgID but fills all five arrays, so each ID array must
            // keep four entries.
            for (int i = 0; i < imgID.length; i++) {
                mLayout[i] = itemView.findViewById(layoutID[i]);
                img[i] = itemView.findViewById(imgID[i]);
                mask[i] = itemView.findViewById(maskID[i]);
                imgCheck[i] = itemView.findViewById(imgCheckID[i]);
                imgPlayer[i] = itemView.findViewById(imgPlayerID[i]);
            }
        }
    }

    /**
     * Holds the single text view of a date header row.
     */
    private class DateViewHolder extends RecyclerView.ViewHolder {
        private TextView tv;

        private DateViewHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.item_recycler_date);
        }
    }

    /**
     * Called on each tap in selection mode with the live selection list.
     */
    public interface AlbumListener {
        /**
         * Receives the selected image paths.
         */
        void onAlbumListener(List<String> paths);
    }

    /**
     * Must be set before selection mode is used, since the tap handler calls the listener without
     * a null check.
     */
    public void setListener(AlbumListener mListener) {
        this.mListener = mListener;
    }
}
