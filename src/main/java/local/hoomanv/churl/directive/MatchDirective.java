/*
 * Condition that decides whether a given request matches.
 */
package local.hoomanv.churl.directive;

import local.hoomanv.churl.Request;

public interface MatchDirective {
    boolean eval(Request entry);
}
