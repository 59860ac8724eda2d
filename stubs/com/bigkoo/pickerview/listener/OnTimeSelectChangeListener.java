// Stand-in for PickerView's com.bigkoo.pickerview.listener.OnTimeSelectChangeListener (library not
// served): the date each time a wheel moves.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
