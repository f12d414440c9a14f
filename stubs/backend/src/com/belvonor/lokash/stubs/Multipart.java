// Part of a stand-in for the lender's backend, written from the app's calls: reads the
// multipart/form-data bodies the app's uploads and loan applications send (text and file parts).
package com.belvonor.lokash.stubs;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Multipart {
    record Part(String name, String fileName, String contentType, byte[] data) {
        String text() { return new String(data, StandardCharsets.UTF_8); }
    }

    private static final byte[] HEADERS_END = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);

    /** The parts by name; the boundary comes from the Content-Type header. */
    static Map<String, Part> parse(String contentType, byte[] body) {
        String boundary = param(contentType == null ? "" : contentType, "boundary");
        if (boundary == null || !contentType.toLowerCase().startsWith("multipart/form-data"))
            throw new BackendServer.Refusal(422, "A multipart/form-data body is expected.");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new LinkedHashMap<>();
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            start += 2;
            int next = indexOf(body, delimiter, start);
            int headersEnd = indexOf(body, HEADERS_END, start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            String disposition = null, type = null;
            for (String line : headers.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) continue;
                String key = line.substring(0, colon).trim().toLowerCase(), value = line.substring(colon + 1).trim();
                if (key.equals("content-disposition")) disposition = value;
                if (key.equals("content-type")) type = value;
            }
            String name = disposition == null ? null : param(disposition, "name");
            if (name != null)
                parts.put(name, new Part(name, param(disposition, "filename"), type,
                        Arrays.copyOfRange(body, headersEnd + HEADERS_END.length, next - 2)));
            at = next;
        }
        return parts;
    }

    /** A header parameter, quoted or not; OkHttp writes quotes and line breaks in names as %22, %0D, %0A. */
    private static String param(String header, String key) {
        Matcher m = Pattern.compile("(?:^|;)\\s*" + key + "=(\"([^\"]*)\"|[^;\\s]+)").matcher(header);
        if (!m.find()) return null;
        String value = m.group(2) != null ? m.group(2) : m.group(1);
        return value.replace("%22", "\"").replace("%0D", "\r").replace("%0A", "\n");
    }

    private static int indexOf(byte[] data, byte[] target, int from) {
        outer:
        for (int i = from; i <= data.length - target.length; i++) {
            for (int j = 0; j < target.length; j++) if (data[i + j] != target[j]) continue outer;
            return i;
        }
        return -1;
    }
}
