/*
 * Declares an empty b_2 for MoviesListViewModel, with no members or logic.
 */
package com.galvevik.app.ui.viewmodels;

import gh.b_2;

public final class MoviesListViewModel_MembersInjector implements b_2<MoviesListViewModel> {
}
