/*
 * Single-method callback that passes a position and a second integer index.
 */
package com.vallevo.bp_recorder.interfaces;

public interface RecentRecyclerClickListner {
    void onClick(int position, int index);
}
