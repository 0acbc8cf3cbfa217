/*
 * Shows a search keyboard page inside a ViewPager and a text view that holds the query. A
 * TextWatcher copies every change of that text view into inputText and passes it to each
 * registered QueryListener in order. The keyboard page reports presses through keyboardListener: a
 * text key appends, onItemLongClick removes the last character and onItemClick clears the text.
 * onViewCreated runs init, which binds the views, attaches the listeners, resets the static flags
 * and builds the keyboard page. BACK deletes one character while the pager holds focus and the
 * text is not empty.
 */
package com.brivetor.libsearch.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.BaseFragment;
import com.brivetor.lib_common.ui.adapter.ViewPagerAdapter;
import com.brivetor.library_base_project.keyevent.KeyEventHandler;
import com.brivetor.libsearch.QueryListener;
import com.brivetor.libsearch.SearchActionListener;
import com.brivetor.libsearch.view.NewKeyboardView_26_and_9;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索键盘 Fragment
 */
public class KeyboardFragment extends BaseFragment implements KeyEventHandler {

    private TextView searchTextView;
    /**
     * The text shown in searchTextView: the text watcher copies every change into it, so typed
     * keys, delete, clear, long-press delete and BACK all work on the one text.
     */
    private String inputText = "";
    private ImageView deleteButton;
    private ImageView clearButton;
    private ImageView backgroundView;

    /**
     * This is set only in onKeyDown, from whether the pager or one of its descendants has focus.
     */
    private boolean hasKeyboardFocus;//键盘是否拿到焦点
    List<View> keyboardPages;
    ViewPager keyboardPager;
    /**
     * Listeners are notified in the order they were added. Duplicates are kept, and each copy is
     * called.
     */
    private final ArrayList<QueryListener> textListeners = new ArrayList<>();
    /**
     * keyboard listener
     */
    private final SearchActionListener keyboardListener = new SearchActionListener() {
        @Override
        public void onItemClickWithText(View view, String str) {

            // Appends the key text to what is displayed; the text watcher copies it into inputText.
            String searchText = searchTextView.getText().toString();
            searchTextView.setText(searchText + str);
        }

        @Override
        public void onItemLongClick(View view) {
            // Empty text is left unchanged. Otherwise one character is removed from the end, for
            // example "abc" becomes "ab".
            if (inputText.length() > 0) {
                inputText = inputText.substring(0, inputText.length() - 1);
                searchTextView.setText(inputText);
            }
        }

        @Override
        public void onItemClick(View v) {
            // Clearing still fires the text watcher, so every listener receives an empty string.
            inputText = "";
            searchTextView.setText(inputText);
        }

        @Override
        public void onClear() {

        }
    };
    /**
     * These flags are static, so they are shared by all instances, and each init resets both to
     * false.
     */
    public static boolean deleteFocusHandled;
    public static boolean keyboardLocked;

    private void initViews() {
        backgroundView = (ImageView) rootView.findViewById(R.id.iv_bg);
        searchTextView = (TextView) rootView.findViewById(R.id.text_view_search_text);
        keyboardPager = (ViewPager) rootView.findViewById(R.id.vp_keyboard);
        //清空搜索内容
        clearButton = (ImageView) rootView.findViewById(R.id.bt_clear_26);
        // The clear button uses the same path as the keyboard's clear key.
        clearButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                keyboardListener.onItemClick(v);
            }
        });

        //删除一个字符
        deleteButton = (ImageView) rootView.findViewById(R.id.bt_del_26);
        // setupListeners replaces this click listener, because init calls it after initViews.
        deleteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                keyboardListener.onItemLongClick(v);
            }
        });
    }

    private void init() {
        initViews();
        // setupListeners dereferences deleteButton, clearButton and searchTextView, so it must run
        // after initViews has bound them.
        setupListeners();
        deleteFocusHandled = false;
        keyboardLocked = false;
        // setupKeyboard needs keyboardPager from initViews.
        setupKeyboard();
    }

    private void setupKeyboard() {
        // The pager gets a single page, so item 0 is the only one it can show.
        NewKeyboardView_26_and_9 pageView = new NewKeyboardView_26_and_9(context);
        pageView.setiSearchViewListener(keyboardListener);
        keyboardPages = new ArrayList<>();
        keyboardPages.add(pageView);
        keyboardPager.setAdapter(new ViewPagerAdapter(keyboardPages));
        keyboardPager.setCurrentItem(0);
    }

    private void setupListeners() {
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String searchText = searchTextView.getText().toString();
                int value = searchText.length();
                // The length check leaves empty text alone. For example, "ab" becomes "a", and the
                // text watcher then copies "a" into inputText.
                if (value >= 1)
                    searchTextView.setText(searchText.substring(0, value - 1));
            }
        });

        clearButton.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning false lets the key event continue to the default handling.
                return false;
            }
        });
        deleteButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The flag is reset only when focus arrives on the button, not when it leaves.
                if (hasFocus)
                    deleteFocusHandled = false;
            }
        });

        deleteButton.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return false;
            }
        });
        searchTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // This runs after every setText, so keyboard input, delete, clear and BACK all
                // keep inputText and the listeners in step with the displayed text.
                inputText = text;
                for (int i = 0; i < textListeners.size(); i++) {
                    QueryListener listener = textListeners.get(i);
                    listener.onTextChanged(text);
                }
            }
        });

        //背景图片
        Glide.with(baseActivity).load(R.drawable.bg_search_fragment).into(backgroundView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
        // rootView is an inherited field, and initViews looks up its views through it.
        rootView = inflater.inflate(R.layout.fragment_keyboard, container, false);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init needs the inflated view tree, so it runs here, after onCreateView has returned
        // rootView.
        init();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // View.hasFocus is true when the pager itself or any of its descendants holds focus.
            hasKeyboardFocus = keyboardPager.hasFocus();
            if (hasKeyboardFocus && !TextUtils.isEmpty(inputText)) {
                // Passing null is harmless, because onItemLongClick does not use the view.
                keyboardListener.onItemLongClick(null);
                // Returning true consumes BACK while text remains; with no focus or empty text,
                // the method returns false so BACK is handled elsewhere.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onPreKeyEvent(KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    public void removeTextListener(QueryListener queryListener) {
        // ArrayList.remove removes only the first equal entry and does nothing when the listener
        // is absent.
        textListeners.remove(queryListener);
    }

    public void addTextListener(QueryListener queryListener) {
        textListeners.add(queryListener);
    }
}
