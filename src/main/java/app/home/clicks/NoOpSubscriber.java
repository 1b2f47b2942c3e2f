/*
 * A ResultObserver that ignores subscription, completion and errors. onNext only casts each item
 * to ItemListHolder, so an item of another type throws ClassCastException, and nothing else
 * happens.
 */
package app.home.clicks;

import android.annotation.SuppressLint;

import app.data.ItemListHolder;
import ni.Disposable;
import mi.ResultObserver;

import org.jetbrains.annotations.NotNull;

public final class NoOpSubscriber implements ResultObserver {

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onNext(@NotNull Object o) {
        ItemListHolder itemListHolder = (ItemListHolder) o;
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }

}
