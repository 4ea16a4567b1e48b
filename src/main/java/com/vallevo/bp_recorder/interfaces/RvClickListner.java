/*
 * Single-method click callback passing the view, a position and an operation integer.
 */
package com.vallevo.bp_recorder.interfaces;

import android.view.View;

public interface RvClickListner {
    void onClick(View view, int position, int operation);
}
