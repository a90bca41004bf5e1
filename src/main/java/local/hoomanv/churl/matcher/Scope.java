/*
 * Extracts one field of a request, such as URL parts, client address, user or method, for a
 * Matcher to test. Each field has one shared instance exposed as a constant, and each private
 * subclass reads a single getter on Request or its Url. PORT yields an Integer while the others
 * yield Strings, which decides which matchers can ever succeed against it.
 */
package local.hoomanv.churl.matcher;

import local.hoomanv.churl.Request;

public abstract class Scope<T> {

    /**
     * The scopes hold no state, so one instance of each can be shared across all directives.
     */
    public static final UrlScope URL = new UrlScope();
    public static final ProtocolScope PROTOCOL = new ProtocolScope();
    public static final HostScope HOST = new HostScope();
    public static final PortScope PORT = new PortScope();
    public static final PathScope PATH = new PathScope();
    public static final QueryScope QUERY = new QueryScope();
    public static final ClientIpScope CLIENT_IP = new ClientIpScope();
    public static final ClientFqdnScope CLIENT_FQDN = new ClientFqdnScope();
    public static final UserScope USER = new UserScope();
    public static final MethodScope METHOD = new MethodScope();

    /**
     * Returns whatever the request yields, so a null field reaches the matcher, and each matcher
     * here treats null as no match.
     */
    public abstract T apply(Request entry);

    private static class UrlScope extends Scope<String> {

        @Override
        public String apply(Request entry) {
            // Whole URL text rather than a parsed part, so regex and contains can test across
            // components.
            return entry.getUrl().getOriginalForm();
        }

    }

    private static class ProtocolScope extends Scope<String> {

        @Override
        public String apply(Request entry) {
            return entry.getUrl().getProtocol();
        }

    }

    private static class HostScope extends Scope<String> {

        @Override
        public String apply(Request entry) {
            return entry.getUrl().getHost();
        }

    }

    private static class PortScope extends Scope<Integer> {

        @Override
        public Integer apply(Request entry) {
            // Boxed Integer: only an EqualsMatcher with an Integer pattern can match, while
            // contains and regex reject non-String values.
            return entry.getUrl().getPort();
        }

    }

    private static class PathScope extends Scope<String> {

        @Override
        public String apply(Request entry) {
            return entry.getUrl().getPath();
        }

    }

    private static class QueryScope extends Scope<String> {

        @Override
        public String apply(Request entry) {
            return entry.getUrl().getQuery();
        }

    }

    private static class ClientIpScope extends Scope<String> {

        @Override
        public String apply(Request entry) {
            return entry.getClientIp();
        }

    }

    private static class ClientFqdnScope extends Scope<String> {

        @Override
        public String apply(Request entry) {
            return entry.getClientFqdn();
        }

    }

    private static class UserScope extends Scope<String> {

        @Override
        public String apply(Request entry) {
            return entry.getUser();
        }

    }

    private static class MethodScope extends Scope<String> {

        @Override
        public String apply(Request entry) {
            return entry.getMethod();
        }

    }
}
