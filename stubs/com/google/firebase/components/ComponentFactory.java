package com.google.firebase.components;

/** Stand-in for Firebase's ComponentFactory: makes one component. */
public interface ComponentFactory {
    /** Makes the component from the container's other components. */
    Object a(ComponentContainer container);
}
