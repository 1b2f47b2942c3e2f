package sd;

import account.AuthResponse;

import api.ApiService;

import mi.h_2;

/**
 * The account repository: sign-up, favourites, profiles and devices go through the app backend's
 * client, which the code reads as {@link #api} and {@link #requestInterface}.
 */
public class AuthRepository {

    public final ApiService api;
    public final ApiService requestInterface;

    public AuthRepository(ApiService api) {
        this.api = api;
        this.requestInterface = api;
    }

    /** Registers an account (POST register). */
    public h_2<AuthResponse> register(String name, String email, String password) {
        return api.register(name, email, password);
    }
}
