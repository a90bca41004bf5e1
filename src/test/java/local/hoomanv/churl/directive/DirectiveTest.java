/*
 * Exercises SimpleMatch, its except, the three composites and Redirect directly against one fixed
 * request, without going through YAML. yes and no are leaf matches on the method that are always
 * true and always false for that request, so each composite test reads as a truth table.
 */
package local.hoomanv.churl.directive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import local.hoomanv.churl.Request;
import local.hoomanv.churl.Url;
import local.hoomanv.churl.matcher.MatcherFactory;
import local.hoomanv.churl.matcher.Scope;

class DirectiveTest {

    /**
     * The host is mixed case so the regex and regexi cases can differ.
     */
    private final Request request = new Request("http://Ads.example.com/old?x=1 10.1.2.3/- - GET");
    private final MatchDirective yes = match(Scope.METHOD, "equals", "GET", null);
    private final MatchDirective no = match(Scope.METHOD, "equals", "POST", null);

    private static SimpleMatch match(Scope<?> scope, String matcher, Object pattern, MatchDirective except) {
        return new SimpleMatch(scope, MatcherFactory.getMatcher(matcher, pattern), except);
    }

    @Test
    void simpleMatchUsesEachMatcher() {
        assertTrue(match(Scope.PATH, "equals", "/old", null).eval(request));
        // equals compares the whole path, so a prefix such as /ol fails.
        assertFalse(match(Scope.PATH, "equals", "/ol", null).eval(request));
        assertTrue(match(Scope.QUERY, "contains", "x=", null).eval(request));
        // ^Ads\. matches though the host goes on past it, so regex need not cover the whole value;
        // the lowercase pattern below fails because regex is case-sensitive.
        assertTrue(match(Scope.HOST, "regex", "^Ads\\.", null).eval(request));
        assertFalse(match(Scope.HOST, "regex", "^ads\\.", null).eval(request));
        assertTrue(match(Scope.HOST, "regexi", "^ADS\\.", null).eval(request));
    }

    @Test
    void exceptTurnsDownAMatch() {
        assertFalse(match(Scope.PATH, "equals", "/old", yes).eval(request));
        assertTrue(match(Scope.PATH, "equals", "/old", no).eval(request));
    }

    @Test
    void compositesCombineChildren() {
        assertTrue(new MatchAll(List.of(yes, yes)).eval(request));
        assertFalse(new MatchAll(List.of(yes, no)).eval(request));
        // With no children, all and none hold and any fails.
        assertTrue(new MatchAll(List.of()).eval(request));
        assertTrue(new MatchAny(List.of(no, yes)).eval(request));
        assertFalse(new MatchAny(List.of(no, no)).eval(request));
        assertFalse(new MatchAny(List.of()).eval(request));
        assertTrue(new MatchNone(List.of(no, no)).eval(request));
        assertFalse(new MatchNone(List.of(no, yes)).eval(request));
        assertTrue(new MatchNone(List.of()).eval(request));
    }

    @Test
    void redirectBuildsTheAnswer() {
        assertEquals("301:/b", new Redirect(301, new Url("/b"), yes).getResponseString());
        // A redirect without a url is refused at construction.
        assertThrows(IllegalArgumentException.class, () -> new Redirect(302, null, yes));
    }

}
