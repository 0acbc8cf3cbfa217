// Stand-in for the unserved androidtvwidget library's SoftKeyBoardListener: what SkbContainer reports when a key is pressed.
package com.open.androidtvwidget.keyboard;

public interface SoftKeyBoardListener {
    void onCommitText(SoftKey softKey);

    void onDelete(SoftKey softKey);

    void onBack(SoftKey softKey);
}
