package app.support;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/*
Observable holder for a single boolean flag, false by default.
*/
public final class ObservableFlag extends BaseObservable {
	
	/**
	 * This is final so bindings keep one holder. It starts false, not null.
	 */
	public final ObservableField<Boolean> isVisible = new ObservableField<>(Boolean.FALSE);
}
