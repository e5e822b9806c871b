/*
 * Models an enterprise-employee response whose entries carry identity, photo URL, coordinates and
 * an update-time string, with a helper that turns a T-separated timestamp into space-separated
 * text. Employee is Parcelable so entries can be passed between Android components, and its writer
 * and Parcel constructor must keep the same field order.
 */
package com.welvato.peoplesafe.bean.employeesign;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class EnterpriseEmployee {

    public static class Employee implements Parcelable {

        public String EmployeeGuid;
        public String EmployeeName;
        public String PhotoUrl;
        public double Longitude;
        public double Latitude;
        public String UpdateTime;

        /**
         * Splits on the letter T and joins the first two pieces with a space, so dayTtime becomes
         * day time. Input without T comes back unchanged, and any text after a second T is
         * dropped.
         */
        public String date(String date){
            if (date.contains("T")){
                String[] s = date.split("T");
                date = s[0]+" "+s[1];
            }
            return date;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.EmployeeGuid);
            dest.writeString(this.EmployeeName);
            dest.writeString(this.PhotoUrl);
            dest.writeDouble(this.Longitude);
            dest.writeDouble(this.Latitude);
            dest.writeString(this.UpdateTime);
        }

        protected Employee(Parcel in) {
            this.EmployeeGuid = in.readString();
            this.EmployeeName = in.readString();
            this.PhotoUrl = in.readString();
            this.Longitude = in.readDouble();
            this.Latitude = in.readDouble();
            this.UpdateTime = in.readString();
        }

        public static final Parcelable.Creator<Employee> CREATOR = new Parcelable.Creator<Employee>() {
            @Override
            public Employee createFromParcel(Parcel source) {
                return new Employee(source);
            }

            @Override
            public Employee[] newArray(int size) {
                return new Employee[size];
            }
        };
    }

    public boolean IsSuccess;
    public String Code;
    public String Message;
    public ArrayList<Employee> ReturnObject;
}
