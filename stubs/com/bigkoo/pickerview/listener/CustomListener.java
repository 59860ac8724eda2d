// Stand-in for PickerView's com.bigkoo.pickerview.listener.CustomListener (library not served):
// receives the inflated custom layout so the caller can wire its buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
