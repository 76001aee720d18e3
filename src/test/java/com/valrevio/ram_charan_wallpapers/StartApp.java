/*
 * Starts the app through MainActivityTest.launch, so it begins exactly as the tests do. It then
 * prints the toolbar title, the latest toast, the grid's cell and column counts, the first image
 * URLs and the drawer's menu titles. Nothing is asserted, so the run shows state rather than
 * checking it.
 */
package com.valrevio.ram_charan_wallpapers;

import android.view.Menu;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * Starts the app as the launcher does and prints what its start screen shows. The plain test run
 * skips it; the README gives the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        MainActivity activity = MainActivityTest.launch();
        System.out.println("Toolbar: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        System.out.println("Grid: " + grid.getAdapter().getItemCount() + " cells in "
                + ((GridLayoutManager) grid.getLayoutManager()).getSpanCount() + " columns, first ones:");
        // The adapter's list is private and is read by reflection, as in MainActivityTest.
        List<Custom_Items> items = ReflectionHelpers.getField(activity.adapter, "list");
        // Printing four URLs assumes at least four items, or get throws IndexOutOfBoundsException.
        for (int i = 0; i < 4; i++) {
            System.out.println("  " + items.get(i).getImage());
        }
        Menu drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        // Menu.size counts only top-level items, so titles inside submenus are not printed.
        for (int i = 0; i < drawer.size(); i++) {
            System.out.println("Drawer: " + drawer.getItem(i).getTitle());
        }
    }
}
