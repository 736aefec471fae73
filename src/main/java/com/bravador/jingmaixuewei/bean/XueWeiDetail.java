/*
 * Holds one acupoint with its name, image, vip flag and a list of XueWeiOrder text entries, and
 * points to the XueWeiPart body region it belongs to. It is stored through LitePal and passed
 * between components as a Parcelable or Serializable. writeToParcel emits id, name, vip byte,
 * image, order list and part in that order, and the parcel constructor reads them the same way.
 * Reordering only one side shifts every later field.
 */
package com.bravador.jingmaixuewei.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * 穴位的具体信息
 */
public class XueWeiDetail extends LitePalSupport implements Serializable, Parcelable {
    /**
     * Kept by LitePal as the row identifier and copied into the parcel first.
     */
    private int id;
    private String xueWeiName;//穴位名称
    private boolean vip;//是不是vip
    private String xueWeiImage;//穴位图片
    /**
     * Pairs with XueWeiOrder's xueWeiDetail field, forming a one-to-many link from an acupoint to
     * its entries.
     */
    private List<XueWeiOrder> xueWeiOrderList;//推荐的主治病症
    /**
     * The body region that owns this acupoint; XueWeiPart keeps the matching list on its side.
     */
    private XueWeiPart xueWeiPart;

    public XueWeiPart getXueWeiPart() {
        return xueWeiPart;
    }

    public XueWeiDetail setXueWeiPart(XueWeiPart xueWeiPart) {
        this.xueWeiPart = xueWeiPart;
        return this;
    }

    public XueWeiDetail() {
    }

    public int getId() {
        return id;
    }

    public XueWeiDetail setId(int id) {
        this.id = id;
        return this;
    }

    public XueWeiDetail setXueWeiImage(String xueWeiImage) {
        this.xueWeiImage = xueWeiImage;
        return this;
    }

    public XueWeiDetail setXueWeiOrderList(List<XueWeiOrder> xueWeiOrderList) {
        this.xueWeiOrderList = xueWeiOrderList;
        return this;
    }

    public List<XueWeiOrder> getXueWeiOrderList() {
        return xueWeiOrderList;
    }

    public String getXueWeiImage() {
        return xueWeiImage;
    }

    public boolean isVip() {
        return vip;
    }

    public XueWeiDetail setVip(boolean vip) {
        this.vip = vip;
        return this;
    }

    public String getXueWeiName() {
        return xueWeiName;
    }

    public XueWeiDetail setXueWeiName(String xueWeiName) {
        this.xueWeiName = xueWeiName;
        return this;
    }

    protected XueWeiDetail(Parcel in) {
        id = in.readInt();
        xueWeiName = in.readString();
        // Any non-zero byte reads as true, mirroring the 1 or 0 written for vip.
        vip = in.readByte() != 0;
        xueWeiImage = in.readString();
        // Each entry is rebuilt through XueWeiOrder.CREATOR, and a list written as null reads back
        // as null.
        xueWeiOrderList = in.createTypedArrayList(XueWeiOrder.CREATOR);
        xueWeiPart = in.readParcelable(XueWeiPart.class.getClassLoader());
    }

    public static final Creator<XueWeiDetail> CREATOR = new Creator<XueWeiDetail>() {
        @Override
        public XueWeiDetail createFromParcel(Parcel in) {
            return new XueWeiDetail(in);
        }

        @Override
        public XueWeiDetail[] newArray(int size) {
            return new XueWeiDetail[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(xueWeiName);
        dest.writeByte((byte) (vip ? 1 : 0));
        dest.writeString(xueWeiImage);
        dest.writeTypedList(xueWeiOrderList);
        dest.writeParcelable(xueWeiPart, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
