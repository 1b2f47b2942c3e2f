/*
 * Declares no members of its own and only implements b_2 for SettingsViewModel.
 */
package com.galvevik.app.ui.viewmodels;

import gh.b_2;

public final class SettingsViewModel_MembersInjector implements b_2<SettingsViewModel> {}
