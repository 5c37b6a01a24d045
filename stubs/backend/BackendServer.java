// Stand-in for the app's backend, which can't be had: a small HTTP server on loopback that answers every endpoint the
// app calls (and the upgrade check) in the envelope {errno, errmsg, data, time, url, h5Url, requestId}, from its data
// file backend/data.json and from what earlier requests changed. A request without a token gets errno 300.
// Start: java -cp <classes and class path> backend.BackendServer [port]   (port 8093 by default, 0 for any free one)
package backend;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BackendServer {
    public static final int DEFAULT_PORT = 8093;
    public static final int ERRNO_TOKEN_INVALID = 300;
    public static final int ERRNO_BAD_REQUEST = 1;

    private static final long DAY_SECONDS = 24 * 3600;

    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, Route> routes = new HashMap<>();
    private final List<Request> received = new CopyOnWriteArrayList<>();
    private volatile long clockOffsetSeconds;

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        routes.put("trip/history/list", this::tripPage);
        routes.put("trip/history/detail", this::tripDetail);
        routes.put("trip/delivery/info", this::deliveryInfo);
        routes.put("trip/control/orderSetting", p -> data.get("orderSetting"));
        routes.put("trip/control/updateOrderPreference", this::updateOrderPreference);
        routes.put("trip/control/takeType", this::takeType);
        routes.put("trip/control/updateCabinet", this::updateCabinet);
        routes.put("trip/control/helmetPicCheck", this::helmetPicCheck);
        routes.put("message/sync", this::syncMessages);
        routes.put("message/read", this::markRead);
        routes.put("message/type/list", p -> object("types", data.get("messageTypes")));
        routes.put("message/subscribe/list", p -> object("list", data.get("subscriptions")));
        routes.put("message/subscribe/index", this::switchSubscription);
        routes.put("app/menu/list", p -> data.get("menu"));
        routes.put("app/menu/setting", p -> data.get("settingMenu"));
        routes.put("app/menu/dynamicMenu", p -> object("vendorCodeDisplay", account().get("vendorCodeDisplay")));
        routes.put("app/config/get", p -> data.get("config"));
        routes.put("app/config/text", p -> data.get("textConfig"));
        routes.put("common/account", p -> object("withdraw", account().get("withdraw")));
        routes.put("common/poi/getByLocation", p -> object("countryCode", account().get("countryCode")));
        routes.put("common/phone/precall", this::precall);
        routes.put("push/notify", p -> new JsonObject());
        routes.put("upgrade/check", this::checkUpgrade);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("backend stand-in at " + backend.url());
    }

    /** scheme://host:port of this server, the value for the "rider.backend" setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Every request answered so far, oldest first. */
    public List<Request> received() {
        return Collections.unmodifiableList(received);
    }

    /** Moves this server's clock against the machine's, as a server in another time would be. */
    public void setClockOffsetSeconds(long offsetSeconds) {
        clockOffsetSeconds = offsetSeconds;
    }

    /** Replaces one entry of the data this server answers from (JSON text), as another rider's data would. */
    public void putData(String key, String json) {
        synchronized (data) {
            data.add(key, JsonParser.parseString(json));
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        try (InputStream in = exchange.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (body.startsWith("{")) {
                params.put("json", body);
            }
            parseForm(body, params);
        }
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        exchange.getRequestHeaders().forEach((name, values) -> headers.put(name, values.get(0)));
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        received.add(new Request(path, params, headers));

        JsonObject paymentAnswer = payment(path);
        if (paymentAnswer != null) {
            respond(exchange, 200, paymentAnswer.toString());
            return;
        }
        if (path.startsWith("login/")) {
            respond(exchange, 200, signIn(path.substring("login/".length()), params.get("q")).toString());
            return;
        }
        Route route = routes.get(path);
        if (route == null) {
            respond(exchange, 404, "{\"errno\":404,\"errmsg\":\"no such endpoint: " + path + "\"}");
            return;
        }
        JsonObject envelope = new JsonObject();
        JsonElement answer = JsonNull.INSTANCE;
        int errno = 0;
        String errmsg = "";
        String token = params.get("token");
        if (!path.startsWith("upgrade/") && (token == null || token.isEmpty())) {
            errno = ERRNO_TOKEN_INVALID;
            errmsg = "token invalid";
        } else {
            try {
                synchronized (data) {
                    answer = route.answer(params).deepCopy();
                }
            } catch (BackendError | RuntimeException e) {
                errno = ERRNO_BAD_REQUEST;
                errmsg = String.valueOf(e.getMessage());
            }
        }
        envelope.addProperty("errno", errno);
        envelope.addProperty("errmsg", errmsg);
        envelope.add("data", answer);
        envelope.addProperty("time", System.currentTimeMillis() / 1000 + clockOffsetSeconds);
        envelope.addProperty("url", "");
        envelope.addProperty("h5Url", "");
        envelope.addProperty("requestId", headers.getOrDefault("didi-header-rid", ""));
        respond(exchange, 200, new GsonBuilder().serializeNulls().create().toJson(envelope));
    }

    private static void respond(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.putIfAbsent(name, value);
        }
    }

    // Trips: a page of trip records grouped by day, newest first; a trip's detail; one delivery's detail.

    private JsonElement tripPage(Map<String, String> p) {
        JsonArray trips = data.getAsJsonArray("trips");
        int pageSize = data.get("pageSize").getAsInt();
        int page = Math.max(1, intParam(p, "page"));
        int pageTotal = Math.max(1, (trips.size() + pageSize - 1) / pageSize);
        Map<Long, JsonObject> days = new LinkedHashMap<>();
        for (int i = (page - 1) * pageSize; i < Math.min(trips.size(), page * pageSize); i++) {
            JsonObject trip = trips.get(i).getAsJsonObject();
            long date = trip.get("startTime").getAsLong() / DAY_SECONDS * DAY_SECONDS;
            JsonObject day = days.computeIfAbsent(date, d -> {
                JsonObject o = new JsonObject();
                o.addProperty("date", d);
                o.addProperty("tripCount", 0);
                o.addProperty("deliveryCount", 0);
                o.add("list", new JsonArray());
                return o;
            });
            int deliveries = trip.getAsJsonArray("deliveries").size();
            day.addProperty("tripCount", day.get("tripCount").getAsInt() + 1);
            day.addProperty("deliveryCount", day.get("deliveryCount").getAsInt() + deliveries);
            JsonObject record = new JsonObject();
            for (String key : new String[]{"tripId", "startTime", "endTime", "startAddress", "endAddress", "amount", "currency", "status"}) {
                record.add(key, trip.get(key));
            }
            record.addProperty("deliveryNumber", deliveries);
            record.add("startTime_display", time(trip.get("startTime")));
            record.add("endTime_display", time(trip.get("endTime")));
            record.addProperty("amount_display", money(trip.get("currency"), trip.get("amount").getAsInt()));
            day.getAsJsonArray("list").add(record);
        }
        JsonObject result = new JsonObject();
        result.addProperty("page", page);
        result.addProperty("pageTotal", pageTotal);
        result.addProperty("isLastPage", page >= pageTotal ? 1 : 0);
        JsonArray tripList = new JsonArray();
        days.values().forEach(tripList::add);
        result.add("tripList", tripList);
        return result;
    }

    private JsonElement tripDetail(Map<String, String> p) throws BackendError {
        JsonObject trip = trip(p.get("tripId"));
        JsonArray deliveryList = new JsonArray();
        JsonArray orderList = new JsonArray();
        for (JsonElement element : trip.getAsJsonArray("deliveries")) {
            JsonObject delivery = element.getAsJsonObject();
            JsonObject send = delivery.getAsJsonObject("sendInfo");
            JsonObject item = new JsonObject();
            item.add("address", send.get("customerAddress"));
            item.add("statusDesc", delivery.get("statusDesc"));
            item.add("action", delivery.get("action"));
            item.add("isTimeout", delivery.get("isTimeout"));
            item.add("isCancel", delivery.get("isCancel"));
            deliveryList.add(item);
            JsonObject order = new JsonObject();
            order.add("deliveryID", delivery.get("deliveryId"));
            for (String key : new String[]{"orderFee", "orderType", "currency", "startTime", "endTime", "isTimeout"}) {
                order.add(key, delivery.get(key));
            }
            order.add("orderIndex", delivery.getAsJsonObject("takeInfo").get("orderIndex"));
            order.addProperty("orderFee_display", money(delivery.get("currency"), delivery.get("orderFee").getAsInt()));
            order.add("shopName", delivery.getAsJsonObject("takeInfo").get("shopName"));
            order.add("customerName", send.get("customerName"));
            order.add("customerAddress", send.get("customerAddress"));
            order.add("hideCustomerAddress", send.get("hideCustomerAddress"));
            order.add("cancelTag", delivery.get("isCancel"));
            order.addProperty("isRiderRefuse", 0);
            order.add("startTime_display", time(delivery.get("startTime")));
            order.add("endTime_display", time(delivery.get("endTime")));
            orderList.add(order);
        }
        JsonObject result = new JsonObject();
        result.add("id", trip.get("tripId"));
        for (String key : new String[]{"vehicleType", "currency", "startTime", "endTime"}) {
            result.add(key, trip.get(key));
        }
        result.add("totalFee", trip.get("amount"));
        result.add("startTime_display", time(trip.get("startTime")));
        result.add("endTime_display", time(trip.get("endTime")));
        result.addProperty("totalFee_display", money(trip.get("currency"), trip.get("amount").getAsInt()));
        result.addProperty("deliveryCount", deliveryList.size());
        result.add("deliveryList", deliveryList);
        result.add("orderList", orderList);
        return result;
    }

    private JsonElement deliveryInfo(Map<String, String> p) throws BackendError {
        JsonObject delivery = delivery(trip(p.get("tripId")), p.get("deliveryId"));
        JsonObject result = new JsonObject();
        for (String key : new String[]{"takeInfo", "sendInfo", "orderItems", "customerRemark", "orderType",
                "currency", "orderFee", "startTime", "endTime", "feeList", "cashFeeList"}) {
            result.add(key, delivery.get(key));
        }
        result.addProperty("orderFee_display", money(delivery.get("currency"), delivery.get("orderFee").getAsInt()));
        result.add("startTime_display", time(delivery.get("startTime")));
        result.add("endTime_display", time(delivery.get("endTime")));
        return result;
    }

    private JsonElement precall(Map<String, String> p) throws BackendError {
        JsonObject delivery = null;
        for (JsonElement trip : data.getAsJsonArray("trips")) {
            for (JsonElement d : trip.getAsJsonObject().getAsJsonArray("deliveries")) {
                if (d.getAsJsonObject().get("deliveryId").getAsString().equals(p.get("orderId"))) {
                    delivery = d.getAsJsonObject();
                }
            }
        }
        if (delivery == null) {
            throw new BackendError("no such order: " + p.get("orderId"));
        }
        boolean protectedCall = delivery.getAsJsonObject("sendInfo").get("isPhoneProtect").getAsBoolean();
        JsonObject result = new JsonObject();
        result.addProperty("axbStatus", protectedCall ? 1 : 0);
        result.add("phone", protectedCall ? data.get("virtualNumber") : JsonNull.INSTANCE);
        return result;
    }

    // Order settings: the preference switches, the way orders are taken and the cabinet counts are kept as set.

    private JsonElement updateOrderPreference(Map<String, String> p) throws BackendError {
        JsonObject preference = find(data.getAsJsonObject("orderSetting").getAsJsonObject("orderPreference")
                .getAsJsonArray("list"), "type", p.get("type"));
        int status = intParam(p, "status");
        if (status != 0 && status != 1) {
            throw new BackendError("bad status: " + status);
        }
        preference.getAsJsonObject("switcher").addProperty("status", status);
        return new JsonObject();
    }

    private JsonElement takeType(Map<String, String> p) throws BackendError {
        JsonArray ways = data.getAsJsonObject("orderSetting").getAsJsonObject("receiveType").getAsJsonArray("lists");
        JsonObject chosen = find(ways, "type", p.get("type"));
        for (JsonElement way : ways) {
            way.getAsJsonObject().addProperty("checked", way == chosen ? 1 : 0);
        }
        return new JsonObject();
    }

    private JsonElement updateCabinet(Map<String, String> p) throws BackendError {
        JsonObject cabinet = find(data.getAsJsonObject("orderSetting").getAsJsonObject("cabinets").getAsJsonArray("lists"),
                "typeID", p.get("typeID"));
        int count = intParam(p, "typeNum");
        if (count < cabinet.get("typeMinNum").getAsInt() || count > cabinet.get("typeMaxNum").getAsInt()) {
            throw new BackendError("cabinet count out of range: " + count);
        }
        cabinet.addProperty("typeNum", count);
        return new JsonObject();
    }

    private JsonElement helmetPicCheck(Map<String, String> p) throws BackendError {
        String file = p.get("file");
        if (file == null || file.isEmpty()) {
            throw new BackendError("no picture");
        }
        return object("pass", new JsonPrimitive(true));
    }

    // Messages: the ones created after the client's last stop time, marked read on request.

    private JsonElement syncMessages(Map<String, String> p) {
        long since = p.containsKey("syncTime") ? Long.parseLong(p.get("syncTime")) : 0;
        JsonArray messages = new JsonArray();
        long stopTime = since;
        for (JsonElement element : data.getAsJsonArray("messages")) {
            long created = element.getAsJsonObject().get("createTime").getAsLong();
            if (created > since) {
                messages.add(element);
                stopTime = Math.max(stopTime, created);
            }
        }
        JsonObject result = new JsonObject();
        result.add("data", messages);
        result.addProperty("stopTime", stopTime);
        return result;
    }

    private JsonElement markRead(Map<String, String> p) throws BackendError {
        find(data.getAsJsonArray("messages"), "mid", p.get("mid")).addProperty("status", 2);
        return new JsonObject();
    }

    private JsonElement switchSubscription(Map<String, String> p) throws BackendError {
        find(data.getAsJsonArray("subscriptions"), "type", p.get("type")).addProperty("status", intParam(p, "status"));
        return object("errno", new JsonPrimitive(0));
    }

    private JsonElement checkUpgrade(Map<String, String> p) {
        JsonObject upgrade = data.getAsJsonObject("upgrade");
        int current = p.containsKey("versionCode") ? intParam(p, "versionCode") : 0;
        return upgrade.get("versionCode").getAsInt() > current ? upgrade : JsonNull.INSTANCE;
    }

    // Country list (login SDK): the sign-in server's countries from the data file, in its own shape {errno, error, ...}.

    private JsonObject countryList() {
        JsonObject answer;
        synchronized (data) {
            answer = data.getAsJsonObject("countryList").deepCopy();
        }
        answer.addProperty("errno", 0);
        answer.addProperty("error", "");
        return answer;
    }

    private JsonObject account() {
        return data.getAsJsonObject("account");
    }

    private JsonObject trip(String tripId) throws BackendError {
        return find(data.getAsJsonArray("trips"), "tripId", tripId);
    }

    private static JsonObject delivery(JsonObject trip, String deliveryId) throws BackendError {
        return find(trip.getAsJsonArray("deliveries"), "deliveryId", deliveryId);
    }

    private static JsonObject find(JsonArray items, String key, String value) throws BackendError {
        for (JsonElement item : items) {
            JsonElement field = item.getAsJsonObject().get(key);
            if (field != null && field.getAsString().equals(value)) {
                return item.getAsJsonObject();
            }
        }
        throw new BackendError("no item with " + key + " " + value);
    }

    private static int intParam(Map<String, String> p, String name) {
        String value = p.get(name);
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    private static String money(JsonElement currency, int cents) {
        return String.format(Locale.US, "%s %d.%02d", currency.getAsString(), cents / 100, cents % 100);
    }

    /** A time as the entities read it: the timestamp and this server's clock difference. */
    private JsonObject time(JsonElement seconds) {
        JsonObject time = new JsonObject();
        time.add("timestamp", seconds);
        time.addProperty("offset", clockOffsetSeconds);
        return time;
    }

    private static JsonObject object(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    // Sign-in server (login SDK): answers in its own shape {errno, error, ...}. The account check tells whether the
    // number has a password; sign-off is taken; every other call is refused with the data file's message, and a
    // sign-in is accepted only after a test's own acceptSignIn. The actions asked after an accepted sign-in (with its
    // ticket) are the ones the test named there, none by default.

    private volatile JsonObject acceptedSignIn;
    private volatile JsonArray signInActions = new JsonArray();

    /**
     * A test's own call: the sign-in calls that follow answer accepted with this account, and the actions asked
     * after it are these steps (login SDK state names such as "STATE_CERTIFICATION"), in order.
     */
    public void acceptSignIn(long uid, String ticket, String cell, String... actions) {
        JsonObject answer = new JsonObject();
        answer.addProperty("errno", 0);
        answer.addProperty("error", "");
        answer.addProperty("uid", uid);
        answer.addProperty("ticket", ticket);
        answer.addProperty("cell", cell);
        JsonArray list = new JsonArray();
        for (String state : actions) {
            list.add(object("state", new JsonPrimitive(state)));
        }
        signInActions = list;
        acceptedSignIn = answer;
    }

    private JsonObject signIn(String call, String request) {
        JsonObject q = request == null || request.isEmpty() ? new JsonObject() : JsonParser.parseString(request).getAsJsonObject();
        JsonObject server = data.getAsJsonObject("signIn");
        JsonObject answer = new JsonObject();
        if (call.equals("gateKeeper") || call.equals("signOff")) {
            answer.addProperty("errno", 0);
            answer.addProperty("error", "");
            if (call.equals("gateKeeper")) {
                answer.addProperty("hasPassword", q.has("cell") && server.getAsJsonArray("passwordCells").contains(q.get("cell")));
            }
            return answer;
        }
        if (call.equals("fetchCountryList")) {
            return countryList();
        }
        if (acceptedSignIn != null && call.startsWith("signIn")) {
            return acceptedSignIn.deepCopy();
        }
        if (acceptedSignIn != null && call.equals("loginAction") && acceptedSignIn.get("ticket").equals(q.get("token"))) {
            answer.addProperty("errno", 0);
            answer.addProperty("error", "");
            answer.add("actions", signInActions.deepCopy());
            return answer;
        }
        answer.addProperty("errno", server.get("refusedErrno").getAsInt());
        answer.addProperty("error", server.get("refusal").getAsString());
        return answer;
    }

    // Payment gateway, risk gateway and wallet server (payment and wallet SDKs): answer in their own shapes. The
    // channel key and the wallet's data come from the data file; binding a card, verifying it, paying a bill, topping up
    // and opening a wallet account are refused with the data file's messages, unless a test's own answerNext gives the
    // next answer of a path. The Boleto history lists the slips issued so far (an accepted boleto/create answer), newest
    // first. Other paths are not served (null).

    private final Map<String, JsonObject> nextAnswers = new ConcurrentHashMap<>();
    private final List<JsonObject> issuedBoletos = new CopyOnWriteArrayList<>();

    /** A test's own call: the next request of this payment or wallet path gets this answer instead. */
    public void answerNext(String path, String json) {
        nextAnswers.put(path, JsonParser.parseString(json).getAsJsonObject());
    }

    private JsonObject payment(String path) {
        JsonObject next = nextAnswers.remove(path);
        if (next != null) {
            if (path.equals("web_wallet/passenger/boleto/create") && next.has("errno") && next.get("errno").getAsInt() == 0) {
                JsonObject slip = next.deepCopy();
                slip.remove("errno");
                slip.remove("errmsg");
                issuedBoletos.add(0, slip);
            }
            return next;
        }
        JsonObject server = data.getAsJsonObject("payment");
        switch (path) {
            case "web_wallet/passenger/withhold/v1/channel/key/query":
                JsonObject key = gatewayAnswer(0, "");
                key.add("publicKey", server.get("publicKey"));
                return key;
            case "web_wallet/passenger/withholdSign":
            case "web_wallet/passenger/withholdPollingQuery":
            case "web_wallet/passenger/withholdCancel":
            case "web_wallet/passenger/ocr/verify":
                return gatewayAnswer(1, server.get("cardRefusal").getAsString());
            case "sec/risk-gateway/common/request_random_payment":
                return gatewayAnswer(1, server.get("verifyRefusal").getAsString());
            case "web_wallet/passenger/cashier/pay":
                return gatewayAnswer(1, server.get("payRefusal").getAsString());
            case "web_wallet/passenger/wallet/home":
                return server.getAsJsonObject("walletHome").deepCopy();
            case "web_wallet/passenger/wallet/apply_info":
            case "web_wallet/passenger/wallet/create_account":
                return walletAnswer(1, server.get("accountRefusal").getAsString(), null);
            case "web_wallet/passenger/wallet/balance_history":
                return walletAnswer(0, "", server.get("balanceHistory"));
            case "web_wallet/passenger/topup/channels":
                return walletAnswer(0, "", server.get("topUpChannels"));
            case "web_wallet/passenger/topup/channel_list":
                return walletAnswer(0, "", server.get("topUpChannelsOldServer"));
            case "web_wallet/passenger/boleto/create":
                return walletAnswer(1, server.get("topUpRefusal").getAsString(), null);
            case "web_wallet/passenger/boleto/history":
                JsonArray slips = new JsonArray();
                issuedBoletos.forEach(slips::add);
                return walletAnswer(0, "", slips);
            default:
                return null;
        }
    }

    private static JsonObject gatewayAnswer(int errNo, String errMsg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("errNo", errNo);
        answer.addProperty("errMsg", errMsg);
        return answer;
    }

    private static JsonObject walletAnswer(int errno, String errmsg, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("errno", errno);
        answer.addProperty("errmsg", errmsg);
        answer.add("data", data == null ? JsonNull.INSTANCE : data.deepCopy());
        return answer;
    }

    private interface Route {
        JsonElement answer(Map<String, String> params) throws BackendError;
    }

    private static final class BackendError extends Exception {
        BackendError(String message) {
            super(message);
        }
    }

    /** One request as the server read it: its path, form and query fields, and headers. */
    public static final class Request {
        public final String path;
        public final Map<String, String> params;
        public final Map<String, String> headers;

        Request(String path, Map<String, String> params, Map<String, String> headers) {
            this.path = path;
            this.params = Collections.unmodifiableMap(params);
            this.headers = Collections.unmodifiableMap(headers);
        }
    }
}
