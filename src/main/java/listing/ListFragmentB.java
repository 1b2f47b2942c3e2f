package listing;

import androidx.lifecycle.MutableLiveData;

import app.data.ItemListHolder;
import app.ui.observers.ObserverDispatch;

import li.AndroidSchedulers;

import repository.AppComponent;

import scheduling.IoScheduler;

/**
 * My List kept online, opened for a signed-in user when the settings keep favourites on the
 * server: the titles of the user's data (the items of user), shown as ListFragmentA shows the
 * device's.
 */
public class ListFragmentB extends ListFragmentA {

    /** Injected. */
    public AppComponent appComponent;

    /** The signed-in user as the server has it. */
    public final MutableLiveData<ItemListHolder> user = new MutableLiveData<>();

    /** Shows the user's titles as they come (ObserverDispatch 21), and asks for them. */
    @Override
    void show() {
        adapter.fragment = this;
        user.observe(getViewLifecycleOwner(), new ObserverDispatch(this, 21));
        load();
    }

    /** Asks the server for the user again; a failure is only logged. */
    public void load() {
        viewModel.disposables.add(appComponent.requestInterface.getUser()
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user::setValue,
                        error -> ht.a_2.a.f("In onError()%s", error.getMessage()), () -> {
                        }));
    }
}
