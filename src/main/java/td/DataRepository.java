package td;

import api.ApiService;

/**
 * The start-up data repository: the app backend's client the splash screen loads from.
 */
public class DataRepository {

    public final ApiService requestInterface;

    public DataRepository(ApiService requestInterface) {
        this.requestInterface = requestInterface;
    }
}
