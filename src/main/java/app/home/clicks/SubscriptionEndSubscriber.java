/*
 * Sends the user back to SplashActivity whenever an item arrives. onNext casts the item to
 * ItemListHolder, shows a subscription-ended message, starts the splash screen and finishes the
 * current activity. onSubscribe, onError and onComplete do nothing, so only a successful emission
 * has any effect.
 */
package app.home.clicks;

import android.annotation.SuppressLint;
import android.content.Intent;

import app.data.ItemListHolder;
import ni.Disposable;
import mi.ResultObserver;
import app.support.UiUtils;
import com.galvevik.app.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;

public final class SubscriptionEndSubscriber implements ResultObserver {
    public final PlanStatusObserver owner;

    public SubscriptionEndSubscriber(PlanStatusObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        ItemListHolder itemListHolder = (ItemListHolder) o;
        UiUtils.showMessage(owner.fragment.requireActivity(), "You Subscription has ended !");
        this.owner.fragment.startActivity(new Intent(this.owner.fragment.requireActivity(), SplashActivity.class));
        this.owner.fragment.requireActivity().finish();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }

}
