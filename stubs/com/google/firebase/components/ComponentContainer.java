package com.google.firebase.components;

/** Stand-in for Firebase's ComponentContainer: where components get the others they need. */
public interface ComponentContainer {
}
