/*
 * Base class for the Robolectric tests. Before each test it starts MainActivity through create,
 * start and resume, which makes MainActivity show its first drawer entry. Its helpers press drawer
 * entries and list rows, then idle the main looper so the queued fragment commits run before the
 * test reads content_frame.
 */
package com.selreno.ehsanhasin.jamiuniversity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts MainActivity as the launcher does and drives it through its drawer and lists.
 */
public abstract class AppTest {

    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startApp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    protected void idle() {
        // Runs every task queued on the main looper, fragment transactions and posted view work
        // included.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected Fragment content() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    protected Fragment openDrawerEntry(int menuItemId) {
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        // Goes through NavigationView's listener, which is MainActivity.onNavigationItemSelected,
        // just as a tap would.
        navigationView.getMenu().performIdentifierAction(menuItemId, 0);
        idle();
        return content();
    }

    protected Fragment openRow(int menuItemId, int position) {
        // Assumes the entry's screen is a list held under android.R.id.list. A null view stands in
        // for the tapped row.
        ListView list = openDrawerEntry(menuItemId).getView().findViewById(android.R.id.list);
        list.performItemClick(null, position, 0);
        idle();
        return content();
    }
}
