/*
 * Holds one disease entry that is stored through LitePal and passed between Android components as
 * a Parcelable or Serializable. It links up to a KeShiKind and down to a list of JiBingDetail
 * entries. The parcel constructor reads the fields in the same order writeToParcel writes them:
 * id, name, vip flag, detail list, then the KeShiKind. Each setter returns the same object, so
 * calls can be chained while building an entry.
 */
package com.bravador.jingmaixuewei.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * 疾病
 */
public class JiBing extends LitePalSupport implements Serializable, Parcelable {
    /**
     * LitePal treats this field as the row identifier, and it is the first value in the parcel.
     */
    private int id;

    private String jiBingName;//名称

    private boolean vip;//是否vip

    /**
     * Together with JiBingDetail's jiBing field, this list gives LitePal a one-to-many link from a
     * disease to its details.
     */
    private List<JiBingDetail> detailList;

    private KeShiKind keShiKind;

    public KeShiKind getKeShiKind() {
        return keShiKind;
    }

    public JiBing setKeShiKind(KeShiKind keShiKind) {
        this.keShiKind = keShiKind;
        return this;
    }

    public JiBing() {
    }

    public int getId() {
        return id;
    }

    public JiBing setId(int id) {
        this.id = id;
        return this;
    }

    public boolean isVip() {
        return vip;
    }

    public JiBing setVip(boolean vip) {
        this.vip = vip;
        return this;
    }

    public List<JiBingDetail> getDetailList() {
        return detailList;
    }

    public JiBing setDetailList(List<JiBingDetail> detailList) {
        this.detailList = detailList;
        return this;
    }

    public String getJiBingName() {
        return jiBingName;
    }

    public JiBing setJiBingName(String jiBingName) {
        this.jiBingName = jiBingName;
        return this;
    }

    protected JiBing(Parcel in) {
        id = in.readInt();
        jiBingName = in.readString();
        // The vip flag travels as one byte, written as 1 or 0, and any non-zero byte reads back as
        // true.
        vip = in.readByte() != 0;
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        detailList = in.createTypedArrayList(JiBingDetail.CREATOR);
        keShiKind = in.readParcelable(KeShiKind.class.getClassLoader());
    }

    public static final Creator<JiBing> CREATOR = new Creator<JiBing>() {
        @Override
        public JiBing createFromParcel(Parcel in) {
            return new JiBing(in);
        }

        @Override
        public JiBing[] newArray(int size) {
            return new JiBing[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(jiBingName);
        dest.writeByte((byte) (vip ? 1 : 0));
        dest.writeTypedList(detailList);
        dest.writeParcelable(keShiKind, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
