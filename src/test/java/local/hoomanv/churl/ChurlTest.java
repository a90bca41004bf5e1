/*
 * Runs serve end to end on a one-rule file and four input lines, checking that each input line
 * gets exactly one answer line.
 */
package local.hoomanv.churl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ChurlTest {

    @Test
    void answersEachLine(@TempDir Path dir) throws Exception {
        Path rules = Files.writeString(dir.resolve("redirects.yml"),
                "- status: 301\n  url: http://127.0.0.1:18080/new\n  match: {scope: path, matcher: equals, pattern: /old}\n");
        // The first line's extra fields are ignored; /other misses the rule; the bare URL has too
        // few fields, so Request refuses it and serve answers with an empty line.
        String input = "http://127.0.0.1:18080/old 127.0.0.1/vm - GET myip=127.0.0.1 myport=13128\n"
                + "http://127.0.0.1:18080/other 127.0.0.1/- - GET\n"
                + "http://127.0.0.1:18080/old\n"
                + "http://127.0.0.1:18080/old 127.0.0.1/- - GET\n";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Churl.serve(RedirectLoader.load(rules), new BufferedReader(new StringReader(input)), new PrintStream(out));
        // Each answer is the status, a colon and the rule's url.
        assertEquals("301:http://127.0.0.1:18080/new\n\n\n301:http://127.0.0.1:18080/new\n", out.toString());
    }

}
