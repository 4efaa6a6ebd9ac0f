// Stand-in for the university's academic server and directory: answers the app's HTTP calls from a JSON data file.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AcademicServer {
    private static final String[] WRITES = {"create", "update", "edit", "delete", "set-", "attendance", "guidance-",
            "testimonial", "approve", "register", "change", "logout", "forgot", "tracking", "scanmhs"};
    private static final Pattern NAME = Pattern.compile("(?i)\\bname=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i)\\bfilename=\"([^\"]*)\"");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final JsonObject data;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());
    private HttpServer server;
    private ExecutorService pool;

    public static class Request {
        public final String path;
        public final String token;
        public final Map<String, String> fields;
        public final List<String> files;

        Request(String path, String token, Map<String, String> fields, List<String> files) {
            this.path = path;
            this.token = token;
            this.fields = fields;
            this.files = files;
        }
    }

    public AcademicServer(String dataJson) {
        data = JsonParser.parseString(dataJson).getAsJsonObject();
    }

    public AcademicServer start(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    serve(exchange);
                } finally {
                    exchange.close();
                }
            }
        });
        pool = Executors.newFixedThreadPool(4);
        server.setExecutor(pool);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public List<Request> requests() {
        return requests;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> fields = new LinkedHashMap<String, String>();
        List<String> files = new ArrayList<String>();
        parseForm(exchange.getRequestURI().getRawQuery(), fields);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = Pattern.compile("(?i)boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (type != null && type.toLowerCase().startsWith("multipart/") && boundary.find()) {
            parseMultipart(new String(body, StandardCharsets.ISO_8859_1), boundary.group(1), fields, files);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), fields);
        }
        String token = fields.remove("token");
        requests.add(new Request(path, token, fields, files));

        int code = 200;
        boolean status = false;
        String message;
        String newToken = null;
        JsonElement out = JsonNull.INSTANCE;
        JsonObject paths = data.has("paths") ? data.getAsJsonObject("paths") : new JsonObject();
        if (path.equals("universities")) {
            status = true;
            message = "";
            out = data.get("universities");
        } else if (path.equals("login")) {
            JsonObject account = account("username", fields.get("username"));
            if (account != null && fields.get("password") != null
                    && fields.get("password").equals(text(account, "password"))) {
                status = true;
                message = "Login berhasil";
                newToken = text(account, "token");
                out = account.get("user");
            } else {
                message = "Username atau password salah";
            }
        } else if (token != null && account("token", token) == null) {
            code = 401;
            message = "Sesi anda telah berakhir, silakan login kembali";
        } else {
            String key = paths.has(path) ? path : null;
            for (Map.Entry<String, String> field : fields.entrySet()) {
                String candidate = path + "?" + field.getKey() + "=" + field.getValue();
                if (paths.has(candidate)) {
                    key = candidate;
                    break;
                }
            }
            if (key != null) {
                status = true;
                message = "Berhasil";
                out = paths.get(key);
            } else if (isWrite(path)) {
                status = true;
                message = "Data berhasil disimpan";
            } else {
                message = "Data tidak ditemukan";
            }
        }

        JsonObject system = new JsonObject();
        system.addProperty("status", status);
        system.addProperty("message", message);
        system.addProperty("token", newToken);
        JsonObject answer = new JsonObject();
        answer.add("system", system);
        answer.add("data", out == null ? JsonNull.INSTANCE : out);
        String base = url();
        byte[] bytes = GSON.toJson(answer).replace("{server}", base.substring(0, base.length() - 1))
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        OutputStream os = exchange.getResponseBody();
        os.write(bytes);
        os.close();
    }

    private JsonObject account(String key, String value) {
        JsonArray accounts = data.has("accounts") ? data.getAsJsonArray("accounts") : new JsonArray();
        for (JsonElement element : accounts) {
            JsonObject account = element.getAsJsonObject();
            if (value != null && value.equals(text(account, key))) {
                return account;
            }
        }
        return null;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static boolean isWrite(String path) {
        for (String word : WRITES) {
            if (path.contains(word)) {
                return true;
            }
        }
        return false;
    }

    private static void parseForm(String body, Map<String, String> fields) throws UnsupportedEncodingException {
        if (body == null || body.isEmpty()) {
            return;
        }
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            String[] kv = pair.split("=", 2);
            fields.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
    }

    private static void parseMultipart(String body, String boundary, Map<String, String> fields, List<String> files) {
        for (String part : body.split(Pattern.quote("--" + boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (part.startsWith("--") || headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Matcher filename = FILENAME.matcher(headers);
            Matcher name = NAME.matcher(headers);
            if (filename.find()) {
                files.add(utf8(filename.group(1)));
            } else if (name.find()) {
                fields.put(utf8(name.group(1)), utf8(content));
            }
        }
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }
}
