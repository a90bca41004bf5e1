/*
 * Matches a request by extracting one value through a Scope, testing it with a Matcher, and
 * optionally vetoing the result with a nested except directive.
 */
package local.hoomanv.churl.directive;

import local.hoomanv.churl.Request;
import local.hoomanv.churl.matcher.Matcher;
import local.hoomanv.churl.matcher.Scope;

public class SimpleMatch implements MatchDirective {

    private final Scope<?> scope;
    private final Matcher matcher;
    private final MatchDirective except;

    public SimpleMatch(Scope<?> scope, Matcher matcher, MatchDirective except) {
        this.scope = scope;
        this.matcher = matcher;
        this.except = except;
    }

    @Override
    public boolean eval(Request entry) {
        // Short-circuits: except is evaluated only after the matcher succeeds, and a null except
        // imposes no veto, so the matcher alone decides.
        return matcher.matches(scope.apply(entry)) && (except == null || !except.eval(entry));
    }

    public Scope<?> getScope() {
        return scope;
    }

    public Matcher getMatcher() {
        return matcher;
    }

    public MatchDirective getExcept() {
        return except;
    }

}
