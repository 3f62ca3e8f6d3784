/*
 * Shows ten fixed section titles with icons in a list. Tapping a row opens
 * AboutUniversitySubFragments in content_frame, passing the row index as its "kind" argument, and
 * adds the change to the back stack. The inner adapter reads listItems and pictures with the same
 * index and plays a slide-in animation each time it binds a row. The row order here has to match
 * the kind cases in the sub-fragment.
 */
package com.selreno.ehsanhasin.jamiuniversity.fragments.navigation_view.about_university;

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

public class AboutUniversityFragment extends ListFragment {

    View rootView;
    FragmentManager fragmentManager;
    FragmentTransaction ft;
    Fragment fragment;
    Bundle bundle;

    /**
     * The order here sets the position sent as kind. Reordering these titles changes which content
     * each title opens unless the sub-fragment's cases are reordered too.
     */
    String[] listItems = {
            "ساختار دانشگاه",
            "اساسنامه دانشگاه جامی",
            "هیئت امنا",
            "ریاست دانشگاه",
            "مشاورین دانشگاه",
            "برنامه های راهبردی دانشگاه",
            "دست آورد ها",
            "رهنمای جامی (لایحه وظایف)",
            "تاریخچه دانشگاه",
            "جوازها"
    };

    /**
     * Index i must be the icon for listItems[i]. A shorter array throws in getView.
     */
    Integer[] pictures = {
            R.drawable.ic_sakhtar,
            R.drawable.ic_asasnamha,
            R.drawable.ic_heyate_amna,
            R.drawable.ic_riiasat,
            R.drawable.ic_meshaverin,
            R.drawable.ic_barnamahai_rahbordi,
            R.drawable.ic_destavord,
            R.drawable.ic_rahneman,
            R.drawable.ic_tarikhchah,
            R.drawable.ic_asasnamha,
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frg_about_university, container, false);

        // The list rows come from the inner adapter, so the row count is listItems.length, which
        // is 10.
        setListAdapter(new AboutUniversityAdapter());
        return rootView;
    }

    @Override
    public void onListItemClick(@NonNull ListView l, @NonNull View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        // A new transaction is begun on every click. goToFragment adds the replace to it and
        // commits it, so it must run at most once per click. The call needs the fragment to be
        // attached to an activity.
        fragmentManager = getActivity().getSupportFragmentManager();
        ft = fragmentManager.beginTransaction();
        // Each case passes its own position, so row i opens kind i for rows 0 to 9. For example,
        // tapping the third row passes 2, which opens the board-of-trustees pages.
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

    /**
     * Builds a new sub-fragment whose "kind" argument is the tapped position and puts it in place
     * of whatever is in content_frame. Adding the transaction to the back stack lets Back return
     * to this list. ft must already have been begun by onListItemClick, and commit ends it.
     */
    private void goToFragment(int position) {
        fragment = new AboutUniversitySubFragments();
        bundle = new Bundle();
        bundle.putInt("kind", position);
        fragment.setArguments(bundle);
        ft.replace(R.id.content_frame, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Plays the platform slide-in-from-left animation. Because getView calls this, the animation
     * replays every time a row is bound, including recycled rows seen while scrolling.
     */
    private void setAnimation(View view) {
        Animation animation = AnimationUtils.loadAnimation(getContext(), android.R.anim.slide_in_left);
        view.startAnimation(animation);
    }

    /**
     * An inner class, so it reads the fragment's arrays and context directly. getItem and
     * getItemId return fixed placeholders, which works because the click handler uses only the
     * position.
     */
    class AboutUniversityAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return listItems.length;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // Only inflates when the list has no row view to reuse. A recycled view keeps its old
            // content, so both the text and the image below are set again on every call.
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.item_about_university, viewGroup, false);
            }
            TextView textView = view.findViewById(R.id.item_about_university_TextView_title);
            textView.setText(listItems[position]);

            ImageView imageView = view.findViewById(R.id.item_about_university_ImageView);
            // Glide loads the drawable resource id at the same index as the title, bound to the
            // activity's lifecycle.
            Glide.with(getActivity()).load(pictures[position]).into(imageView);

            setAnimation(view);
            return view;
        }
    }
}
