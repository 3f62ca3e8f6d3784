/*
 * Builds a tabbed pager of GeneralFragment pages, each holding one asset HTML url in its
 * arguments, and picks which committee's pages to add from the integer "kind" argument, with cases
 * 0 to 9. findView must run first because init adds to the adapter it creates. One helper then
 * adds two to four pages in tab order, and only after that is the adapter set on the ViewPager and
 * bound to the indicator, so the pager sees the full page list when first attached. Each helper
 * reads from its own folder under Committees, numbering pages from 1.html.
 */
package com.selreno.ehsanhasin.jamiuniversity.fragments.navigation_view.committees;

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

public class CommitteeSubFragments extends Fragment {

    View rootView;
    ViewPagerAdapter adapter;
    ViewPager viewPager;
    PagerTabsIndicator tabLayout;
    GeneralFragment fragment;
    Bundle bundle;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without attaching, since the fragment manager adds the returned view to its
        // container.
        rootView = inflater.inflate(R.layout.frg_general_tablayout, container, false);
        findView();

        // getArguments() must be non-null or this throws; a missing "kind" reads as 0 and shows
        // the first committee.
        int kind = getArguments().getInt("kind");

        // A kind outside 0 to 9 matches no case, leaving the pager empty with no tabs.
        switch (kind) {

            case 0:
                tezmineKaifiiat();
                tabLayout.setLockExpanded(true);
                break;
            case 1:
                palisiWaPelan();
                tabLayout.setLockExpanded(true);
                break;
            case 2:
                nazmWaDisiplin();
                tabLayout.setLockExpanded(true);
                break;
            case 3:
                ferhengi();
                tabLayout.setLockExpanded(true);
                break;
            case 4:
                emtehanat();
                tabLayout.setLockExpanded(true);
                break;
            case 5:
                technology();
                tabLayout.setLockExpanded(true);
                break;
            // Cases 6 and 7 add four tabs and, unlike the other eight cases, do not call
            // setLockExpanded; case 4 also adds four tabs yet does call it.
            case 6:
                tahqiqat();
                break;
            case 7:
                teqrrorWaTafkik();
                break;
            case 8:
                borsiiahWaTekhfif();
                tabLayout.setLockExpanded(true);
                break;
            case 9:
                gender();
                tabLayout.setLockExpanded(true);
                break;

        }

        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
        return rootView;

    }

    // find a view components
    private void findView() {

        // Tied to the child fragment manager so the pages belong to this fragment rather than the
        // activity.
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPager = rootView.findViewById(R.id.viewPager_id);
        tabLayout = rootView.findViewById(R.id.tabLayout_id);

    }

    // method to set assets html url and tabs title
    private void init(String url, String title) {

        // fragment and bundle are overwritten on every call; only the adapter keeps the pages, so
        // these fields hold just the last one added.
        fragment = new GeneralFragment();
        bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        // Tab position equals call order, so the title given here labels the page at that same
        // index.
        adapter.addFragment(fragment, title);

    }

    // کمیته تضمین کیفیت
    private void tezmineKaifiiat() {

        // Kind 0 example: three tabs showing 1.html, 2.html and 3.html of this folder, in that
        // order.
        init("file:///android_asset/Committees/CommitteesTezmineKaifiiat/1.html", "معرفی");
        init("file:///android_asset/Committees/CommitteesTezmineKaifiiat/2.html", "اهداف کمیته");
        init("file:///android_asset/Committees/CommitteesTezmineKaifiiat/3.html", "اعضای کمیته");

    }

    // کمیته پالیسی و پلان
    private void palisiWaPelan() {

        init("file:///android_asset/Committees/CommitteesPalisiWaPelan/1.html", "معرفی");
        init("file:///android_asset/Committees/CommitteesPalisiWaPelan/2.html", "وظایف کمیته");
        init("file:///android_asset/Committees/CommitteesPalisiWaPelan/3.html", "اعضای کمیته");

    }

    // کمیته نظم و دیسپلین
    private void nazmWaDisiplin() {

        init("file:///android_asset/Committees/CommitteesNazmWaDisiplin/1.html", "معرفی");
        init("file:///android_asset/Committees/CommitteesNazmWaDisiplin/2.html", "وظایف کمیته");
        init("file:///android_asset/Committees/CommitteesNazmWaDisiplin/3.html", "اعضای کمیته");

    }

    // کمیته فرهنگی
    private void ferhengi() {

        init("file:///android_asset/Committees/CommitteesFerhengi/1.html", "معرفی");
        init("file:///android_asset/Committees/CommitteesFerhengi/2.html", "وظایف کمیته");
        init("file:///android_asset/Committees/CommitteesFerhengi/3.html", "اعضای کمیته");

    }

    // کمیته امتحانات
    private void emtehanat() {

        // The only four-tab set among cases 0 to 5; its fourth page is 4.html.
        init("file:///android_asset/Committees/CommitteesEmtehanat/1.html", "معرفی");
        init("file:///android_asset/Committees/CommitteesEmtehanat/2.html", "وظایف کمیته");
        init("file:///android_asset/Committees/CommitteesEmtehanat/3.html", "اعضای کمیته");
        init("file:///android_asset/Committees/CommitteesEmtehanat/4.html", "فعالیت ها و دست آوردها");

    }

    // کمیته تکنولوژی معلوماتی
    private void technology() {

        init("file:///android_asset/Committees/CommitteesTechnology/1.html", "معرفی");
        init("file:///android_asset/Committees/CommitteesTechnology/2.html", "وظایف کمیته");
        init("file:///android_asset/Committees/CommitteesTechnology/3.html", "اعضای کمیته");

    }

    // کمیته تحقیقات
    private void tahqiqat() {

        init("file:///android_asset/Committees/CommitteesTahqiqat/1.html", "معرفی");
        init("file:///android_asset/Committees/CommitteesTahqiqat/2.html", "وظایف کمیته");
        init("file:///android_asset/Committees/CommitteesTahqiqat/3.html", "اعضای کمیته");
        init("file:///android_asset/Committees/CommitteesTahqiqat/4.html", "فعالیت ها و دست آوردها");

    }

    // کمیته تقرر و انفکاک
    private void teqrrorWaTafkik() {

        init("file:///android_asset/Committees/CommitteesTeqrrorWaTefkik/1.html", "معرفی");
        init("file:///android_asset/Committees/CommitteesTeqrrorWaTefkik/2.html", "وظایف کمیته");
        init("file:///android_asset/Committees/CommitteesTeqrrorWaTefkik/3.html", "اعضای کمیته");
        init("file:///android_asset/Committees/CommitteesTeqrrorWaTefkik/4.html", "فعالیت ها و دست آوردها");

    }

    // کمیته بورسیه و تخفیف
    private void borsiiahWaTekhfif() {

        // Two tabs only; here 2.html is the page titled اعضای کمیته, so a file number does not
        // mean the same page across committees.
        init("file:///android_asset/Committees/CommitteesBorsiiahWaTekhfif/1.html", "معرفی");
        init("file:///android_asset/Committees/CommitteesBorsiiahWaTekhfif/2.html", "اعضای کمیته");

    }

    // کمیته جندر
    private void gender() {

        // Also two tabs, with the same titles as case 8, showing pages 1.html and 2.html.
        init("file:///android_asset/Committees/CommitteesGender/1.html", "معرفی");
        init("file:///android_asset/Committees/CommitteesGender/2.html", "اعضای کمیته");

    }

}
