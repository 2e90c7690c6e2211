/*
 * Editor action listener for the city search box that reruns the search through the activity's
 * text watcher.
 */
package net.obbenix.www.weather;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;

class CitySearchEditorListener implements TextView.OnEditorActionListener {

    SelectCityActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1745, 1746});
    }

    CitySearchEditorListener(SelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The keyboard's search key runs the same search as typing.
        activity.searchHelper.afterTextChanged(((EditText) v).getText());
        // true reports every editor action as handled, whatever its actionId; v must be an
        // EditText for the cast above.
        return true;
    }
}
