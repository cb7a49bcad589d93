/*
 * Stands in for the app's API server (https://api.fleetcover.example/mobile_api/...): a small HTTP server on a
 * loopback port with its state in memory; articles, banners and instalment plans come from data.json beside it.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Serves every path of the app's ParamsApi under /mobile_api/ (form-urlencoded POST fields "param", "userId",
 * "userSession"; multipart for the upload) and pictures under /pic/. Every answer is
 * {"code":0,"msg":"..","data":..}; a refusal has a code other than 0 and a message. Requests are handled one
 * at a time on the server's dispatcher thread, so the state needs no locking.
 */
public class ApiServer {

    private static final String API = "/mobile_api/";
    private static final String PIC = "/pic/";
    /** Codes of a refusal: bad input, and a call that needs a session without a valid one. */
    private static final int REFUSED = 1, NO_SESSION = 401;
    private static final String[] ORDER_TYPES = {"个人保单", "企业保单"};
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter NUMBER_DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final Catalog catalog;
    private final Map<String, Function<Request, Object>> routes = new HashMap<>();

    private final Map<String, User> users = new HashMap<>();        // by login name
    private final Map<String, User> sessions = new HashMap<>();     // by session token
    private final Map<String, Picture> pictures = new HashMap<>();  // uploads, by id
    private final List<Message> messages = new ArrayList<>();       // oldest first
    private final List<Order> orders = new ArrayList<>();           // oldest first

    private ApiServer() throws IOException {
        try (Reader in = new InputStreamReader(ApiServer.class.getResourceAsStream("data.json"), UTF_8)) {
            catalog = gson.fromJson(in, Catalog.class);
        }
        routes.put("user/register", this::register);
        routes.put("user/login", this::login);
        routes.put("index/info", this::index);
        routes.put("articles", this::articles);
        routes.put("messages/list", this::messages);
        routes.put("installments", this::installments);
        routes.put("installment_calc", this::installmentCalc);
        routes.put("orders/create", this::createOrder);
        routes.put("orders/list", this::listOrders);
        routes.put("orders/info", this::orderInfo);
        routes.put("global/uploadPicture", this::uploadPicture);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext(API, this::api);
        server.createContext(PIC, this::picture);
        server.start();
    }

    /** Starts a stand-in on a free loopback port. */
    public static ApiServer start() {
        try {
            return new ApiServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "http://127.0.0.1:PORT", the value for the app's bird.api.base setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        System.out.println(start().baseUrl());
    }

    // ---------------------------------------------------------------- the API

    private Object register(Request req) {
        Account a = param(req, Account.class);
        if (blank(a.loginName) || blank(a.password)) throw refuse("用户名和密码不能为空");
        if (users.containsKey(a.loginName)) throw refuse("该用户名已被注册");
        User u = new User();
        u.id = String.valueOf(10001 + users.size());
        u.loginName = a.loginName;
        u.password = a.password;
        users.put(u.loginName, u);
        message(u, "欢迎注册，" + u.loginName + "！在「资讯」页填写投保人和车辆信息，即可申请车险分期。");
        return signIn(u);
    }

    private Object login(Request req) {
        Account a = param(req, Account.class);
        User u = users.get(a.loginName);
        if (u == null || !u.password.equals(a.password)) throw refuse("用户名或密码错误");
        return signIn(u);
    }

    private Object index(Request req) {
        List<JsonObject> banner = new ArrayList<>();
        for (JsonObject b : catalog.banners) {
            JsonObject copy = b.deepCopy();
            copy.addProperty("url", picUrl(b.get("url").getAsString()));
            banner.add(copy);
        }
        List<Object> article = new ArrayList<>();
        for (int i = 0; i < catalog.articles.size(); i++) {
            JsonObject a = catalog.articles.get(i);
            article.add(obj("adType", "article", "link", a.get("id").getAsString(), "position", String.valueOf(i + 1),
                    "resourceType", "image", "url", picUrl(a.get("pic").getAsString())));
        }
        return obj("banner", banner, "article", article);
    }

    private Object articles(Request req) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : catalog.articles) {
            JsonObject copy = a.deepCopy();
            copy.addProperty("pic", picUrl(a.get("pic").getAsString()));
            list.add(copy);
        }
        return list;
    }

    private Object messages(Request req) {
        User u = session(req);
        Paging p = param(req, Paging.class);
        List<Message> mine = messages.stream().filter(m -> m.userId.equals(u.id)).collect(Collectors.toList());
        Collections.reverse(mine);
        return page(mine, p);
    }

    private Object installments(Request req) {
        List<Object> list = new ArrayList<>();
        for (Plan plan : catalog.plans) list.add(obj("id", plan.id, "strValue", plan.strValue, "value", plan.value));
        return list;
    }

    private Object installmentCalc(Request req) {
        Calc c = param(req, Calc.class);
        Plan plan = plan(c.installmentId);
        List<BigDecimal> parts = split(plan, amount(c.amount));
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < parts.size(); i++) rows.add(obj("index", i, "value", parts.get(i).toPlainString()));
        return rows;
    }

    private Object createOrder(Request req) {
        User u = session(req);
        NewOrder n = param(req, NewOrder.class);
        if (n.orderCars == null || n.orderCars.isEmpty()) throw refuse("请先添加车辆");
        if (blank(n.installmentId)) throw refuse("请选择分期方案");
        Plan plan = plan(n.installmentId);
        if (n.orderType < 0 || n.orderType >= ORDER_TYPES.length) throw refuse("未知的保单类型");
        BigDecimal total = BigDecimal.ZERO;
        for (Car car : n.orderCars) total = total.add(amount(car.payableAmount));
        LocalDateTime now = LocalDateTime.now();
        Order o = new Order();
        o.id = String.valueOf(orders.size() + 1);
        o.orderNumber = "BX" + now.format(NUMBER_DAY) + String.format("%04d", orders.size() + 1);
        o.memberId = u.id;
        o.status = 0;
        o.statusName = "待审核";
        o.type = ORDER_TYPES[n.orderType];
        o.carNumber = n.orderCars.stream().map(car -> car.carNumber).collect(Collectors.joining("、"));
        o.installmentValue = String.valueOf(plan.value);
        o.totalAmount = total.setScale(2, RoundingMode.HALF_UP).toPlainString();
        o.createTimeStr = now.format(TIME);
        o.bills = new ArrayList<>();
        List<BigDecimal> parts = split(plan, total);
        for (int i = 0; i < parts.size(); i++) {
            Bill b = new Bill();
            b.id = o.id + "-" + i;
            b.index = i;
            b.indexName = i == 0 ? "首付" : "第" + i + "期";
            b.amount = parts.get(i).toPlainString();
            b.billTime = now.toLocalDate().plusMonths(i).format(DAY);
            b.status = 0;
            b.statusName = "待支付";
            o.bills.add(b);
        }
        orders.add(o);
        message(u, "您的订单" + o.orderNumber + "已提交（" + n.orderCars.size() + "辆车，合计" + o.totalAmount + "元，"
                + plan.strValue + "），请等待审核。");
        return null;
    }

    private Object listOrders(Request req) {
        User u = session(req);
        Paging p = param(req, Paging.class);
        List<JsonObject> mine = new ArrayList<>();
        for (Order o : orders) {
            if (!o.memberId.equals(u.id)) continue;
            JsonObject row = gson.toJsonTree(o).getAsJsonObject();
            row.remove("bills");
            mine.add(0, row);
        }
        return page(mine, p);
    }

    private Object orderInfo(Request req) {
        User u = session(req);
        Paging p = param(req, Paging.class);
        for (Order o : orders) {
            if (o.id.equals(p.orderId) && o.memberId.equals(u.id)) return o;
        }
        throw refuse("订单不存在");
    }

    private Object uploadPicture(Request req) {
        if (req.file == null) throw refuse("没有收到图片");
        String id = "upload" + (pictures.size() + 1);
        pictures.put(id, req.file);
        return id;
    }

    // ---------------------------------------------------------------- helpers of the API

    /** Opens a new session for the user and answers what LoginResult.Data holds. */
    private Object signIn(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u);
        return obj("userId", u.id, "userSession", token, "loginName", u.loginName);
    }

    /** The user of the request's userId/userSession pair; refused when the pair is not a live session. */
    private User session(Request req) {
        User u = sessions.get(req.fields.get("userSession"));
        if (u == null || !u.id.equals(req.fields.get("userId"))) throw new Refused(NO_SESSION, "请先登录");
        return u;
    }

    private <T> T param(Request req, Class<T> type) {
        T p = gson.fromJson(req.fields.get("param"), type);
        if (p == null) throw refuse("缺少参数");
        return p;
    }

    private void message(User u, String text) {
        Message m = new Message();
        m.id = String.valueOf(messages.size() + 1);
        m.userId = u.id;
        m.msg = text;
        m.time = LocalDateTime.now().format(TIME);
        messages.add(m);
    }

    private Plan plan(String id) {
        for (Plan plan : catalog.plans) {
            if (plan.id.equals(id)) return plan;
        }
        throw refuse("未知的分期方案");
    }

    private static BigDecimal amount(String text) {
        try {
            if (text != null) return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            // refused below
        }
        throw refuse("金额有误：" + text);
    }

    /**
     * Row 0 the down payment (amount x down-payment rate), rows 1..n the periods: the rest plus the plan's fee,
     * in equal parts of 2 decimals, the last one taking the cents the rounding left over.
     */
    private static List<BigDecimal> split(Plan plan, BigDecimal amount) {
        BigDecimal down = amount.multiply(plan.downRate).setScale(2, RoundingMode.HALF_UP);
        BigDecimal rest = amount.subtract(down).multiply(BigDecimal.ONE.add(plan.feeRate)).setScale(2, RoundingMode.HALF_UP);
        BigDecimal period = rest.divide(BigDecimal.valueOf(plan.value), 2, RoundingMode.HALF_UP);
        List<BigDecimal> parts = new ArrayList<>();
        parts.add(down);
        for (int i = 1; i < plan.value; i++) parts.add(period);
        parts.add(rest.subtract(period.multiply(BigDecimal.valueOf(plan.value - 1))));
        return parts;
    }

    /** One page (1-based; page size 10 when none is given) with the page counts the app's lists read. */
    private static Object page(List<?> all, Paging p) {
        int size = p.pageSize > 0 ? p.pageSize : 10, page = Math.max(p.page, 1);
        int from = (int) Math.min((long) (page - 1) * size, all.size()), to = Math.min(from + size, all.size());
        return obj("page", page, "perPage", size, "totalNum", all.size(), "totalPage", (all.size() + size - 1) / size,
                "result", new ArrayList<>(all.subList(from, to)));
    }

    private String picUrl(String name) {
        return baseUrl() + PIC + name;
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static Refused refuse(String msg) {
        return new Refused(REFUSED, msg);
    }

    // ---------------------------------------------------------------- HTTP

    private void api(HttpExchange ex) throws IOException {
        Function<Request, Object> route = routes.get(ex.getRequestURI().getPath().substring(API.length()));
        if (route == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        Map<String, Object> answer;
        try {
            answer = obj("code", 0, "msg", "成功", "data", route.apply(read(ex)));
        } catch (Refused r) {
            answer = obj("code", r.code, "msg", r.getMessage());
        } catch (JsonParseException e) {
            answer = obj("code", REFUSED, "msg", "参数格式有误");
        }
        send(ex, "application/json; charset=utf-8", gson.toJson(answer).getBytes(UTF_8));
    }

    /** An uploaded picture by its id, else one of the placeholder pictures beside this file. */
    private void picture(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(PIC.length());
        Picture p = pictures.get(name);
        if (p == null && name.matches("[a-z0-9]+\\.png")) {
            try (InputStream in = ApiServer.class.getResourceAsStream(name)) {
                if (in != null) p = new Picture("image/png", in.readAllBytes());
            }
        }
        if (p == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        send(ex, p.contentType, p.bytes);
    }

    private static void send(HttpExchange ex, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The request's text fields, and for a multipart body its file part. */
    private static Request read(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Request req = new Request();
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (type.startsWith("multipart/form-data") && boundary.find()) {
            readMultipart(body, boundary.group(1), req);
            return req;
        }
        for (String pair : new String(body, UTF_8).split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            req.fields.put(URLDecoder.decode(key, UTF_8), URLDecoder.decode(value, UTF_8));
        }
        return req;
    }

    /**
     * A minimal multipart/form-data reader: parts sit between "--boundary" lines, each with its headers, a blank
     * line and its content; a part with a filename is the file, the others are text fields.
     */
    private static void readMultipart(byte[] body, String boundary, Request req) {
        byte[] b = concat("\r\n".getBytes(ISO_8859_1), body);  // so the first delimiter looks like the others
        byte[] delimiter = ("\r\n--" + boundary).getBytes(ISO_8859_1);
        int at = indexOf(b, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 2 > b.length || (b[start] == '-' && b[start + 1] == '-')) break;  // the closing delimiter
            int headersEnd = indexOf(b, "\r\n\r\n".getBytes(ISO_8859_1), start);
            int next = headersEnd < 0 ? -1 : indexOf(b, delimiter, headersEnd + 4);
            if (next < 0) break;
            String headers = new String(b, start, headersEnd - start, UTF_8);
            byte[] content = Arrays.copyOfRange(b, headersEnd + 4, next);
            String name = header(headers, "[;\\s]name=\"([^\"]*)\""), filename = header(headers, "filename=\"([^\"]*)\"");
            if (filename != null) {
                String contentType = header(headers, "(?i)content-type:\\s*([^\\r\\n]+)");
                req.file = new Picture(contentType != null ? contentType.trim() : "application/octet-stream", content);
            } else if (name != null) {
                req.fields.put(name, new String(content, UTF_8));
            }
            at = next;
        }
    }

    private static String header(String headers, String regex) {
        Matcher m = Pattern.compile(regex).matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] all = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }

    // ---------------------------------------------------------------- data

    /** data.json: banners and articles as the app receives them (picture names resolved here), and the plans. */
    private static class Catalog {
        List<JsonObject> banners;
        List<JsonObject> articles;
        List<Plan> plans;
    }

    /** An instalment plan: value periods after a down payment of downRate; feeRate is added to the rest. */
    private static class Plan {
        String id;
        String strValue;
        int value;
        BigDecimal downRate;
        BigDecimal feeRate;
    }

    private static class User {
        String id;
        String loginName;
        String password;
    }

    /** Sent as MessageResult.Data.Result; userId stays here. */
    private static class Message {
        String id;
        String msg;
        String time;
        transient String userId;
    }

    /** Sent as OrderDetailInfoResult.Data (and, without bills, as OrderListResult.Data.Result). */
    private static class Order {
        String id;
        String orderNumber;
        String memberId;
        String type;
        String carNumber;
        String installmentValue;
        String totalAmount;
        String createTimeStr;
        int status;
        String statusName;
        List<Bill> bills;
    }

    /** Sent as OrderDetailInfoResult.Data.Bills. */
    private static class Bill {
        String id;
        int index;
        String indexName;
        String amount;
        String billTime;
        int status;
        String statusName;
    }

    private static class Picture {
        final String contentType;
        final byte[] bytes;

        Picture(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** The "param" of user/register and user/login. */
    private static class Account {
        String loginName;
        String password;
    }

    /** The "param" of the lists and of orders/info (the app's MessageRequest). */
    private static class Paging {
        int page;
        int pageSize;
        String orderId;
    }

    /** The "param" of installment_calc (the app's FenQiRequest). */
    private static class Calc {
        String amount;
        String installmentId;
    }

    /** The parts of the app's CreateOrderEntity that make the order. */
    private static class NewOrder {
        String installmentId;
        int orderType;
        List<Car> orderCars;
    }

    private static class Car {
        String carNumber;
        String payableAmount;
    }

    private static class Request {
        final Map<String, String> fields = new HashMap<>();
        Picture file;
    }

    private static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
