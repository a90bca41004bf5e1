/*
 * Turns a YAML rules file into the ordered list of redirects that Churl checks, first match first.
 * load parses the whole file with SnakeYAML into a list of maps, then for each entry parses url
 * into a Url, takes status as an Integer and hands match to directive. directive builds the match
 * tree recursively: all, any and none become composites over a list that directives builds, and
 * any other map becomes a SimpleMatch whose except is built the same way.
 */
package local.hoomanv.churl;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

import local.hoomanv.churl.directive.MatchAll;
import local.hoomanv.churl.directive.MatchAny;
import local.hoomanv.churl.directive.MatchDirective;
import local.hoomanv.churl.directive.MatchNone;
import local.hoomanv.churl.directive.Redirect;
import local.hoomanv.churl.directive.SimpleMatch;
import local.hoomanv.churl.matcher.MatcherFactory;
import local.hoomanv.churl.matcher.Scope;

/**
 * Reads the rules file: a YAML list of redirects, each with status, url and match.
 */
@SuppressWarnings("unchecked")
public class RedirectLoader {

    public static List<Redirect> load(Path file) throws IOException {
        List<Map<String, Object>> entries;
        try (Reader reader = Files.newBufferedReader(file)) {
            entries = new Yaml().load(reader);
        }
        List<Redirect> redirects = new ArrayList<>();
        for (Map<String, Object> entry : entries) {
            // A url that java.net.URI cannot parse throws IllegalArgumentException here, so one
            // bad entry stops the whole load.
            Url url = new Url((String) entry.get("url"));
            redirects.add(new Redirect((Integer) entry.get("status"), url, directive(entry.get("match"))));
        }
        return redirects;
    }

    private static MatchDirective directive(Object node) {
        // An absent directive stays null: Redirect refuses it, SimpleMatch takes it as no except.
        if (node == null) {
            return null;
        }
        Map<String, Object> map = (Map<String, Object>) node;
        // The keys are tried in the order all, any, none, so a map holding both all and any
        // becomes a MatchAll and its any list is ignored.
        if (map.containsKey("all")) {
            return new MatchAll(directives(map.get("all")));
        }
        if (map.containsKey("any")) {
            return new MatchAny(directives(map.get("any")));
        }
        if (map.containsKey("none")) {
            return new MatchNone(directives(map.get("none")));
        }
        // The pattern keeps the type YAML gave it, so "pattern: 8080" is an Integer.
        return new SimpleMatch(scope((String) map.get("scope")),
                MatcherFactory.getMatcher((String) map.get("matcher"), map.get("pattern")),
                directive(map.get("except")));
    }

    private static List<MatchDirective> directives(Object nodes) {
        List<MatchDirective> list = new ArrayList<>();
        // Each item goes back through directive, so composites nest to any depth and a null item
        // stays null in the list.
        for (Object node : (List<Object>) nodes) {
            list.add(directive(node));
        }
        return list;
    }

    private static Scope<?> scope(String name) {
        // Names must match exactly, so "Host" is refused as unknown; a missing scope key reaches
        // the switch as null, which throws NullPointerException instead.
        switch (name) {
            case "url": return Scope.URL;
            case "protocol": return Scope.PROTOCOL;
            case "host": return Scope.HOST;
            case "port": return Scope.PORT;
            case "path": return Scope.PATH;
            case "query": return Scope.QUERY;
            case "client_ip": return Scope.CLIENT_IP;
            case "client_fqdn": return Scope.CLIENT_FQDN;
            case "user": return Scope.USER;
            case "method": return Scope.METHOD;
            default:
                throw new IllegalArgumentException("Unknown scope. name=" + name);
        }
    }

}
