/*
 * Builds the AccuWeather request URLs for city autocomplete, top cities, IP and geoposition
 * lookups, current conditions and the 5-day daily forecast. Each method joins base() with a path,
 * its query and the shared apiKey. It then adds the device locale's language code (e.g. "en"),
 * read from the given Context, so answers come back in the phone's language. Nothing is cached:
 * the host and the locale are read again on every call.
 */
package net.obbenix.www.weather;

import android.content.Context;

public class AccuWeatherUrls {

    // AccuWeather API key.
    public static final String apiKey = "YOUR_ACCUWEATHER_API_KEY";

    /**
     * Host of every weather request. The system property weather.server (e.g. http://127.0.0.1:8085)
     * points it at the local replacement server; the real host is the default.
     */
    static String base() {
        return System.getProperty("weather.server", "http://api.accuweather.com");
    }

    public static String getAutocompleteUrl(Context context, String cityName) {

        // Uri.encode escapes the typed name, so "New York" becomes q=New%20York, and an & or # in
        // a name cannot break the query.
        String param = "q=" + android.net.Uri.encode(cityName);
        String autocompleteTemplate = base() + "/locations/v1/cities/autocomplete?" + param + "&apikey=" + apiKey;
        String language = context.getResources().getConfiguration().locale.getLanguage();

        return autocompleteTemplate + "&language=" + language;
    }

    public static String getTopCitiesUrl(Context context) {
        String locale = context.getResources().getConfiguration().locale.getLanguage();
        return base() + "/locations/v1/topcities/50.json?apikey=" + apiKey
                + "&language=" + locale;
    }

    public static String getForecastUrl(Context context, String cityKey) {

        // replace applies to the path literal before the + runs, so only KEY in the path is
        // swapped. For key 123 the path ends /5day/123.json? and apikey follows directly after the
        // ?.
        String reqFormat = base() + "/forecasts/v1/daily/5day/KEY.json?"
                .replace("KEY", cityKey);

        String newUrl = reqFormat + "apikey=" + apiKey;
        String language = context.getResources().getConfiguration().locale.getLanguage();

        return newUrl + "&language=" + language;
    }

    public static String getIpAddressUrl(Context context, String ipAddress) {

        String param = "q=" + ipAddress;

        String ipAddressTemplate = base() + "/locations/v1/cities/ipaddress?"
                + param + "&apikey=" + apiKey;

        String language = context.getResources().getConfiguration().locale.getLanguage();
        return ipAddressTemplate + "&language=" + language;
    }

    public static String getGeopositionUrl(Context context, double latitude, double longitude) {

        // The doubles print with Java's default formatting, so 48.85 and 2.35 give q=48.85,2.35.
        String param = "q=" + latitude + "," + longitude;
        String template = base() + "/locations/v1/cities/geoposition/search.json?"
                + param + "&apikey=" + apiKey;

        String lang = context.getResources().getConfiguration().locale.getLanguage();
        return template + "&language=" + lang;
    }

    public static String getCurrentConditionsUrl(Context context, String cityKey) {

        // Uses the same literal-only replace as the forecast URL, so key 123 gives
        // /currentconditions/v1/123.json?.
        String serviceUrl = base() + "/currentconditions/v1/KEY.json?".replace("KEY", cityKey);
        String currentConditionsUrl = serviceUrl + "apikey=" + apiKey;

        String locale = context.getResources().getConfiguration().locale.getLanguage();

        return currentConditionsUrl
                + "&language=" + locale
                + "&details=true";
    }
}
