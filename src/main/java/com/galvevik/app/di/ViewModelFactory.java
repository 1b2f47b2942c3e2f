package com.galvevik.app.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;


import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.inject.Provider;

/**
 * The view-model factory the activities and fragments are injected with. A view model X is made
 * by its X_Factory (ui/viewmodels), whose constructor takes one provider per instance it needs;
 * each provider hands out the graph's instance of its type.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final ApplicationComponent component;

    public ViewModelFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            Constructor<?> constructor =
                    Class.forName(modelClass.getName() + "_Factory").getConstructors()[0];
            Type[] parameters = constructor.getGenericParameterTypes();
            Object[] providers = new Object[parameters.length];
            for (int i = 0; i < parameters.length; i++) {
                Class<?> type = (Class<?>) ((ParameterizedType) parameters[i]).getActualTypeArguments()[0];
                providers[i] = (Provider<Object>) () -> component.get(type);
            }
            return modelClass.cast(((Provider<?>) constructor.newInstance(providers)).get());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No factory for " + modelClass.getName(), e);
        }
    }
}
