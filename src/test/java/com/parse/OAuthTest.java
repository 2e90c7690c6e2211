/*
 * Checks the OAuth 1.0a signing code: a known GET signed with fixed keys, token, nonce and
 * timestamp must give one fixed HMAC-SHA1 signature. The parts behind that signature are then
 * checked one by one: percent-encoding, the signature base string and the Authorization header.
 * signExample is shared by these checks. It signs the given HttpGet in place and returns the
 * parameter set that the signing filled in.
 */
package com.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.parse.oauth.commonshttp.CommonsHttpOAuthConsumer;
import com.parse.oauth.commonshttp.HttpRequestAdapter;
import com.parse.oauth.http.HttpParameters;
import com.parse.oauth.signature.SignatureBaseString;

import org.apache.http.client.methods.HttpGet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Signing against the published OAuth 1.0a example (photos.example.net, OAuth Core 1.0 appendix A.5). */
@RunWith(RobolectricTestRunner.class)
public class OAuthTest {
    static final String URL = "http://photos.example.net/photos?file=vacation.jpg&size=original";

    /** Signs the example's GET with its keys, token, nonce and timestamp; returns the parameters. */
    static HttpParameters signExample(HttpGet get) {
        CommonsHttpOAuthConsumer consumer = new CommonsHttpOAuthConsumer("dpf43f3p2l4k3l03", "kd24iq12o263ja94");
        consumer.setTokenWithSecret("nnpp935s01sl7vtp", "pfsferu6ol9j7j98");
        HttpParameters params = new HttpParameters();
        // Supplying the nonce and timestamp in advance keeps the signer from generating its own,
        // so the signature is the same on every run.
        params.put("oauth_nonce", "kllo9940pd9333jh");
        params.put("oauth_timestamp", "1191242096");
        // sign adds the remaining oauth_ parameters and oauth_signature to params and writes the
        // Authorization header onto get; the later tests read one or the other.
        consumer.sign(new HttpRequestAdapter(get), params);
        return params;
    }

    @Test
    public void signsThePublishedExample() {
        // The expected value is the Base64 signature already percent-encoded, as the parameters
        // store it.
        assertEquals("tR3%2BTy81lMeYAr%2FFid0kMTYa%2FWM%3D", signExample(new HttpGet(URL)).getFirstByName("oauth_signature"));
    }

    @Test
    public void percentEncodesAsRfc3986() {
        HttpParameters p = new HttpParameters();
        // A space becomes %20 and * is encoded, while ~ - . _ stay literal; é becomes its two
        // UTF-8 bytes.
        assertEquals("a%20b%2A~-._", p.percentEncode("a b*~-._"));
        assertEquals("%3D%26%2F%3A%2B%3F", p.percentEncode("=&/:+?"));
        assertEquals("%C3%A9", p.percentEncode("\u00e9"));
    }

    @Test
    public void baseStringSortsAndEncodesTheParameters() {
        HttpGet get = new HttpGet(URL);
        HttpParameters params = signExample(get);
        // The base string is the method, the URL without its query, and the sorted parameters,
        // each part encoded and joined by &. The query's file and size are merged in by name.
        // oauth_signature is left out even though params already holds it.
        assertEquals("GET&http%3A%2F%2Fphotos.example.net%2Fphotos&file%3Dvacation.jpg"
                + "%26oauth_consumer_key%3Ddpf43f3p2l4k3l03%26oauth_nonce%3Dkllo9940pd9333jh"
                + "%26oauth_signature_method%3DHMAC-SHA1%26oauth_timestamp%3D1191242096"
                + "%26oauth_token%3Dnnpp935s01sl7vtp%26oauth_version%3D1.0%26size%3Doriginal",
                new SignatureBaseString(new HttpRequestAdapter(get), params).generate());
    }

    @Test
    public void authorizationHeaderCarriesOnlyTheOAuthParameters() {
        HttpGet get = new HttpGet(URL);
        signExample(get);
        // The header lists only the oauth_ parameters, sorted by name and separated by a comma and
        // a space; file and size stay in the URL.
        assertEquals("OAuth oauth_consumer_key=dpf43f3p2l4k3l03, oauth_nonce=kllo9940pd9333jh, "
                + "oauth_signature=tR3%2BTy81lMeYAr%2FFid0kMTYa%2FWM%3D, oauth_signature_method=HMAC-SHA1, "
                + "oauth_timestamp=1191242096, oauth_token=nnpp935s01sl7vtp, oauth_version=1.0",
                get.getFirstHeader("Authorization").getValue());
    }

    @Test
    public void signsAnHttpRequestAndAUrl() {
        CommonsHttpOAuthConsumer consumer = new CommonsHttpOAuthConsumer("key", "secret");
        HttpGet get = new HttpGet(URL);
        // Without supplied parameters the nonce and timestamp are generated, so only the shape of
        // the header can be matched.
        consumer.sign(get);
        assertTrue(get.getFirstHeader("Authorization").getValue().matches("OAuth oauth_consumer_key=key, .*oauth_signature=[^,]+, .*"));
        // signUrl puts the oauth_ parameters into the query in sorted order, so they fall between
        // file and size.
        String url = consumer.signUrl(URL);
        assertTrue(url, url.matches("http://photos\\.example\\.net/photos\\?file=vacation\\.jpg&oauth_consumer_key=key&.*oauth_signature=.*&size=original"));
    }
}
