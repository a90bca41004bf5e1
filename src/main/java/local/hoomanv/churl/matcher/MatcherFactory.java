/*
 * Builds a Matcher from its name and pattern, leaving pattern validation to the chosen matcher's
 * constructor.
 */
package local.hoomanv.churl.matcher;

public class MatcherFactory {
    public static Matcher getMatcher(String name, Object pattern){
        // Names are case-sensitive; "regex" compiles case-sensitively and "regexi"
        // case-insensitively, and a null name throws NullPointerException.
        switch(name){
            case "equals":
                return new EqualsMatcher(pattern);
                
            case "contains":
                return new ContainsMatcher(pattern);
                
            case "regex":
                return new RegexMatcher(pattern, true);
            
            case "regexi":
                return new RegexMatcher(pattern, false);
                
            default:
                throw new IllegalArgumentException("Unknown matcher. name=" + name);
        }
    }
}
