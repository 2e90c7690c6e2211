// Stand-in for the remote OAuth 1.0a sign-in service (request token, authorize page, access token) on 127.0.0.1.
package com.parse.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class SignInServer implements HttpHandler {
    private final Map<String, String> callbacks = new HashMap<>();
    private int count;

    /** Starts on the port (0: a free one); the flow is pointed at it with -Dparse.oauth.server=http://127.0.0.1:PORT. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        SignInServer s = new SignInServer();
        server.createContext("/oauth/", s);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("http://127.0.0.1:" + server.getAddress().getPort());
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> p = new HashMap<>();
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("OAuth ")) {
            for (String pair : auth.substring(6).split(", ")) {
                String[] kv = pair.split("=", 2);
                p.put(kv[0], URLDecoder.decode(kv[1].replace("\"", ""), "UTF-8"));
            }
        }
        // Redirects straight back to the callback with verifier "v" plus the token; there is no
        // sign-in page for the user to approve.
        if (path.endsWith("/authorize")) {
            String token = ex.getRequestURI().getQuery().replace("oauth_token=", "");
            String cb = callbacks.get(token);
            ex.getResponseHeaders().add("Location", cb + "?oauth_token=" + token + "&oauth_verifier=v" + token);
            send(ex, cb == null ? 404 : 302, "");
        } else if (!p.containsKey("oauth_signature") || !p.containsKey("oauth_consumer_key")) {
            send(ex, 401, "unsigned");
        } else if (path.endsWith("/request_token")) {
            String token = "rt" + (++count);
            callbacks.put(token, p.get("oauth_callback"));
            send(ex, 200, "oauth_token=" + token + "&oauth_token_secret=rs" + count + "&oauth_callback_confirmed=true");
        } else if (path.endsWith("/access_token") && callbacks.containsKey(p.get("oauth_token"))
                && ("v" + p.get("oauth_token")).equals(p.get("oauth_verifier"))) {
            callbacks.remove(p.get("oauth_token"));
            send(ex, 200, "oauth_token=at" + count + "&oauth_token_secret=as" + count);
        } else {
            send(ex, 401, "refused");
        }
    }

    private static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] b = body.getBytes("UTF-8");
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }
}
