// Stand-in for the platform server that the app's httpapi/ServletApi talks to, used by the tests and the start command.
// This class is one request's method, path and arguments (query, form body, or JSON body).
package com.ixvelor.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

class Call {
    final String method;
    final String path;
    private final Map<String, String> params = new HashMap<String, String>();
    private JsonObject json;

    Call(HttpExchange ex, Gson gson) throws IOException {
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        parse(ex.getRequestURI().getRawQuery());
        String body = read(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(body);
        } else if (body.trim().startsWith("{")) {
            try {
                json = gson.fromJson(body, JsonObject.class);
            } catch (JsonParseException e) {
                json = null; // a malformed body counts as no body
            }
        }
    }

    /** A query or form argument, else the JSON body's field of that name, else null. */
    String arg(String name) {
        String v = params.get(name);
        if (v == null && json != null) {
            JsonElement e = json.get(name);
            if (e != null && e.isJsonPrimitive()) {
                v = e.getAsString();
            }
        }
        return v;
    }

    String arg(String name, String otherwise) {
        String v = arg(name);
        return v == null ? otherwise : v;
    }

    /** An integer argument; absent or empty gives the default, anything else not a number throws. */
    int intArg(String name, int otherwise) {
        String v = arg(name);
        return v == null || v.isEmpty() ? otherwise : Integer.parseInt(v.trim());
    }

    private void parse(String encoded) throws UnsupportedEncodingException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            if (!params.containsKey(name)) {
                params.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
