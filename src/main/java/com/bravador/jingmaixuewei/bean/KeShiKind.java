/*
 * Represents a sub-category inside a department, sitting between KeShi above it and the JiBing
 * diseases below it. It is stored through LitePal and sent between components as a Parcelable or
 * Serializable. The parcel form orders id, name, disease list, department and vip flag, and the
 * constructor reads them back in that same order.
 */
package com.bravador.jingmaixuewei.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * 科室类型
 */
public class KeShiKind extends LitePalSupport implements Serializable, Parcelable {
    private int id;

    private String keShiKindName;

    /**
     * Diseases in this kind; this list pairs with JiBing's keShiKind field for LitePal's
     * one-to-many mapping.
     */
    private List<JiBing> jiBingList;

    private KeShi keShi;

    /**
     * Unlike in JiBing, the vip flag here is the last field in the parcel, so it must stay last in
     * both the writer and the reader.
     */
    private boolean vip;

    public KeShiKind() {
    }

    public boolean isVip() {
        return vip;
    }

    public KeShiKind setVip(boolean vip) {
        this.vip = vip;
        return this;
    }

    public KeShi getKeShi() {
        return keShi;
    }

    public KeShiKind setKeShi(KeShi keShi) {
        this.keShi = keShi;
        return this;
    }

    public int getId() {
        return id;
    }

    public KeShiKind setId(int id) {
        this.id = id;
        return this;
    }

    public String getKeShiKindName() {
        return keShiKindName;
    }

    public KeShiKind setKeShiKindName(String keShiKindName) {
        this.keShiKindName = keShiKindName;
        return this;
    }

    public List<JiBing> getJiBingList() {
        return jiBingList;
    }

    public KeShiKind setJiBingList(List<JiBing> jiBingList) {
        this.jiBingList = jiBingList;
        return this;
    }

    protected KeShiKind(Parcel in) {
        id = in.readInt();
        keShiKindName = in.readString();
        jiBingList = in.createTypedArrayList(JiBing.CREATOR);
        // Reads the department with KeShi's class loader, and that department's parcel constructor
        // in turn rebuilds its own kind list.
        keShi = in.readParcelable(KeShi.class.getClassLoader());
        vip = in.readByte() != 0;
    }

    public static final Creator<KeShiKind> CREATOR = new Creator<KeShiKind>() {
        @Override
        public KeShiKind createFromParcel(Parcel in) {
            return new KeShiKind(in);
        }

        @Override
        public KeShiKind[] newArray(int size) {
            return new KeShiKind[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(keShiKindName);
        dest.writeTypedList(jiBingList);
        dest.writeParcelable(keShi, flags);
        dest.writeByte((byte) (vip ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
