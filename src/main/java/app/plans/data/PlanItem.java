package app.plans.data;

import java.io.Serializable;

/** A subscription plan of the plans list; passed to the payment screens as the "payment" extra. */
public class PlanItem implements Serializable {
}
