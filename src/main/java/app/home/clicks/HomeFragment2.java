package app.home.clicks;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.datastore.preferences.protobuf.r0_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiService;

import app.data.ItemListHolder;
import app.episodes.EpisodeAdapter;
import app.episodes.MediaListAdapter;
import app.episodes.MovieListAdapter;
import app.episodes.PlayerOptionsAdapter;
import app.episodes.SeriesListAdapter;
import app.home.adapters.HomeEpisodeAdapter;

import browse.ListingFragment;

import com.applovin.exoplayer2.n0_2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.galvevik.app.R;
import com.galvevik.app.di.Injectable;
import com.galvevik.app.ui.base.BaseActivity;
import com.galvevik.app.ui.viewmodels.CastersViewModel;
import com.galvevik.app.ui.viewmodels.HomeViewModel;
import com.galvevik.app.ui.viewmodels.LoginViewModel;
import com.galvevik.app.ui.viewmodels.MoviesListViewModel;
import com.galvevik.app.ui.viewmodels.PlansViewModel;
import com.galvevik.app.ui.viewmodels.StreamingGenresViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import com.paypal.pyplcheckout.ui.feature.home.adapters.b_2;

import databinding.FragmentHomeBinding;
import databinding.HomeHeaderBinding;
import databinding.HomeSubscriptionBinding;
import databinding.HomeListsBinding;

import df.AdapterConfig;
import df.AppSession;
import df.ConfigManager;
import df.PremiumManager;

import li.AndroidSchedulers;

import movies.MovieAdapter;

import repository.AppComponent;
import repository.MediaRepository;
import repository.Preferences;

import scheduling.IoScheduler;

import sd.SettingsRepository;

import settings.SettingsResponse;

/**
 * The home feed, the first tab of the main screen. It shows the server's home content
 * (media/mobile/{code}): the featured titles, the latest episodes, the latest movies, the latest
 * series and the most viewed titles, each row hidden while empty; above them the signed-in user's
 * badge and account entries or, for a guest, the sign-in view; and an AppLovin native ad when the
 * settings turn it on.
 * The toolbar fades in as the rows scroll, and pulling down loads everything again. The observers
 * and listeners beside this class fill and drive it.
 */
public class HomeFragment2 extends Fragment implements Injectable {

    /** Read by the listeners and observers only to load this class; the values are not used. */
    public static int fragmentCounter2;
    public static int counter;
    public static int INIT_MARKER;
    public static int CLASS_INIT;
    public static int DEFAULT_POSITION;

    /** The view-model factory; injected, like the stores and repositories below. */
    public ViewModelProvider.Factory viewModelFactory;
    /** The server's settings, read as appSession and settingsManager. */
    public AppSession appSession;
    public AppSession settingsManager;
    /** The signed-in user, read as authManager, adapterConfig and sessionManager. */
    public AdapterConfig authManager;
    public AdapterConfig adapterConfig;
    public AdapterConfig sessionManager;
    /** The stored login and its token, read as premiumManager and tokenManager. */
    public PremiumManager premiumManager;
    public PremiumManager tokenManager;
    /** The chosen viewer profile. */
    public ConfigManager profileManager;
    public AppComponent appComponent;
    public Preferences preferences;
    /** The local list of saved titles and a title's backend calls, read under both names. */
    public MediaRepository mediaRepository;
    public MediaRepository localRepository;
    /** Editor of the app's preferences. */
    public SharedPreferences.Editor editor;
    /** The app's cached files and the data left by the signed-in user, cleared at sign-out. */
    public SettingsRepository cacheManager;

    /** The preference HomeDataObserver stores with the token of a login whose user is currentId. */
    public String currentId;
    public String prefKey;
    public String prefValue;

    public FragmentHomeBinding binding;
    public HomeHeaderBinding headerBinding;
    /** The subscription section: what the user's plan is, and the subscribe button. */
    public HomeSubscriptionBinding subscriptionBinding;

    /**
     * The home content (banners) and the suggestion sent to the operator; also read as
     * messageViewModel.
     */
    public HomeViewModel homeViewModel;
    public HomeViewModel messageViewModel;
    public MoviesListViewModel moviesViewModel;
    public StreamingGenresViewModel streamingGenresViewModel;
    public CastersViewModel castersViewModel;
    public LoginViewModel loginViewModel;
    /** The subscription plans the plans dialog shows. */
    public PlansViewModel plansViewModel;
    public GoogleSignInClient googleSignInClient;

    /** The signed-in user as the server has it, or null for a guest. */
    public final MutableLiveData<ItemListHolder> user = new MutableLiveData<>();

    /**
     * The rows: featured, latest episodes, most viewed, latest series and latest movies. A title's
     * tap opens its details through their row cases.
     */
    public final MediaListAdapter mediaListAdapter = new MediaListAdapter();
    public final HomeEpisodeAdapter episodeAdapter = new HomeEpisodeAdapter();
    public final MediaListAdapter rowListAdapter = new MediaListAdapter();
    public final SeriesListAdapter seriesListAdapter = new SeriesListAdapter();
    public final MovieListAdapter latestListAdapter = new MovieListAdapter();
    /** The featured titles again, each with its play and my-list buttons. */
    public PlayerOptionsAdapter featuredAdapter;

    /**
     * The paged grids and the list of episodes the "see all" dialogs fill (GridRecyclerObserver,
     * LinearRecyclerObserver and the others beside this class).
     */
    public MovieAdapter gridAdapter;
    public EpisodeAdapter listAdapter;
    public MovieAdapter adapter;
    public MovieAdapter itemsAdapter;

    /** The AppLovin native ad shown, and its loader. */
    public MaxAd nativeAd;
    public MaxNativeAdLoader nativeAdLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        homeViewModel = provider.get(HomeViewModel.class);
        messageViewModel = homeViewModel;
        moviesViewModel = provider.get(MoviesListViewModel.class);
        streamingGenresViewModel = provider.get(StreamingGenresViewModel.class);
        castersViewModel = provider.get(CastersViewModel.class);
        loginViewModel = provider.get(LoginViewModel.class);
        plansViewModel = provider.get(PlansViewModel.class);
        googleSignInClient = GoogleSignIn.getClient(requireActivity(),
                GoogleSignInOptions.DEFAULT_SIGN_IN);
        gridAdapter = new MovieAdapter(requireActivity());
        listAdapter = new EpisodeAdapter(requireActivity(), preferences, appComponent, adapterConfig,
                appSession, premiumManager);
        adapter = new MovieAdapter(requireActivity());
        itemsAdapter = new MovieAdapter(requireActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        headerBinding = binding.headerBinding;
        subscriptionBinding = binding.subscriptionBinding;
        return binding.getRoot();
    }

    /**
     * Sets up the toolbar, the rows and the pull-to-refresh, observes the home content and the
     * user, loads the native ad when the settings ask for one, and loads the content the first
     * time.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AppCompatActivity) requireActivity()).setSupportActionBar(binding.toolbarBinding.toolbar);
        featuredAdapter = new PlayerOptionsAdapter(requireActivity(), appSession, authManager,
                appComponent.requestInterface);
        row(binding.featuredList, featuredAdapter);
        row(binding.pinnedList, mediaListAdapter);
        row(binding.episodesSection, episodeAdapter);
        row(binding.latestSection, latestListAdapter);
        row(binding.seriesSection, seriesListAdapter);
        row(binding.rowSection, rowListAdapter);
        wireLists(binding.listsBinding);
        binding.scrollView.getViewTreeObserver()
                .addOnScrollChangedListener(new HeaderScrollListener(this));
        wireHeader(headerBinding);
        binding.toolbarBinding.settingsButton.setOnClickListener(new HomeNavClickListener(this, 0));
        binding.toolbarBinding.plansButton.setOnClickListener(new HomeOptionsClickListener(this, 0));
        binding.swipeContainer.setOnRefreshListener(() -> {
            binding.progressBar.setVisibility(View.VISIBLE);
            reloadContent();
            binding.swipeContainer.setRefreshing(false);
        });

        homeViewModel.banners.observe(getViewLifecycleOwner(),
                content -> binding.progressBar.setVisibility(View.GONE));
        homeViewModel.banners.observe(getViewLifecycleOwner(), new HomeDataObserver(this, 2));
        homeViewModel.banners.observe(getViewLifecycleOwner(), content -> {
            featuredAdapter.items = content.getMediaItems();
            featuredAdapter.notifyDataSetChanged();
        });
        homeViewModel.banners.observe(getViewLifecycleOwner(), new HomeDataObserver(this, 3));
        homeViewModel.banners.observe(getViewLifecycleOwner(), new HomeDataObserver(this, 4));
        homeViewModel.banners.observe(getViewLifecycleOwner(), new HomePlansObserver(this, 1));
        homeViewModel.banners.observe(getViewLifecycleOwner(), new HomePlansObserver(this, 2));
        user.observe(getViewLifecycleOwner(), new HomeDataObserver(this, 1));
        user.observe(getViewLifecycleOwner(), account -> headerBinding.accountRow
                .setVisibility(account != null ? View.VISIBLE : View.GONE));
        user.observe(getViewLifecycleOwner(), new PlanStatusObserver(this));

        SettingsResponse settings = appSession.getSettings();
        if (settings.getApplovinNative() == 1) {
            nativeAdLoader = new MaxNativeAdLoader(settings.getApplovinNativeUnitId(),
                    requireActivity());
            nativeAdLoader.setNativeAdListener(new HomeNativeAdListener(this));
            nativeAdLoader.loadAd();
        }

        if (homeViewModel.banners.getValue() == null) {
            reloadContent();
        } else {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    /** A horizontal row of the home showing the adapter. */
    private void row(RecyclerView list, RecyclerView.Adapter<?> adapter) {
        list.setLayoutManager(
                new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
    }

    /**
     * Asks the server for the home content and, when signed in, for the user; the rows and the
     * header update as the answers come. A user stored as premium is then checked for an ended
     * plan. A failed request only hides the progress bar.
     */
    public void reloadContent() {
        ApiService api = appComponent.requestInterface;
        homeViewModel.disposables.add(api.getMobileMedia(appSession.getSettings().getApiToken())
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(homeViewModel.banners::setValue, this::onLoadFailed, () -> {
                }));
        if (tokenManager.getLogin().getAccessToken() == null) {
            user.setValue(null);
            return;
        }
        Integer premium = authManager.getUser().getPremium();
        homeViewModel.disposables.add(api.getUser()
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(account -> {
                    user.setValue(account);
                    if (premium != null && premium == 1) {
                        checkExpiry(api, account);
                    }
                }, this::onLoadFailed, () -> {
                }));
    }

    /**
     * Asks the server whether the plan has ended (subscription/checkexpiration); when it has,
     * HomeDataObserver's last branch tells the user and starts again from the splash.
     */
    private void checkExpiry(ApiService api, ItemListHolder account) {
        homeViewModel.disposables.add(api.isExpired()
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(expired -> {
                    if (expired.getStatus() == 1) {
                        new HomeDataObserver(this, 5).onChanged(account);
                    }
                }, this::onLoadFailed, () -> {
                }));
    }

    /**
     * Wires the header to the listeners of this package: sign in, and for a signed-in user the
     * account, editing it, the profiles, signing out and signing out with the device cleared; for
     * everyone clearing my list, starting again from the splash and leaving the app.
     */
    private void wireHeader(HomeHeaderBinding header) {
        header.signInView.setOnClickListener(new CategoryDialogClickListener(this, 0));
        header.accountButton.setOnClickListener(new HomeSectionClickListener(this, 0));
        header.editAccountButton.setOnClickListener(new AccountClickListener(this, 0));
        header.profilesButton.setOnClickListener(new HomeOptionsClickListener(this, 1));
        header.signOutButton.setOnClickListener(new AccountClickListener(this, 2));
        header.signOutClearButton.setOnClickListener(new SessionMenuClickListener(this, 3));
        header.clearListButton.setOnClickListener(new AccountClickListener(this, 3));
        header.restartButton.setOnClickListener(new SessionMenuClickListener(this, 0));
        header.exitButton.setOnClickListener(new MovieCategoryClickListener(this, 0));
    }

    /**
     * Wires the row of "see all" lists and the row of links to the listeners of this package;
     * "Coming soon" opens the upcoming titles, and the suggestion opens its dialog.
     */
    private void wireLists(HomeListsBinding lists) {
        lists.buttonNewThisWeek.setOnClickListener(new CategoryDialogClickListener(this, 1));
        lists.buttonPopularSeries.setOnClickListener(new CategoryDialogClickListener(this, 2));
        lists.buttonPopularMovies.setOnClickListener(new MovieCategoryClickListener(this, 1));
        lists.buttonTrending.setOnClickListener(new MovieCategoryClickListener(this, 2));
        lists.buttonLatestSeries.setOnClickListener(new SessionMenuClickListener(this, 1));
        lists.buttonNewReleases.setOnClickListener(new SessionMenuClickListener(this, 2));
        lists.buttonLatestAnimes.setOnClickListener(new AccountClickListener(this, 1));
        lists.buttonPicks.setOnClickListener(new HomeChoiceClickListener(this, 0));
        lists.buttonRecommended.setOnClickListener(new HomeGenreDialogClickListener(this, 1));
        lists.buttonTopTen.setOnClickListener(new HomeSectionClickListener(this, 1));
        lists.buttonLatestEpisodes.setOnClickListener(new HomeGenreDialogClickListener(this, 0));
        lists.buttonAnimeEpisodes.setOnClickListener(new HomeAnimesClickListener(this, 0));
        lists.buttonLiveChannels.setOnClickListener(new HomeNavClickListener(this, 1));
        lists.buttonCasters.setOnClickListener(new HomeOptionsClickListener(this, 2));
        lists.buttonUpcoming.setOnClickListener(view -> ((BaseActivity) requireActivity())
                .n(new ListingFragment(), ListingFragment.class.getSimpleName()));
        lists.buttonSuggest.setOnClickListener(view -> showSuggestion());

        lists.buttonLink.setOnClickListener(new HomeOptionsClickListener(this, 3));
        lists.buttonWebsite.setOnClickListener(new HomeOptionsClickListener(this, 4));
        lists.buttonAlternateWebsite.setOnClickListener(new HomeOptionsClickListener(this, 5));
        lists.buttonNews.setOnClickListener(new HomeNavClickListener(this, 2));
        lists.buttonAnimesLink.setOnClickListener(new HomeAnimesClickListener(this, 1));
        lists.buttonChoiceLink.setOnClickListener(new HomeChoiceClickListener(this, 1));
        lists.buttonSectionLink.setOnClickListener(new HomeSectionClickListener(this, 2));
    }

    /**
     * The suggestion dialog: the paypal home adapters' b_2 kind 1 sends its text to the operator
     * and closes it with a thank-you once the server has it.
     */
    private void showSuggestion() {
        Dialog dialog = new Dialog(requireActivity());
        WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0,
                n0_2.e(dialog, 1, R.layout.dialog_suggest, true));
        r0_2.j(dialog, params);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        EditText text = dialog.findViewById(R.id.et_post);
        dialog.findViewById(R.id.bt_send).setOnClickListener(new b_2(1, this, text, dialog));
        r0_2.i(dialog, 0, dialog.findViewById(R.id.bt_close), params);
    }

    private void onLoadFailed(Throwable error) {
        HomeViewModel.b(homeViewModel, error);
        if (binding != null) {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        if (nativeAd != null) {
            nativeAdLoader.destroy(nativeAd);
            nativeAd = null;
        }
        if (nativeAdLoader != null) {
            nativeAdLoader.destroy();
            nativeAdLoader = null;
        }
        binding = null;
        headerBinding = null;
        subscriptionBinding = null;
        super.onDestroyView();
    }
}
