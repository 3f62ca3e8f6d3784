/*
 * Shows a list of six faculties and opens a tabbed detail screen for the one tapped. The inner
 * adapter builds each row from the text in listItems and the icon in pictures at the same index,
 * loads the icon with Glide, and slides the row in from the left. A tap starts a transaction on
 * the activity's support fragment manager, stores it in ft, and then calls goToFragment.
 * goToFragment swaps content_frame for a FacultiesSubFragments that carries the tapped position as
 * "kind". Because goToFragment reads ft, it only works after onListItemClick has set that field.
 */
package com.selreno.ehsanhasin.jamiuniversity.fragments.navigation_view.faculties;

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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.ListFragment;

import com.bumptech.glide.Glide;
import com.selreno.ehsanhasin.jamiuniversity.R;

public class FacultiesFragment extends ListFragment {

    /**
     * The index of each entry is the "kind" value sent to FacultiesSubFragments, so this order
     * must match the cases 0 to 5 in its switch.
     */
    String[] listItems = {"طب معالجوی", "حقوق و علوم سیاسی", "انجینیری", "اقتصاد و مدیریت",
            "شرعیات و علوم اسلامی", "زراعت و اگرانومی" };

    /**
     * Parallel to listItems by index. getCount uses listItems.length, so this array needs at least
     * as many entries.
     */
    Integer[] pictures = {R.drawable.ic_medical, R.drawable.ic_law, R.drawable.ic_engineering, R.drawable.ic_economic,
            R.drawable.ic_islamic, R.drawable.ic_agriculture};

    /**
     * These fields hold only the most recent navigation; each click overwrites them.
     */
    FragmentManager fragmentManager;
    FragmentTransaction ft;
    Fragment fragment;
    Bundle bundle;

    View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.frg_faculties, container, false);

        // The adapter is set on every view creation, so the list is rebuilt whenever this
        // fragment's view is recreated, for example after popping back to it.
        setListAdapter(new FacultiesAdapter());


        return rootView;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);


        // A new transaction is begun on every click because a committed transaction cannot be
        // reused. getActivity() is non-null only while the fragment is attached.
        fragmentManager = getActivity().getSupportFragmentManager();
        ft = fragmentManager.beginTransaction();

        // Every case forwards the same position. A position outside 0 to 5 matches no case, so
        // nothing is shown.
        switch (position) {

            case 0: {

                goToFragment(position);
                break;
            }

            case 1: {

                goToFragment(position);
                break;
            }

            case 2: {

                goToFragment(position);
                break;
            }

            case 3: {

                goToFragment(position);
                break;
            }

            case 4: {

                goToFragment(position);
                break;
            }

            case 5: {

                goToFragment(position);
                break;
            }
        }
    }

    /**
     * For example, tapping the third row passes kind 2, and the new screen builds its tabs from
     * the engineering assets. addToBackStack(null) lets Back pop the detail screen and show this
     * list again.
     */
    private void goToFragment(int kind) {

        fragment = new FacultiesSubFragments();

        bundle = new Bundle();
        bundle.putInt("kind", kind);
        fragment.setArguments(bundle);

        ft.replace(R.id.content_frame, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    class FacultiesAdapter extends BaseAdapter {

        @Override
        public int getCount() {

            return listItems.length;
        }

        /**
         * No item objects are kept; rows are drawn straight from listItems and pictures by
         * position.
         */
        @Override
        public Object getItem(int position) {

            return null;
        }

        /**
         * Every row reports id 0, so the id handed to onListItemClick cannot tell rows apart; only
         * position can.
         */
        @Override
        public long getItemId(int position) {

            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Inflation happens only when no recycled row is supplied. Because a recycled row
            // still holds another position's content, the title and image below are set on every
            // call.
            if (convertView == null) {

                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                convertView = inflater.inflate(R.layout.item_faculties, parent, false);
            }

            TextView textViewTitle = convertView.findViewById(R.id.item_faculties_TextView_title);
            textViewTitle.setText(listItems[position]);

            ImageView imageView = convertView.findViewById(R.id.item_faculties_ImageView);

            Glide.with(getActivity()).load(pictures[position]).into(imageView);

            // The animation runs on every getView call, including when a recycled row scrolls back
            // into view.
            setAnimation(convertView);

            return convertView;
        }
    }

    /**
     * The platform's slide_in_left animation is loaded fresh for each view and starts at once.
     */
    private void setAnimation(View view) {

        Animation animation = AnimationUtils.loadAnimation(getContext(), android.R.anim.slide_in_left);
        view.startAnimation(animation);
    }
}
