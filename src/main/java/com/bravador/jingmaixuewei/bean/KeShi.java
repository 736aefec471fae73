/*
 * Represents one department stored through LitePal, with a name, a description and its list of
 * KeShiKind sub-categories. It can be sent between components as a Parcelable or Serializable, and
 * the parcel form carries id, name, description and the kind list in that order.
 */
package com.bravador.jingmaixuewei.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * 科室
 */
public class KeShi extends LitePalSupport implements Serializable, Parcelable {
    private int id;

    private String name;//科室名称

    private String description;//描述

    /**
     * With KeShiKind's keShi field, this forms a one-to-many link from a department to its kinds.
     */
    private List<KeShiKind> keShiKindList;

    public KeShi() {
    }

    public List<KeShiKind> getKeShiKindList() {
        return keShiKindList;
    }

    public KeShi setKeShiKindList(List<KeShiKind> keShiKindList) {
        this.keShiKindList = keShiKindList;
        return this;
    }

    public int getId() {
        return id;
    }

    public KeShi setId(int id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public KeShi setName(String name) {
        this.name = name;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public KeShi setDescription(String description) {
        this.description = description;
        return this;
    }

    protected KeShi(Parcel in) {
        id = in.readInt();
        name = in.readString();
        description = in.readString();
        // Each kind in the list is rebuilt through KeShiKind.CREATOR, which in turn reads its own
        // disease list and department field.
        keShiKindList = in.createTypedArrayList(KeShiKind.CREATOR);
    }

    public static final Creator<KeShi> CREATOR = new Creator<KeShi>() {
        @Override
        public KeShi createFromParcel(Parcel in) {
            return new KeShi(in);
        }

        @Override
        public KeShi[] newArray(int size) {
            return new KeShi[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(description);
        // Writes a count followed by each kind's own parcel form, and a null list is written as a
        // marker so that reading returns null.
        dest.writeTypedList(keShiKindList);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
