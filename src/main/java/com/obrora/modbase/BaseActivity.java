/*
 * Base activity that inflates the layout whose resource id the subclass returns from getLayoutID,
 * right after super.onCreate.
 */
package com.obrora.modbase;

import android.app.Activity;
import android.os.Bundle;

public abstract class BaseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutID());
    }

    protected abstract int getLayoutID();
}
