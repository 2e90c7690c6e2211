/*
 * Converts temperatures between Celsius and Fahrenheit and maps a weather code to a drawable icon,
 * a color resource and an animated layout class. The three mappers are plain switch tables over
 * the same codes. Codes 30 to 32 depend on TimeOfDay.isDaytime() at call time, and any code not
 * listed falls to each method's default.
 */
package net.obbenix.www.weather;

import android.content.Context;
import android.util.Log;

import com.effects.anim.layout.AnimationPresets;
import com.effects.anim.layout.PlainAnimLayout;
import com.effects.anim.layout.PulseLayout;
import com.effects.anim.layout.WaveLayout;
import com.smart.edge_launcher_s7.R;

public class WeatherUtils {

    public static int toFahrenheit(int celsius) {
        // The cast truncates toward zero: 18 gives 64.4, returned as 64, and -21 gives -5.8,
        // returned as -5.
        return (int) (celsius * 1.8f + 32);
    }

    public static int toCelsius(int fahrenheit) {
        // This also truncates, so round trips can drift: 64 gives 17.77, returned as 17, not the
        // 18 it came from.
        return (int) ((fahrenheit - 32) / 1.8f);
    }

    /**
     * A Celsius value as the units setting shows it, e.g. "18°C" or "64°F".
     */
    public static String temperature(Context context, int celsius) {
        // The input is always Celsius; only the display switches, and the setting is read on every
        // call.
        return WeatherPrefs.isMetric(context) ? celsius + "°C" : toFahrenheit(celsius) + "°F";
    }

    /**
     * Maps each listed code to a drawable, and several codes share one image; for example, 1 to 4
     * all give kt.
     */
    public static int getIconForCode(int weatherCode) {

        int weatherIcon;

        // Codes not listed here, such as 9, 10, 27 or 28, fall to the default drawable. Code 29
        // shares the image of 19 to 21 and 43.
        switch (weatherCode) {
            case 1:
            case 2:
            case 3:
            case 4:
                weatherIcon = R.drawable.kt;
                break;
            case 5:
                weatherIcon = R.drawable.kf;
                break;
            case 6:
                weatherIcon = R.drawable.ko;
                break;
            case 7:
            case 8:
                weatherIcon = R.drawable.ka;
                break;
            case 11:
                weatherIcon = R.drawable.kd;
                break;
            case 12:
            case 13:
            case 14:
            case 18:
            case 39:
            case 40:
                weatherIcon = R.drawable.kq;
                break;
            case 15:
            case 16:
            case 17:
            case 41:
            case 42:
                weatherIcon = R.drawable.kv;
                break;
            case 19:
            case 20:
            case 21:
            case 43:
                weatherIcon = R.drawable.ks;
                break;
            case 22:
            case 23:
            case 24:
            case 44:
                weatherIcon = R.drawable.kr;
                break;
            case 25:
                weatherIcon = R.drawable.ki;
                break;
            case 26:
                weatherIcon = R.drawable.kh;
                break;
            case 29:
                weatherIcon = R.drawable.ks;
                break;
            case 30:
            case 31:
            case 32:
                // Chosen at call time, so the same code gives a different icon by day and by
                // night; the night icon matches codes 33 to 36.
                if (TimeOfDay.isDaytime()) {
                    weatherIcon = R.drawable.kt;
                } else {
                    weatherIcon = R.drawable.ku;
                }
                break;
            case 33:
            case 34:
            case 35:
            case 36:
                weatherIcon = R.drawable.ku;
                break;
            case 37:
                weatherIcon = R.drawable.ke;
                break;
            case 38:
                weatherIcon = R.drawable.kp;
                break;
            default:
                weatherIcon = R.drawable.kj;
                break;
        }
        return weatherIcon;
    }

    /**
     * Returns a color resource id for the code, grouped more broadly than the icons: every listed
     * code from 6 to 29 except 11 shares cq.
     */
    public static int getColorForCode(int weatherCode) {

        int weatherColor;

        switch (weatherCode) {
            case 1:
            case 2:
            case 3:
            case 4:
                weatherColor = R.color.ct;
                break;
            case 5:
            // 5, 11 and 37 share one color, though their icons differ.
            case 11:
            case 37:
                weatherColor = R.color.co;
                break;
            case 6:
            case 7:
            case 8:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 29:
                weatherColor = R.color.cq;
                break;
            case 30:
            case 31:
            case 32:
                if (TimeOfDay.isDaytime()) {
                    weatherColor = R.color.ct;
                } else {
                    weatherColor = R.color.cp;
                }
                break;
            case 33:
            case 34:
            case 35:
            case 36:
                weatherColor = R.color.cp;
                break;
            // 38 to 44 get the same color as the 6 to 29 group.
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
                weatherColor = R.color.cq;
                break;
            default:
                // Unlike the icon default, an unknown code follows the time of day, matching codes
                // 30 to 32.
                if (TimeOfDay.isDaytime()) {
                    weatherColor = R.color.ct;
                } else {
                    weatherColor = R.color.cp;
                }
                break;
        }
        return weatherColor;
    }

    /**
     * Picks the animated layout class for the code. Listing default first changes nothing, because
     * Java matches case labels, not their order.
     */
    public static Class getIconClassForCode(int weatherCode) {
        // This runs before the switch, so unknown codes are logged too.
        Log.i("1115", "code2Class " + weatherCode);
        Class layoutClass;
        switch (weatherCode) {
            default:
                // Codes with no case, plus 5 to 11, 37 and 38, get AnimationPresets.
                layoutClass = AnimationPresets.class;
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                layoutClass = PulseLayout.class;
                break;

            case 5:
                layoutClass = AnimationPresets.class;
                break;

            case 6:
                layoutClass = AnimationPresets.class;
                break;

            case 7:
            case 8:
                layoutClass = AnimationPresets.class;
                break;

            case 11:
                layoutClass = AnimationPresets.class;
                break;

            case 37:
                layoutClass = AnimationPresets.class;
                break;

            case 12:
            case 13:
            case 14:
                // PlainAnimLayout goes to 12 to 21, 26 and 39 to 43; WaveLayout goes to 22 to 25,
                // 29 and 44.
                layoutClass = PlainAnimLayout.class;
                break;

            case 15:
            case 16:
            case 17:
                layoutClass = PlainAnimLayout.class;
                break;

            case 18:
                layoutClass = PlainAnimLayout.class;
                break;

            case 38:
                layoutClass = AnimationPresets.class;
                break;

            case 39:
                layoutClass = PlainAnimLayout.class;
                break;
            case 40:
                layoutClass = PlainAnimLayout.class;
                break;
            case 41:
                layoutClass = PlainAnimLayout.class;
                break;
            case 42:
                layoutClass = PlainAnimLayout.class;
                break;
            case 43:
                layoutClass = PlainAnimLayout.class;
                break;
            case 44:
                layoutClass = WaveLayout.class;
                break;
            case 30:
            case 31:
            case 32:
                // Both branches give PulseLayout, so 30 to 32 animate the same by day and by
                // night, like 1 to 4 and 33 to 36.
                if (TimeOfDay.isDaytime()) {
                    layoutClass = PulseLayout.class;
                } else {
                    layoutClass = PulseLayout.class;
                }
                break;

            case 33:
            case 34:
            case 35:
            case 36:
                layoutClass = PulseLayout.class;
                break;


            case 19:
            case 20:
            case 21:
                layoutClass = PlainAnimLayout.class;
                break;
            case 22:
            case 23:
            case 24:
                layoutClass = WaveLayout.class;
                break;
            case 25:
                layoutClass = WaveLayout.class;
                break;
            case 29:
                layoutClass = WaveLayout.class;
                break;
            case 26:
                layoutClass = PlainAnimLayout.class;
                break;
        }
        return layoutClass;
    }
}
