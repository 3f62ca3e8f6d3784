/*
 * Shows one web page, whose address comes from the "url" argument, in a WebView with JavaScript,
 * pinch zoom and a fit-to-width layout. Links tapped inside the page load in the same WebView, and
 * a toast shows each one's address.
 */
package com.selreno.ehsanhasin.jamiuniversity.fragments;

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
public class GeneralFragment extends Fragment {

    Bundle arguments;

    /**
     * Expects arguments holding a "url" string. Without arguments, getArguments() returns null and
     * the getString call below throws.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frg_general_displaying, container, false);

        arguments = getArguments();

        WebView webView = view.findViewById(R.id.frg_displaying_website_webView);
        webView.getSettings().setBuiltInZoomControls(true);
        // With no client set, a link tap would hand the address to another app. MyWebViewClient
        // keeps it in this WebView.
        webView.setWebViewClient(new MyWebViewClient());

        String url = arguments.getString("url");
        webView.getSettings().setJavaScriptEnabled(true);
        // With a wide viewport and overview mode, the page is laid out at full width and then
        // zoomed out to fit the screen.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // All settings are applied before loadUrl, so the first load already uses them.
        webView.loadUrl(url);

        return view;
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            Toast.makeText(getContext(), url, Toast.LENGTH_SHORT).show();
            // Returning true tells the WebView the load is handled, so it does not load the
            // address a second time. The loadUrl above is what shows the page.
            return true;
        }
    }
}
