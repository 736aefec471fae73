/*
 * Describes one meridian with its name, image link, text, two hour fields, short name and vip
 * flag, stored through LitePal and sent between components as a Parcelable. Unlike the other beans
 * here, it is not Serializable and holds no links to other beans. Its natural order follows the
 * index field, so sorting a list of JingLuo puts them in ascending index order. Parcel reading and
 * writing walk through the nine fields in the same fixed order.
 */
package com.bravador.jingmaixuewei.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.LitePalSupport;

/**
 * 经络
 */
public class JingLuo extends LitePalSupport implements Parcelable, Comparable<JingLuo> {
    private int id;

    private String name;//名字

    private String imageUrl;//图片url

    private String description;//  描述

    /**
     * Kept as text together with hourDes; nothing in this class parses it.
     */
    private String hour;

    private String hourDes;

    /**
     * Sort key used by compareTo, where smaller values come first.
     */
    private int index;

    private String shortName;

    private boolean vip;

    public JingLuo() {
    }

    public int getId() {
        return id;
    }

    public JingLuo setId(int id) {
        this.id = id;
        return this;
    }

    public String getHourDes() {
        return hourDes;
    }

    public JingLuo setHourDes(String hourDes) {
        this.hourDes = hourDes;
        return this;
    }

    public boolean isVip() {
        return vip;
    }

    public JingLuo setVip(boolean vip) {
        this.vip = vip;
        return this;
    }

    public int getIndex() {
        return index;
    }

    public JingLuo setIndex(int index) {
        this.index = index;
        return this;
    }

    public String getShortName() {
        return shortName;
    }

    public JingLuo setShortName(String shortName) {
        this.shortName = shortName;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public JingLuo setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getName() {
        return name;
    }

    public JingLuo setName(String name) {
        this.name = name;
        return this;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public JingLuo setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public String getHour() {
        return hour;
    }

    public JingLuo setHour(String hour) {
        this.hour = hour;
        return this;
    }

    /**
     * Reads the nine fields back in the exact order writeToParcel wrote them; moving one read
     * shifts every value after it.
     */
    protected JingLuo(Parcel in) {
        id = in.readInt();
        name = in.readString();
        imageUrl = in.readString();
        description = in.readString();
        hour = in.readString();
        hourDes = in.readString();
        index = in.readInt();
        shortName = in.readString();
        vip = in.readByte() != 0;
    }

    public static final Creator<JingLuo> CREATOR = new Creator<JingLuo>() {
        @Override
        public JingLuo createFromParcel(Parcel in) {
            return new JingLuo(in);
        }

        @Override
        public JingLuo[] newArray(int size) {
            return new JingLuo[size];
        }
    };

    @Override
    public int compareTo(JingLuo jingLuo) {
        // Returns the difference of the two indices. For example, index 3 against index 5 gives
        // -2, so the first sorts before the second, and equal indices give 0.
        return getIndex() - jingLuo.getIndex();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(imageUrl);
        dest.writeString(description);
        dest.writeString(hour);
        dest.writeString(hourDes);
        dest.writeInt(index);
        dest.writeString(shortName);
        // The boolean is stored as a single byte, 1 for true and 0 for false, to match the read in
        // the parcel constructor.
        dest.writeByte((byte) (vip ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
