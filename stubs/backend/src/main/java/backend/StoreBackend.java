/*
 * Stand-in for the store's backend server. The real server cannot be had, so this small HTTP
 * server answers the calls the app makes, written from the app's own calls: the request bodies
 * built in JsonData and the Activities, and the reply keys their handleResult methods read
 * (LoginScreen, MenuScreen.2, QuickBill.5, LongBilling, NewBillingScreen, CartScreen,
 * BillingPendingOrdersActivity, PendingOrdersActivity, AddInventoryItem, AddNewProduct,
 * ManageSupplier, SupplierReorder, CreditCustomer, BackgroundAPIServices).
 *
 * It listens on 127.0.0.1 only and keeps its records in memory for the run: the accounts come from
 * stubs/backend/data/accounts.json, the first rows from stubs/backend/data/seed.json (paths relative
 * to the project directory). Rows are filed under their unit (the unit_key header, else the body's
 * unit_key, else the row's own unit_key).
 *
 * Two bases, as in appConstant: baseUrl() for GET_BASE_URL ("<base>" + method) and b2cUrl() for
 * BASE_URL_B2C (loginauthentication, and the short getMasterItem/ feed). The app is pointed here
 * with the system properties nstore.base.url and nstore.b2c.url (see useForApp()).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreBackend {

    public static final String DATA_DIR = "stubs/backend/data/";
    /** Path of BASE_URL_B2C under this server, the same path as the app's default address. */
    public static final String B2C_PATH = "/restphp/dbm";
    /** Rows per download page. The short getMasterItem/ feed counts as complete at index 20. */
    public static final int PAGE_SIZE = 20;
    /** Gson key of SalesOrder's order list (model.SalesOrder); seed orders are in Order's shape. */
    public static final String SALES_ORDER_KEY = "sales_order";

    /** Table names used here; saveRecords sets map onto them (appConstant *_SET). */
    public static final String PRODUCT = "product", CUSTOMER = "customer", SUPPLIER = "supplier",
            SUPPLIER_PAYMENT = "supplier_payment", PURCHASE_ORDER = "purchase_order",
            PURCHASE_ORDER_DETAILS = "purchase_order_details", DI = "di", DI_ITEMS = "di_items",
            MI_TRANS = "mi_trans", RI = "ri", RI_ITEMS = "ri_items", CREDIT = "credit",
            SALES_ORDER = "sales_order";

    private static final Map<String, String> SETS = new HashMap<>();
    private static final Map<String, String> DEFAULT_KEYS = new HashMap<>();

    static {
        SETS.put("107", CUSTOMER);
        SETS.put("110", PRODUCT);
        SETS.put("124", SUPPLIER_PAYMENT);
        SETS.put("125", SUPPLIER);
        SETS.put("136", PURCHASE_ORDER);
        SETS.put("137", PURCHASE_ORDER_DETAILS);
        DEFAULT_KEYS.put(CUSTOMER, "cus_key");
        DEFAULT_KEYS.put(PRODUCT, "mi_key");
        DEFAULT_KEYS.put(SUPPLIER_PAYMENT, "sp_key");
        DEFAULT_KEYS.put(SUPPLIER, "sup_key");
        DEFAULT_KEYS.put(PURCHASE_ORDER, "id");
        DEFAULT_KEYS.put(PURCHASE_ORDER_DETAILS, "id");
        DEFAULT_KEYS.put(DI, "di_key");
        DEFAULT_KEYS.put(DI_ITEMS, "did_u_key");
        DEFAULT_KEYS.put(MI_TRANS, "mi_trans_key");
        DEFAULT_KEYS.put(RI, "ri_key");
        DEFAULT_KEYS.put(RI_ITEMS, "rid_u_key");
        DEFAULT_KEYS.put(CREDIT, "id");
        DEFAULT_KEYS.put(SALES_ORDER, "so_key");
    }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpServer server;
    private final JsonArray accounts;
    /** unit -> table -> rows, in the order they were filed. */
    private final Map<String, Map<String, List<JsonObject>>> records = new HashMap<>();
    private final Map<String, String> keyNames = new HashMap<>(DEFAULT_KEYS);
    private final Map<String, Integer> lastKeys = new HashMap<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final List<JsonObject> paymentChecks = new ArrayList<>();

    private StoreBackend(int port) throws IOException {
        accounts = JsonParser.parseString(read("accounts.json")).getAsJsonArray();
        JsonObject seed = JsonParser.parseString(read("seed.json")).getAsJsonObject();
        for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
            for (JsonElement row : table.getValue().getAsJsonArray()) {
                JsonObject r = row.getAsJsonObject();
                file(r.get("unit_key").getAsString(), table.getKey(), r);
                noteKey(table.getKey(), r.get(keyNames.get(table.getKey())));
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts the server on 127.0.0.1:port (0 = a free port); see port(), baseUrl(), b2cUrl(). */
    public static StoreBackend start(int port) throws IOException {
        StoreBackend backend = new StoreBackend(port);
        backend.server.start();
        return backend;
    }

    public static void main(String[] args) throws IOException {
        StoreBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("StoreBackend on " + backend.baseUrl() + " (B2C " + backend.b2cUrl() + ")");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Value for appConstant.GET_BASE_URL: methods are appended with no slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Value for appConstant.BASE_URL_B2C: "/loginauthentication" and "/getMasterItem/" follow. */
    public String b2cUrl() {
        return "http://127.0.0.1:" + port() + B2C_PATH;
    }

    /** Sets the system properties appConstant reads; call before appConstant is first used. */
    public void useForApp() {
        System.setProperty("nstore.base.url", baseUrl());
        System.setProperty("nstore.b2c.url", b2cUrl());
    }

    public void stop() {
        server.stop(0);
    }

    /** Copies of the rows filed under a unit in one table (names above). */
    public synchronized List<JsonObject> rows(String unit, String table) {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject row : table(unit, table)) copy.add(row.deepCopy());
        return copy;
    }

    /** Bodies of the sendsms calls received, each with the unit it came under. */
    public synchronized List<JsonObject> messages() {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject m : messages) copy.add(m.deepCopy());
        return copy;
    }

    /** Bodies of the verifyOnlinePaymentStatus calls received, each with the unit it came under. */
    public synchronized List<JsonObject> paymentChecks() {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject c : paymentChecks) copy.add(c.deepCopy());
        return copy;
    }

    private static String read(String name) throws IOException {
        return new String(Files.readAllBytes(Paths.get(DATA_DIR + name)), StandardCharsets.UTF_8);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean b2c = path.startsWith(B2C_PATH + "/");
        String method = path.replaceAll("/+$", "");
        method = method.substring(method.lastIndexOf('/') + 1);
        JsonObject reply;
        int code = 200;
        try {
            JsonObject body = body(exchange);
            String unit = exchange.getRequestHeaders().getFirst("unit_key");
            if (isEmpty(unit)) unit = string(body.get("unit_key"));
            if (!"POST".equals(exchange.getRequestMethod())) {
                code = 404;
                reply = error("No such address: " + exchange.getRequestMethod() + " " + path);
            } else if (b2c && method.equals("loginauthentication")) {
                reply = login(body);
            } else if (b2c && method.equals("getMasterItem")) {
                reply = masterItems(unit, body);
            } else if (b2c) {
                code = 404;
                reply = error("No such address: " + path);
            } else {
                reply = store(method, unit, body);
                if (reply == null) {
                    code = 404;
                    reply = error("No such address: " + path);
                }
            }
        } catch (IllegalArgumentException | IllegalStateException e) {
            code = 400;
            reply = error(e.getMessage());
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The shop backend's methods (GET_BASE_URL + method); null for one it does not have. */
    private JsonObject store(String method, String unit, JsonObject body) {
        switch (method) {
            case "saveRecords": {
                JsonArray data = array(body, "data");
                String set = string(body.get("set"));
                if (isEmpty(set)) {
                    if (data.size() == 0) return uploaded(new JsonArray());
                    throw new IllegalArgumentException("saveRecords needs a set");
                }
                String table = SETS.containsKey(set) ? SETS.get(set) : "set" + set;
                String key = string(body.get("key"));
                if (!isEmpty(key)) keyNames.put(table, key);
                if (!keyNames.containsKey(table)) throw new IllegalArgumentException("saveRecords needs a key");
                return uploaded(upload(unit, table, data));
            }
            case "addAllDI":
                return uploaded(upload(unit, DI, array(body, "di")));
            case "addAllDIItems":
                return uploaded(upload(unit, DI_ITEMS, array(body, "di")));
            case "addMasterItemTransaction":
                return uploaded(upload(unit, MI_TRANS, array(body, "mi_trans")));
            case "addAllRI":
                return uploaded(upload(unit, RI, array(body, "ri")));
            case "addAllRIItems":
                return uploaded(upload(unit, RI_ITEMS, array(body, "ri")));
            case "addCustomerCreditBook":
                return uploaded(upload(unit, CREDIT, array(body, "data")));
            case "getMasterItem":
                return page(unit, PRODUCT, body);
            case "getCustomerDetails":
                return page(unit, CUSTOMER, body);
            case "getSuppliers":
                return page(unit, SUPPLIER, body);
            case "getCustomersCredit":
                return page(unit, CREDIT, body);
            case "getRI":
                return page(unit, RI, body);
            case "getRIItems":
                return page(unit, RI_ITEMS, body);
            case "getDI":
                return page(unit, DI, body);
            case "getDIItems":
                return page(unit, DI_ITEMS, body);
            case "getInventory":
                return page(unit, MI_TRANS, body);
            case "getAllRecords": {
                String set = string(body.get("set"));
                if (isEmpty(set)) throw new IllegalArgumentException("getAllRecords needs a set");
                return page(unit, SETS.containsKey(set) ? SETS.get(set) : "set" + set, body);
            }
            case "getSaleOrders":
                return salesOrders(unit, body);
            case "sendsms": {
                JsonObject message = body.deepCopy();
                message.addProperty("unit_key", unit);
                messages.add(message);
                JsonObject reply = new JsonObject();
                reply.addProperty("status", 1);
                reply.addProperty("msg", "Message sent");
                reply.add("data", new JsonArray());
                return reply;
            }
            case "payUOnlinePaymentRequest": {
                // No payment gateway here: the request is refused, so no bill is marked as paid.
                JsonObject reply = new JsonObject();
                reply.addProperty("status", 0);
                reply.addProperty("msg", "Online payment is not available");
                return reply;
            }
            case "verifyOnlinePaymentStatus": {
                JsonObject check = body.deepCopy();
                check.addProperty("unit_key", unit);
                paymentChecks.add(check);
                JsonArray data = new JsonArray();
                for (JsonElement e : array(body, "data")) {
                    JsonObject asked = e.getAsJsonObject();
                    JsonObject state = new JsonObject();
                    state.addProperty("status", 0);
                    state.add("di_key", asked.get("di_key"));
                    state.add("trans_id", asked.get("trans_id"));
                    data.add(state);
                }
                JsonObject reply = new JsonObject();
                reply.add("data", data);
                return reply;
            }
            default:
                return null;
        }
    }

    /** LoginScreen's login_method: status "1" and data, or status "0" and msg. */
    private JsonObject login(JsonObject body) {
        String userName = string(body.get("user_name"));
        String password = string(body.get("password"));
        JsonObject reply = new JsonObject();
        for (JsonElement e : accounts) {
            JsonObject account = e.getAsJsonObject();
            if (account.get("user_name").getAsString().equals(userName)
                    && account.get("password").getAsString().equals(password)) {
                JsonObject data = new JsonObject();
                for (String k : new String[]{"name", "address", "phone", "email", "unit_key", "user_id"}) {
                    data.addProperty(k, account.get(k).getAsString());
                }
                reply.addProperty("status", "1");
                reply.addProperty("msg", "User Logged Successfully");
                reply.add("data", data);
                return reply;
            }
        }
        reply.addProperty("status", "0");
        reply.addProperty("msg", "Invalid user name or password");
        return reply;
    }

    /**
     * Files each row under the unit with a new server key, or replaces the stored row when it comes
     * with its server key; answers dummy_key -> key for the new ones.
     */
    private JsonArray upload(String unit, String table, JsonArray rows) {
        String keyName = keyNames.get(table);
        JsonArray pairs = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            String rowUnit = !isEmpty(unit) ? unit : string(row.get("unit_key"));
            if (isEmpty(rowUnit)) throw new IllegalArgumentException("unit_key missing");
            String dummy = string(row.remove("dummy_key"));
            String key = string(row.get(keyName));
            row.add("unit_key", number(rowUnit));
            if (isEmpty(dummy) && !isEmpty(key)) {
                row.add(keyName, number(key));
                noteKey(table, row.get(keyName));
                List<JsonObject> stored = table(rowUnit, table);
                int at = indexOf(stored, keyName, key);
                if (at >= 0) stored.set(at, row);
                else stored.add(row);
                continue;
            }
            int newKey = lastKeys.getOrDefault(table, 0) + 1;
            lastKeys.put(table, newKey);
            row.addProperty(keyName, newKey);
            file(rowUnit, table, row);
            if (!isEmpty(dummy)) {
                JsonObject pair = new JsonObject();
                pair.add("dummy_key", number(dummy));
                pair.addProperty(keyName, newKey);
                pairs.add(pair);
            }
        }
        return pairs;
    }

    private static JsonObject uploaded(JsonArray pairs) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 1);
        reply.add("data", pairs);
        return reply;
    }

    /**
     * One page of a unit's rows after lastindex: {"data":{"rows":[..],"total_records":"N"}}, each
     * row carrying its position as lastindex and lastIndex (the handlers read both spellings).
     */
    private JsonObject page(String unit, String table, JsonObject body) {
        List<JsonObject> all = table(requireUnit(unit), table);
        JsonArray rows = new JsonArray();
        int from = lastIndex(body);
        for (int i = from; i < all.size() && i < from + PAGE_SIZE; i++) {
            JsonObject row = all.get(i).deepCopy();
            row.addProperty("lastindex", i + 1);
            row.addProperty("lastIndex", i + 1);
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("rows", rows);
        data.addProperty("total_records", String.valueOf(all.size()));
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 1);
        reply.add("data", data);
        return reply;
    }

    /** The B2C getMasterItem/ feed (MenuScreen.2 tag getMasterItem): flat rows, status 1. */
    private JsonObject masterItems(String unit, JsonObject body) {
        List<JsonObject> all = table(requireUnit(unit), PRODUCT);
        JsonArray rows = new JsonArray();
        int from = lastIndex(body);
        for (int i = from; i < all.size() && i < from + PAGE_SIZE; i++) {
            JsonObject product = all.get(i);
            JsonObject row = new JsonObject();
            row.add("mikey", product.get("mi_key"));
            row.add("code", product.get("u_item_code"));
            row.add("name", product.get("item_code"));
            row.add("display_code", product.get("short_desc"));
            row.add("mrp_rate", product.get("mrp_rate"));
            row.addProperty("lastIndex", i + 1);
            rows.add(row);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 1);
        reply.add("data", rows);
        return reply;
    }

    /** getSaleOrders: the unit's orders with so_key above last_id, in the SalesOrder shape. */
    private JsonObject salesOrders(String unit, JsonObject body) {
        String lastId = string(body.get("last_id"));
        long after = isEmpty(lastId) ? 0 : (long) Double.parseDouble(lastId);
        JsonArray orders = new JsonArray();
        for (JsonObject order : table(requireUnit(unit), SALES_ORDER)) {
            if (order.get("so_key").getAsLong() > after) orders.add(order.deepCopy());
        }
        JsonObject reply = new JsonObject();
        reply.add(SALES_ORDER_KEY, orders);
        return reply;
    }

    private List<JsonObject> table(String unit, String table) {
        return records.computeIfAbsent(unit, u -> new HashMap<>()).computeIfAbsent(table, t -> new ArrayList<>());
    }

    private void file(String unit, String table, JsonObject row) {
        table(unit, table).add(row);
    }

    private void noteKey(String table, JsonElement key) {
        String k = string(key);
        if (isEmpty(k)) return;
        try {
            int value = Integer.parseInt(k);
            if (value > lastKeys.getOrDefault(table, 0)) lastKeys.put(table, value);
        } catch (NumberFormatException ignored) {
            // a key that is not a number takes no part in numbering
        }
    }

    private static int indexOf(List<JsonObject> rows, String keyName, String key) {
        for (int i = 0; i < rows.size(); i++) {
            if (key.equals(string(rows.get(i).get(keyName)))) return i;
        }
        return -1;
    }

    private static int lastIndex(JsonObject body) {
        String value = string(body.get("lastindex"));
        if (isEmpty(value)) return 0;
        try {
            return Math.max(0, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("lastindex is not a number: " + value);
        }
    }

    private static String requireUnit(String unit) {
        if (isEmpty(unit)) throw new IllegalArgumentException("unit_key missing");
        return unit;
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        }
        String text = new String(bytes.toByteArray(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            JsonElement parsed = JsonParser.parseString(text);
            if (!parsed.isJsonObject()) throw new IllegalArgumentException("body is not a JSON object");
            return parsed.getAsJsonObject();
        } catch (com.google.gson.JsonParseException e) {
            throw new IllegalArgumentException("body is not JSON");
        }
    }

    private static JsonArray array(JsonObject body, String name) {
        JsonElement e = body.get(name);
        if (e == null || e.isJsonNull()) return new JsonArray();
        if (!e.isJsonArray()) throw new IllegalArgumentException(name + " is not a list");
        return e.getAsJsonArray();
    }

    private static String string(JsonElement e) {
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** A whole number as a JSON number, anything else as text. */
    private static JsonElement number(String s) {
        try {
            return new JsonPrimitive(Long.parseLong(s));
        } catch (NumberFormatException e) {
            return s == null ? JsonNull.INSTANCE : new JsonPrimitive(s);
        }
    }

    private static JsonObject error(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 0);
        reply.addProperty("msg", msg);
        return reply;
    }
}
