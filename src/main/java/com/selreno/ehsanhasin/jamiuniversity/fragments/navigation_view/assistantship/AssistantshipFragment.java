/*
 * Shows a three-row list, each row a title and an icon, and on a tap replaces the activity's
 * content_frame with an AssistantshipSubFragments whose "kind" argument is the tapped row
 * position. onCreateView installs AssistantshipAdapter, which reads listItems and pictures by
 * position and slides each row in as it is bound. onListItemClick begins a transaction into the ft
 * field, and goToFragment fills and commits that same transaction, so goToFragment works only
 * after onListItemClick has set ft.
 */
package com.selreno.ehsanhasin.jamiuniversity.fragments.navigation_view.assistantship;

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

public class AssistantshipFragment extends ListFragment {

    View rootView;
    /**
     * listItems and pictures are both read by row position, so they must keep the same length and
     * order. The position is also the "kind" that AssistantshipSubFragments switches on, so
     * reordering rows changes which pages open.
     */
    String[] listItems = {"معاونیت علمی", "معاونیت مالی و اداری", "معاونیت امور محصلان"};
    Integer[] pictures = {R.drawable.ic_knowledge, R.drawable.ic_money, R.drawable.ic_students};
    FragmentManager fragmentManager;
    /**
     * Shared between onListItemClick, which begins it, and goToFragment, which commits it; a new
     * transaction is begun for every click.
     */
    FragmentTransaction ft;
    Fragment fragment;
    Bundle bundle;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.frg_assistantship, container, false);
        // ListFragment binds this adapter to the list view in frg_assistantship, which it looks up
        // by the id android.R.id.list.
        setListAdapter(new AssistantshipAdapter());
        return rootView;

    }

    // implement on item click event
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {

        super.onListItemClick(l, v, position, id);
        fragmentManager = getActivity().getSupportFragmentManager();
        ft = fragmentManager.beginTransaction();

        // The adapter reports three rows, so positions run 0 to 2; any other position would leave
        // ft begun but never committed, and nothing would open.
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

        }

    }

    // method to go to fragment by "kind" parameter for fragment sub fragment
    // kind = 0 : معاونیت علمی
    // kind = 1 : معاونیت مالی و اداری
    // kind = 2 : معاونیت امور محصلان
    private void goToFragment(int kind) {

        fragment = new AssistantshipSubFragments();
        bundle = new Bundle();
        bundle.putInt("kind", kind);
        fragment.setArguments(bundle);
        ft.replace(R.id.content_frame, fragment);
        // Back pops this transaction and shows the list again.
        ft.addToBackStack(null);
        ft.commit();

    }

    // method for animate items on loading fragment
    private void setAnimation(View view) {

        Animation animation = AnimationUtils.loadAnimation(getContext(), android.R.anim.slide_in_left);
        view.startAnimation(animation);

    }

    // custom adapter for menu items
    class AssistantshipAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return listItems.length;
        }

        @Override
        public Object getItem(int position) {
            // No row object or id is kept: getItemId gives 0 for every row, so onListItemClick
            // tells rows apart by position only.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A recycled row view is reused and only rebound; a new one is inflated only when the
            // list has none to give.
            if (convertView == null) {

                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.item_assistantship, parent, false);

            }

            TextView txt_title = convertView.findViewById(R.id.item_assistantship_TextView_title);
            txt_title.setText(listItems[position]);

            ImageView img_category = convertView.findViewById(R.id.item_assistantship_ImageView);
            Glide.with(getActivity()).load(pictures[position]).into(img_category);

            // Runs on every bind, so rows slide in again when scrolled back into view, not just on
            // first load.
            setAnimation(convertView);

            return convertView;

        }

    }

}
