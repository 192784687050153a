/*
 * Reads the private layout-id table of DataBinderMapperImpl by reflection and inflates each layout
 * through DataBindingUtil under an AppCompat theme. For every layout it checks four things: the
 * binding class name follows the layout name, the root exists, each public View field of the
 * generated binding is set, and pending bindings run without an exception.
 */
package com.lanririo.com.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.DataBinderMapperImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Inflates every layout that DataBinderMapperImpl names and checks its Impl and the views it holds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutsInflateTest {
    @Test
    public void everyLayoutInflatesIntoItsBinding() throws Exception {
        // Inflates under an AppCompat NoActionBar theme wrapped around the application, not the
        // bare application context.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        Field lookup = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookup.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) lookup.get(null);
        // The count is fixed, so adding or removing a data-bound layout means changing 239.
        assertEquals(239, layouts.size());
        for (int i = 0; i < layouts.size(); i++) {
            int layoutId = layouts.keyAt(i);
            String name = context.getResources().getResourceEntryName(layoutId);
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
            assertNotNull(name, binding);
            StringBuilder expected = new StringBuilder();
            // Builds the expected class name from the layout name by capitalising each
            // underscore-separated part. For example, item_gift_list becomes ItemGiftList, and
            // BindingImpl is then appended.
            for (String part : name.split("_")) {
                expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name, expected + "BindingImpl", binding.getClass().getSimpleName());
            assertNotNull(name, binding.getRoot());
            // The public view fields are declared on the generated binding class that the Impl
            // extends, so the superclass's fields are scanned.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
            binding.executePendingBindings();
        }
    }
}
