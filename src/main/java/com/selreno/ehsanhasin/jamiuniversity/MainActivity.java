/*
 * Builds the drawer and its home-button toggle in onCreate, then sends every drawer choice, and
 * the first launch, through onNavigationItemSelected. That method makes a new screen fragment,
 * empties the back stack and swaps the fragment into content_frame. The toggle is shared by
 * onCreate and onOptionsItemSelected, so the home button opens and closes the drawer.
 */
package com.selreno.ehsanhasin.jamiuniversity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.navigation.NavigationView;
import com.selreno.ehsanhasin.jamiuniversity.fragments.navigation_view.WebsitesFragment;
import com.selreno.ehsanhasin.jamiuniversity.fragments.navigation_view.about_university.AboutUniversityFragment;
import com.selreno.ehsanhasin.jamiuniversity.fragments.navigation_view.assistantship.AssistantshipFragment;
import com.selreno.ehsanhasin.jamiuniversity.fragments.navigation_view.committees.CommitteeFragment;
import com.selreno.ehsanhasin.jamiuniversity.fragments.navigation_view.faculties.FacultiesFragment;
import com.selreno.ehsanhasin.jamiuniversity.fragments.navigation_view.principle.PrincipleFragment;
import com.selreno.ehsanhasin.jamiuniversity.fragments.navigation_view.resources_and_library.ResourcesAndLibraryFragment;

/**
 * The start: a navigation drawer whose entries replace content_frame with their screen. The first
 * entry's screen shows at launch.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    DrawerLayout drawerLayout;
    ActionBarDrawerToggle toggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        drawerLayout = findViewById(R.id.drawer_layout);
        // The two string resources are the accessibility descriptions announced when the drawer
        // opens and closes.
        toggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        // Shows the home button where the toggle draws its drawer icon. It needs a theme with an
        // action bar, because getSupportActionBar() returns null without one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Sets the toggle's icon to match the drawer's current open or closed state.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Runs only on a fresh start. After recreation the FragmentManager restores the shown
        // screen and its back stack, and selecting here would replace them with the first entry.
        if (savedInstanceState == null) {
            MenuItem first = navigationView.getMenu().getItem(0);
            // Calling the listener directly does not check the item as a tap would, so the entry
            // is highlighted here by hand.
            first.setChecked(true);
            onNavigationItemSelected(first);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toggle takes the home-button press, opens or closes the drawer and returns true.
        // Other items fall through to the default handling.
        return toggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Fragment fragment;
        // Each selection builds a new fragment, so coming back to an entry shows its screen from
        // the start.
        switch (item.getItemId()) {
            case R.id.nav_faculties:
                fragment = new FacultiesFragment();
                break;
            case R.id.nav_assistantship:
                fragment = new AssistantshipFragment();
                break;
            case R.id.nav_committees:
                fragment = new CommitteeFragment();
                break;
            case R.id.nav_principles:
                fragment = new PrincipleFragment();
                break;
            case R.id.nav_resources_and_library:
                fragment = new ResourcesAndLibraryFragment();
                break;
            case R.id.nav_websites:
                fragment = new WebsitesFragment();
                break;
            // Every id not matched above, nav_about_university among them, shows
            // AboutUniversityFragment.
            default:
                fragment = new AboutUniversityFragment();
        }
        // A drawer entry starts afresh: rows opened on the previous screen are dropped, so Back
        // cannot bring their list back over this screen.
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // commit() is asynchronous: the swap runs on a later pass of the main loop. This is why
        // the tests idle the looper before they read content_frame.
        fragmentManager.beginTransaction().replace(R.id.content_frame, fragment).commit();
        drawerLayout.closeDrawer(GravityCompat.START);
        // Returning true tells NavigationView to mark the tapped entry as checked.
        return true;
    }
}
