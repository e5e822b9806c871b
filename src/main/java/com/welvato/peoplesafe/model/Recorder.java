/*
 * A recording's duration, local file path and remote URL, which can be passed between Android
 * components as a Parcelable.
 */
package com.welvato.peoplesafe.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Recorder implements Parcelable {
	public float time;
	public String filePath;
	public String radioUrl;

	/**
	 * radioUrl stays null until setRadioUrl is called.
	 */
	public Recorder(float time, String filePath) {
		this.time = time;
		this.filePath = filePath;
	}

	public void setRadioUrl(String radioUrl) {
		this.radioUrl = radioUrl;
	}

	@Override
	public String toString() {
		return "{" +
				"time=" + time +
				", filePath='" + filePath + '\'' +
				", radioUrl='" + radioUrl + '\'' +
				'}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Fields are written as time, filePath, radioUrl. The Parcel constructor must read them in the
	 * same order, or the values shift into the wrong fields.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeFloat(this.time);
		dest.writeString(this.filePath);
		dest.writeString(this.radioUrl);
	}

	/**
	 * A null radioUrl survives the round trip because writeString and readString both carry null.
	 */
	protected Recorder(Parcel in) {
		this.time = in.readFloat();
		this.filePath = in.readString();
		this.radioUrl = in.readString();
	}

	/**
	 * Android uses this CREATOR to rebuild Recorder objects and arrays from a Parcel.
	 */
	public static final Parcelable.Creator<Recorder> CREATOR = new Parcelable.Creator<Recorder>() {
		@Override
		public Recorder createFromParcel(Parcel source) {
			return new Recorder(source);
		}

		@Override
		public Recorder[] newArray(int size) {
			return new Recorder[size];
		}
	};
}
