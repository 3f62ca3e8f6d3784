/*
 * Shows the pages of one university section as tabs of local HTML files, with the section picked
 * by the "kind" argument from 0 to 9. onCreateView inflates the layout, and findView then creates
 * the pager adapter and looks up the pager and the tab indicator. Next the section method chosen
 * by kind calls init once per page, and only after that is the adapter attached to the pager and
 * the pager to the indicator. The fragment must be created with arguments, as the about-university
 * list does.
 */
package com.selreno.ehsanhasin.jamiuniversity.fragments.navigation_view.about_university;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.selreno.ehsanhasin.jamiuniversity.R;
import com.selreno.ehsanhasin.jamiuniversity.adapters.ViewPagerAdapter;
import com.selreno.ehsanhasin.jamiuniversity.fragments.GeneralFragment;
import com.hold1.pagertabsindicator.PagerTabsIndicator;

public class AboutUniversitySubFragments extends Fragment {

    View rootView;
    ViewPagerAdapter adapter;
    ViewPager viewPager;
    PagerTabsIndicator tabLayout;

    Bundle bundle;
    GeneralFragment fragment;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frg_general_tablayout, container, false);

        findView();
        // getArguments() must not be null. If the key is missing, Bundle returns 0, which opens
        // the structure section.
        int kind = getArguments().getInt("kind");

        // Every case except 1 locks the indicator expanded; case 1 is the six-chapter statute. A
        // kind outside 0 to 9 adds no pages, so the pager comes up empty.
        switch (kind) {
            case 0:
                sakhtar();
                tabLayout.setLockExpanded(true);
                break;
            case 1:
                asasnamah();
                break;
            case 2:
                heyatAmna();
                tabLayout.setLockExpanded(true);
                break;
            case 3:
                riiasat();
                tabLayout.setLockExpanded(true);
                break;
            case 4:
                meshaverin();
                tabLayout.setLockExpanded(true);
                break;
            case 5:
                barnamahhayRahbordi();
                tabLayout.setLockExpanded(true);
                break;
            case 6:
                destavordha();
                tabLayout.setLockExpanded(true);
                break;
            case 7:
                rahnemayJami();
                tabLayout.setLockExpanded(true);
                break;
            case 8:
                tarikhchah();
                tabLayout.setLockExpanded(true);
                break;
            case 9:
                jevayz();
                tabLayout.setLockExpanded(true);
                break;
        }
        // The adapter is set only after the section method has added all its pages. The indicator
        // is attached last, once the pager has its adapter.
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);

        return rootView;
    }

    private void findView() {
        // Uses the child fragment manager because the page fragments are nested inside this
        // fragment and not in the activity.
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPager = rootView.findViewById(R.id.viewPager_id);
        tabLayout = rootView.findViewById(R.id.tabLayout_id);
    }

    /**
     * Appends one page to the adapter: a new GeneralFragment whose "url" argument is the given
     * asset path, paired with the title. Pages keep the order in which init is called. The bundle
     * and fragment fields are overwritten on every call.
     */
    private void init(String url, String title) {
        fragment = new GeneralFragment();
        bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        adapter.addFragment(fragment, title);
    }

    private void sakhtar() {
        init("file:///android_asset/AboutUni/AboutUniSakhtar/1.html", "ساختار دانشگاه");
    }

    /**
     * Adds six pages, one for each numbered asset file from 1 to 6, in chapter order. This is the
     * only section with more than two pages.
     */
    private void asasnamah() {
        init("file:///android_asset/AboutUni/AboutUniAsasnamah/1.html", "فصل اول");
        init("file:///android_asset/AboutUni/AboutUniAsasnamah/2.html", "فصل دوم");
        init("file:///android_asset/AboutUni/AboutUniAsasnamah/3.html", "فصل سوم");
        init("file:///android_asset/AboutUni/AboutUniAsasnamah/4.html", "فصل چهارم");
        init("file:///android_asset/AboutUni/AboutUniAsasnamah/5.html", "فصل پنجم");
        init("file:///android_asset/AboutUni/AboutUniAsasnamah/6.html", "فصل ششم");
    }

    /**
     * Adds two pages, the introduction first and then the duties page.
     */
    private void heyatAmna() {
        init("file:///android_asset/AboutUni/AboutUniHeyateAmna/1.html", "معرفی");
        init("file:///android_asset/AboutUni/AboutUniHeyateAmna/2.html", "وظایف");
    }

    private void riiasat() {
        init("file:///android_asset/AboutUni/AboutUniRiiasat/1.html", "بیوگرافی");
    }

    private void meshaverin() {
        init("file:///android_asset/AboutUni/AboutUniMeshaverin/1.html", "مشاورین");
    }

    private void barnamahhayRahbordi() {
        init("file:///android_asset/AboutUni/AboutUniBarnamahhayRahrbordi/1.html", "برنامه های راهبردی");
    }

    private void destavordha() {
        init("file:///android_asset/AboutUni/AboutUniDastavordha/1.html", "دست آوردها");
    }

    private void rahnemayJami() {
        init("file:///android_asset/AboutUni/AboutUniRahnemayJami/1.html", "درباره رهنما");
    }

    private void tarikhchah() {
        init("file:///android_asset/AboutUni/AboutUniTarikhchah/1.html", "تاریخچه");
    }

    private void jevayz() {
        init("file:///android_asset/AboutUni/AboutUniJevayz/1.html", "جوایز");
    }
}
