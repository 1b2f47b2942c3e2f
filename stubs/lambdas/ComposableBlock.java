package lambdas;

import composition.NodeUpdater;
import composition.UiComposer;

/** Stand-in for a composable lambda under its shrunk name: run with the updater, the composer and the flags. */
public interface ComposableBlock {
    void invoke(NodeUpdater updater, UiComposer composer, Integer flags);
}
