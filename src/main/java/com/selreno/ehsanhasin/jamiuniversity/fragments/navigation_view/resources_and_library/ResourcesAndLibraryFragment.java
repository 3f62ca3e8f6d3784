/*
 * Builds a four-tab pager of bundled HTML pages. onCreateView creates the adapter, then adds one
 * ResourcesAndLibraryTabFragment per asset path through init, then attaches the adapter to the
 * ViewPager and the ViewPager to the tab indicator. Tabs appear in the order of the init calls.
 */
package com.selreno.ehsanhasin.jamiuniversity.fragments.navigation_view.resources_and_library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.selreno.ehsanhasin.jamiuniversity.R;
import com.selreno.ehsanhasin.jamiuniversity.adapters.ViewPagerAdapter;
import com.hold1.pagertabsindicator.PagerTabsIndicator;

public class ResourcesAndLibraryFragment extends Fragment {

    Bundle bundle;
    ResourcesAndLibraryTabFragment fragment;
    ViewPagerAdapter adapter;
    ViewPager viewPager;
    PagerTabsIndicator tabLayout;

    public ResourcesAndLibraryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frg_general_tablayout, container, false);

        // The adapter takes the child fragment manager so the tab fragments belong to this
        // fragment. It must exist before init runs, because init adds to it.
        adapter = new ViewPagerAdapter(getChildFragmentManager());

        init("file:///android_asset/ResourcesAndLibrary/1.html", "تحقیقاتی");
        init("file:///android_asset/ResourcesAndLibrary/2.html", "فصلنامة علمی – پژوهشی");
        init("file:///android_asset/ResourcesAndLibrary/3.html", "نشریه دانشجو");
        init("file:///android_asset/ResourcesAndLibrary/4.html", "رهنمای دانشجو");

        viewPager = view.findViewById(R.id.viewPager_id);
        viewPager.setAdapter(adapter);

        tabLayout = view.findViewById(R.id.tabLayout_id);
        tabLayout.setViewPager(viewPager);
        tabLayout.setLockExpanded(false);

        return view;
    }

    /**
     * Each call adds one tab. The fields are overwritten every time, so afterwards they hold only
     * the last page's fragment and bundle.
     */
    private void init(String url, String title) {
        fragment = new ResourcesAndLibraryTabFragment();
        bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        adapter.addFragment(fragment, title);
    }
}
