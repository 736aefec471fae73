/*
 * Holds one titled block of text about an acupoint, along with a reference to the XueWeiDetail it
 * belongs to. It is stored through LitePal and passed as a Parcelable or Serializable, writing id,
 * title, content and owner in that order and reading them back the same way.
 */
package com.bravador.jingmaixuewei.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * 穴位的具体描述
 */
public class XueWeiOrder extends LitePalSupport implements Serializable, Parcelable {
    private int id;

    private String title;//答案

    private String content;//答案内容

    /**
     * The many side of the link whose list side is XueWeiDetail's xueWeiOrderList.
     */
    private XueWeiDetail xueWeiDetail;//属于哪个穴位

    public XueWeiDetail getXueWeiDetail() {
        return xueWeiDetail;
    }

    public XueWeiOrder setXueWeiDetail(XueWeiDetail xueWeiDetail) {
        this.xueWeiDetail = xueWeiDetail;
        return this;
    }

    public XueWeiOrder() {
    }

    public String getContent() {
        return content;
    }

    public XueWeiOrder setContent(String content) {
        this.content = content;
        return this;
    }

    public int getId() {
        return id;
    }

    public XueWeiOrder setId(int id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public XueWeiOrder setTitle(String title) {
        this.title = title;
        return this;
    }

    protected XueWeiOrder(Parcel in) {
        id = in.readInt();
        title = in.readString();
        content = in.readString();
        // Reads the owner through XueWeiDetail's class loader, which rebuilds that acupoint's own
        // fields and lists, and an owner written as null comes back as null.
        xueWeiDetail = in.readParcelable(XueWeiDetail.class.getClassLoader());
    }

    public static final Creator<XueWeiOrder> CREATOR = new Creator<XueWeiOrder>() {
        @Override
        public XueWeiOrder createFromParcel(Parcel in) {
            return new XueWeiOrder(in);
        }

        @Override
        public XueWeiOrder[] newArray(int size) {
            return new XueWeiOrder[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(content);
        // Passes flags on, so the nested owner is written with the same flags as this entry.
        dest.writeParcelable(xueWeiDetail, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
