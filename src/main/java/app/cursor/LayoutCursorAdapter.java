package app.cursor;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Builds item and drop-down views by inflating one layout resource; subclasses still bind the
 * data.
 */
public abstract class LayoutCursorAdapter extends CursorBaseAdapter {
    private int layoutId;
    private int dropDownLayoutId;
    private LayoutInflater inflater;

    /**
     * Constructor the same as for CursorBaseAdapter except client should also
     * give a layout resource ID to be used by the inflater to create views
     * from layout files.
     * @param context The context where the LayoutCusrsorAdapter and its views will be running
     * @param layout The resource ID of a layout describing how each entry in the Cursor
        * will be represented as a view
     * @param c The Cursor containing the entries for this LayoutCursorAdapter
     * @param autoRequery Passed on to the superclass constructor.
     */

    @Deprecated
    public LayoutCursorAdapter(
            Context context, int layout, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        layoutId = layout;
        // The drop-down view uses the item layout too, because this constructor takes only one ID.
        dropDownLayoutId = layout;
        // The inflater is fetched once here and reused by every newView and newDropDownView call.
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Inflates the item layout into a new view without attaching it to the parent.
     */
    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Passing parent with attachToRoot false lets the layout's params resolve against the list
        // without adding the view; the adapter view attaches it itself.
        return  inflater.inflate(layoutId,  parent,  false);
    }

    //Inflates the drop-down layout into a new view without attaching it to the parent.
    @Override
    public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
        return inflater.inflate(dropDownLayoutId, parent, false);
    }
}
