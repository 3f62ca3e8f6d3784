/*
 * Builds a tabbed pager of GeneralFragment pages, each given an asset HTML url in its arguments,
 * and chooses the page set from the integer "kind" argument. onCreateView calls findView first
 * because init adds pages to the adapter findView creates. Then knowledge, financial or students
 * adds pages, and only afterwards is the adapter set on the ViewPager and bound to the tab
 * indicator. Kind 0 gives two tabs, and kinds 1 and 2 give three each.
 */
package com.selreno.ehsanhasin.jamiuniversity.fragments.navigation_view.assistantship;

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

public class AssistantshipSubFragments extends Fragment {

    View rootView;
    ViewPagerAdapter adapter;
    ViewPager viewPager;
    PagerTabsIndicator tabLayout;
    GeneralFragment fragment;
    Bundle bundle;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.frg_general_tablayout, container, false);
        findView();

        // Needs arguments to be set, else getArguments() is null and this throws; a bundle without
        // "kind" gives 0 and so the first page set.
        int kind = getArguments().getInt("kind");

        // A kind outside 0 to 2 matches no case and leaves the pager with no pages.
        switch (kind) {

            case 0:
                knowledge();
                tabLayout.setLockExpanded(true);
                break;
            case 1:
                financial();
                tabLayout.setLockExpanded(true);
                break;
            case 2:
                students();
                tabLayout.setLockExpanded(true);
                break;

        }

        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
        return rootView;

    }

    // find a view components
    private void findView() {

        // Uses the child fragment manager so the page fragments are owned by this fragment, not
        // the activity.
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPager = rootView.findViewById(R.id.viewPager_id);
        tabLayout = rootView.findViewById(R.id.tabLayout_id);

    }

    // method to set assets html url and tabs title
    private void init(String url, String title) {

        fragment = new GeneralFragment();
        bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        // Tabs appear in call order; for example, knowledge() adds 1.html as the first tab and
        // 2.html as the second.
        adapter.addFragment(fragment, title);

    }

    // معاونیت علمی
    private void knowledge() {

        init("file:///android_asset/Assistantship/AssistantshipKnowledge/1.html", "معرفی");
        init("file:///android_asset/Assistantship/AssistantshipKnowledge/2.html", "وظایف");

    }

    // معاونیت مالی و اداری
    private void financial() {

        init("file:///android_asset/Assistantship/AssistantshipFinancial/1.html", "معرفی");
        init("file:///android_asset/Assistantship/AssistantshipFinancial/2.html", "وظایف");
        init("file:///android_asset/Assistantship/AssistantshipFinancial/3.html", "اعضا");

    }

    // معاونیت امور محصلان
    private void students() {

        init("file:///android_asset/Assistantship/AssistantshipStudents/1.html", "معرفی");
        init("file:///android_asset/Assistantship/AssistantshipStudents/2.html", "وظایف");
        init("file:///android_asset/Assistantship/AssistantshipStudents/3.html", "اعضا");

    }

}
