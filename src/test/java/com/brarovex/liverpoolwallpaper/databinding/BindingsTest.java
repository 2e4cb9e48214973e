/*
 * Finds every binding class through its source file name in the main databinding folder and calls
 * its static inflate with a themed inflater. Each binding must return a root and a non-null value
 * in every public instance field. The folder path is relative, so it resolves from the directory
 * the test runs in. Static fields are skipped because they are not bound views.
 */
package com.brarovex.liverpoolwallpaper.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.brarovex.liverpoolwallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /** Each binding's inflate() throws when its layout lacks a view it binds, or holds a wrong type. */
    @Test
    public void everyBindingInflatesItsLayoutWithAllItsViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // listFiles gives null when the folder is missing, and the next assert catches that.
        File[] sources = new File("src/main/java/com/brarovex/liverpoolwallpaper/databinding").listFiles();
        assertNotNull(sources);
        for (File source : sources) {
            Class<?> type = Class.forName(getClass().getPackage().getName() + "." + source.getName().replace(".java", ""));
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(type.getSimpleName(), binding.getRoot());
            for (Field field : type.getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
            }
        }
    }
}
