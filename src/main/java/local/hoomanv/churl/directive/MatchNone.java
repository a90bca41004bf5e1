/*
 * Matches only when no child directive matches the request, returning false at the first child
 * that matches.
 */
package local.hoomanv.churl.directive;

import java.util.List;

import local.hoomanv.churl.Request;

public class MatchNone extends CompositeMatch {

    public MatchNone(List<MatchDirective> matchList) {
        super(matchList);
    }

    @Override
    public boolean eval(Request entry) {
        int length = matchList.size();
        for(int i = 0; i < length; i++){
            if(matchList.get(i).eval(entry)){
                return false;
            }
        }
        // An empty list also yields true here.
        return true;
    }

}
