package app.cursor;

import android.content.Context;
import android.database.Cursor;
import android.widget.CursorAdapter;

/**
 * Adapter that exposes data from a Cursor; subclasses create and bind the views.
 */
public abstract class CursorBaseAdapter extends CursorAdapter {

    /**
     * @param autoRequery If true the adapter requeries the cursor whenever its content changes.
     */
    @Deprecated
    public CursorBaseAdapter(Context context, Cursor c, boolean autoRequery) {
        // With autoRequery false the platform adapter still observes content changes but does not
        // requery.
        super(context, c, autoRequery);
    }
}
