/*
 * Matches only when every child directive matches the request, stopping at the first child that
 * does not.
 */
package local.hoomanv.churl.directive;

import java.util.List;

import local.hoomanv.churl.Request;

public class MatchAll extends CompositeMatch { 

    public MatchAll(List<MatchDirective> matchList) {
        super(matchList);
    }

    @Override
    public boolean eval(Request entry) {
        int length = matchList.size();
        for(int i = 0; i < length; i++){
            if(! matchList.get(i).eval(entry)){
                return false;
            }
        }
        // Also reached for an empty list, so an empty MatchAll matches every request.
        return true;
    }
    
}
