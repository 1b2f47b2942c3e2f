package com.basgeekball.awesomevalidation;

/** Stand-in for AwesomeValidation's ValidationStyle: how failing fields show their message. */
public enum ValidationStyle {
    BASIC,
    COLORATION,
    UNDERLABEL,
    TEXT_INPUT_LAYOUT
}
