/*
 * Empty abstract class with no members, so it declares no bindings of its own.
 */
package com.galvevik.app.di;

public abstract class ViewModelModule {
}
