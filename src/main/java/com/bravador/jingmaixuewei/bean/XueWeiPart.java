/*
 * Groups acupoints by body region: a region label plus the XueWeiDetail entries in it. It is
 * stored through LitePal and passed between components as a Parcelable or Serializable, with id,
 * label and detail list written and read in that order.
 */
package com.bravador.jingmaixuewei.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class XueWeiPart extends LitePalSupport implements Serializable, Parcelable {
    private int id;

    private String part;
    /**
     * The list side of the link whose other side is XueWeiDetail's xueWeiPart field.
     */
    private List<XueWeiDetail> xueWeiDetailList;

    public XueWeiPart() {
    }

    public int getId() {
        return id;
    }

    public XueWeiPart setId(int id) {
        this.id = id;
        return this;
    }

    public String getPart() {
        return part;
    }

    public XueWeiPart setPart(String part) {
        this.part = part;
        return this;
    }

    public List<XueWeiDetail> getXueWeiDetailList() {
        return xueWeiDetailList;
    }

    public XueWeiPart setXueWeiDetailList(List<XueWeiDetail> xueWeiDetailList) {
        this.xueWeiDetailList = xueWeiDetailList;
        return this;
    }

    protected XueWeiPart(Parcel in) {
        id = in.readInt();
        part = in.readString();
        // Each entry is rebuilt through XueWeiDetail.CREATOR, so the detail's parcel layout must
        // match what writeTypedList wrote for it.
        xueWeiDetailList = in.createTypedArrayList(XueWeiDetail.CREATOR);
    }

    public static final Creator<XueWeiPart> CREATOR = new Creator<XueWeiPart>() {
        @Override
        public XueWeiPart createFromParcel(Parcel in) {
            return new XueWeiPart(in);
        }

        @Override
        public XueWeiPart[] newArray(int size) {
            return new XueWeiPart[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(part);
        // Writes the entry count, then each detail's own parcel form, and a null list is stored as
        // a marker that reads back as null.
        dest.writeTypedList(xueWeiDetailList);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
