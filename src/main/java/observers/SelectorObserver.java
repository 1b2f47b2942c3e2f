package observers;

import androidx.lifecycle.Observer;

import com.galvevik.app.ui.casts.CastDetailsActivity;
import com.paypal.pyplcheckout.ui.feature.home.adapters.a_2;

import credits.CastMember;

/**
 * The app's merged observer filed under this package: kind picks the handler and target is the
 * screen it fills. Kind 11: a cast member's external ids (TMDB) arrive on the cast screen, whose
 * Facebook button then opens the member's page (adapters a_2 kind 4).
 */
public final class SelectorObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public SelectorObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 11) {
            CastDetailsActivity activity = (CastDetailsActivity) target;
            activity.binding.facebookButton.setOnClickListener(new a_2(4, activity, (CastMember) value));
        }
    }
}
