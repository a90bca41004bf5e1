package local.hoomanv.churl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.List;

import local.hoomanv.churl.directive.Redirect;

/**
 * The url_rewrite_program that Squid starts: reads one request per line on standard input and
 * answers each with one line, the first matching redirect's response or an empty line.
 */
public class Churl {

    public static void main(String[] args) throws IOException {
        if (args.length != 1) {
            System.err.println("usage: java -jar churl.jar <redirects.yml>");
            System.exit(1);
        }
        serve(RedirectLoader.load(Path.of(args[0])), new BufferedReader(new InputStreamReader(System.in)), System.out);
    }

    static void serve(List<Redirect> redirects, BufferedReader in, PrintStream out) throws IOException {
        String line;
        while ((line = in.readLine()) != null) {
            out.println(answer(redirects, line));
            // Squid waits for each answer before it sends the next line.
            out.flush();
        }
    }

    private static String answer(List<Redirect> redirects, String line) {
        Request request;
        try {
            request = new Request(line);
        } catch (IllegalArgumentException e) {
            // A line that is no request is left alone.
            return "";
        }
        for (Redirect redirect : redirects) {
            if (redirect.getMatchDirective().eval(request)) {
                return redirect.getResponseString();
            }
        }
        return "";
    }

}
