package com.selreno.ehsanhasin.jamiuniversity.fragments.navigation_view.committees;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.ListFragment;

import com.bumptech.glide.Glide;
import com.selreno.ehsanhasin.jamiuniversity.R;

/**
 * List of the ten committees. Tapping row n opens CommitteeSubFragments with kind = n.
 */
public class CommitteeFragment extends ListFragment {

    View rootView;
    /**
     * Index n here, index n in pictures and case n in CommitteeSubFragments all refer to the same
     * committee. Add or move entries in all three together. If pictures were shorter than
     * listItems, getView would throw ArrayIndexOutOfBoundsException.
     */
    String[] listItems = {"کمیته تضمین کیفیت",
            "کمیته پالیسی و پلان",
            "کمیته نظم و دیسپلین",
            "کمیته فرهنگی",
            "کمیته امتحانات",
            "کمیته تکنولوژی معلوماتی",
            "کمیته تحقیقات",
            "کمیته تقرر و انفکاک",
            "کمیته بورسیه و تخفیف",
            "کمیته جندر"};
    Integer[] pictures = {R.drawable.ic_tezmine_kaifiiat,
            R.drawable.ic_palisi_wa_pelan,
            R.drawable.ic_nazm_wa_diciplin,
            R.drawable.ic_ferhangi,
            R.drawable.ic_emtahant,
            R.drawable.ic_technology,
            R.drawable.ic_tahqiqat,
            R.drawable.ic_teqarror_wa_tefkik,
            R.drawable.ic_borsiiah_wa_tekhfif,
            R.drawable.ic_gender};
    FragmentManager fragmentManager;
    FragmentTransaction ft;
    Fragment fragment;
    Bundle bundle;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.frg_committee, container, false);
        setListAdapter(new CommitteeAdapter());
        return rootView;

    }

    // implement on item click event
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {

        super.onListItemClick(l, v, position, id);
        // getActivity() is dereferenced directly, so the fragment must still be attached when a
        // row is clicked.
        fragmentManager = getActivity().getSupportFragmentManager();
        ft = fragmentManager.beginTransaction();

        // Every case passes the position through unchanged. A position above 9 matches nothing,
        // and the transaction begun above is left uncommitted.
        switch (position) {

            case 0:
                goToFragment(0);
                break;
            case 1:
                goToFragment(1);
                break;
            case 2:
                goToFragment(2);
                break;
            case 3:
                goToFragment(3);
                break;
            case 4:
                goToFragment(4);
                break;
            case 5:
                goToFragment(5);
                break;
            case 6:
                goToFragment(6);
                break;
            case 7:
                goToFragment(7);
                break;
            case 8:
                goToFragment(8);
                break;
            case 9:
                goToFragment(9);
                break;

        }

    }

    // method to go to fragment by "kind" parameter for fragment sub fragment
    // kind = 0 : کمیته تضمین کیفیت
    // kind = 1 : کمیته پالیسی و پلان
    // kind = 2 : کمیته نظم و دیسپلین
    // kind = 3 : کمیته فرهنگی
    // kind = 4 : کمیته امتحانات
    // kind = 5 : کمیته تکنولوژی معلوماتی
    // kind = 6 : کمیته تحقیقات
    // kind = 7 : کمیته تقرر و انفکاک
    // kind = 8 : کمیته بورسیه و تخفیف
    // kind = 9 : کمیته جندر
    private void goToFragment(int kind) {

        fragment = new CommitteeSubFragments();
        bundle = new Bundle();
        bundle.putInt("kind", kind);
        fragment.setArguments(bundle);
        // replace swaps out the content of content_frame. addToBackStack(null) lets Back return to
        // this list.
        ft.replace(R.id.content_frame, fragment);
        ft.addToBackStack(null);
        ft.commit();

    }

    // method for animate items on loading fragment
    private void setAnimation(View view) {

        Animation animation = AnimationUtils.loadAnimation(getContext(), android.R.anim.slide_in_left);
        view.startAnimation(animation);

    }

    // custom adapter for menu items
    class CommitteeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return listItems.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Rows are recycled: inflate only when no view is handed in, then refill title and
            // icon for the current position.
            if (convertView == null) {

                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.item_committees, parent, false);

            }

            TextView txt_title = convertView.findViewById(R.id.item_committees_TextView_title);
            txt_title.setText(listItems[position]);

            ImageView img_category = convertView.findViewById(R.id.item_committees_ImageView);
            // Glide ties the load to the activity's lifecycle, so getActivity() must not be null
            // while rows are built.
            Glide.with(getActivity()).load(pictures[position]).into(img_category);

            // Runs on every getView call, so recycled rows replay the slide-in while scrolling.
            setAnimation(convertView);

            return convertView;

        }

    }

}
