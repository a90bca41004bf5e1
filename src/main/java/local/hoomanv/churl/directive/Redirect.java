/*
 * Pairs a match condition with a response string built once from a status code and the target
 * URL's original text.
 */
package local.hoomanv.churl.directive;

import local.hoomanv.churl.Url;

public class Redirect {

    private final String responseString;
    private final MatchDirective matchDirective;

    public Redirect(int statusCode, Url url, MatchDirective matchDirective) {
        if (url == null) {
            throw new IllegalArgumentException("null url");
        }
        if (matchDirective == null) {
            throw new IllegalArgumentException("null matchDirective");
        }
        this.matchDirective = matchDirective;
        // Joined as code, colon, URL text, e.g. 301 with URL text "/new" gives "301:/new"; the
        // status code itself is not range-checked.
        this.responseString = statusCode + ":" + url.getOriginalForm();
    }

    public String getResponseString() {
        return responseString;
    }

    public MatchDirective getMatchDirective() {
        return matchDirective;
    }

}
