/*
 * Loads rule files from a temporary directory and checks that the loaded directive tree evaluates
 * as written and that an unknown scope is refused.
 */
package local.hoomanv.churl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import local.hoomanv.churl.directive.Redirect;

class RedirectLoaderTest {

    @TempDir
    Path dir;

    private List<Redirect> load(String yaml) throws Exception {
        return RedirectLoader.load(Files.writeString(dir.resolve("redirects.yml"), yaml));
    }

    @Test
    void evaluatesRulesAsWritten() throws Exception {
        Redirect redirect = load("- status: 302\n  url: /b\n  match:\n    all:\n"
                + "      - {scope: port, matcher: equals, pattern: 8080}\n"
                + "      - any: [{scope: user, matcher: equals, pattern: bob}, {scope: method, matcher: equals, pattern: GET}]\n"
                + "      - none: [{scope: client_ip, matcher: equals, pattern: 10.0.0.9}]\n"
                + "      - {scope: host, matcher: contains, pattern: example, except: {scope: path, matcher: regex, pattern: ^/private}}\n").get(0);
        assertEquals("302:/b", redirect.getResponseString());
        assertTrue(redirect.getMatchDirective().eval(new Request("http://example.com:8080/a 10.0.0.1/- alice GET")));
        // Here the path matches ^/private, so the except turns the host match down and the whole
        // all fails.
        assertFalse(redirect.getMatchDirective().eval(new Request("http://example.com:8080/private 10.0.0.1/- alice GET")));
    }

    @Test
    void refusesAnUnknownScope() {
        // referer is not among the names scope accepts.
        assertThrows(IllegalArgumentException.class,
                () -> load("- status: 301\n  url: /b\n  match: {scope: referer, matcher: equals, pattern: x}\n"));
    }

}
