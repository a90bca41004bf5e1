/*
 * Checks that MatcherFactory refuses an unknown matcher name, a regex that does not compile and a
 * non-String pattern for contains.
 */
package local.hoomanv.churl.matcher;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.regex.PatternSyntaxException;

import org.junit.jupiter.api.Test;

class MatcherFactoryTest {

    @Test
    void refusesBadMatchers() {
        assertThrows(IllegalArgumentException.class, () -> MatcherFactory.getMatcher("startsWith", "a"));
        // The compile error surfaces as a PatternSyntaxException.
        assertThrows(PatternSyntaxException.class, () -> MatcherFactory.getMatcher("regex", "(a"));
        assertThrows(IllegalArgumentException.class, () -> MatcherFactory.getMatcher("contains", 8080));
    }

}
