package language;

/** The language state the settings screen holds. */
public class LanguageOption {
}
