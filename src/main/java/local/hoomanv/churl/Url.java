package local.hoomanv.churl;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * A URL as Squid sent it or a rule names it. The parts are java.net.URI's raw parts, null when the
 * URL lacks them. A relative form such as "/b" is a Url too.
 */
public class Url {

    private final String originalForm;
    private final URI uri;

    public Url(String originalForm) {
        try {
            this.uri = new URI(originalForm);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Bad url. " + e.getMessage(), e);
        }
        this.originalForm = originalForm;
    }

    public String getOriginalForm() {
        return originalForm;
    }

    public String getProtocol() {
        return uri.getScheme();
    }

    public String getHost() {
        return uri.getHost();
    }

    /**
     * Null when the URL names no port.
     */
    public Integer getPort() {
        return uri.getPort() < 0 ? null : uri.getPort();
    }

    public String getPath() {
        return uri.getRawPath();
    }

    public String getQuery() {
        return uri.getRawQuery();
    }

}
