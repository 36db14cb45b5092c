package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Function;

/**
 * Stand-in for the shop servers api.shop.example and api.mall.example, which can't be had: a JDK
 * HttpServer on 127.0.0.1 answering each endpoint the app calls from shop.json, with collect and
 * cart state that change. start() points the app's api.origin at it; the data's image host
 * https://img.shop.example is served here too.
 */
public class ShopServer {
    private final HttpServer server;
    private final String origin;
    private final JsonObject data;
    private final Map<String, Function<Map<String, String>, Object>> routes = new HashMap<>();
    private final Set<String> collected = new HashSet<>();
    private final Map<String, Integer> cart = new HashMap<>();

    public static ShopServer start() throws IOException {
        ShopServer shop = new ShopServer();
        System.setProperty("api.origin", shop.origin);
        return shop;
    }

    private ShopServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        origin = "http://127.0.0.1:" + server.getAddress().getPort();
        InputStream in = ShopServer.class.getResourceAsStream("shop.json");
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("https://img.shop.example", origin);
        data = new Gson().fromJson(text, JsonObject.class);
        routes.put("/api/index/checkVersion", this::checkVersion);
        routes.put("/api/user/getUserInfo", p -> user(p));
        routes.put("/api/activity/getShippingGoodsList", p -> filter("goods", g -> g.get("is_shipping").getAsInt() == 1));
        routes.put("/api/activity/getDiscountGoodsList", p -> filter("goods", g -> g.get("discount_price").getAsDouble() > 0));
        routes.put("/api/activity/bannerList", p -> filter("banners", b -> b.get("type").getAsString().equals("1".equals(p.get("type")) ? "1" : "2")));
        routes.put("/api/third/typeList", p -> filter("types", t -> t.get("third_type_id").getAsString().equals(p.get("third_type_id"))));
        routes.put("/api/third/goodsList", p -> filter("goods", g -> g.get("type_id").getAsString().equals(p.get("type_id"))));
        routes.put("/api/third/goodsInfo", this::goodsInfo);
        routes.put("/api/third/goodsFormatList", p -> filter("specs", s -> s.get("goods_id").getAsString().equals(p.get("goods_id"))));
        routes.put("/api/third/goodsFormat", this::goodsFormat);
        routes.put("/api/goods/collectGoods", this::collectGoods);
        routes.put("/api/cart/addCart", this::addCart);
        routes.put("/api/tmao/tmaoService", p -> link(data.getAsJsonObject("services").get(p.get("tag"))));
        routes.put("/api/taobao/checkUserTaobao", p -> bind(user(p)));
        server.createContext("/", this::handle);
        server.start();
    }

    /** An answer the app's HttpClient reads: {"code":0,"msg":...}. */
    static class Refusal extends RuntimeException {
        Refusal(String msg) {
            super(msg);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        if (path.startsWith("/img/")) {
            body = ShopServer.class.getResourceAsStream(path.substring(5)).readAllBytes();
            exchange.getResponseHeaders().set("Content-Type", "image/png");
        } else {
            JsonObject answer = new JsonObject();
            try {
                Function<Map<String, String>, Object> route = routes.get(path);
                if (route == null) {
                    throw new Refusal("接口不存在");
                }
                Object result;
                synchronized (this) {
                    result = route.apply(form(exchange.getRequestBody()));
                }
                answer.addProperty("code", 1);
                answer.addProperty("msg", "ok");
                answer.add("data", new Gson().toJsonTree(result));
            } catch (Refusal refusal) {
                answer.addProperty("code", 0);
                answer.addProperty("msg", refusal.getMessage());
            }
            body = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> form(InputStream in) throws IOException {
        Map<String, String> params = new HashMap<>();
        for (String pair : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private JsonArray filter(String table, java.util.function.Predicate<JsonObject> test) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : data.getAsJsonArray(table)) {
            if (test.test(row.getAsJsonObject())) {
                rows.add(row);
            }
        }
        return rows;
    }

    private JsonObject one(String table, String key, String value, String missing) {
        for (JsonElement row : data.getAsJsonArray(table)) {
            if (row.getAsJsonObject().get(key).getAsString().equals(value)) {
                return row.getAsJsonObject();
            }
        }
        throw new Refusal(missing);
    }

    private JsonObject user(Map<String, String> p) {
        if (p.get("token") == null) {
            throw new Refusal("请先登录");
        }
        return one("users", "token", p.get("token"), "登录已失效，请重新登录");
    }

    private Object checkVersion(Map<String, String> p) {
        JsonObject version = data.getAsJsonObject("version").deepCopy();
        int installed = Integer.parseInt(p.getOrDefault("version_code", "0"));
        version.addProperty("is_update", version.get("version_code").getAsInt() > installed ? 1 : 0);
        return version;
    }

    private Object goodsInfo(Map<String, String> p) {
        JsonObject goods = one("goods", "goods_id", p.get("goods_id"), "商品不存在").deepCopy();
        goods.addProperty("is_collect", collected.contains(collectKey(p)) ? 1 : 0);
        return goods;
    }

    private String collectKey(Map<String, String> p) {
        return p.get("token") + "/" + p.get("goods_id");
    }

    /** The format whose ids are exactly the chosen ones, in any order. */
    private Object goodsFormat(Map<String, String> p) {
        Set<String> chosen = new TreeSet<>(java.util.Arrays.asList(p.getOrDefault("format_ids", "").split(",")));
        for (JsonElement row : filter("formats", f -> f.get("goods_id").getAsString().equals(p.get("goods_id")))) {
            Set<String> ids = new TreeSet<>();
            row.getAsJsonObject().getAsJsonArray("format_ids").forEach(id -> ids.add(id.getAsString()));
            if (ids.equals(chosen)) {
                return row;
            }
        }
        throw new Refusal("该规格不存在");
    }

    private Object collectGoods(Map<String, String> p) {
        user(p);
        one("goods", "goods_id", p.get("goods_id"), "商品不存在");
        String key = collectKey(p);
        boolean nowCollected = collected.add(key) || !collected.remove(key);
        JsonObject result = new JsonObject();
        result.addProperty("is_collect", nowCollected ? 1 : 0);
        return result;
    }

    private Object addCart(Map<String, String> p) {
        user(p);
        JsonObject format = one("formats", "id", p.get("format_id"), "该规格不存在");
        String key = p.get("token") + "/" + p.get("format_id");
        int num = cart.getOrDefault(key, 0) + Integer.parseInt(p.get("num"));
        if (num > format.get("format_number").getAsInt()) {
            throw new Refusal("库存不足");
        }
        cart.put(key, num);
        JsonObject result = new JsonObject();
        result.addProperty("num", num);
        return result;
    }

    private static Object link(JsonElement link) {
        if (link == null) {
            throw new Refusal("暂无客服");
        }
        JsonObject result = new JsonObject();
        result.add("link", link);
        return result;
    }

    private static Object bind(JsonObject user) {
        JsonObject result = new JsonObject();
        result.add("is_bind", user.get("taobao_bind"));
        return result;
    }
}
