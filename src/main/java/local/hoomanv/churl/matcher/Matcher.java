/*
 * Tests a single value, such as one a Scope extracts from a request.
 */
package local.hoomanv.churl.matcher;

public interface Matcher {
    public boolean matches(Object value);
}
