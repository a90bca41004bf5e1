package local.hoomanv.churl;

/**
 * One request line as Squid hands it to a url_rewrite_program helper:
 * "URL client_ip/fqdn user method" and then extras that are ignored. Values stay as they arrive,
 * so Squid's "-" for an unknown name or user stays "-".
 */
public class Request {

    private final Url url;
    private final String clientIp;
    private final String clientFqdn;
    private final String user;
    private final String method;

    public Request(String line) {
        String[] fields = line.split(" ");
        if (fields.length < 4) {
            throw new IllegalArgumentException("Too few fields. line=" + line);
        }
        this.url = new Url(fields[0]);
        String[] client = fields[1].split("/", 2);
        this.clientIp = client[0];
        this.clientFqdn = client.length > 1 ? client[1] : null;
        this.user = fields[2];
        this.method = fields[3];
    }

    public Url getUrl() {
        return url;
    }

    public String getClientIp() {
        return clientIp;
    }

    public String getClientFqdn() {
        return clientFqdn;
    }

    public String getUser() {
        return user;
    }

    public String getMethod() {
        return method;
    }

}
