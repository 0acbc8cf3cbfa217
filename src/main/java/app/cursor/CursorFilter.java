/*
 * Adapts Android's Filter to a set of callbacks. performFiltering asks runQuery for a Cursor that
 * matches the typed constraint. publishResults hands that Cursor back through changeCursor.
 * convertResultToString lets the callbacks turn a chosen row into text. Filter runs
 * performFiltering off the main thread and publishResults on it, so runQuery must not touch views,
 * while changeCursor may.
 */
package app.cursor;

import android.database.Cursor;
import android.widget.Filter;

/**
 * <p>The CursorFilter hands the query and the conversion of results to its
 * FilterCallbacks, which turn the results into Strings that can be used by
 * auto-completion widgets.</p>
 */
class CursorFilter extends Filter {
    CursorFilter.FilterCallbacks CursorFilterC;

    interface FilterCallbacks {

        /**
         * 从cursor里取键值，转换成字符串
         */
        CharSequence convertToString(Cursor cursor);

        Cursor runQuery(CharSequence constraint);

        Cursor getCursor();

        void changeCursor(Cursor cursor);
    }

    CursorFilter(CursorFilter.FilterCallbacks callabacks) {
        CursorFilterC = callabacks;
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        return CursorFilterC.convertToString((Cursor) resultValue);
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        Cursor cursor = CursorFilterC.runQuery(constraint);

        FilterResults results = new FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        Cursor oldCursor = CursorFilterC.getCursor();

        // A null query result leaves the current cursor in place, and the callbacks do not get
        // back the cursor they already hold, so changeCursor is called only for a different,
        // non-null cursor.
        if (results.values != null && results.values != oldCursor) {
            CursorFilterC.changeCursor((Cursor) results.values);
        }
    }
}
