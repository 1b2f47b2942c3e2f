package server;

import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the server replacement: one request as the handlers read it: method, path below the
 * service prefix, path parameters, query, form fields (URL-encoded or multipart) and uploaded
 * files, headers, and the scheme and host it came in by.
 */
final class HttpCall {

    /** An uploaded file part of a multipart body. */
    static final class Part {
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Part(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String method;
    /** Path below the service prefix, without a leading slash. */
    public final String path;
    /** Scheme and host the request reached the server by, e.g. "http://127.0.0.1:8080". */
    public final String base;
    public final Headers headers;
    public final Map<String, String> params = new HashMap<>();
    public final Map<String, String> query = new HashMap<>();
    public final Map<String, String> fields = new HashMap<>();
    public final Map<String, Part> files = new HashMap<>();

    HttpCall(String method, String path, String rawQuery, Headers headers, byte[] body) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        String host = headers.getFirst("Host");
        this.base = "http://" + (host == null ? "127.0.0.1" : host);
        parseForm(rawQuery, query);
        String type = headers.getFirst("Content-Type");
        if (type != null && body.length > 0) {
            String lower = type.toLowerCase(Locale.ROOT);
            if (lower.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), fields);
            } else if (lower.startsWith("multipart/")) {
                Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
                if (m.find()) {
                    parseMultipart(body, m.group(1));
                }
            }
        }
    }

    /** Returns the path parameter. */
    String param(String name) {
        return params.get(name);
    }

    /** Returns the form field, or null when it was not sent. */
    String field(String name) {
        return fields.get(name);
    }

    /** Returns the form field, refusing the call (422) when it is missing or blank. */
    String required(String name) {
        String value = fields.get(name);
        if (value == null || value.trim().isEmpty()) {
            throw Failure.invalid(name, "The " + name.replace('_', ' ') + " field is required.");
        }
        return value.trim();
    }

    /** Returns the "page" query as a page number, 1 when absent or not a number. */
    int page() {
        try {
            return Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /** Returns the token of an "Authorization: Bearer …" header, or null. */
    String bearer() {
        String value = headers.getFirst("Authorization");
        if (value == null || !value.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        String token = value.substring(7).trim();
        return token.isEmpty() ? null : token;
    }

    /** Decodes a percent-encoded path segment (a '+' stays a plus). */
    static String decode(String raw) {
        return URLDecoder.decode(raw.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart body into text fields and file parts (a part with a file name). */
    private void parseMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) {
                return;
            }
            start += 2;
            int headerEnd = indexOf(body, blank, start);
            if (headerEnd < 0) {
                return;
            }
            int next = indexOf(body, delimiter, headerEnd + 4);
            if (next < 0) {
                return;
            }
            String partHeaders = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            String name = headerValue(partHeaders, "name");
            String fileName = headerValue(partHeaders, "filename");
            Matcher type = Pattern.compile("(?im)^content-type:\\s*(.+)$").matcher(partHeaders);
            if (name != null) {
                if (fileName != null) {
                    files.put(name, new Part(fileName, type.find() ? type.group(1).trim() : null, data));
                } else {
                    fields.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerValue(String headers, String key) {
        Matcher m = Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (data[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
