/*
 * Checks, through Robolectric, that launch shows the about-university list and that each drawer
 * entry shows its screen with the expected row count, first title and loaded icons. It also checks
 * that Back from an opened row returns to its list, that a drawer entry empties the back stack,
 * and that an opened row survives activity recreation.
 */
package com.selreno.ehsanhasin.jamiuniversity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.selreno.ehsanhasin.jamiuniversity.fragments.navigation_view.WebsitesFragment;
import com.selreno.ehsanhasin.jamiuniversity.fragments.navigation_view.about_university.AboutUniversityFragment;
import com.selreno.ehsanhasin.jamiuniversity.fragments.navigation_view.assistantship.AssistantshipFragment;
import com.selreno.ehsanhasin.jamiuniversity.fragments.navigation_view.committees.CommitteeFragment;
import com.selreno.ehsanhasin.jamiuniversity.fragments.navigation_view.faculties.FacultiesFragment;
import com.selreno.ehsanhasin.jamiuniversity.fragments.navigation_view.faculties.FacultiesSubFragments;
import com.selreno.ehsanhasin.jamiuniversity.fragments.navigation_view.principle.PrincipleFragment;
import com.selreno.ehsanhasin.jamiuniversity.fragments.navigation_view.resources_and_library.ResourcesAndLibraryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

    @Test
    public void launchShowsTheFirstEntryAndEachDrawerEntryShowsItsScreen() throws InterruptedException {
        assertTrue(content() instanceof AboutUniversityFragment);
        assertRows(content(), 10, "ساختار دانشگاه", R.id.item_about_university_TextView_title, R.id.item_about_university_ImageView);

        assertRows(openDrawerEntry(R.id.nav_faculties), 6, "طب معالجوی", R.id.item_faculties_TextView_title, R.id.item_faculties_ImageView);
        assertRows(openDrawerEntry(R.id.nav_assistantship), 3, "معاونیت علمی", R.id.item_assistantship_TextView_title, R.id.item_assistantship_ImageView);
        assertRows(openDrawerEntry(R.id.nav_committees), 10, "کمیته تضمین کیفیت", R.id.item_committees_TextView_title, R.id.item_committees_ImageView);
        assertTrue(openDrawerEntry(R.id.nav_principles) instanceof PrincipleFragment);
        assertTrue(openDrawerEntry(R.id.nav_resources_and_library) instanceof ResourcesAndLibraryFragment);
        assertTrue(openDrawerEntry(R.id.nav_websites) instanceof WebsitesFragment);
        assertTrue(openDrawerEntry(R.id.nav_about_university) instanceof AboutUniversityFragment);
    }

    @Test
    public void backFromAnOpenedRowReturnsToItsListAndADrawerEntryStartsAfresh() {
        // Row 1 of the faculties list opens a FacultiesSubFragments screen on the back stack, so
        // Back pops it.
        assertTrue(openRow(R.id.nav_faculties, 1) instanceof FacultiesSubFragments);

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(content() instanceof FacultiesFragment);

        // Leaves a row screen on the back stack, so the zero count below proves the drawer entry
        // popped it and did not just find the stack empty.
        openRow(R.id.nav_committees, 0);
        openDrawerEntry(R.id.nav_websites);
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void anOpenedRowOutlivesTheActivityStoppingAndBeingRecreated() {
        openRow(R.id.nav_faculties, 1);

        // recreate() runs the full destroy-and-create cycle with a saved-state Bundle.
        // MainActivity therefore skips selecting its first entry, and the FragmentManager restores
        // the row screen.
        controller.recreate();
        activity = controller.get();
        idle();

        ViewPager pager = content().getView().findViewById(R.id.viewPager_id);
        assertTrue(content() instanceof FacultiesSubFragments);
        // By default ViewPager keeps the current page and one neighbour attached, so page 0 of a
        // screen with two or more pages gives two children.
        assertEquals(2, pager.getChildCount());
        WebView firstPage = pager.getChildAt(0).findViewById(R.id.frg_displaying_website_webView);
        // The restored page 0 loaded the url from its restored arguments, so the pager still shows
        // the first law-faculty page.
        assertEquals("file:///android_asset/Faculties/FacultiesLaw/1.html", shadowOf(firstPage).getLastLoadedUrl());
    }

    /** Every row of a list screen shows a title and the icon Glide loads for it. */
    private void assertRows(Fragment screen, int count, String firstTitle, int titleId, int iconId) throws InterruptedException {
        ListView list = screen.getView().findViewById(android.R.id.list);
        assertEquals(count, list.getAdapter().getCount());
        for (int position = 0; position < count; position++) {
            // Rows are built straight from the adapter with no recycled view, so every position is
            // checked even if the ListView never laid it out.
            View row = list.getAdapter().getView(position, null, list);
            String title = ((TextView) row.findViewById(titleId)).getText().toString();
            assertFalse(title.isEmpty());
            if (position == 0) {
                assertEquals(firstTitle, title);
            }
            ImageView icon = row.findViewById(iconId);
            // Glide decodes on its own threads and sets the icon on the main looper.
            long deadline = System.currentTimeMillis() + 5000;
            while (icon.getDrawable() == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(10);
                idle();
            }
            assertNotNull(icon.getDrawable());
        }
    }
}
