/*
 * Wraps a soft keyboard (SkbContainer) inflated from a layout into this RelativeLayout and turns
 * its key callbacks into SearchActionListener calls. The constructor inflates the layout, makes
 * the keyboard focusable with a focus listener, loads the key layout and clears any selection.
 * Focus changes save the highlighted key on exit and restore it on entry, and they also set the
 * hasFocus flag. While that flag is set, dispatchKeyEvent sends key events to the keyboard's own
 * handlers instead of normal dispatch.
 */
package com.brivetor.libsearch.view;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.brivetor.lib_common.R;
import com.brivetor.libsearch.SearchActionListener;
import com.open.androidtvwidget.keyboard.SkbContainer;
import com.open.androidtvwidget.keyboard.SoftKey;
import com.open.androidtvwidget.keyboard.SoftKeyBoardListener;

import app.util.LogUtils;

public class NewKeyboardView_26_and_9 extends RelativeLayout {

    Context context;
    /**
     * Every setup method dereferences this field, so inflateKeyboard assigns it before calling
     * them.
     */
    public  SkbContainer keyboard;
    String TAG = NewKeyboardView_26_and_9.class.getSimpleName();
    SearchActionListener searchViewListener;
    /**
     * The key remembered when focus leaves the keyboard so it can be highlighted again on return;
     * resetKeyboardConfig clears it.
     */
    SoftKey selectedKey;

    /**
     * Only a Context constructor exists, so the view is built in code; inflating it from XML needs
     * a (Context, AttributeSet) constructor.
     */
    public NewKeyboardView_26_and_9(Context context) {
        super(context);
        this.context = context;
        inflateKeyboard();

    }

    /**
     * Mirrors the focus of the keyboard child, set by its focus listener, not of this layout;
     * dispatchKeyEvent uses it to route keys.
     */
    boolean hasFocus = false;

    private void setupFocusListener() {
        //键盘焦点切换事件：焦点进入键盘时恢复之前获得焦点的按钮的颜色，焦点离开时记录当前获得焦点的按钮，并清楚键盘中按钮的颜色
        keyboard.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                NewKeyboardView_26_and_9.this.hasFocus = b;
                // With no remembered key, setDefualtSelectKey(0, 0) picks the initial highlight.
                if (b) {
                    if (NewKeyboardView_26_and_9.this.selectedKey != null) {
                        keyboard.setKeySelected(NewKeyboardView_26_and_9.this.selectedKey);
                    } else {
                        keyboard.setDefualtSelectKey(0, 0);
                    }
                } else {
                    NewKeyboardView_26_and_9.this.selectedKey = keyboard.getSelectKey();
                    NewKeyboardView_26_and_9.this.keyboard.setKeySelected(null);
                }
            }
        });
    }

    private void setupKeyboard() {
        // 设置键盘.
        keyboard.setSkbLayout(R.xml.skb_all_keys);
        //恢复键盘初始化设置
        resetKeyboardConfig();

        //设置键盘按键监听..
        setupKeyboardListener();
        // Starts with no key highlighted; the focus listener picks one when focus arrives.
        keyboard.setKeySelected(null);//初始化时取消选中选中按钮

    }

    private void resetKeyboardConfig() {
        selectedKey = null;
        keyboard.setMoveSoftKey(false);
        keyboard.setMoveDuration(200);
        keyboard.setSelectSofkKeyFront(false);
    }

    public void setupFocusable() {
        keyboard.setFocusable(true);
        keyboard.setFocusableInTouchMode(true);
        setupFocusListener();
    }

    public View inflateKeyboard() {
        View keyboardContainer = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.view_keyboard_26_add_9, this);
        keyboard = (SkbContainer) keyboardContainer.findViewById(R.id.sc_keyboard_26);
        setupFocusable();
        setupKeyboard();
        return keyboardContainer;
    }

    public void setupKeyboardListener(){

        // Committed text passes the key label with a null first argument, delete calls
        // onItemLongClick(null), and the keyboard's back key calls onClear; each is skipped when
        // no listener is set.
        keyboard.setOnSoftKeyBoardListener(new SoftKeyBoardListener() {
            @Override
            public void onCommitText(SoftKey softKey) {
                if (searchViewListener != null) {
                    searchViewListener.onItemClickWithText(null, softKey.getKeyLabel());
                }
            }

            @Override
            public void onDelete(SoftKey softKey) {
                if (searchViewListener != null) {
                    searchViewListener.onItemLongClick(null);
                }
            }

            @Override
            public void onBack(SoftKey softKey) {
                LogUtils.info(TAG, "onBack: ");
                if (searchViewListener != null) {
                    searchViewListener.onClear();
                }
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The system Back key is never routed to the keyboard.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event);
        }
        // While the keyboard has focus, down and up events go to its soft-key handlers and their
        // result is returned; other actions, and every event while it lacks focus, take the
        // default path.
        if (hasFocus){
            if(event.getAction() == KeyEvent.ACTION_DOWN){
                return keyboard.onSoftKeyDown(event.getKeyCode(), event);
            }else if(event.getAction() == KeyEvent.ACTION_UP){
                return keyboard.onSoftKeyUp(event.getKeyCode(), event);
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public void setiSearchViewListener(SearchActionListener listener) {
        searchViewListener = listener;
    }
}
