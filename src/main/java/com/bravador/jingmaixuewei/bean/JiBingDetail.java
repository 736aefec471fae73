/*
 * Holds one detailed symptom entry for a disease, stored through LitePal and passed as a
 * Parcelable or Serializable. Each entry carries a title, body text and a list of symptom strings,
 * and points back to its owning JiBing. Reading from a parcel follows writeToParcel field by
 * field, so any new field must be written and read at the same position.
 */
package com.bravador.jingmaixuewei.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * 具体的病症
 */
public class JiBingDetail extends LitePalSupport implements Serializable, Parcelable {
    private int id;

    private String title;//标题

    private String content;//内容

    private List<String> zhengZhuang;//症状

    /**
     * The owning disease; with JiBing's detailList, this forms the two sides of the same link.
     */
    private JiBing jiBing;

    public JiBing getJiBing() {
        return jiBing;
    }

    public JiBingDetail setJiBing(JiBing jiBing) {
        this.jiBing = jiBing;
        return this;
    }

    public JiBingDetail() {
    }

    public int getId() {
        return id;
    }

    public JiBingDetail setId(int id) {
        this.id = id;
        return this;
    }

    public List<String> getZhengZhuang() {
        return zhengZhuang;
    }

    public JiBingDetail setZhengZhuang(List<String> zhengZhuang) {
        this.zhengZhuang = zhengZhuang;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public JiBingDetail setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getContent() {
        return content;
    }

    public JiBingDetail setContent(String content) {
        this.content = content;
        return this;
    }

    protected JiBingDetail(Parcel in) {
        id = in.readInt();
        title = in.readString();
        content = in.readString();
        // Uses the plain string-list reader because the symptoms are written with writeStringList,
        // not as typed Parcelables.
        zhengZhuang = in.createStringArrayList();
        // Reads the owner with JiBing's class loader, and an owner written as null reads back as
        // null.
        jiBing = in.readParcelable(JiBing.class.getClassLoader());
    }

    public static final Creator<JiBingDetail> CREATOR = new Creator<JiBingDetail>() {
        @Override
        public JiBingDetail createFromParcel(Parcel in) {
            return new JiBingDetail(in);
        }

        @Override
        public JiBingDetail[] newArray(int size) {
            return new JiBingDetail[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeStringList(zhengZhuang);
        // Passes flags on, so the nested disease is written with the same flags as this entry.
        dest.writeParcelable(jiBing, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
