package com.google.firebase.components;

import java.util.List;

/** Stand-in for Firebase's ComponentRegistrarProcessor: reads the components of a registrar. */
public interface ComponentRegistrarProcessor {
    /** Returns the registrar's components. */
    List a(ComponentRegistrar registrar);
}
