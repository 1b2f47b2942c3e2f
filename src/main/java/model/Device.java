package model;

import com.google.gson.annotations.SerializedName;

/** A device signed in to the account, as listed on the devices screen. */
public class Device {

    @SerializedName("id")
    public int id;

    @SerializedName("serial_number")
    public String serialNumber;

    @SerializedName("model")
    public String model;

    @SerializedName("name")
    public String name;

    /** When the device signed in, as "yyyy-MM-dd HH:mm:ss". */
    @SerializedName("created_at")
    public String createdAt;

    public int getId() {
        return id;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
