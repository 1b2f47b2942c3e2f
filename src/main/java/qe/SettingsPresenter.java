package qe;

/**
 * The settings screen's presenter. The screen keeps one in a field but calls none of its members,
 * so it has none.
 */
public class SettingsPresenter {
}
