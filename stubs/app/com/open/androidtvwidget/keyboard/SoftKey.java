// Stand-in for the unserved androidtvwidget library's SoftKey: one key of SkbContainer's grid.
package com.open.androidtvwidget.keyboard;

public class SoftKey {
    final String label;
    /**
     * "delete" or "back" for those keys, null for a key that commits its label.
     */
    final String action;
    final int row;
    final int column;

    SoftKey(String label, String action, int row, int column) {
        this.label = label;
        this.action = action;
        this.row = row;
        this.column = column;
    }

    public String getKeyLabel() {
        return label;
    }
}
