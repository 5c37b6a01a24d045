/*
 * Holds order preference settings as plain public fields mapped to JSON keys by @SerializedName: a
 * title, a text and a list of entries, where each entry carries a title, an integer type, a url
 * and an optional on/off switch. The entry and switch classes also implement Parcelable by writing
 * and reading their fields in one fixed order.
 */
package com.didi.rider.net.entity.cabinetsetting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderPreferenceEntity {

  @SerializedName("title")
  public String title;
  @SerializedName("text")
  public String text;
  @SerializedName("list")
  public List<PreferenceEntity> list;

  public static class PreferenceEntity implements Parcelable {

    /**
     * Named values for type; the adapter in this package uses -1 when the key is absent or
     * unreadable, which matches none of them.
     */
    public static final int TYPE_POS = 1;
    public static final int TYPE_CASH = 2;
    public static final int TYPE_AGENCY = 3;

    @SerializedName("title")
    public String title;
    @SerializedName("type")
    public int type;
    @SerializedName("switcher")
    public SwitchEntity switcher;
    @SerializedName("url")
    public String url;

    public PreferenceEntity() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field in
     * one place without the other makes every later read take the wrong data.
     */
    protected PreferenceEntity(Parcel in) {
      title = in.readString();
      type = in.readInt();
      switcher = in.readParcelable(SwitchEntity.class.getClassLoader());
      url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(title);
      dest.writeInt(type);
      dest.writeParcelable(switcher, flags);
      dest.writeString(url);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    public static final Parcelable.Creator<PreferenceEntity> CREATOR = new Parcelable.Creator<PreferenceEntity>() {
      @Override
      public PreferenceEntity createFromParcel(Parcel in) {
        return new PreferenceEntity(in);
      }

      @Override
      public PreferenceEntity[] newArray(int size) {
        return new PreferenceEntity[size];
      }
    };
  }

  public static class SwitchEntity implements Parcelable {

    /**
     * Named values for status; the adapter in this package reads a missing or unreadable status as
     * -1, which is neither of them.
     */
    public static final int SWITCH_ON = 1;
    public static final int SWITCH_OFF = 0;

    @SerializedName("status")
    public int status;
    @SerializedName("on")
    public String onText;
    @SerializedName("off")
    public String offText;

    public SwitchEntity() {
    }

    /**
     * Same rule as the entry constructor: the read order must mirror writeToParcel field for
     * field.
     */
    protected SwitchEntity(Parcel in) {
      status = in.readInt();
      onText = in.readString();
      offText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(status);
      dest.writeString(onText);
      dest.writeString(offText);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    public static final Parcelable.Creator<SwitchEntity> CREATOR = new Parcelable.Creator<SwitchEntity>() {
      @Override
      public SwitchEntity createFromParcel(Parcel in) {
        return new SwitchEntity(in);
      }

      @Override
      public SwitchEntity[] newArray(int size) {
        return new SwitchEntity[size];
      }
    };

  }

}
