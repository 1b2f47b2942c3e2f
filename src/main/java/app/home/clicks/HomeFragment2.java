package app.home.clicks;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.datastore.preferences.protobuf.r0_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.h1_2;
import androidx.lifecycle.n1_2;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiService;

import app.casters.CastersAdapter;
import app.data.ItemListHolder;
import app.home.adapters.EpisodeRowAdapter;
import app.home.adapters.HomeEpisodeAdapter;
import app.home.adapters.HomeMediaAdapter;
import app.player.callbacks.EpisodesQueryFunction;
import app.support.GridSpacingDecoration;
import app.support.UiUtils;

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

import databinding.FragmentHomeBinding;
import databinding.HomeHeaderBinding;
import databinding.HomeSubscriptionBinding;
import databinding.HomeListsBinding;

import df.AdapterConfig;
import df.AppSession;
import df.ConfigManager;
import df.PremiumManager;

import java.util.function.Function;
import java.util.function.Supplier;

import kotlin.jvm.functions.Function1;

import li.AndroidSchedulers;

import mappers.CastersSwitchMapper;

import media.MediaItem2;

import movies.MovieAdapter;

import repository.AppComponent;
import repository.MediaRepository;
import repository.Preferences;

import scheduling.IoScheduler;

import sd.SettingsRepository;

import settings.SettingsResponse;

import streaming.StreamingQueryFunction;

/**
 * The home feed, the first tab of the main screen. It shows the server's home content
 * (media/mobile/{code}): the featured titles, the latest episodes, the latest movies, the latest
 * series and the most viewed titles, each row hidden while empty; above them the signed-in user's
 * badge or, for a guest, the sign-in view; and an AppLovin native ad when the settings turn it on.
 * The toolbar fades in as the rows scroll, and pulling down loads everything again. The observers
 * and listeners beside this class fill and drive it.
 */
public class HomeFragment2 extends Fragment implements Injectable {

    /**
     * The sign-in screen the header's sign-in view opens, as CategoryDialogClickListener kind 0
     * does; named by class name while that listener waits for the home's list dialogs.
     */
    public static final String LOGIN = "com.galvevik.app.ui.login.LoginActivity";

    /** Read by the listeners and observers only to load this class; the values are not used. */
    public static int fragmentCounter2;
    public static int counter;
    public static int INIT_MARKER;
    public static int CLASS_INIT;
    public static int DEFAULT_POSITION;

    /** The view-model factory; injected, like the stores and repositories below. */
    public n1_2.b_2 viewModelFactory;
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

    /** The rows: featured, latest episodes, most viewed, latest series and latest movies. */
    public final HomeMediaAdapter mediaListAdapter = new HomeMediaAdapter();
    public final HomeEpisodeAdapter episodeAdapter = new HomeEpisodeAdapter();
    public final HomeMediaAdapter rowListAdapter = new HomeMediaAdapter();
    public final HomeMediaAdapter seriesListAdapter = new HomeMediaAdapter();
    public final HomeMediaAdapter latestListAdapter = new HomeMediaAdapter();

    /**
     * The paged grids and the list of episodes the "see all" dialogs fill (GridRecyclerObserver,
     * LinearRecyclerObserver and the others beside this class).
     */
    public MovieAdapter gridAdapter;
    public EpisodeRowAdapter listAdapter;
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
        listAdapter = new EpisodeRowAdapter(requireActivity());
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
        row(binding.pinnedList, mediaListAdapter);
        row(binding.episodesSection, episodeAdapter);
        row(binding.latestSection, latestListAdapter);
        row(binding.seriesSection, seriesListAdapter);
        row(binding.rowSection, rowListAdapter);
        wireLists(binding.listsBinding);
        binding.scrollView.getViewTreeObserver()
                .addOnScrollChangedListener(new HeaderScrollListener(this));
        headerBinding.signInView.setOnClickListener(
                v -> startActivity(new Intent().setClassName(requireContext(), LOGIN)));
        binding.swipeContainer.setOnRefreshListener(() -> {
            binding.progressBar.setVisibility(View.VISIBLE);
            reloadContent();
            binding.swipeContainer.setRefreshing(false);
        });

        homeViewModel.banners.observe(getViewLifecycleOwner(),
                content -> binding.progressBar.setVisibility(View.GONE));
        homeViewModel.banners.observe(getViewLifecycleOwner(), new HomeDataObserver(this, 2));
        homeViewModel.banners.observe(getViewLifecycleOwner(), new HomeDataObserver(this, 3));
        homeViewModel.banners.observe(getViewLifecycleOwner(), new HomeDataObserver(this, 4));
        homeViewModel.banners.observe(getViewLifecycleOwner(), new HomePlansObserver(this, 1));
        homeViewModel.banners.observe(getViewLifecycleOwner(), new HomePlansObserver(this, 2));
        user.observe(getViewLifecycleOwner(), new HomeDataObserver(this, 1));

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
     * header update as the answers come. A failed request only hides the progress bar.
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
        homeViewModel.disposables.add(api.getUser()
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user::setValue, this::onLoadFailed, () -> {
                }));
    }

    /**
     * Wires the row of "see all" lists and the row of links. Each button does what the branch of
     * the listener of this package named beside it does (those listeners wait on classes of other
     * screens); "Coming soon" opens the upcoming titles, and the suggestion opens its dialog.
     */
    private void wireLists(HomeListsBinding lists) {
        // CategoryDialogClickListener 1 and 2.
        lists.buttonNewThisWeek.setOnClickListener(view -> showCategory(R.string.new_this_week,
                "thisweek", list -> new GridRecyclerObserver(this, list, 1)));
        lists.buttonPopularSeries.setOnClickListener(view -> showCategory(R.string.popular_series,
                "popularseries", list -> new GridRecyclerDefaultObserver(this, list, 1)));
        // MovieCategoryClickListener 1 and its default; the latter fills the grid of adapter.
        lists.buttonPopularMovies.setOnClickListener(view -> showCategory(R.string.most_popular,
                "popularmovies", list -> new RecyclerSwitchObserver(this, list, 0)));
        lists.buttonTrending.setOnClickListener(view -> showCategory(R.string.trending_now,
                "trending", list -> grid(list, adapter)));
        // SessionMenuClickListener 1 and 2; the latter fills the grid of itemsAdapter.
        lists.buttonLatestSeries.setOnClickListener(view -> showCategory(R.string.latest_series,
                "latestseries", list -> new GridRecyclerObserver(this, list, 2)));
        lists.buttonNewReleases.setOnClickListener(view -> showCategory(R.string.new_releases,
                "new", list -> grid(list, itemsAdapter)));
        // AccountClickListener 1.
        lists.buttonLatestAnimes.setOnClickListener(view -> showCategory(R.string.latest_animes,
                "latestanimes", list -> grid(list, adapter)));
        // HomeChoiceClickListener 0, HomeGenreDialogClickListener's default and
        // HomeSectionClickListener 1.
        lists.buttonPicks.setOnClickListener(view -> showQuery(R.string.recommended_for_you,
                "choosed", list -> new RecyclerSwitchObserver(this, list, 0)));
        lists.buttonRecommended.setOnClickListener(view -> showQuery(R.string.recommended_for_you,
                "recommended", list -> new LinearRecyclerObserver(this, list, 1)));
        lists.buttonTopTen.setOnClickListener(view -> showQuery(
                R.string.latest_movies_amp_series, "topteen",
                list -> new RecyclerSwitchObserver(this, list, 0)));
        // HomeGenreDialogClickListener 0, HomeAnimesClickListener 0 and HomeNavClickListener 1.
        lists.buttonLatestEpisodes.setOnClickListener(view -> showStreaming(
                R.string.latest_episodes, "seriesEpisodesAll",
                new EpisodesQueryFunction(streamingGenresViewModel, 3),
                list -> new LinearRecyclerObserver(this, list, 0)));
        lists.buttonAnimeEpisodes.setOnClickListener(view -> showStreaming(
                R.string.latest_animes, "animesEpisodesAll",
                new EpisodesQueryFunction(streamingGenresViewModel, 3),
                list -> new RecyclerSwitchObserver(this, list, 1)));
        lists.buttonLiveChannels.setOnClickListener(view -> showStreaming(
                R.string.streaming_home, "streaming",
                new StreamingQueryFunction(streamingGenresViewModel, 1),
                list -> grid(list, adapter)));
        // HomeOptionsClickListener 2.
        lists.buttonCasters.setOnClickListener(view -> {
            CastersAdapter castersAdapter = new CastersAdapter(requireActivity(), mediaRepository);
            castersViewModel.query.setValue("allCasters");
            showList(R.string.casters,
                    () -> h1_2.c(castersViewModel.query, new CastersSwitchMapper(castersViewModel, 1)),
                    list -> new AdapterGridObserver(this, list, castersAdapter));
        });
        lists.buttonUpcoming.setOnClickListener(view -> ((BaseActivity) requireActivity())
                .n(new ListingFragment(), ListingFragment.class.getSimpleName()));
        lists.buttonSuggest.setOnClickListener(view -> showSuggestion());

        // HomeOptionsClickListener 3 (nothing without a link), 4 and its default,
        // HomeNavClickListener's, HomeAnimesClickListener's, HomeChoiceClickListener's and
        // HomeSectionClickListener's defaults.
        lists.buttonLink.setOnClickListener(view -> {
            String link = settingsManager.getSettings().getLinkUrl();
            if (link != null && !link.isEmpty()) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            }
        });
        lists.buttonWebsite.setOnClickListener(
                view -> openLink(settingsManager.getSettings().getWebsiteUrl()));
        lists.buttonAlternateWebsite.setOnClickListener(
                view -> openLink(settingsManager.getSettings().getAlternateWebsiteUrl()));
        lists.buttonNews.setOnClickListener(
                view -> openLink(appSession.getSettings().getNavLinkUrl()));
        lists.buttonAnimesLink.setOnClickListener(
                view -> openLink(appSession.getSettings().getAnimesLinkUrl()));
        lists.buttonChoiceLink.setOnClickListener(
                view -> openLink(appSession.getSettings().getChoiceLinkUrl()));
        lists.buttonSectionLink.setOnClickListener(
                view -> openLink(appSession.getSettings().getSectionLinkUrl()));
    }

    /** A list of moviesViewModel's category feed: the key is set before the feed is observed. */
    private void showCategory(int title, String key, Function<RecyclerView, Observer> observer) {
        moviesViewModel.category.setValue(key);
        showList(title, moviesViewModel::getMoviesByCategory, observer);
    }

    /** A list of moviesViewModel's query feed: the key is set before the feed is observed. */
    private void showQuery(int title, String key, Function<RecyclerView, Observer> observer) {
        moviesViewModel.query.setValue(key);
        showList(title, moviesViewModel::getResults, observer);
    }

    /** A list of streamingGenresViewModel's key, switch-mapped by query. */
    private void showStreaming(int title, String key,
            Function1<String, LiveData<PagedList<MediaItem2>>> query,
            Function<RecyclerView, Observer> observer) {
        streamingGenresViewModel.errorMessage.setValue(key);
        showList(title, () -> h1_2.c(streamingGenresViewModel.errorMessage, query), observer);
    }

    /**
     * Shows a "see all" list in a bottom dialog over the whole screen (dialog_movies_by_genres),
     * titled title, whose list the observer fills from the feed while the home's view lives.
     */
    @SuppressWarnings("unchecked")
    private void showList(int title, Supplier<LiveData<?>> feed,
            Function<RecyclerView, Observer> observer) {
        Dialog dialog = new Dialog(requireActivity());
        WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0,
                n0_2.e(dialog, 1, R.layout.dialog_movies_by_genres, false));
        r0_2.j(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        RecyclerView list = dialog.findViewById(R.id.rv_movies_genres);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(title);
        feed.get().observe(getViewLifecycleOwner(), observer.apply(list));
        r0_2.i(dialog, 0, dialog.findViewById(R.id.bt_close), params);
    }

    /** Fills list with a page as a three-column grid of gridAdapter (LiveDataObserver 1). */
    private Observer<PagedList<MediaItem2>> grid(RecyclerView list, MovieAdapter gridAdapter) {
        return page -> {
            if (page != null) {
                list.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
                list.addItemDecoration(new GridSpacingDecoration(3, UiUtils.dpToPx(requireActivity(), 0)));
                gridAdapter.submitList(page);
                list.setAdapter(gridAdapter);
            }
        };
    }

    /** Opens url, or the fallback link when it is null or blank. */
    private void openLink(String url) {
        if (url != null && !url.trim().isEmpty()) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.yobex))));
        }
    }

    /**
     * The suggestion dialog: its text goes to the operator under the user's name, their user name
     * or "User"; once the server has it the dialog closes with a thank-you (the home adapters'
     * b_2 1 and LiveDataObserver 2).
     */
    private void showSuggestion() {
        Dialog dialog = new Dialog(requireActivity());
        WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0,
                n0_2.e(dialog, 1, R.layout.dialog_suggest, true));
        r0_2.j(dialog, params);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        EditText text = dialog.findViewById(R.id.et_post);
        dialog.findViewById(R.id.bt_send).setOnClickListener(view -> {
            if (text.getText() == null) {
                return;
            }
            String name = sessionManager.getUser().getName();
            String username = sessionManager.getUser().getUsername();
            String sender = !TextUtils.isEmpty(name) ? name
                    : !TextUtils.isEmpty(username) ? username : "User";
            homeViewModel.c(sender, text.getText().toString());
            homeViewModel.featured.observe(requireActivity(), response -> {
                if (response != null) {
                    dialog.dismiss();
                    UiUtils.showSuccess(requireActivity(),
                            requireActivity().getString(R.string.suggest_success));
                }
            });
        });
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
        binding = null;
        headerBinding = null;
        subscriptionBinding = null;
        super.onDestroyView();
    }
}
