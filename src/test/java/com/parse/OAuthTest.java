package com.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.parse.h.c.a_2;
import com.parse.h.d.d;

import org.apache.http.client.methods.HttpGet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Signing against the published OAuth 1.0a example (photos.example.net, OAuth Core 1.0 appendix A.5). */
@RunWith(RobolectricTestRunner.class)
public class OAuthTest {
    static final String URL = "http://photos.example.net/photos?file=vacation.jpg&size=original";

    /** Signs the example's GET with its keys, token, nonce and timestamp; returns the parameters. */
    static a_2 signExample(HttpGet get) {
        com.parse.h.a.a_2 consumer = new com.parse.h.a.a_2("dpf43f3p2l4k3l03", "kd94hf93k423kf44");
        consumer.a("nnch734d00sl2jdk", "pfkkdhi9sl3r4s00");
        a_2 params = new a_2();
        params.put("oauth_nonce", "kllo9940pd9333jh");
        params.put("oauth_timestamp", "1191242096");
        consumer.a(new com.parse.h.a.c_2(get), params);
        return params;
    }

    @Test
    public void signsThePublishedExample() {
        assertEquals("tR3%2BTy81lMeYAr%2FFid0kMTYa%2FWM%3D", signExample(new HttpGet(URL)).c("oauth_signature"));
    }

    @Test
    public void percentEncodesAsRfc3986() {
        a_2 p = new a_2();
        assertEquals("a%20b%2A~-._", p.a("a b*~-._"));
        assertEquals("%3D%26%2F%3A%2B%3F", p.a("=&/:+?"));
        assertEquals("%C3%A9", p.a("\u00e9"));
    }

    @Test
    public void baseStringSortsAndEncodesTheParameters() {
        HttpGet get = new HttpGet(URL);
        a_2 params = signExample(get);
        assertEquals("GET&http%3A%2F%2Fphotos.example.net%2Fphotos&file%3Dvacation.jpg"
                + "%26oauth_consumer_key%3Ddpf43f3p2l4k3l03%26oauth_nonce%3Dkllo9940pd9333jh"
                + "%26oauth_signature_method%3DHMAC-SHA1%26oauth_timestamp%3D1191242096"
                + "%26oauth_token%3Dnnch734d00sl2jdk%26oauth_version%3D1.0%26size%3Doriginal",
                new d(new com.parse.h.a.c_2(get), params).a());
    }

    @Test
    public void authorizationHeaderCarriesOnlyTheOAuthParameters() {
        HttpGet get = new HttpGet(URL);
        signExample(get);
        assertEquals("OAuth oauth_consumer_key=dpf43f3p2l4k3l03, oauth_nonce=kllo9940pd9333jh, "
                + "oauth_signature=tR3%2BTy81lMeYAr%2FFid0kMTYa%2FWM%3D, oauth_signature_method=HMAC-SHA1, "
                + "oauth_timestamp=1191242096, oauth_token=nnch734d00sl2jdk, oauth_version=1.0",
                get.getFirstHeader("Authorization").getValue());
    }

    @Test
    public void signsAnHttpRequestAndAUrl() {
        com.parse.h.a.a_2 consumer = new com.parse.h.a.a_2("key", "secret");
        HttpGet get = new HttpGet(URL);
        consumer.c(get);
        assertTrue(get.getFirstHeader("Authorization").getValue().matches("OAuth oauth_consumer_key=key, .*oauth_signature=[^,]+, .*"));
        String url = consumer.a(URL);
        assertTrue(url, url.matches("http://photos\\.example\\.net/photos\\?file=vacation\\.jpg&oauth_consumer_key=key&.*oauth_signature=.*&size=original"));
    }
}
