/*
 * Marker interface with no members; a type is marked just by implementing it.
 */
package com.galvevik.app.di;

public interface Injectable {
}
