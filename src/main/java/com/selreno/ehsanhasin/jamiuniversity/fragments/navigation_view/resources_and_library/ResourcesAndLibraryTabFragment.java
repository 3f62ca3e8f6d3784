/*
 * Shows one page in a WebView, taking its address from the "url" argument that
 * ResourcesAndLibraryFragment sets. Links tapped in the page load in the same WebView and briefly
 * show their address in a toast.
 */
package com.selreno.ehsanhasin.jamiuniversity.fragments.navigation_view.resources_and_library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.selreno.ehsanhasin.jamiuniversity.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class ResourcesAndLibraryTabFragment extends Fragment {

    Bundle arguments;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frg_general_displaying, container, false);

        arguments = getArguments();

        WebView webView = view.findViewById(R.id.frg_displaying_website_webView);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setWebViewClient(new MyWebViewClient());

        // The arguments must carry a "url" entry, and the key must match the one
        // ResourcesAndLibraryFragment puts.
        String url = arguments.getString("url");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.loadUrl(url);

        return view;
    }

    /**
     * Returning true after loading the URL here keeps navigation inside this WebView instead of
     * passing it to another app.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            Toast.makeText(getContext(), url, Toast.LENGTH_SHORT).show();
            return true;
        }
    }

}
