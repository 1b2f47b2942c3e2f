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

    /** Days the plan runs. */
    @SerializedName("pack_duration")
    public String packDuration;

    /** The plan's id and price at Stripe, sent with a card payment. */
    @SerializedName("stripe_plan_id")
    public String stripePlanId;

    @SerializedName("stripe_plan_price")
    public String stripePlanPrice;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPackDuration() {
        return packDuration;
    }

    public String getStripePlanId() {
        return stripePlanId;
    }

    public String getStripePlanPrice() {
        return stripePlanPrice;
    }
}
