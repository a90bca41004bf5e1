/*
 * Base for match directives that combine a list of child directives, which subclasses evaluate in
 * list order.
 */
package local.hoomanv.churl.directive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class CompositeMatch implements MatchDirective {
    
    protected final List<MatchDirective> matchList;
    
    public CompositeMatch(List<MatchDirective> matchList) {
        // Copied, so later changes to the caller's list do not alter this directive; a null list
        // fails here.
        this.matchList = new ArrayList<>(matchList);
    }
    
    public List<MatchDirective> getChildMatchDirectives(){
        return Collections.unmodifiableList(matchList);
    }
}
