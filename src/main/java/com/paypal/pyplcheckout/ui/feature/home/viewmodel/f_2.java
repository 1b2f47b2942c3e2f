package com.paypal.pyplcheckout.ui.feature.home.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import api.AnimeEpisodesSource;

import com.galvevik.app.ui.viewmodels.AnimeViewModel;

import episodes.Episode;

import kotlin.jvm.functions.Function1;

/**
 * One class for several small functions of a view model: c picks the function and d holds the view
 * model. Kind 2: the paged episodes of the season with this id (AnimeEpisodesSource), with the
 * view model's paging config.
 */
public final class f_2 implements Function1<String, LiveData<PagedList<Episode>>> {
    public final int c;
    public final Object d;

    public f_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public final LiveData<PagedList<Episode>> invoke(String seasonId) {
        switch (this.c) {
            case 2: {
                AnimeViewModel viewModel = (AnimeViewModel) this.d;
                return new LivePagedListBuilder<>(
                        new AnimeEpisodesSource(viewModel.api.requestInterface, viewModel.session, seasonId),
                        viewModel.pagingConfig.config).build();
            }
            default:
                throw new IllegalStateException("No function of kind " + this.c);
        }
    }
}
