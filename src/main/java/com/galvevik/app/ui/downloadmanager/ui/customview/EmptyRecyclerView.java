package com.galvevik.app.ui.downloadmanager.ui.customview;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.invoke.MethodHandles;

/**
 * A `RecyclerView` that supports a custom empty view.
 */
public class EmptyRecyclerView extends RecyclerView {

  static {
    // The outer class binds its own natives; the observer's anonymous class is bound separately on
    // first construction.
    DtcLoader.registerNativesForClass(41, EmptyRecyclerView.class);
    Hidden0.special_clinit_41_40(EmptyRecyclerView.class);
  }

  /**
   * May stay null, so any code that reads it has to allow for that.
   */
  @Nullable public View emptyView;

  /** Listens to changes in the adapter's data. */
  public final AdapterDataObserver emptyStateObserver = new AdapterDataObserver() {

    // An anonymous class cannot be named by a class literal, so it is looked up here.
    static {
      Class<?> observerClass = MethodHandles.lookup().lookupClass();
      DtcLoader.registerNativesForClass(40, observerClass);
      Hidden0.special_clinit_40_40(observerClass);
    }

    /** Shows or hides the empty view after the change. */
    @Override
    public final void onChanged() {
      b();
    }

    /** Shows or hides the empty view after the insertion. */
    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
      b();
    }

    /** Shows or hides the empty view after the removal. */
    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
      b();
    }
  };

  /**
   * Only this two-argument form exists, so the view is meant for XML inflation.
   */
  public EmptyRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Defines the view that is shown when the list is empty.
   *
   * @param emptyView The empty view to show.
   */
  public void setEmptyView(@Nullable View emptyView) {
    this.emptyView = emptyView;
    b();
  }

  /** Sets the adapter, following its changes (and no longer the previous one's). */
  @Override
  public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
    RecyclerView.Adapter previous = getAdapter();
    if (previous != null) {
      previous.unregisterAdapterDataObserver(emptyStateObserver);
    }
    super.setAdapter(adapter);
    if (adapter != null) {
      adapter.registerAdapterDataObserver(emptyStateObserver);
    }
    b();
  }

  /**
   * Shows the empty view, and hides the list, while there is an adapter with no items; else
   * hides the empty view and shows the list.
   */
  public final void b() {
    if (emptyView == null || getAdapter() == null) {
      return;
    }
    boolean empty = getAdapter().getItemCount() == 0;
    emptyView.setVisibility(empty ? VISIBLE : GONE);
    setVisibility(empty ? GONE : VISIBLE);
  }
}
