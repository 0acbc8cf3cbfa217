// The backend replacement's pay-base and UBP purchase routes: products and their sales, each
// member's coupons, orders (made unpaid: only a test's own call pays them), order history,
// cancelling auto-renewal, the coupon activity and CD-keys; and the VIP state login/init reports.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class PayRoutes {
    private static final long DAY = 24L * 3600 * 1000;
    private static final Map<BackendServer, PayRoutes> servers = Collections.synchronizedMap(new WeakHashMap<>());

    private final BackendServer b;
    /** Every order made, oldest first: drOrderId, memberId, productCode, proName, price (fen), payType,
     *  couponCode, day, continueType (1 while the monthly renewal runs), status (0 unpaid, 1 paid), payTime (ms). */
    private final List<JsonObject> orders = new ArrayList<>();
    /** Each member's coupons: a copy of data.json's memberCoupons on first use, then claimed and redeemed ones. */
    private final Map<String, List<JsonObject>> coupons = new HashMap<>();
    private final Set<String> usedKeys = new HashSet<>();
    /** Members whose orders a test's own call said are paid. */
    private final Set<String> paying = new HashSet<>();
    private int next = 1;

    private PayRoutes(BackendServer b) {
        this.b = b;
    }

    static void register(BackendServer b) {
        PayRoutes p = new PayRoutes(b);
        servers.put(b, p);
        b.routes.put("product/list/get", req -> BackendServer.ok("productList", b.data.get("products")));
        b.routes.put("product/sales/info/get", req -> BackendServer.ok("saleInfos", b.data.get("saleInfos")));
        b.routes.put("coupon/user", p::userCoupons);
        b.routes.put("pay/coupon/user", p::userCoupons);
        b.routes.put("pay/unifiedorder", p::unifiedOrder);
        b.routes.put("wx/app/order/pay", p::orderPay);
        b.routes.put("product/ott/tp/getorder", p::getOrder);
        b.routes.put("product/member/order/get", p::memberOrders);
        b.routes.put("sdk/alitv/get/cancelMonthlyOrderParams", p::cancelContinue);
        b.routes.put("pay/couponActi/actiDetail", p::actiDetail);
        // Nothing binds a coupon to an unpaid order here, so there is nothing to unbind.
        b.routes.put("pay/couponActi/unBindUserCoupon", req -> BackendServer.ok(null, null));
        b.routes.put("pay/coupon/receive", p::receive);
        b.routes.put("pay/coupon/get/rewarded", p::rewarded);
    }

    /** The purchase state of that server, for login/init and for a test's own calls. */
    public static PayRoutes of(BackendServer b) {
        return servers.get(b);
    }

    /** A test's own call: the member's orders made from now on are paid (those made so far stay unpaid). */
    public synchronized void pay(String memberId) {
        paying.add(memberId);
    }

    /** The member's orders, oldest first, as the backend holds them. */
    public synchronized List<JsonObject> orders(String memberId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject order : orders) {
            if (BackendServer.str(order, "memberId").equals(memberId)) out.add(order.deepCopy());
        }
        return out;
    }

    /** The member's coupons, as the backend holds them. */
    public synchronized List<JsonObject> coupons(String memberId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : couponsOf(memberId)) out.add(c.deepCopy());
        return out;
    }

    /** login/init's statusMap entry: VIP (order 1) until the paid days run out, continueType 1 while a
     *  paid monthly renewal runs; a member setVip named is VIP for 31 days. */
    synchronized JsonObject status(String memberId, boolean vip) {
        long now = System.currentTimeMillis();
        long end = vip ? now + 31 * DAY : 0;
        int continueType = 0;
        for (JsonObject order : orders) {
            if (!BackendServer.str(order, "memberId").equals(memberId) || order.get("status").getAsInt() != 1) continue;
            end = Math.max(end, order.get("payTime").getAsLong()) + order.get("day").getAsInt() * DAY;
            continueType |= order.get("continueType").getAsInt();
        }
        JsonObject status = new JsonObject();
        status.addProperty("order", end > now ? 1 : 0);
        status.addProperty("continueType", continueType);
        if (end > now) status.addProperty("validDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date(end)));
        return status;
    }

    /** Who a request speaks for: its memberId, else its userId. */
    private static String member(JsonObject req) {
        return !BackendServer.str(req, "memberId").isEmpty() ? BackendServer.str(req, "memberId") : BackendServer.str(req, "userId");
    }

    private static JsonObject error(String text) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 20000000);
        answer.addProperty("text", text);
        return answer;
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement e : items) {
            if (BackendServer.str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The member's coupons; a member starts with data.json's memberCoupons. */
    private List<JsonObject> couponsOf(String memberId) {
        return coupons.computeIfAbsent(memberId, m -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : b.data.getAsJsonArray("memberCoupons")) {
                list.add(coupon(m, BackendServer.str(e.getAsJsonObject(), "couponId"), e.getAsJsonObject().get("status").getAsInt()));
            }
            return list;
        });
    }

    /** A member's copy of a coupon of data.json: its own code, status, and expiry (past for status 2). */
    private JsonObject coupon(String memberId, String couponId, int status) {
        JsonObject c = find(b.data.getAsJsonArray("coupons"), "couponId", couponId).deepCopy();
        long now = System.currentTimeMillis();
        c.addProperty("couponCode", "CP" + (1000 + next++));
        c.addProperty("memberId", memberId);
        c.addProperty("projectCode", "lyhxcx");
        c.addProperty("status", status);
        c.addProperty("exchangeDate", now);
        c.addProperty("expireDate", status == 2 ? now - DAY : now + c.get("validDays").getAsInt() * DAY);
        return c;
    }

    /** {memberId (or userId), types[] (optional)} → list: the member's coupons of those types. */
    private synchronized JsonObject userCoupons(JsonObject req) {
        JsonArray list = new JsonArray();
        if (member(req).isEmpty()) return BackendServer.ok("list", list);
        Set<Integer> types = new HashSet<>();
        if (req.has("types") && req.get("types").isJsonArray()) req.getAsJsonArray("types").forEach(t -> types.add(t.getAsInt()));
        for (JsonObject c : couponsOf(member(req))) {
            if (types.isEmpty() || types.contains(c.get("type").getAsInt())) list.add(c);
        }
        return BackendServer.ok("list", list);
    }

    /** {payType, contract, productCode, couponCode, salesId, memberId, ...} → a new unpaid order: drOrderId, orderInfo. */
    private synchronized JsonObject unifiedOrder(JsonObject req) {
        String memberId = BackendServer.str(req, "memberId");
        if (memberId.isEmpty()) return error("请先登录");
        JsonObject product = find(b.data.getAsJsonArray("products"), "productCode", BackendServer.str(req, "productCode"));
        if (product == null) return error("产品不存在");
        JsonObject sale = find(b.data.getAsJsonArray("saleInfos"), "salesId", BackendServer.str(req, "salesId"));
        float sales = sale != null && BackendServer.str(sale, "productCode").equals(BackendServer.str(product, "productCode"))
                ? sale.get("sales").getAsFloat() : 1f;
        // The sale price rounded as the order page shows it: whole yuan above 10, else tenths.
        float v = product.get("price").getAsFloat() * sales;
        int price = new BigDecimal(v).setScale(v > 10 ? 0 : 1, RoundingMode.HALF_UP).movePointRight(2).intValue();
        String couponCode = BackendServer.str(req, "couponCode");
        if (!couponCode.isEmpty()) {
            JsonObject c = null;
            for (JsonObject owned : couponsOf(memberId)) {
                if (BackendServer.str(owned, "couponCode").equals(couponCode) && owned.get("status").getAsInt() == 0) c = owned;
            }
            if (c == null) return error("优惠券不可用");
            price = Math.max(1, price - c.get("price").getAsInt());
        }
        JsonObject order = new JsonObject();
        String orderId = "DR" + (100000 + next++);
        order.addProperty("drOrderId", orderId);
        order.addProperty("memberId", memberId);
        order.addProperty("productCode", BackendServer.str(product, "productCode"));
        order.addProperty("proName", sale != null && sales != 1f ? BackendServer.str(sale, "des") : BackendServer.str(product, "des"));
        order.addProperty("price", price);
        order.addProperty("payType", req.has("payType") ? req.get("payType").getAsInt() : 0);
        order.addProperty("couponCode", couponCode);
        order.addProperty("day", product.get("day").getAsInt());
        order.addProperty("continueType", product.get("continueType").getAsInt());
        order.addProperty("status", 0);
        order.addProperty("payTime", System.currentTimeMillis());
        orders.add(order);
        if (paying.contains(memberId)) paid(order);
        JsonObject answer = BackendServer.ok("drOrderId", new JsonPrimitive(orderId));
        answer.addProperty("orderInfo", "out_trade_no=" + orderId + "&total_fee=" + price + "&subject=" + BackendServer.str(order, "proName"));
        answer.addProperty("prepayId", "wx" + orderId);
        answer.addProperty("nonceStr", orderId);
        answer.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        answer.addProperty("packageStr", "Sign=WXPay");
        answer.addProperty("continueType", product.get("continueType").getAsInt());
        return answer;
    }

    private void paid(JsonObject order) {
        order.addProperty("status", 1);
        order.addProperty("payTime", System.currentTimeMillis());
        for (JsonObject c : couponsOf(BackendServer.str(order, "memberId"))) {
            if (BackendServer.str(c, "couponCode").equals(BackendServer.str(order, "couponCode"))) c.addProperty("status", 1);
        }
    }

    private JsonObject order(JsonObject req) {
        for (JsonObject order : orders) {
            if (BackendServer.str(order, "drOrderId").equals(BackendServer.str(req, "orderId"))) return order;
        }
        return null;
    }

    /** {orderId} → the order, for a friend to pay through the shared link. */
    private synchronized JsonObject orderPay(JsonObject req) {
        JsonObject order = order(req);
        return order == null ? error("订单不存在") : BackendServer.ok("drOrderId", order.get("drOrderId"));
    }

    /** {orderId} → status: 0 unpaid, 1 paid. */
    private synchronized JsonObject getOrder(JsonObject req) {
        JsonObject order = order(req);
        return order == null ? error("订单不存在") : BackendServer.ok("status", order.get("status"));
    }

    /** {memberId} → orders: the member's orders, newest first, paid or not. */
    private synchronized JsonObject memberOrders(JsonObject req) {
        JsonArray list = new JsonArray();
        for (JsonObject order : orders(member(req))) {
            JsonObject o = new JsonObject();
            for (String key : new String[]{"proName", "price", "payType", "status", "memberId"}) o.add(key, order.get(key));
            o.addProperty("payTime", order.get("payTime").getAsString());
            list.add(o);
        }
        JsonArray newest = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) newest.add(list.get(i));
        return BackendServer.ok("orders", newest);
    }

    /** {memberId} → ends the member's monthly renewal, or an error when none runs. */
    private synchronized JsonObject cancelContinue(JsonObject req) {
        boolean cancelled = false;
        for (JsonObject order : orders) {
            if (BackendServer.str(order, "memberId").equals(member(req)) && order.get("status").getAsInt() == 1
                    && order.get("continueType").getAsInt() == 1) {
                order.addProperty("continueType", 0);
                cancelled = true;
            }
        }
        return cancelled ? BackendServer.ok(null, null) : error("没有自动续费的订单");
    }

    /** → actis: the coupon activity of data.json, with its coupons. */
    private synchronized JsonObject actiDetail(JsonObject req) {
        JsonArray actis = new JsonArray();
        for (JsonElement e : b.data.getAsJsonArray("couponActis")) {
            JsonObject acti = e.getAsJsonObject().deepCopy();
            JsonArray list = new JsonArray();
            for (JsonElement id : acti.remove("couponIds").getAsJsonArray()) {
                list.add(find(b.data.getAsJsonArray("coupons"), "couponId", id.getAsString()));
            }
            acti.add("list", list);
            actis.add(acti);
        }
        JsonObject answer = BackendServer.ok("actis", actis);
        answer.addProperty("total", actis.size());
        answer.addProperty("success", true);
        return answer;
    }

    /** {memberId, couponId} → the coupon of a running activity joins the member's coupons, once. */
    private synchronized JsonObject receive(JsonObject req) {
        String couponId = BackendServer.str(req, "couponId");
        JsonObject acti = null;
        for (JsonElement e : b.data.getAsJsonArray("couponActis")) {
            if (e.getAsJsonObject().get("active").getAsInt() == 0 && e.getAsJsonObject().getAsJsonArray("couponIds").toString().contains("\"" + couponId + "\"")) {
                acti = e.getAsJsonObject();
            }
        }
        if (acti == null) return error("该活动已下线");
        if (member(req).isEmpty()) return error("请先登录");
        for (JsonObject c : couponsOf(member(req))) {
            if (BackendServer.str(c, "couponId").equals(couponId)) return error("已领取过该优惠券");
        }
        couponsOf(member(req)).add(coupon(member(req), couponId, 0));
        return BackendServer.ok(null, null);
    }

    /** {memberId, couponCode} → a CD-key of data.json gives its coupon once; any other code is refused. */
    private synchronized JsonObject rewarded(JsonObject req) {
        String code = BackendServer.str(req, "couponCode");
        JsonObject key = find(b.data.getAsJsonArray("cdkeys"), "code", code);
        if (key == null) return error("兑换码无效");
        if (usedKeys.contains(code)) return error("兑换码已被使用");
        if (member(req).isEmpty()) return error("请先登录");
        usedKeys.add(code);
        couponsOf(member(req)).add(coupon(member(req), BackendServer.str(key, "couponId"), 0));
        return BackendServer.ok(null, null);
    }
}
