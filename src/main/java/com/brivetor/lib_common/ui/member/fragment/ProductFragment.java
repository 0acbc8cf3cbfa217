/*
 * A fragment that only inflates the fragment_product layout into its container, without attaching
 * it, and adds no behavior of its own.
 */
package com.brivetor.lib_common.ui.member.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brivetor.lib_common.R;

public class ProductFragment extends Fragment {

    /**
     * fragment的创建方法
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product, container, false);
    }
}
