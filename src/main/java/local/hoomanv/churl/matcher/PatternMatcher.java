/*
 * Base for matchers holding a non-null pattern whose type is checked once at construction, so
 * subclasses can cast it without further checks.
 */
package local.hoomanv.churl.matcher;

public abstract class PatternMatcher implements Matcher {
    
    protected final Object pattern;
    
    public PatternMatcher(Object pattern, Class<?> type){
        if(pattern == null){
            throw new IllegalArgumentException("null pattern");
        }
        if(type == null){
            throw new IllegalArgumentException("null type");
        }
        // For example, a ContainsMatcher given Integer 80 fails here because 80 is not a String.
        if(! type.isInstance(pattern)){
            throw new IllegalArgumentException("pattern must be instance of " + type + " but was " + pattern.getClass());
        }
        this.pattern = pattern;
    }

    public Object getPattern(){
        return pattern;
    }
    
}
