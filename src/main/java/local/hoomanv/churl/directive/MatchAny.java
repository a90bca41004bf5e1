/*
 * Matches as soon as any child directive matches the request, checking children in list order.
 */
package local.hoomanv.churl.directive;

import java.util.List;

import local.hoomanv.churl.Request;

public class MatchAny extends CompositeMatch {

    public MatchAny(List<MatchDirective> matchList){
        super(matchList);
    }
    
    @Override
    public boolean eval(Request entry) {
        int length = matchList.size();
        for(int i = 0; i < length; i++){
            if(matchList.get(i).eval(entry)){
                return true;
            }
        }
        // Also the result for an empty list, so an empty MatchAny matches nothing.
        return false;
    }
    
}
