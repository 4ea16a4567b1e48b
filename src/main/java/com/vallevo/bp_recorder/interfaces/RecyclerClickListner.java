/*
 * Single-method click callback passing the view, a position, a row and a column.
 */
package com.vallevo.bp_recorder.interfaces;

import android.view.View;

public interface RecyclerClickListner {
    void onClick(View view, int position, int row, int column);
}
