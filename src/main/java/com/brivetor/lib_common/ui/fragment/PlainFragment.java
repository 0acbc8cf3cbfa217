package com.brivetor.lib_common.ui.fragment;

import com.brivetor.lib_common._base.universal.BaseFragment;

/**
 * Empty page for a tab index past the section list; it has no view of its own.
 */
public class PlainFragment extends BaseFragment {
}
