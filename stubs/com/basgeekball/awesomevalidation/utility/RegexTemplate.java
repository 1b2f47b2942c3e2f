package com.basgeekball.awesomevalidation.utility;

/** Stand-in for AwesomeValidation's RegexTemplate: regular expressions for common rules. */
public final class RegexTemplate {
    /** Any text with at least one character that is not white space. */
    public static final String NOT_EMPTY = "(?s).*\\S.*";

    private RegexTemplate() {
    }
}
