/*
 * A row of the album list. viewType selects the row kind: date is filled for title rows and img
 * for picture rows, and each setter lets the list builder fill in only the part that row needs.
 */
package com.ixvelor.zhmd.model.bean;

/**
 * 相册列表项：2001 日期标题，2000 一行最多四张图片
 */
public class ImgShowBean {
    private int viewType;
    private String date;
    private String[] img;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String[] getImg() {
        return img;
    }

    public void setImg(String[] img) {
        this.img = img;
    }
}
