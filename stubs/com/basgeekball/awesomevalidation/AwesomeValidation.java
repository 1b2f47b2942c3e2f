package com.basgeekball.awesomevalidation;

/** Stand-in for the AwesomeValidation library's form validator; the app names it only as a field type. */
public class AwesomeValidation {
}
