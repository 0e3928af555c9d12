/*
 * Shows one image from a URL string passed in its arguments, loaded with Glide. Tapping the image
 * opens a full-screen pager through ImagePreviewClickListener. newInstance keeps the URL in the
 * arguments Bundle, which the platform restores when it recreates the fragment.
 */
package com.dorremex.fule.ui.gift;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.dorremex.fule.R;

public class ImageFragment extends Fragment {

    /**
     * Set in onCreate; ImagePreviewClickListener splits it on ';'.
     */
    String url;
    Unbinder unbinder;

    @BindView(R.id.iv_image)
    ImageView mImageView;

    public static ImageFragment newInstance(String url) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, url stays null.
        if (getArguments() != null) {
            url = getArguments().getString("url");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image, container, false);
        // Binding must come before the Glide call, because mImageView is assigned by ButterKnife
        // here.
        unbinder = ButterKnife.bind(this, view);
        Glide.with(getActivity()).load(url).into(mImageView);
        mImageView.setOnClickListener(new ImagePreviewClickListener(this));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view; unbinding twice throws, so each onDestroyView must pair with
        // one onCreateView.
        unbinder.unbind();
    }

}
