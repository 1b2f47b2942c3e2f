package app.plans;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.home.clicks.DialogClickListener;
import app.plans.data.PlanItem;

import com.galvevik.app.R;

import df.AppSession;

import java.util.List;

/**
 * The subscription plans of the plans dialog: each shows its name and its price, and a tap opens
 * its payment screen. A null plans list counts as empty. appSession holds the server's settings
 * (the payment method a plan is paid by).
 */
public final class PlansAdapter extends RecyclerView.Adapter<PlansAdapter.PlanViewHolder> {

    public List<PlanItem> plans;
    public AppSession appSession;

    @Override
    public PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlanViewHolder(this, LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(PlanViewHolder holder, int position) {
        PlanItem plan = plans.get(position);
        holder.name.setText(plan.getName());
        holder.price.setText(holder.itemView.getContext().getString(R.string.plan_price,
                plan.getPrice(), plan.getCurrency()));
        // A tap opens the payment screen of the settings' payment method.
        holder.itemView.setOnClickListener(new DialogClickListener(2, holder,
                holder.itemView.getContext(), plan));
    }

    @Override
    public int getItemCount() {
        return plans != null ? plans.size() : 0;
    }

    /** The name and price views of one plan, and the adapter showing it. */
    public static final class PlanViewHolder extends RecyclerView.ViewHolder {

        public final PlansAdapter outer;
        public final TextView name;
        public final TextView price;

        public PlanViewHolder(PlansAdapter outer, View itemView) {
            super(itemView);
            this.outer = outer;
            name = itemView.findViewById(R.id.text_plan_name);
            price = itemView.findViewById(R.id.text_plan_price);
        }
    }
}
