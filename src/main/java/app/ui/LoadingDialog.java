package app.ui;

import android.app.Dialog;

public class LoadingDialog extends Dialog {
    protected LoadingDialog() {
        super(null);
    }
}
