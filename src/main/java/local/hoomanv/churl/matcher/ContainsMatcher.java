/*
 * Matches String values that contain the String pattern; null and non-String values never match.
 */
package local.hoomanv.churl.matcher;

public class ContainsMatcher extends PatternMatcher {

    public ContainsMatcher(Object pattern) {
        super(pattern, String.class);
    }

    @Override
    public boolean matches(Object value) {
        return value instanceof String ? ((String) value).contains((String) pattern) : false;
    }

}
