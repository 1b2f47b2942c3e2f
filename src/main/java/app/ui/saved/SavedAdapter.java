package app.ui.saved;

import repository.AppComponent;

/** The saved titles' list: a row looks its title up in the local store before it is opened. */
public class SavedAdapter {
    public AppComponent appComponent;

    /** A row of the list. */
    public static class ItemViewHolder {
        public SavedAdapter adapter;
    }
}
