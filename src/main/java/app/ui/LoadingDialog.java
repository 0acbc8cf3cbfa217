/*
 * A plain Dialog whose constructor only this package and subclasses can call.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;

public class LoadingDialog extends Dialog {
    protected LoadingDialog(Context context) {
        super(context);
    }
}
