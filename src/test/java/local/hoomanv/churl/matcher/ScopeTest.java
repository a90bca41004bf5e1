/*
 * Reads each Scope from parsed request lines, checking which part of the URL or request each one
 * returns and that absent URL parts come back null.
 */
package local.hoomanv.churl.matcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import local.hoomanv.churl.Request;

class ScopeTest {

    // The constants' own classes are private, so they are called as Scope<?>, as SimpleMatch does.
    private static Object read(Scope<?> scope, String line) {
        return scope.apply(new Request(line));
    }

    @Test
    void readsEachFieldOfARequestLine() {
        // The client field splits at the first slash into IP and FQDN, and the trailing myip field
        // is ignored.
        String line = "http://example.com:8080/a/b?x=1 10.1.2.3/host.lan alice POST myip=127.0.0.1";
        assertEquals("http://example.com:8080/a/b?x=1", read(Scope.URL, line));
        assertEquals("http", read(Scope.PROTOCOL, line));
        assertEquals("example.com", read(Scope.HOST, line));
        // PORT returns an Integer, so it equals the boxed 8080.
        assertEquals(8080, read(Scope.PORT, line));
        assertEquals("/a/b", read(Scope.PATH, line));
        assertEquals("x=1", read(Scope.QUERY, line));
        assertEquals("10.1.2.3", read(Scope.CLIENT_IP, line));
        assertEquals("host.lan", read(Scope.CLIENT_FQDN, line));
        assertEquals("alice", read(Scope.USER, line));
        assertEquals("POST", read(Scope.METHOD, line));
    }

    @Test
    void missingPortAndQueryAreNull() {
        // java.net.URI reports no port as -1, which Url turns into null.
        assertNull(read(Scope.PORT, "http://example.com/a 10.1.2.3/- - GET"));
        assertNull(read(Scope.QUERY, "http://example.com/a 10.1.2.3/- - GET"));
    }

}
