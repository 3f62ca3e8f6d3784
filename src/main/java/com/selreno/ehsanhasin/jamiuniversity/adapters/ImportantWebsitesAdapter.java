/*
 * Adapts a list of Links to an ExpandableListView. Group views show the titles, and the single
 * child view shows the url; a tap on the child sends an ACTION_VIEW intent for it through the
 * context given at construction. Positions index straight into the list on every call, so the
 * list's order is the display order.
 */
package com.selreno.ehsanhasin.jamiuniversity.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.selreno.ehsanhasin.jamiuniversity.R;
import com.selreno.ehsanhasin.jamiuniversity.model.Links;

import java.util.ArrayList;

/**
 * One group per link, in list order, showing its title. Its single child shows the address and
 * opens it in a browser when tapped.
 */
public class ImportantWebsitesAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private final ArrayList<Links> links;

    public ImportantWebsitesAdapter(Context context, ArrayList<Links> links) {
        this.context = context;
        this.links = links;
    }

    @Override
    public int getGroupCount() {
        return links.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every link has exactly one child, so after group g is expanded its address sits right
        // below it.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return links.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return links.get(groupPosition).url;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are only positions, and hasStableIds returns false, so nothing ties a row to an id.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Rows are recycled: a non-null convertView is an already inflated group row, so only its
        // text is set again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_websites_group, parent, false);
        }
        TextView title = convertView.findViewById(R.id.item_websites_group_TextView_title);
        title.setText(links.get(groupPosition).title);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_websites_child, parent, false);
        }
        final String url = links.get(groupPosition).url;
        TextView address = convertView.findViewById(R.id.item_websites_child_TextView_url);
        address.setText(url);
        // The listener is set on every bind; otherwise a recycled row would still open the address
        // it showed before. The url is captured as final for the anonymous class.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no installed app handles ACTION_VIEW for this address, startActivity throws
                // ActivityNotFoundException.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
