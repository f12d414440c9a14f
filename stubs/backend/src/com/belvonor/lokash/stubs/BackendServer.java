// A stand-in for the lender's backend, written from the app's calls (data/source/remote and the
// repositories): an HTTP server on loopback answering under /api/ every call the app makes, with the
// envelopes and status rules the app reads, and serving uploads back under /media/. Everything is
// kept in memory (Store); the lists and loan products come from catalogue.json (Catalogue).
// BackendServer.start(port) for tests, main(port) for the start command.
package com.belvonor.lokash.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves GET /media/<id>/<name> from stored uploads, then matches each request's method and raw
 * path, minus a leading /api/, against the routes in registration order. serve runs answer under
 * the store's lock, which the test hooks also take, so no two answers or hooks run at once. An
 * auth route whose bearer token liveUser maps to no user gets a 401 envelope. Otherwise a
 * handler's map goes out as HTTP 200 JSON, a Refusal as HTTP 200 with its code in status_code,
 * another runtime exception as 500, and no match as 404. Settings routes use an
 * httpStatusCode/customerMessage shape instead.
 */
public final class BackendServer {
    /** A business refusal: HTTP 200 with status_code = code (never 0), errors [message] and message. */
    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private interface Handler { Object handle(Call c); }

    private record Route(String method, Pattern path, boolean open, Handler handler) {}

    private record Reply(int status, String type, byte[] bytes) {}

    /** One request: its body, path match and the user of its token when that token is live. */
    private record Call(HttpExchange exchange, byte[] body, Matcher path, Store.User user) {
        JsonElement parsed() {
            String text = new String(body, StandardCharsets.UTF_8);
            try {
                return text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
            } catch (JsonParseException e) {
                throw new Refusal(422, "The request body is not valid JSON.");
            }
        }

        JsonObject json() {
            JsonElement e = parsed();
            if (!e.isJsonObject()) throw new Refusal(422, "A JSON object is expected.");
            return e.getAsJsonObject();
        }

        JsonArray array() {
            JsonElement e = parsed();
            if (!e.isJsonArray()) throw new Refusal(422, "A JSON array is expected.");
            return e.getAsJsonArray();
        }

        Map<String, Multipart.Part> parts() {
            return Multipart.parse(exchange.getRequestHeaders().getFirst("Content-Type"), body);
        }

        int pathId() { return Integer.parseInt(path.group(1)); }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern MEDIA = Pattern.compile("/media/(\\d+)/[^/]*");
    private static final List<String> PERSON_REQUIRED = List.of("name", "id_number", "relationship", "phone_number");

    private final HttpServer http;
    private final ExecutorService workers = Executors.newCachedThreadPool();
    private final Store store;
    private final List<Route> routes = new ArrayList<>();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        store = new Store(Catalogue.load(), "http://127.0.0.1:" + http.getAddress().getPort() + "/");
        routes();
        http.createContext("/", this::serve);
        http.setExecutor(workers);
        http.start();
    }

    /** Binds 127.0.0.1 on the port (0: a free one) and starts answering. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    /** The base URL the app is given; it appends "v1/...". */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    public void stop() {
        http.stop(0);
        workers.shutdownNow();
    }

    /** The last one-time code "sent" to the phone, or null. */
    public String lastCode(String phoneNumber) {
        synchronized (store) {
            return store.lastCodes.get(phoneNumber);
        }
    }

    /** For tests: every token issued so far has expired; v1/refresh still renews it. */
    public void expireTokens() {
        synchronized (store) {
            store.sessions.values().forEach(s -> s.expires = Instant.now().minusSeconds(1));
        }
    }

    /** For tests: every token issued so far is revoked, so v1/refresh refuses it too. */
    public void revokeTokens() {
        synchronized (store) {
            store.sessions.clear();
        }
    }

    /** The push token last sent for the user of the phone, or null. */
    public String fcmToken(String phoneNumber) {
        synchronized (store) {
            Store.User u = store.byPhone(phoneNumber);
            return u == null ? null : u.fcmToken;
        }
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening at " + server.baseUrl());
        Thread.currentThread().join();
    }

    // ---- plumbing

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    private static Map<String, Object> ok(String message, Object data) {
        return obj("status_code", 0, "success", true, "status_message", "OK", "message", message, "errors", null, "data", data);
    }

    private static Map<String, Object> refused(int code, String message) {
        return obj("status_code", code, "success", false, "status_message", "Failed", "message", message,
                "errors", List.of(message), "data", null);
    }

    private static Reply json(int status, Object body) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply unauthenticated() {
        return json(401, obj("status_code", 401, "success", false, "status_message", "Unauthorized",
                "message", "Unauthenticated.", "errors", List.of("Unauthenticated."), "data", null));
    }

    private void open(String method, String path, Handler h) { routes.add(new Route(method, Pattern.compile(path), true, h)); }

    private void auth(String method, String path, Handler h) { routes.add(new Route(method, Pattern.compile(path), false, h)); }

    private void serve(HttpExchange ex) {
        try (ex) {
            byte[] body = ex.getRequestBody().readAllBytes();
            Reply reply;
            try {
                synchronized (store) {
                    reply = answer(ex, body);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = json(500, refused(500, "Server error: " + e));
            }
            ex.getResponseHeaders().set("Content-Type", reply.type());
            ex.sendResponseHeaders(reply.status(), reply.bytes().length == 0 ? -1 : reply.bytes().length);
            ex.getResponseBody().write(reply.bytes());
        } catch (IOException e) {
            System.err.println("Backend stand-in: " + e);
        }
    }

    private Reply answer(HttpExchange ex, byte[] body) {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getRawPath();
        Matcher media = MEDIA.matcher(path);
        if (method.equals("GET") && media.matches()) {
            Store.Media m = store.media.get(Integer.parseInt(media.group(1)));
            return m == null ? json(404, refused(404, "There is no such file.")) : new Reply(200, m.mime, m.bytes);
        }
        String relative = path.startsWith("/api/") ? path.substring(5) : path;
        for (Route r : routes) {
            Matcher m = r.path().matcher(relative);
            if (!r.method().equals(method) || !m.matches()) continue;
            Store.User user = store.liveUser(bearer(ex));
            if (!r.open() && user == null) return unauthenticated();
            try {
                Object result = r.handler().handle(new Call(ex, body, m, user));
                return result instanceof Reply reply ? reply : json(200, result);
            } catch (Refusal refusal) {
                return json(200, refused(refusal.code, refusal.getMessage()));
            }
        }
        return json(404, refused(404, "There is no " + method + " " + path + "."));
    }

    private static String bearer(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ")) return null;
        String token = header.substring(7).trim();
        return token.isEmpty() ? null : token;
    }

    // ---- reading requests

    private static String opt(JsonObject j, String key) {
        JsonElement e = j.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String need(JsonObject j, String key) {
        String v = opt(j, key);
        if (v == null || v.isBlank()) throw new Refusal(422, "The " + key.replace('_', ' ') + " field is required.");
        return v.trim();
    }

    private static int integer(String v, String key) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Refusal(422, "The " + key.replace('_', ' ') + " must be a whole number.");
        }
    }

    private static BigDecimal decimal(String v, String key) {
        try {
            BigDecimal d = new BigDecimal(v.trim());
            if (d.signum() < 0) throw new NumberFormatException();
            return d;
        } catch (NumberFormatException e) {
            throw new Refusal(422, "The " + key.replace('_', ' ') + " must be an amount such as 5000.00.");
        }
    }

    private static BigDecimal positive(String v, String key) {
        BigDecimal d = decimal(v, key);
        if (d.signum() == 0) throw new Refusal(422, "The " + key.replace('_', ' ') + " must be more than 0.");
        return d;
    }

    /** A person as the app sends one (next of kin, guarantors), keys wrapped in prefix/suffix. */
    private static Map<String, String> person(JsonObject j, String prefix, String suffix) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String k : Store.PERSON)
            m.put(k, PERSON_REQUIRED.contains(k) ? need(j, prefix + k + suffix)
                    : Objects.requireNonNullElse(opt(j, prefix + k + suffix), "").trim());
        return m;
    }

    /** The text parts of a multipart body as a JSON object, read like the JSON calls. */
    private static JsonObject form(Map<String, Multipart.Part> parts) {
        JsonObject form = new JsonObject();
        parts.values().stream().filter(p -> p.fileName() == null).forEach(p -> form.addProperty(p.name(), p.text()));
        return form;
    }

    private static Multipart.Part file(Map<String, Multipart.Part> parts, String name) {
        Multipart.Part p = parts.get(name);
        if (p == null || p.fileName() == null || p.data().length == 0)
            throw new Refusal(422, "The " + name.replace('_', ' ') + " file is required.");
        return p;
    }

    private static long whole(BigDecimal v) {
        return v.setScale(0, RoundingMode.HALF_UP).longValueExact();
    }

    private Store.Application application(Store.User u, int id) {
        Store.Application a = store.applications.get(id);
        if (a == null || a.userId != u.id) throw new Refusal(404, "Loan application " + id + " was not found.");
        return a;
    }

    private Store.Loan loan(Store.User u, int id) {
        Store.Loan l = store.loans.get(id);
        if (l == null || l.application.userId != u.id) throw new Refusal(404, "Loan " + id + " was not found.");
        return l;
    }

    private List<Store.Loan> loans(Store.User u) {
        return store.loans.values().stream().filter(l -> l.application.userId == u.id)
                .sorted(Comparator.comparingInt((Store.Loan l) -> l.id).reversed()).toList();
    }

    private Set<String> ids(Call c) {
        Set<String> ids = new HashSet<>();
        for (JsonElement e : c.array()) if (e.isJsonObject() && opt(e.getAsJsonObject(), "id") != null) ids.add(opt(e.getAsJsonObject(), "id"));
        return ids;
    }

    // ---- the calls

    private void routes() {
        open("POST", "v1/login", this::login);
        open("POST", "v1/refresh", c -> {
            Store.Session s = store.sessions.get(bearer(c.exchange()));
            if (s == null || s.renewed != null && s.renewed.plus(Store.RENEWAL_GRACE).isBefore(Instant.now())) return unauthenticated();
            if (s.renewed == null) s.renewed = Instant.now();
            return ok("Your session has been renewed.", obj("token", store.openSession(store.users.get(s.userId))));
        });
        open("POST", "v1/register", this::register);
        open("POST", "v1/request-code", c -> {
            String phone = need(c.json(), "phone_number");
            if (store.byPhone(phone) != null) throw new Refusal(409, "This phone number is already registered. Log in instead.");
            store.sendCode("verify", phone);
            return ok("A verification code has been sent to " + phone + ".", null);
        });
        open("POST", "v1/verify-phone", c -> {
            JsonObject j = c.json();
            String phone = need(j, "phone_number");
            if (!store.takeCode("verify", phone, need(j, "code")))
                throw new Refusal(422, "The verification code is wrong or has already been used.");
            store.verifiedPhones.put(phone, Store.now());
            return ok("Your phone number has been verified.", null);
        });
        open("POST", "v1/forgot-password", c -> {
            String phone = need(c.json(), "phone_number");
            if (store.byPhone(phone) == null) throw new Refusal(404, "No account uses this phone number.");
            store.sendCode("reset", phone);
            return ok("A PIN reset code has been sent to " + phone + ".", null);
        });
        open("POST", "v1/reset-password", c -> {
            JsonObject j = c.json();
            Store.User u = store.byPhone(need(j, "phone_number"));
            if (u == null) throw new Refusal(404, "No account uses this phone number.");
            String pin = need(j, "new_password");
            if (!store.takeCode("reset", u.details.get("phone_number"), need(j, "code")))
                throw new Refusal(422, "The reset code is wrong or has already been used.");
            u.password = pin;
            u.updatedAt = Store.now();
            return ok("Your PIN has been reset. Log in with the new PIN.", null);
        });
        auth("PUT", "v1/me", this::updateMe);
        auth("POST", "v1/next-of-kin", c -> {
            Store.User u = c.user();
            Map<String, String> kin = person(c.json(), "", "");
            if (u.nextOfKin == null) u.nextOfKinId = store.nextId();
            u.nextOfKin = kin;
            store.reviewProfile(u);
            return ok("Your next of kin has been saved", null);
        });
        for (String list : store.catalogue.lists.keySet())
            open("GET", "v1/" + Pattern.quote(list), c -> ok("The " + list.replace('-', ' ') + ".", store.catalogue.lists.get(list)));

        auth("POST", "v1/logout", c -> {
            store.sessions.remove(bearer(c.exchange()));
            return ok("You have been logged out.", null);
        });
        auth("POST", "v1/change-password", c -> {
            JsonObject j = c.json();
            String current = need(j, "current_password"), pin = need(j, "new_password");
            if (!c.user().password.equals(current)) throw new Refusal(422, "The current PIN is incorrect.");
            if (!pin.equals(need(j, "confirm_new_password"))) throw new Refusal(422, "The new PIN and its confirmation do not match.");
            c.user().password = pin;
            c.user().updatedAt = Store.now();
            return ok("Your PIN has been changed.", null);
        });
        auth("GET", "v1/customer-dashboard", c -> {
            Store.User u = c.user();
            return ok("Your dashboard.", obj(
                    "total_loan_applications", store.applications.values().stream().filter(a -> a.userId == u.id).count(),
                    "total_open_loans", loans(u).stream().filter(l -> l.status.equals("open")).count(),
                    "total_outstanding_loan_balance", whole(store.outstanding(u)), "credit_limit", whole(u.creditLimit)));
        });
        auth("GET", "v1/loan-products", c -> ok("The loan products.",
                store.catalogue.loanProducts.stream().map(p -> p.json(true)).toList()));
        auth("POST", "v1/loan-offer-calculation", c -> {
            JsonObject j = c.json();
            Catalogue.Product p = store.catalogue.product(integer(need(j, "loan_product_id"), "loan_product_id"));
            Catalogue.Offer o = p.offer(positive(need(j, "amount"), "amount"), integer(need(j, "repayment_period"), "repayment_period"));
            return ok("Your loan offer.", obj("disbursing_amount", whole(o.disbursing), "repaying_amount", whole(o.repaying),
                    "processing_fee", whole(o.processingFee), "insurance_fee", whole(o.insuranceFee), "interest", whole(o.interest),
                    "late_fee_penalty_percentage", Store.money(p.lateFeePenalty)));
        });
        auth("POST", "v1/loan-applications", this::apply);
        auth("GET", "v1/loan-applications", c -> ok("Your loan applications.", store.applications.values().stream()
                .filter(a -> a.userId == c.user().id).sorted(Comparator.comparingInt((Store.Application a) -> a.id).reversed())
                .map(Store::applicationJson).toList()));
        auth("GET", "v1/loan-applications/(\\d+)", c -> ok("Your loan application.",
                Store.applicationJson(application(c.user(), c.pathId()))));
        auth("GET", "v1/loans", c -> ok("Your loans.", loans(c.user()).stream().map(Store::loanJson).toList()));
        auth("GET", "v1/loans/(\\d+)", c -> ok("Your loan.", Store.loanJson(loan(c.user(), c.pathId()))));
        auth("GET", "v1/loans/(\\d+)/payment-schedule", c -> ok("The repayments still due.",
                store.schedule(loan(c.user(), c.pathId()))));
        auth("GET", "v1/loans/(\\d+)/payments", c -> {
            Store.Loan l = loan(c.user(), c.pathId());
            return ok("The payments made, latest first.", l.payments.stream().map(p -> Store.paymentJson(l, p)).toList());
        });
        auth("POST", "v1/loans/(\\d+)/initiate-mpesa-payment", c -> {
            Store.Loan l = loan(c.user(), c.pathId());
            JsonObject j = c.json();
            BigDecimal amount = positive(need(j, "amount"), "amount");
            String phone = need(j, "phone_number");
            if (l.outstanding.signum() == 0) throw new Refusal(422, "This loan is already paid in full.");
            if (amount.compareTo(l.outstanding.setScale(0, RoundingMode.CEILING)) > 0)
                throw new Refusal(422, "The amount is more than the KSh " + Store.money(l.outstanding) + " outstanding.");
            Store.Payment p = store.pay(c.user(), l, amount, phone);
            return ok("Payment of KSh " + Store.money(amount) + " received, M-Pesa ref " + p.reference + ". Outstanding: KSh "
                    + Store.money(l.outstanding) + ".", null);
        });
        auth("GET", "v1/next-of-kin", c -> {
            // The next-of-kin screen reads the exact error "Not found" as "none saved yet" and offers to add one.
            if (c.user().nextOfKin == null) throw new Refusal(404, "Not found");
            return ok("Your next of kin.", Store.nextOfKinJson(c.user()));
        });
        auth("POST", "v1/upload-profile-image", c -> {
            c.user().profileImage = store.addMedia("profile_images", file(c.parts(), "profile_pic")).url;
            c.user().updatedAt = Store.now();
            return ok("Your profile picture has been updated.", store.userJson(c.user(), null));
        });
        auth("POST", "v1/upload-id-document", c -> {
            Map<String, Multipart.Part> parts = c.parts();
            Multipart.Part front = file(parts, "id_front"), back = file(parts, "id_back");
            c.user().kyc.put("front_ids", store.addMedia("front_ids", front));
            c.user().kyc.put("back_ids", store.addMedia("back_ids", back));
            store.reviewProfile(c.user());
            return ok("Your ID has been uploaded", store.userJson(c.user(), null));
        });
        auth("POST", "v1/upload-mpesa-statement", c -> {
            c.user().kyc.put("mpesa_statements", store.addMedia("mpesa_statements", file(c.parts(), "mpesa_statement")));
            store.reviewProfile(c.user());
            return ok("Your M-Pesa statement has been uploaded", store.userJson(c.user(), null));
        });
        auth("GET", "v1/notifications", c -> ok("Your notifications.",
                c.user().notifications.stream().map(Store::notificationJson).toList()));
        auth("POST", "v1/notifications/read-multiple", c -> {
            Set<String> ids = ids(c);
            c.user().notifications.stream().filter(n -> ids.contains(n.id) && n.readAt == null).forEach(n -> n.readAt = n.updatedAt = Store.now());
            return ok("The notifications have been marked as read.", null);
        });
        auth("POST", "v1/users/(\\d+)/notifications/read-all", c -> {
            if (c.pathId() != c.user().id) throw new Refusal(403, "You can only read your own notifications.");
            c.user().notifications.stream().filter(n -> n.readAt == null).forEach(n -> n.readAt = n.updatedAt = Store.now());
            return ok("All notifications have been marked as read.", null);
        });
        auth("DELETE", "v1/notifications", c -> {
            c.user().notifications.clear();
            return ok("Your notifications have been deleted.", null);
        });
        auth("DELETE", "v1/notifications/delete-multiple", c -> {
            Set<String> ids = ids(c);
            c.user().notifications.removeIf(n -> ids.contains(n.id));
            return ok("The notifications have been deleted.", null);
        });
        auth("GET", "v1/settings/(\\d+)", c -> c.pathId() != c.user().id
                ? obj("httpStatusCode", 403, "customerMessage", "You can only see your own settings.", "data", null)
                : obj("httpStatusCode", 200, "customerMessage", "Your settings.", "data", store.settings(c.user())));
        auth("PUT", "v1/settings/(\\d+)", this::updateSettings);
    }

    private Object login(Call c) {
        JsonObject j = c.json();
        String phone = need(j, "phone_number"), pin = need(j, "password");
        Store.User u = store.byPhone(phone);
        if (u == null || !u.password.equals(pin)) throw new Refusal(401, "The phone number or PIN is incorrect.");
        u.lastLoginAt = Store.now();
        u.lastLoginIp = c.exchange().getRemoteAddress().getAddress().getHostAddress();
        return ok("Welcome back, " + u.details.get("first_name") + ".", store.userJson(u, store.openSession(u)));
    }

    private Object register(Call c) {
        JsonObject j = c.json();
        for (String k : List.of("first_name", "last_name", "gender", "phone_number", "id_number", "dob", "nationality",
                "average_monthly_income_range", "password", "password_confirmation", "role_id")) need(j, k);
        String phone = need(j, "phone_number"), pin = need(j, "password");
        int role = integer(need(j, "role_id"), "role_id");
        if (store.byPhone(phone) != null) throw new Refusal(409, "This phone number is already registered. Log in instead.");
        if (!store.verifiedPhones.containsKey(phone)) throw new Refusal(422, "Verify your phone number before signing up.");
        if (!pin.equals(need(j, "password_confirmation"))) throw new Refusal(422, "The PIN and its confirmation do not match.");
        if (store.catalogue.roleName(role) == null) throw new Refusal(422, "There is no role " + role + ".");
        try {
            LocalDate.parse(need(j, "dob"));
        } catch (DateTimeParseException e) {
            throw new Refusal(422, "The date of birth must be given as yyyy-MM-dd.");
        }
        if (!store.catalogue.lists.get("average-monthly-ranges").contains(need(j, "average_monthly_income_range")))
            throw new Refusal(422, "Choose an average monthly income range from the list.");
        Store.User u = store.addUser();
        u.password = pin;
        u.roleId = role;
        u.phoneVerifiedAt = store.verifiedPhones.get(phone);
        for (String k : Store.DETAILS) {
            String v = opt(j, k);
            u.details.put(k, v != null ? v.trim() : k.equals("income_source_duration") ? null : "");
        }
        return ok("Your account has been created. Log in with your phone number and PIN.", null);
    }

    /** PUT v1/me: the token's user; the edit form's names and gender, or the push token. */
    private Object updateMe(Call c) {
        JsonObject j = c.json();
        Store.User u = c.user();
        for (String k : List.of("first_name", "last_name", "gender")) if (opt(j, k) != null) u.details.put(k, need(j, k));
        if (opt(j, "fcm_token") != null) u.fcmToken = opt(j, "fcm_token");
        u.updatedAt = Store.now();
        return ok("Your profile has been updated.", obj("first_name", u.details.get("first_name"),
                "last_name", u.details.get("last_name"), "gender", u.details.get("gender")));
    }

    private Object apply(Call c) {
        Store.User u = c.user();
        Map<String, Multipart.Part> parts = c.parts();
        JsonObject f = form(parts);
        List<String> gaps = store.profileGaps(u);
        if (!gaps.isEmpty()) throw new Refusal(422, "Complete your profile before applying: " + String.join(", ", gaps) + ".");
        Catalogue.Product product = store.catalogue.product(integer(need(f, "loan_product_id"), "loan_product_id"));
        BigDecimal amount = positive(need(f, "amount"), "amount");
        int period = integer(need(f, "repayment_period"), "repayment_period");
        Catalogue.Offer offer = product.offer(amount, period);
        String purpose = need(f, "purpose"), source = need(f, "source_of_repayment");
        boolean hasExisting = Boolean.parseBoolean(need(f, "has_existing_loans"));
        String existing = opt(f, "existing_loans_amount");
        BigDecimal existingAmount = existing == null || existing.isBlank() ? BigDecimal.ZERO : decimal(existing, "existing_loans_amount");
        List<Map<String, String>> guarantors = List.of(person(f, "guarantors[0][", "]"), person(f, "guarantors[1][", "]"));
        String collateralType = opt(f, "collateral[type]");
        Multipart.Part document = parts.get("collateral[document]");
        if (document != null && (collateralType == null || collateralType.isBlank()))
            throw new Refusal(422, "The collateral type field is required.");

        Store.Application a = store.addApplication(u);
        a.product = product;
        a.amount = amount;
        a.period = period;
        a.purpose = purpose;
        a.source = source;
        a.hasExistingLoans = hasExisting;
        a.existingLoansAmount = existingAmount;
        guarantors.forEach(g -> store.addGuarantor(a, g));
        if (collateralType != null && !collateralType.isBlank()) {
            a.collateral = new Store.Collateral();
            a.collateral.id = store.nextId();
            a.collateral.type = collateralType.trim();
            a.collateral.createdAt = a.createdAt;
            if (document != null && document.data().length > 0) a.collateral.document = store.addMedia("collateral_documents", document);
        }
        return ok(store.decide(u, a, offer), null);
    }

    /** PUT v1/settings/{id}: merges only the keys sent, each of its stored type. */
    private Object updateSettings(Call c) {
        if (c.pathId() != c.user().id)
            return obj("httpStatusCode", 403, "customerMessage", "You can only change your own settings.", "data", null);
        Map<String, Object> settings = store.settings(c.user());
        Map<String, Object> changes = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : c.json().entrySet()) {
            Object current = settings.get(e.getKey());
            if (current == null || e.getKey().equals("userId")) continue;
            JsonElement v = e.getValue();
            boolean fits = v.isJsonPrimitive() && (current instanceof Boolean ? v.getAsJsonPrimitive().isBoolean() : v.getAsJsonPrimitive().isNumber());
            if (!fits) return obj("httpStatusCode", 422, "customerMessage", "The value of " + e.getKey() + " has the wrong type.", "data", null);
            changes.put(e.getKey(), current instanceof Boolean ? (Object) v.getAsBoolean() : (Object) v.getAsLong());
        }
        settings.putAll(changes);
        return obj("httpStatusCode", 200, "customerMessage", "Your settings have been saved.", "data", settings);
    }
}
