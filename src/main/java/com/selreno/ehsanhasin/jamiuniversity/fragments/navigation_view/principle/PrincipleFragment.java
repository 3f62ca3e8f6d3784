package com.selreno.ehsanhasin.jamiuniversity.fragments.navigation_view.principle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.selreno.ehsanhasin.jamiuniversity.R;
import com.selreno.ehsanhasin.jamiuniversity.adapters.ViewPagerAdapter;
import com.selreno.ehsanhasin.jamiuniversity.fragments.GeneralFragment;
import com.hold1.pagertabsindicator.PagerTabsIndicator;

/**
 * Shows four bundled HTML pages as tabs. Each tab is a GeneralFragment that loads the asset
 * path passed under "url".
 */
public class PrincipleFragment extends Fragment {

    Bundle bundle;
    GeneralFragment fragment;
    ViewPagerAdapter adapter;
    ViewPager viewPager;
    PagerTabsIndicator tabLayout;

    public PrincipleFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frg_general_tablayout, container, false);

        adapter = new ViewPagerAdapter(getChildFragmentManager());

        // Tabs appear in the order of these calls, and the title becomes the tab label. Reordering
        // these lines reorders the tabs.
        init("file:///android_asset/principles/1.html", "لوایح");
        init("file:///android_asset/principles/2.html", "طرزالعمل ها");
        init("file:///android_asset/principles/3.html", "پالیسی ها");
        init("file:///android_asset/principles/4.html", "مقررات");

        // The adapter is filled before it is attached, so the pager sees all four pages from the
        // start.
        viewPager = view.findViewById(R.id.viewPager_id);
        viewPager.setAdapter(adapter);

        tabLayout = view.findViewById(R.id.tabLayout_id);
        tabLayout.setViewPager(viewPager);
        tabLayout.setLockExpanded(true);

        return view;
    }

    /**
     * The "url" key must match the key GeneralFragment reads. The fields are reassigned on
     * every call, so afterwards they hold only the last page.
     */
    private void init(String url, String title) {
        fragment = new GeneralFragment();
        bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        adapter.addFragment(fragment, title);
    }
}
