/*
 * Stands in for the VIP/order backend (goods, orders, payment, VIP rights, order list, refunds), which can't be had.
 * The app's VIP client (app.net.api.ApiClient through mine.api.VipRepo) posts each request's fields as one JSON
 * object. Their names and the request paths are hidden strings (empty) here, so every VIP request reaches "/" with
 * its fields under the one empty name, and none says whether it asks for goods, an order, rights, the order list or
 * a refund. ApiServer hands this endpoint each JSON object that carries that empty name.
 * The endpoint keeps each request as sent and answers it in the client's envelope, {"data": record}: the fields as
 * they came, with the payment state, which is always unpaid (no payment reaches a stand-in). It signs nothing, as it
 * holds no key of the backend that the app trusts, so the app's signature check refuses its order, rights and
 * order-list answers.
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class VipEndpoint {

    /** The requests received, as sent. */
    public static final List<JSONObject> received = new CopyOnWriteArrayList<>();

    private VipEndpoint() {
    }

    /** Answers the request when it is the VIP client's; false leaves it to the other endpoints. */
    static boolean handle(HttpExchange exchange, byte[] body) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.startsWith("application/json")) {
            return false;
        }
        JSONObject record;
        try {
            record = new JSONObject(new String(body, StandardCharsets.UTF_8));
            if (!record.has("")) {
                return false;
            }
            received.add(new JSONObject(record.toString()));
            record.put("paid", false);
            byte[] answer = new JSONObject().put("data", record).toString().getBytes(StandardCharsets.UTF_8);
            ApiServer.reply(exchange, 200, "application/json", answer);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
