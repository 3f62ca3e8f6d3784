/*
 * Builds a tabbed pager for one faculty, chosen by the int argument "kind". onCreateView inflates
 * the layout and calls findView, which creates the adapter on the child fragment manager and looks
 * up the pager and tab indicator. A switch on kind then runs one faculty method, which calls init
 * once per page. Each init wraps an asset HTML URL in a new GeneralFragment and appends it to the
 * adapter under a tab title. The adapter is attached to the ViewPager, and the indicator bound,
 * only after every page is added, so tab order equals the order of the init calls.
 */
package com.selreno.ehsanhasin.jamiuniversity.fragments.navigation_view.faculties;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.selreno.ehsanhasin.jamiuniversity.R;
import com.selreno.ehsanhasin.jamiuniversity.adapters.ViewPagerAdapter;
import com.selreno.ehsanhasin.jamiuniversity.fragments.GeneralFragment;
import com.hold1.pagertabsindicator.PagerTabsIndicator;

public class FacultiesSubFragments extends Fragment {

    ViewPager viewPager;
    PagerTabsIndicator tabLayout;

    /**
     * Holds only the page most recently built by init; the adapter keeps the real list.
     */
    GeneralFragment fragment;
    ViewPagerAdapter adapter;
    Bundle bundle;

    View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.frg_general_tablayout, container, false);

        findView();

        // getArguments() must have been set by the caller, as FacultiesFragment.goToFragment does.
        // If "kind" is missing, Bundle.getInt returns 0 and the medical pages appear. Any value
        // outside 0 to 5 adds no pages and leaves the pager empty.
        int kind = getArguments().getInt("kind");

        switch (kind) {

            case 0: {

                medical();
                break;

            }

            case 1: {
                //law

                law();
                break;
            }

            case 2: {

                engineering();
                break;
            }

            case 3: {

                economic();
                break;
            }

            case 4: {

                islamic();
                break;
            }

            case 5: {

                agriculture();
                break;
            }


        }

        // The adapter is attached only after all pages are added, so the pager sees the full page
        // count when it first lays out.
        viewPager.setAdapter(adapter);

        // The indicator reads its tabs from the pager's adapter, so it is bound only after
        // setAdapter.
        tabLayout.setViewPager(viewPager);

        return rootView;
    }


    private void findView() {

        // The child fragment manager is used because the pages are nested fragments owned by this
        // one, and they go away when this fragment is removed.
        adapter = new ViewPagerAdapter(getChildFragmentManager());

        viewPager = rootView.findViewById(R.id.viewPager_id);
        tabLayout = rootView.findViewById(R.id.tabLayout_id);
    }

    /**
     * Each call creates a fresh GeneralFragment and Bundle, passing the page location under "url".
     * addFragment pairs the page with its tab title in call order.
     */
    private void init(String url, String title) {

        fragment = new GeneralFragment();
        bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        adapter.addFragment(fragment, title);
    }


    /**
     * This faculty gets eight tabs, the only one with more than six; the two extra titles come
     * from pages 7 and 8.
     */
    private void medical() {

        init("file:///android_asset/Faculties/FacultiesMedical/1.html", "معرفی");

        init("file:///android_asset/Faculties/FacultiesMedical/2.html", "مرامنامه");

        init("file:///android_asset/Faculties/FacultiesMedical/3.html", "اعضای دانشکده");

        init("file:///android_asset/Faculties/FacultiesMedical/4.html", "اساتید");

        init("file:///android_asset/Faculties/FacultiesMedical/5.html", "دستاوردها");

        init("file:///android_asset/Faculties/FacultiesMedical/6.html", "نخبه گان دانشکده");

        init("file:///android_asset/Faculties/FacultiesMedical/7.html", "مضامین");

        init("file:///android_asset/Faculties/FacultiesMedical/8.html", "جلسات");
    }

    /**
     * Six tabs, with pages 1 to 6 in numeric order.
     */
    private void law() {

        init("file:///android_asset/Faculties/FacultiesLaw/1.html", "معرفی");

        init("file:///android_asset/Faculties/FacultiesLaw/2.html", "مرامنامه");

        init("file:///android_asset/Faculties/FacultiesLaw/3.html", "اعضای دانشکده");

        init("file:///android_asset/Faculties/FacultiesLaw/4.html", "اساتید");

        init("file:///android_asset/Faculties/FacultiesLaw/5.html", "نخبه گان دانشکده");

        init("file:///android_asset/Faculties/FacultiesLaw/6.html", "مضامین");


    }

    /**
     * Same six-tab layout as law, read from the engineering asset folder.
     */
    private void engineering() {

        init("file:///android_asset/Faculties/FacultiesEngineering/1.html", "معرفی");

        init("file:///android_asset/Faculties/FacultiesEngineering/2.html", "مرامنامه");

        init("file:///android_asset/Faculties/FacultiesEngineering/3.html", "اعضای دانشکده");

        init("file:///android_asset/Faculties/FacultiesEngineering/4.html", "اساتید");

        init("file:///android_asset/Faculties/FacultiesEngineering/5.html", "نخبه گان دانشکده");

        init("file:///android_asset/Faculties/FacultiesEngineering/6.html", "مضامین");

    }

    /**
     * Six tabs from the economic asset folder, in numeric order.
     */
    private void economic() {

        init("file:///android_asset/Faculties/FacultiesEconomic/1.html", "معرفی");

        init("file:///android_asset/Faculties/FacultiesEconomic/2.html", "مرامنامه");

        init("file:///android_asset/Faculties/FacultiesEconomic/3.html", "اعضای دانشکده");

        init("file:///android_asset/Faculties/FacultiesEconomic/4.html", "اساتید");

        init("file:///android_asset/Faculties/FacultiesEconomic/5.html", "نخبه گان دانشکده");

        init("file:///android_asset/Faculties/FacultiesEconomic/6.html", "مضامین");
    }

    /**
     * Six tabs from the islamic asset folder, in numeric order.
     */
    private void islamic() {

        init("file:///android_asset/Faculties/FacultiesIslamic/1.html", "معرفی");

        init("file:///android_asset/Faculties/FacultiesIslamic/2.html", "مرامنامه");

        init("file:///android_asset/Faculties/FacultiesIslamic/3.html", "اعضای دانشکده");

        init("file:///android_asset/Faculties/FacultiesIslamic/4.html", "اساتید");

        init("file:///android_asset/Faculties/FacultiesIslamic/5.html", "نخبه گان دانشکده");

        init("file:///android_asset/Faculties/FacultiesIslamic/6.html", "مضامین");

    }


    /**
     * Tabs follow call order, so here the fifth tab loads 6.html and the sixth loads 5.html.
     */
    private void agriculture() {

        init("file:///android_asset/Faculties/FacultiesAgriculture/1.html", "معرفی");

        init("file:///android_asset/Faculties/FacultiesAgriculture/2.html", "مرامنامه");

        init("file:///android_asset/Faculties/FacultiesAgriculture/3.html", "اعضای دانشکده");

        init("file:///android_asset/Faculties/FacultiesAgriculture/4.html", "اساتید");

        init("file:///android_asset/Faculties/FacultiesAgriculture/6.html", "نخبه گان دانشکده");

        init("file:///android_asset/Faculties/FacultiesAgriculture/5.html", "مضامین");

    }


}
