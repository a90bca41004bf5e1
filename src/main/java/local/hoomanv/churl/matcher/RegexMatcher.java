/*
 * Matches String values against a regular expression compiled once at construction, optionally
 * case-insensitive.
 */
package local.hoomanv.churl.matcher;

import java.util.regex.Pattern;

public class RegexMatcher extends PatternMatcher {

    private final Pattern compiledPattern;

    public RegexMatcher(Object pattern, boolean caseSensitive) {
        super(pattern, String.class);
        // An invalid expression throws PatternSyntaxException here, at construction.
        this.compiledPattern = Pattern.compile((String) pattern, caseSensitive ? 0 : Pattern.CASE_INSENSITIVE);
    }

    @Override
    public boolean matches(Object value) {
        // find() matches anywhere, so pattern "ab" matches "xaby"; use ^ and $ to match whole
        // values.
        return value instanceof String ? compiledPattern.matcher((String) value).find() : false;
    }
    
    public Pattern getCompiledPattern(){
        return compiledPattern;
    }
}
