// Stand-in for the com.bigkoo.pickerview library, which no registry here serves: the callback of
// the options picker. Only the members the app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Receives the chosen index of each column (0 for a column that is absent or empty). */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
