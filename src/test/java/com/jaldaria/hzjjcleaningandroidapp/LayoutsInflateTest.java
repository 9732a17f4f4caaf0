/*
 * Inflates every generated view binding class with a themed inflater and collects each failure, so
 * one run lists all broken layouts together. bindingClasses finds the classes by listing the
 * binding package's folder on the test class path. The test also fixes how many classes must be
 * found.
 */
package com.jaldaria.hzjjcleaningandroidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.databinding.ActivityLoginBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every layout that has a view binding class inflates through that class, which finds each bound
 * view with its type: a missing id throws "Missing required view", a wrong type a ClassCastException.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // only the layouts are under test
public class LayoutsInflateTest {

    @Test
    public void everyBindingInflatesWithAllItsViews() throws Exception {
        // The app theme is applied so that layouts using theme attributes can resolve them while
        // inflating.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        List<Class<?>> bindings = bindingClasses();
        for (Class<?> binding : bindings) {
            try {
                // inflate(LayoutInflater) is the static one-argument factory of each binding
                // class. A class without it makes getMethod throw, which ends the test at once.
                ViewBinding inflated = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class)
                        .invoke(null, inflater);
                if (inflated.getRoot() == null) {
                    failures.add(binding.getSimpleName() + ": no root");
                }
            } catch (InvocationTargetException e) {
                // The binding's own exception is the cause of the InvocationTargetException, so
                // the recorded message names the missing view or the bad cast.
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        // Fixes the count at 103, so a listing that finds fewer classes cannot pass simply by
        // having fewer failures.
        assertEquals(103, bindings.size());
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /** The generated binding classes, read from the folder the compiler wrote them to. */
    private static List<Class<?>> bindingClasses() throws Exception {
        String pkg = ActivityLoginBinding.class.getPackage().getName();
        // The package's resource URL must point at a folder on disk, because File(URI) takes only
        // file: URIs.
        File dir = new File(LayoutsInflateTest.class.getClassLoader()
                .getResource(pkg.replace('.', '/')).toURI());
        List<Class<?>> classes = new ArrayList<>();
        for (String name : dir.list()) {
            if (name.endsWith("Binding.class")) {
                // Cuts the 6-character ".class" suffix, so "ActivityLoginBinding.class" becomes
                // "ActivityLoginBinding".
                classes.add(Class.forName(pkg + "." + name.substring(0, name.length() - 6)));
            }
        }
        return classes;
    }
}
