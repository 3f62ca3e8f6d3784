/*
 * Opens the websites entry and checks its expandable list: 19 groups, with titles checked at three
 * positions, and a tap on the address under one group starts an ACTION_VIEW activity for that
 * address.
 */
package com.selreno.ehsanhasin.jamiuniversity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebsitesFragmentTest extends AppTest {

    @Test
    public void expandingALinkShowsItsAddressWhichOpensInABrowser() {
        ExpandableListView list = openDrawerEntry(R.id.nav_websites).getView()
                .findViewById(R.id.act_important_websites_ExpandableListView);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals(19, adapter.getGroupCount());
        assertEquals("وبسایت وزارت تحصیلات عالی", title(adapter.getGroupView(0, false, null, list)));
        assertEquals("وبسایت پوهنتون هرات", title(adapter.getGroupView(11, false, null, list)));
        assertEquals("معرفی سایت های افغانستان", title(adapter.getGroupView(18, false, null, list)));

        list.expandGroup(11);
        // After group 11 is expanded, flat positions 0 to 11 are the groups and position 12 is
        // group 11's only child.
        View address = list.getAdapter().getView(12, null, list);
        assertEquals("https://hu.edu.af/", title(address));
        address.performClick();

        // Robolectric records started intents instead of launching them, so the next one can be
        // read here.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://hu.edu.af/", intent.getDataString());
    }

    private String title(View row) {
        // Each row's root view is itself the TextView.
        return ((TextView) row).getText().toString();
    }
}
