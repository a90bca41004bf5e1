/*
 * Matches values equal to the pattern by the value's equals; a null value never matches.
 */
package local.hoomanv.churl.matcher;

public class EqualsMatcher extends PatternMatcher {

    public EqualsMatcher(Object pattern) {
        super(pattern, Object.class);
    }

    @Override
    public boolean matches(Object value) {
        return value != null ? value.equals(pattern) : false;
    }

}
