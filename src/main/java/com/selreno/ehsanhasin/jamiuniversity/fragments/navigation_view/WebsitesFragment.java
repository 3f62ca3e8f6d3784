/*
 * Shows a fixed set of web links in an expandable list. onCreateView inflates the layout, fills
 * the links field through generateData, and then passes that list with the context to
 * ImportantWebsitesAdapter. generateData has to run before the adapter is built.
 */
package com.selreno.ehsanhasin.jamiuniversity.fragments.navigation_view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selreno.ehsanhasin.jamiuniversity.R;
import com.selreno.ehsanhasin.jamiuniversity.adapters.ImportantWebsitesAdapter;
import com.selreno.ehsanhasin.jamiuniversity.model.Links;

import java.util.ArrayList;

public class WebsitesFragment extends Fragment {

    View rootView;
    ExpandableListView expandableListView;
    /**
     * Set to a new list on each onCreateView call, and the adapter gets this same reference.
     */
    ArrayList<Links> links;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.frg_websites, container, false);

        // Must come before the adapter is created below, because links stays null until
        // generateData assigns it.
        generateData();
        expandableListView = rootView.findViewById(R.id.act_important_websites_ExpandableListView);
        expandableListView.setAdapter(new ImportantWebsitesAdapter(getContext(), links));

        return rootView;
    }

    /**
     * Replaces links with a new list of 19 entries, added in display order. Each entry gets a
     * numeric id, a title, a URL and an empty fourth argument. The ids are not contiguous, so
     * nothing should use an id as a list index.
     */
    private void generateData() {

        links = new ArrayList<>();

        links.add(new Links(1, "وبسایت وزارت تحصیلات عالی", "https://www.mohe.gov.af/", ""));

        links.add(new Links(2, "وبسایت پوهنتون جامی", "https://jami.edu.af/", ""));

        links.add(new Links(3, "صفحه فیسبوک پوهنتون جامی", "https://www.facebook.com/jami.edu.af/", ""));

        links.add(new Links(4, "اخبار پوهنتون", "https://jami.edu.af/category/news/", ""));

        links.add(new Links(5, "لوایح و مقررات وزارت تحصیلات عالی", "https://jami.edu.af/regulations/", ""));

        links.add(new Links(6, "فصلنامة علمی – پژوهشی پوهنتون جامی", "https://jami.edu.af/scientist_publication/", ""));

        links.add(new Links(7, "کتابخانه الکترونیکی پوهنتون جامی", "https://jami.edu.af/library-2/", ""));

        links.add(new Links(8, "نتایج امتحان کانکور پوهنتون جامی", "https://jami.edu.af/kankor-results/", ""));

        links.add(new Links(9, "فارغان پوهنتون جامی", "https://jami.edu.af/graduates/", ""));

        links.add(new Links(10, "رویداد های پوهنتون جامی", "https://jami.edu.af/category/events/", ""));

        links.add(new Links(11, "اعلانات پوهنتون جامی", "https://jami.edu.af/category/announcements/", ""));

        // The ids jump from 11 to 14 here. From this entry on, an id no longer equals its position
        // plus one: this one sits at position 11 but has id 14.
        links.add(new Links(14, "وبسایت پوهنتون هرات", "https://hu.edu.af/", ""));

        links.add(new Links(15, "وبسایت کاریابی اکبر", "http://www.acbar.org/", ""));

        links.add(new Links(16, "کتابخانه دیجیتال افغانستان", "http://afghanistandl.nyu.edu/", ""));

        links.add(new Links(17, "خانه ادبیات افغانستان", "http://www.khane-adabiat.com/", ""));

        links.add(new Links(18, "بانک انکشاف آسیایی (ADB)", "https://www.adb.org/countries/afghanistan/main", ""));

        links.add(new Links(19, "کمیسیون مستقل اصلاحات اداری و خدمات ملکی", "https://iarcsc.gov.af/fa/category/jobs/", ""));

        links.add(new Links(20, "لیست شغل های جدید کاریابی افغانستان", "https://jobs.ooyta.com/fa/afghanistan", ""));

        links.add(new Links(21, "معرفی سایت های افغانستان", "http://afghanistanportal.com/links/", ""));
    }
}
