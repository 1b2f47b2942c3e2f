package app.plans.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A subscription plan of the plans list; passed to the payment screens as the "payment" extra. */
public class PlanItem implements Serializable {

    @SerializedName("id")
    public Integer id;

    @SerializedName("name")
    public String name;

    @SerializedName("price")
    public String price;

    @SerializedName("currency")
    public String currency;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }
}
