/*
 * Stand-in for the water company's billing backend, which can't be had here: a small HTTP server
 * with the routes of ApiService, over the seed data of stubs/data/seed.json kept in memory while
 * it runs. The app reaches it through the JVM's HTTP proxy setting (http.proxyHost and
 * http.proxyPort), so requests to the backend's host arrive here with absolute URIs.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.YearMonth;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public class BackendServer {
    public static final Path DATA = Path.of("stubs/data");

    private final HttpServer server;
    private final JsonObject db;
    /** The month each customer was last billed in, by CustID. */
    private final Map<String, YearMonth> billed = new HashMap<>();

    private BackendServer(int port) throws IOException {
        db = JsonParser.parseString(Files.readString(DATA.resolve("seed.json"))).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the stand-in on the given port, or on a free one for 0. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Points this JVM's HTTP proxy setting at the stand-in. */
    public BackendServer useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String route = exchange.getRequestURI().getPath().substring(1);
        if (exchange.getRequestMethod().equals("GET")) {
            serveFile(exchange, Path.of(route).getFileName());
            return;
        }
        JsonObject request = JsonParser.parseReader(
                new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject reply = new JsonObject();
        switch (route) {
            case "ChechUserLogin_API":
                reply.add("d", login(request));
                break;
            case "searchCustomerDetails_API":
                reply.add("d", search(request));
                break;
            case "GetCustomerDetailsByID_API":
                reply.add("d", customerDetails(request));
                break;
            case "BillGeneration_API":
                JsonObject customer = customer(request);
                if (customer != null && YearMonth.now().equals(billed.get(text(customer, "CustID")))) {
                    send(exchange, 409, "{\"Message\":\"Already billed this month\"}");
                    return;
                }
                reply.add("d", rows(bill(customer, request)));
                break;
            case "GetGenerationDetailsByZone_API":
                reply.add("d", generationDetails(request));
                break;
            case "COLL_ChangePassword_API":
                reply.add("d", rows(changePassword(request)));
                break;
            default:
                send(exchange, 404, "{}");
                return;
        }
        send(exchange, 200, new Gson().toJson(reply));
    }

    private JsonObject login(JsonObject request) {
        JsonObject d = new JsonObject();
        JsonObject collector = collector(text(request, "UserName"), text(request, "Password"));
        if (collector == null) {
            d.addProperty("Msg", "User Name ama Password waa khalad");
            return d;
        }
        JsonObject zone = zone(text(collector, "ZoneID"));
        List<JsonObject> customers = customersOf(zone);
        long active = customers.stream().filter(c -> c.get("Active").getAsBoolean()).count();
        d.addProperty("Msg", "Success");
        d.addProperty("ZoneID", text(zone, "ZoneID"));
        d.addProperty("ZoneName", text(zone, "ZoneName"));
        for (String key : new String[]{"CollectorID", "CollectorName", "UserName"}) {
            d.addProperty(key, text(collector, key));
        }
        for (String key : new String[]{"BranchName", "CompanyName", "CompanyLogo", "CompanyAddress"}) {
            d.addProperty(key, text(db, key));
        }
        d.addProperty("DbName", text(db, "DatabaseName"));
        d.addProperty("AllCusts", String.valueOf(customers.size()));
        d.addProperty("ActiveCusts", String.valueOf(active));
        d.addProperty("InActiveCusts", String.valueOf(customers.size() - active));
        return d;
    }

    private JsonArray search(JsonObject request) {
        JsonArray d = new JsonArray();
        if (!sameDatabase(request)) {
            return d;
        }
        String searchText = text(request, "SearchText").toLowerCase();
        for (JsonObject customer : customersOf(zone(text(request, "ZoneId")))) {
            boolean matches = false;
            for (String key : new String[]{"CustID", "CustName", "Tel"}) {
                matches |= text(customer, key).toLowerCase().contains(searchText);
            }
            if (matches) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"CustID", "CustName", "Tel", "ZoneID"}) {
                    row.addProperty(key, text(customer, key));
                }
                d.add(row);
            }
        }
        return d;
    }

    private JsonArray customerDetails(JsonObject request) {
        JsonObject customer = customer(request);
        if (customer == null || !text(customer, "ZoneID").equals(text(request, "ZoneId"))) {
            return new JsonArray();
        }
        JsonObject row = customer.deepCopy();
        row.remove("Active");
        JsonObject zone = zone(text(customer, "ZoneID"));
        row.addProperty("ZoneName", text(zone, "ZoneName"));
        row.addProperty("ZoneRate", text(zone, "ZoneRate"));
        return rows(row);
    }

    private JsonObject bill(JsonObject customer, JsonObject request) {
        JsonObject d = new JsonObject();
        if (customer == null) {
            d.addProperty("Pvno", "Error: Invalid Customer ID");
            return d;
        }
        billed.put(text(customer, "CustID"), YearMonth.now());
        customer.addProperty("LastRead", text(request, "CurrentRead"));
        BigDecimal balance = new BigDecimal(text(customer, "Balance")).add(new BigDecimal(text(request, "TotalBill")));
        customer.addProperty("Balance", balance.stripTrailingZeros().toPlainString());
        d.addProperty("Pvno", "Billed Successfully");
        return d;
    }

    private JsonArray generationDetails(JsonObject request) {
        JsonObject collector = sameDatabase(request) ? byKey(db.getAsJsonArray("collectors"), "CollectorID", text(request, "Collector")) : null;
        if (collector == null) {
            return new JsonArray();
        }
        List<JsonObject> customers = customersOf(zone(text(collector, "ZoneID")));
        int inactive = 0, billedThisMonth = 0;
        for (JsonObject customer : customers) {
            if (!customer.get("Active").getAsBoolean()) {
                inactive++;
            } else if (YearMonth.now().equals(billed.get(text(customer, "CustID")))) {
                billedThisMonth++;
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("AllCusts", String.valueOf(customers.size()));
        row.addProperty("InActiveCusts", String.valueOf(inactive));
        row.addProperty("BilledCusts", String.valueOf(billedThisMonth));
        row.addProperty("UnBilledCusts", String.valueOf(customers.size() - inactive - billedThisMonth));
        return rows(row);
    }

    private JsonObject changePassword(JsonObject request) {
        JsonObject d = new JsonObject();
        JsonObject collector = sameDatabase(request) ? collector(text(request, "UserName"), text(request, "OldPass")) : null;
        if (collector == null) {
            d.addProperty("msg", "Password-ka hore waa khalad");
            return d;
        }
        collector.addProperty("Password", text(request, "NewPass"));
        d.addProperty("UserName", text(collector, "UserName"));
        d.addProperty("ZoneID", text(collector, "ZoneID"));
        d.addProperty("msg", "Waad-Ku Guuleysatay In Aad Badasho Password-ka");
        return d;
    }

    private boolean sameDatabase(JsonObject request) {
        return text(db, "DatabaseName").equals(text(request, "DatabaseName"));
    }

    private JsonObject collector(String userName, String password) {
        JsonObject collector = byKey(db.getAsJsonArray("collectors"), "UserName", userName);
        return collector != null && text(collector, "Password").equals(password) ? collector : null;
    }

    /** The customer with the request's CustID, in the request's database. */
    private JsonObject customer(JsonObject request) {
        return sameDatabase(request) ? byKey(db.getAsJsonArray("customers"), "CustID", text(request, "CustID")) : null;
    }

    private JsonObject zone(String zoneId) {
        return byKey(db.getAsJsonArray("zones"), "ZoneID", zoneId);
    }

    private List<JsonObject> customersOf(JsonObject zone) {
        return objects(db.getAsJsonArray("customers"))
                .filter(c -> zone != null && text(c, "ZoneID").equals(text(zone, "ZoneID")))
                .collect(Collectors.toList());
    }

    private static JsonObject byKey(JsonArray array, String key, String value) {
        return objects(array).filter(o -> text(o, key).equals(value)).findFirst().orElse(null);
    }

    private static Stream<JsonObject> objects(JsonArray array) {
        return StreamSupport.stream(array.spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonArray rows(JsonObject row) {
        JsonArray rows = new JsonArray();
        rows.add(row);
        return rows;
    }

    private void serveFile(HttpExchange exchange, Path name) throws IOException {
        Path file = name == null ? null : DATA.resolve(name);
        if (file == null || !Files.isRegularFile(file)) {
            send(exchange, 404, "");
            return;
        }
        write(exchange, 200, Files.readAllBytes(file));
    }

    /** Sends the JSON text as the whole reply. */
    public static void send(HttpExchange exchange, int status, String json) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        write(exchange, status, json.getBytes(StandardCharsets.UTF_8));
    }

    private static void write(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
