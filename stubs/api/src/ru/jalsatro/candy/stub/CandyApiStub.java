// Stands in for the company's catalogue web API (CandyApi) in tests and local runs.
// Serves the data of stubs/api/data (or of the folder named by the system property candy.stub.data).
package ru.jalsatro.candy.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CandyApiStub {

    private static final String[] CATEGORIES = {"oven", "heating_surfaces", "exhaust", "microwaves", "dishwashers", "washer", "fridge"};

    private final Path mDataDir;
    private final HttpServer mServer;
    private final Set<String> mCodes = new HashSet<>();
    private final Map<String, JsonObject> mDesigners = new HashMap<>();
    private final Map<String, JsonArray> mCatalog = new HashMap<>();
    private final JsonElement mDictionaries;
    private final JsonElement mFilters;
    private final JsonArray mAds;

    private CandyApiStub(Path dataDir, int port) throws IOException {
        mDataDir = dataDir;
        JsonObject accounts = read("accounts.json").getAsJsonObject();
        for (JsonElement code : accounts.getAsJsonArray("codes")) {
            mCodes.add(code.getAsString());
        }
        for (JsonElement designer : accounts.getAsJsonArray("designers")) {
            mDesigners.put(text(designer.getAsJsonObject(), "email"), designer.getAsJsonObject());
        }
        for (String category : CATEGORIES) {
            mCatalog.put(category, read("catalog/" + category + ".json").getAsJsonArray());
        }
        mDictionaries = read("dictionaries.json");
        mFilters = read("filters.json");
        mAds = read("ads.json").getAsJsonArray();

        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/api/registration/designer", this::registration);
        mServer.createContext("/api/auth/login", this::login);
        mServer.createContext("/api/dictionaries", exchange -> send(exchange, 200, mDictionaries));
        mServer.createContext("/api/filters", exchange -> send(exchange, 200, mFilters));
        mServer.createContext("/api/ads", this::ads);
        mServer.createContext("/api/catalog/", this::catalog);
        mServer.createContext("/images/", this::image);
    }

    /**
     * Starts the server on the loopback port given (0 picks a free one).
     */
    public static CandyApiStub start(int port) throws IOException {
        CandyApiStub stub = new CandyApiStub(Paths.get(System.getProperty("candy.stub.data", "stubs/api/data")), port);
        stub.mServer.start();
        return stub;
    }

    public String baseUrl() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + mServer.getAddress().getPort() + "/";
    }

    public void stop() {
        mServer.stop(0);
    }

    public static void main(String[] args) throws IOException {
        CandyApiStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(stub.baseUrl());
    }

    private void registration(HttpExchange exchange) throws IOException {
        JsonObject model = readBody(exchange);
        String email = text(model, "email");
        JsonObject errors = new JsonObject();
        if (!mCodes.contains(text(model, "code"))) {
            errors.add("code", messages("Неверный код регистрации"));
        }
        if (mDesigners.containsKey(email)) {
            errors.add("email", messages("Этот email уже зарегистрирован"));
        }
        if (errors.size() > 0) {
            send(exchange, 422, errors);
            return;
        }
        mDesigners.put(email, model);
        send(exchange, 201, null);
    }

    private void login(HttpExchange exchange) throws IOException {
        JsonObject model = readBody(exchange);
        JsonObject designer = mDesigners.get(text(model, "email"));
        String password = text(model, "password");
        if (designer != null && password != null && password.equals(text(designer, "pass"))) {
            send(exchange, 200, null);
        } else {
            JsonObject errors = new JsonObject();
            errors.add("email", messages("Неверный email или пароль"));
            send(exchange, 422, errors);
        }
    }

    private void ads(HttpExchange exchange) throws IOException {
        JsonArray answer = new JsonArray();
        for (JsonElement ad : mAds) {
            JsonObject copy = ad.getAsJsonObject().deepCopy();
            copy.addProperty("image", baseUrl() + text(copy, "image"));
            answer.add(copy);
        }
        send(exchange, 200, answer);
    }

    /**
     * /api/catalog/{category}/{timestamp}: products changed at or after the timestamp (seconds),
     * all of them when it is empty. The "updated" time of the data file is not sent.
     */
    private void catalog(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        JsonArray products = parts.length > 3 ? mCatalog.get(parts[3]) : null;
        if (products == null) {
            send(exchange, 404, null);
            return;
        }
        long since = parts.length > 4 && !parts[4].isEmpty() ? Long.parseLong(parts[4]) : 0;
        JsonArray answer = new JsonArray();
        for (JsonElement product : products) {
            JsonObject copy = product.getAsJsonObject().deepCopy();
            if (copy.remove("updated").getAsLong() < since) {
                continue;
            }
            if (copy.has("Images")) {
                JsonArray images = new JsonArray();
                for (JsonElement image : copy.getAsJsonArray("Images")) {
                    images.add(baseUrl() + image.getAsString());
                }
                copy.add("Images", images);
            }
            answer.add(copy);
        }
        send(exchange, 200, answer);
    }

    private void image(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/images/".length());
        Path file = mDataDir.resolve("images").resolve(name);
        if (name.contains("/") || !Files.isRegularFile(file)) {
            send(exchange, 404, null);
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private JsonElement read(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(mDataDir.resolve(name)), StandardCharsets.UTF_8));
    }

    private static JsonObject readBody(HttpExchange exchange) {
        return JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static String text(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static JsonArray messages(String message) {
        JsonArray array = new JsonArray();
        array.add(message);
        return array;
    }

    /**
     * Sends the JSON body, or no body when it is null.
     */
    private static void send(HttpExchange exchange, int code, JsonElement body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(code, -1);
            exchange.close();
            return;
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
