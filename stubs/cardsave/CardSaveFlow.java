package cardsave;

/**
 * Stand-in for a step of the PayPal checkout SDK's card-saving flow under its shrunk name: no
 * PayPal screen is shown here. A result handed to the step goes to its host's callback, a
 * resource to its view model's state.
 */
public class CardSaveFlow {

    public final Host host = new Host();
    public final ViewModel viewModel = new ViewModel();

    /** The screen hosting the step. */
    public static class Host {
        public ResultCallback resultCallback = result -> {
        };
    }

    /** Told the result of the step. */
    public interface ResultCallback {
        void onResult(Object result);
    }

    /** The step's view model. */
    public static class ViewModel {
        public final ResourceState resourceState = new ResourceState();
    }

    /** Holds the last resource the step was given. */
    public static class ResourceState {
        public Object value;

        public void update(Object resource) {
            value = resource;
        }
    }
}
