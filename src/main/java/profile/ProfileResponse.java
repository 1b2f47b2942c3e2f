package profile;

/** The theme and profile states the settings screen holds. */
public class ProfileResponse {
}
