// Stand-in for AccuWeather's location, current-conditions and 5-day forecast service and the launcher's IP endpoint: a local server answering from weather-data.txt.
package net.obbenix.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Answers the request paths of AccuWeatherUrls and ApiUtils on 127.0.0.1 in AccuWeather's JSON
 * shape, for the fields the app reads. Start: java stubs/net/obbenix/server/WeatherServer.java [port]
 */
public class WeatherServer implements HttpHandler {
    public static final String DATA = "stubs/net/obbenix/server/weather-data.txt";
    private final HttpServer http;
    private final List<String[]> cities = new ArrayList<>();

    private WeatherServer(int port, String dataFile) throws IOException {
        for (String line : Files.readAllLines(Paths.get(dataFile))) {
            if (!line.startsWith("#") && !line.trim().isEmpty()) cities.add(line.split("\\|"));
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this);
        http.start();
    }

    public static WeatherServer start(int port) throws IOException {
        return new WeatherServer(port, DATA);
    }

    /** The base URL to give the app as the system property weather.server. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        WeatherServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8085);
        System.out.println("weather.server=" + server.url());
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String raw = exchange.getRequestURI().getRawQuery();
        // Only q and Method are read from the query, so an apikey or metric parameter is ignored
        // and a request without a key still gets data, unlike AccuWeather, which refuses requests
        // that lack a valid apikey.
        String q = param(raw, "q");
        StringBuilder out = new StringBuilder();
        if (path.equals("/")) {
            boolean ok = "Launcher_Weather-v1.getYourIP".equals(param(raw, "Method"));
            out.append(ok ? "{\"error\":0,\"data\":[\"" + exchange.getRemoteAddress().getAddress().getHostAddress() + "\"]}"
                    : "{\"error\":1,\"data\":null}");
        } else if (path.endsWith("/autocomplete") || path.endsWith("/topcities/50.json")) {
            out.append('[');
            for (String[] c : cities) {
                if (q == null || c[1].toLowerCase().startsWith(q.toLowerCase())) {
                    out.append(out.length() > 1 ? "," : "").append(location(c));
                }
            }
            out.append(']');
        } else if (path.endsWith("/ipaddress")) {
            for (String[] c : cities) if (c[6].equals(q)) out.append(location(c));
        } else if (path.endsWith("/geoposition/search.json")) {
            String[] at = q.split(",");
            String[] near = null;
            double best = Double.MAX_VALUE;
            for (String[] c : cities) {
                double d = Math.hypot(Double.parseDouble(c[3]) - Double.parseDouble(at[0]), Double.parseDouble(c[4]) - Double.parseDouble(at[1]));
                if (d < best) {
                    best = d;
                    near = c;
                }
            }
            out.append(location(near));
        } else {
            String key = path.substring(path.lastIndexOf('/') + 1).replace(".json", "");
            for (String[] c : cities) {
                if (!c[0].equals(key)) continue;
                out.append(path.startsWith("/currentconditions/") ? current(c) : path.startsWith("/forecasts/") ? forecast(c) : "");
            }
        }
        byte[] body = out.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(body.length == 0 ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    private static String param(String query, String name) {
        if (query == null) return null;
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
        }
        return null;
    }

    private static String location(String[] c) {
        return String.format("{\"Key\":\"%s\",\"LocalizedName\":\"%s\",\"Country\":{\"LocalizedName\":\"%s\"},"
                + "\"TimeZone\":{\"Name\":\"%s\"},\"GeoPosition\":{\"Latitude\":%s,\"Longitude\":%s}}", c[0], c[1], c[2], c[5], c[3], c[4]);
    }

    private static String value(String metric, String imperial) {
        return "{\"Metric\":{\"Value\":" + metric + "},\"Imperial\":{\"Value\":" + imperial + "}}";
    }

    private static String celsius(String c) {
        return value(c, String.valueOf(Math.round(Integer.parseInt(c) * 1.8 + 32)));
    }

    private static String current(String[] c) {
        return String.format("[{\"LocalObservationDateTime\":\"%s:00+00:00\",\"WeatherText\":\"%s\",\"WeatherIcon\":%s,\"IsDayTime\":%s,"
                        + "\"Temperature\":%s,\"RealFeelTemperature\":%s,\"RelativeHumidity\":%s,\"DewPoint\":%s,\"Pressure\":%s,"
                        + "\"Wind\":{\"Direction\":{\"Degrees\":%s},\"Speed\":%s},\"Visibility\":%s,\"CloudCover\":%s,\"UVIndexText\":\"%s\"}]",
                LocalDateTime.now().toString().substring(0, 16), c[7], c[8], c[9], celsius(c[10]), celsius(c[11]), c[12], celsius(c[13]),
                value(c[14], c[14]), c[15], value(c[16], c[16]), value(c[17], c[17]), c[18], c[19]);
    }

    private static String forecast(String[] c) {
        StringBuilder days = new StringBuilder();
        String[] rows = c[22].split(";");
        for (int i = 0; i < rows.length; i++) {
            String[] d = rows[i].split(":");
            String date = LocalDate.now().plusDays(i) + "T07:00:00+00:00";
            // Minimum and Maximum are always labelled F and filled from the data file as they
            // stand, whatever the request asks, unlike AccuWeather's daily forecast, which returns
            // Celsius values when metric=true is passed.
            days.append(i > 0 ? "," : "").append(String.format("{\"Date\":\"%s\",\"Sun\":{\"Rise\":\"%sT%s:00+00:00\",\"Set\":\"%sT%s:00+00:00\"},"
                            + "\"Temperature\":{\"Minimum\":{\"Value\":%s,\"Unit\":\"F\"},\"Maximum\":{\"Value\":%s,\"Unit\":\"F\"}},"
                            + "\"Day\":{\"Icon\":%s,\"IconPhrase\":\"%s\"},\"Night\":{\"Icon\":%s}}",
                    date, date.substring(0, 10), c[20], date.substring(0, 10), c[21], d[2], d[3], d[0], d[1], d[0]));
        }
        return "{\"Headline\":{\"Text\":\"" + rows[0].split(":")[1] + "\"},\"DailyForecasts\":[" + days + "]}";
    }
}
