/*
 * Visits every tabbed screen: each row of the four list entries, plus the principles and resources
 * entries. For every tab it checks that the WebView loaded the url in its fragment's arguments and
 * that this file exists in the assets. Other tests check tab titles and taps, that a new row does
 * not show an old row's pages, that pages live in their screen's child FragmentManager, and that a
 * link inside a page stays in its WebView. Page fragments are found by their "url" argument and
 * reached through the adapter's instantiateItem.
 */
package com.selreno.ehsanhasin.jamiuniversity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class TabbedPagesTest extends AppTest {

    private static final String ASSETS = "file:///android_asset/";

    @Test
    public void everyRowOpensItsTabsAndEachTabLoadsItsOwnBundledPage() throws IOException {
        // Pairs of drawer entry and row count, 10 + 6 + 3 + 10 = 29 rows in all.
        int[][] lists = {{R.id.nav_about_university, 10}, {R.id.nav_faculties, 6},
                {R.id.nav_assistantship, 3}, {R.id.nav_committees, 10}};
        int pages = 0;
        for (int[] list : lists) {
            for (int row = 0; row < list[1]; row++) {
                pages += assertPagesLoad(openRow(list[0], row));
            }
        }
        pages += assertPagesLoad(openDrawerEntry(R.id.nav_principles));
        pages += assertPagesLoad(openDrawerEntry(R.id.nav_resources_and_library));
        // The total number of tabs across the 29 row screens and the two tabbed drawer entries.
        assertEquals(101, pages);
    }

    @Test
    public void tabsFollowTheCodesTitlesAndOrderAndATapSwitchesThePage() {
        Fragment agriculture = openRow(R.id.nav_faculties, 5);
        ViewPager pager = pager(agriculture);
        assertEquals(6, pager.getAdapter().getCount());
        // Child 0 of the tab indicator is the row of tab views, so its child i is the tab for page
        // i.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) agriculture.getView().findViewById(R.id.tabLayout_id)).getChildAt(0);
        assertEquals("مرامنامه", ((TextView) tabs.getChildAt(1)).getText().toString());

        // The tap should move the pager to page 4 and mark that tab as selected.
        tabs.getChildAt(4).performClick();
        idle();

        assertEquals(4, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(4).isSelected());
        assertEquals(ASSETS + "Faculties/FacultiesAgriculture/6.html", loadedUrl(pager, 4));
    }

    @Test
    public void anotherRowAfterBackShowsItsOwnPages() {
        // Opening and leaving row 0 first checks that the next row's screen does not reuse the
        // previous row's pages.
        openRow(R.id.nav_faculties, 0);
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();

        Fragment law = openRow(R.id.nav_faculties, 1);

        assertEquals(ASSETS + "Faculties/FacultiesLaw/1.html", loadedUrl(pager(law), 0));
    }

    @Test
    public void pagesBelongToTheirScreenAndLeaveWithIt() {
        for (int entry : new int[]{R.id.nav_about_university, R.id.nav_faculties, R.id.nav_assistantship, R.id.nav_committees}) {
            Fragment screen = openRow(entry, 0);
            // The pages belong to the screen when the activity's manager holds none of them and
            // the screen's child manager holds some. After Back, none may be left in the
            // activity's manager.
            assertEquals(0, pages(activity.getSupportFragmentManager()));
            assertTrue(pages(screen.getChildFragmentManager()) > 0);
            activity.getOnBackPressedDispatcher().onBackPressed();
            idle();
            assertEquals(0, pages(activity.getSupportFragmentManager()));
        }
        openDrawerEntry(R.id.nav_principles);
        Fragment resources = openDrawerEntry(R.id.nav_resources_and_library);
        assertEquals(0, pages(activity.getSupportFragmentManager()));
        // The resources screen has two tabs, and both are held by its own child manager.
        assertEquals(2, pages(resources.getChildFragmentManager()));
    }

    @Test
    public void aLinkInsideAPageOpensInTheSameWebViewAndToastsItsAddress() {
        for (int entry : new int[]{R.id.nav_principles, R.id.nav_resources_and_library}) {
            WebView webView = webView(pager(openDrawerEntry(entry)), 0);
            // Any address works here, because the test calls the client directly and needs no
            // click inside the page.
            String link = ASSETS + "principles/2.html";

            assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link));

            assertEquals(link, shadowOf(webView).getLastLoadedUrl());
            assertEquals(link, ShadowToast.getTextOfLatestToast());
        }
    }

    /** Shows each tab in turn; its WebView loads the page the code gave it, from the app's assets. */
    private int assertPagesLoad(Fragment screen) throws IOException {
        ViewPager pager = pager(screen);
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Selecting the tab first makes sure its page exists, since ViewPager only keeps the
            // current item and its neighbours.
            pager.setCurrentItem(i);
            idle();
            String url = loadedUrl(pager, i);
            // instantiateItem returns the fragment already made for that position, so this
            // compares the page's own url argument with what its WebView loaded.
            assertEquals(((Fragment) adapter.instantiateItem(pager, i)).getArguments().getString("url"), url);
            // Strips the asset prefix to get the asset path, for example
            // Faculties/FacultiesLaw/1.html. open throws if the file is missing, and read() >= 0
            // means it holds at least one byte.
            try (InputStream page = activity.getAssets().open(url.substring(ASSETS.length()))) {
                assertTrue(page.read() >= 0);
            }
        }
        return adapter.getCount();
    }

    /** Counts the tab pages a FragmentManager holds: the fragments given a "url". */
    private int pages(FragmentManager fragmentManager) {
        int pages = 0;
        for (Fragment fragment : fragmentManager.getFragments()) {
            // Fragments without arguments, such as the list screens, are skipped.
            if (fragment.getArguments() != null && fragment.getArguments().containsKey("url")) {
                pages++;
            }
        }
        return pages;
    }

    private ViewPager pager(Fragment screen) {
        return screen.getView().findViewById(R.id.viewPager_id);
    }

    private WebView webView(ViewPager pager, int position) {
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        return page.getView().findViewById(R.id.frg_displaying_website_webView);
    }

    private String loadedUrl(ViewPager pager, int position) {
        return shadowOf(webView(pager, position)).getLastLoadedUrl();
    }
}
