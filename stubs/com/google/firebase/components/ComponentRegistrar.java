package com.google.firebase.components;

import java.util.List;

/** Stand-in for Firebase's ComponentRegistrar: lists the components of one Firebase library. */
public interface ComponentRegistrar {
    List<?> getComponents();
}
