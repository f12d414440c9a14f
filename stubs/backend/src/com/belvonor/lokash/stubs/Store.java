// Part of a stand-in for the lender's backend, written from the app's calls: the in-memory records
// (users, sessions, codes, uploads, applications, loans, payments, notifications, settings), the
// back-office and M-Pesa stand-ins (credit limit, approval, disbursement, payment), and the JSON
// shapes the app reads. Callers hold the Store's lock.
package com.belvonor.lokash.stubs;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.belvonor.lokash.stubs.BackendServer.obj;

final class Store {
    static final Duration TOKEN_LIFETIME = Duration.ofHours(1);
    /** How long a renewed token can still be renewed: calls made together each get a 401 and each refresh it. */
    static final Duration RENEWAL_GRACE = Duration.ofSeconds(30);
    /** Sign-up fields kept as sent; those from id_number on make up customer_details. */
    static final List<String> DETAILS = List.of("first_name", "last_name", "email", "gender", "phone_number",
            "id_number", "address", "dob", "nationality", "education_level", "landmark", "marital_status",
            "income_source", "income_frequency", "average_monthly_income_range", "income_source_duration");
    static final List<String> PERSON = List.of("name", "id_number", "nationality", "relationship", "occupation",
            "phone_number", "email");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("uuuu-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
            .withZone(ZoneOffset.UTC);

    static final class User {
        int id, roleId;
        String password, phoneVerifiedAt, lastLoginAt, lastLoginIp, createdAt, updatedAt, fcmToken;
        String profileImage = "";
        final Map<String, String> details = new HashMap<>();
        final Map<String, Media> kyc = new LinkedHashMap<>();
        Map<String, String> nextOfKin;
        int nextOfKinId;
        BigDecimal creditLimit = BigDecimal.ZERO;
        final List<Notification> notifications = new ArrayList<>();
        Map<String, Object> settings;
    }

    static final class Session { int userId; Instant expires, renewed; }

    static final class Media { int id; String collection, fileName, mime, url; byte[] bytes; }

    static final class Application {
        int id, userId, period;
        Catalogue.Product product;
        BigDecimal amount, existingLoansAmount;
        String purpose, source, status = "pending", approvedBy, approvedAt, createdAt, updatedAt;
        boolean hasExistingLoans;
        final List<Guarantor> guarantors = new ArrayList<>();
        Collateral collateral;
    }

    static final class Guarantor { int id; String urlHash, status = "pending"; Map<String, String> person; }

    static final class Collateral { int id; String type, createdAt; Media document; }

    static final class Loan {
        int id;
        Application application;
        BigDecimal processingFee, insuranceFee, interest, disbursed, outstanding;
        List<LocalDate> dates;
        String reference, status = "open", paymentStatus = "unpaid", createdAt, updatedAt;
        final List<Payment> payments = new ArrayList<>();
    }

    static final class Payment { int id; BigDecimal amount, outstanding; String reference, createdAt; }

    static final class Notification { String id, type, title, message, intent, readAt, createdAt, updatedAt; Integer resourceId; }

    final Catalogue catalogue;
    private final String root;
    private final SecureRandom random = new SecureRandom();
    final Map<Integer, User> users = new LinkedHashMap<>();
    /** In the order issued, so the last live one is the most recent login. */
    final LinkedHashMap<String, Session> sessions = new LinkedHashMap<>();
    private final Map<String, String> pendingCodes = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    final Map<String, String> verifiedPhones = new HashMap<>();
    final Map<Integer, Media> media = new HashMap<>();
    final Map<Integer, Application> applications = new LinkedHashMap<>();
    final Map<Integer, Loan> loans = new LinkedHashMap<>();
    private int sequence;

    Store(Catalogue catalogue, String root) {
        this.catalogue = catalogue;
        this.root = root;
    }

    static String now() { return STAMP.format(Instant.now()); }

    static String money(BigDecimal v) { return v.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    int nextId() { return ++sequence; }

    // ---- users, codes, sessions

    User byPhone(String phone) {
        return users.values().stream().filter(u -> phone.equals(u.details.get("phone_number"))).findFirst().orElse(null);
    }

    User addUser() {
        User u = new User();
        u.id = users.size() + 1;
        u.createdAt = u.updatedAt = now();
        users.put(u.id, u);
        return u;
    }

    /** A random 4-digit code for the phone, "sent" by printing it (the SMS gateway stand-in). */
    void sendCode(String purpose, String phone) {
        String code = String.valueOf(1000 + random.nextInt(9000));
        pendingCodes.put(purpose + ":" + phone, code);
        lastCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": Your code is " + code);
    }

    /** True, and the code used up, when it matches the one sent (compared as numbers: the app may drop zeros). */
    boolean takeCode(String purpose, String phone, String code) {
        String sent = pendingCodes.get(purpose + ":" + phone);
        try {
            if (sent == null || Integer.parseInt(sent) != Integer.parseInt(code.trim())) return false;
        } catch (NumberFormatException e) {
            return false;
        }
        pendingCodes.remove(purpose + ":" + phone);
        return true;
    }

    String openSession(User u) {
        String token = HexFormat.of().formatHex(bytes(32));
        Session s = new Session();
        s.userId = u.id;
        s.expires = Instant.now().plus(TOKEN_LIFETIME);
        sessions.put(token, s);
        return token;
    }

    private byte[] bytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    /** The user of a token that is known, not renewed and not expired, else null. */
    User liveUser(String token) {
        Session s = token == null ? null : sessions.get(token);
        return s == null || s.renewed != null || s.expires.isBefore(Instant.now()) ? null : users.get(s.userId);
    }

    // ---- uploads, profile, credit limit

    Media addMedia(String collection, Multipart.Part part) {
        Media m = new Media();
        m.id = nextId();
        m.collection = collection;
        m.fileName = part.fileName() == null || part.fileName().isBlank() ? collection : part.fileName();
        m.bytes = part.data();
        m.mime = mime(part.contentType(), m.bytes);
        m.url = root + "media/" + m.id + "/" + URLEncoder.encode(m.fileName, StandardCharsets.UTF_8).replace("+", "%20");
        media.put(m.id, m);
        return m;
    }

    /** The declared type, or for a wildcard such as the app's "image/*" the type the bytes show. */
    private static String mime(String declared, byte[] b) {
        if (declared != null && !declared.isBlank() && !declared.contains("*")) return declared;
        if (b.length > 3 && b[0] == '%' && b[1] == 'P' && b[2] == 'D' && b[3] == 'F') return "application/pdf";
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        if (b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "image/jpeg";
        return "application/octet-stream";
    }

    /** What the profile still lacks, in the app's words. */
    List<String> profileGaps(User u) {
        List<String> gaps = new ArrayList<>();
        if (!u.kyc.containsKey("front_ids")) gaps.add("front id");
        if (!u.kyc.containsKey("back_ids")) gaps.add("back id");
        if (!u.kyc.containsKey("mpesa_statements")) gaps.add("mpesa statements");
        if (u.nextOfKin == null) gaps.add("next of kin");
        return gaps;
    }

    /** The back office's review: a complete profile gets a credit limit from the declared income range. */
    void reviewProfile(User u) {
        if (u.creditLimit.signum() > 0 || !profileGaps(u).isEmpty()) return;
        u.creditLimit = catalogue.creditLimit(u.details.get("average_monthly_income_range"));
        if (u.creditLimit.signum() > 0)
            notify(u, "credit_limit_granted", "Credit limit granted", "Your profile is complete. You can now borrow up to KSh "
                    + money(u.creditLimit) + ".", null, null);
    }

    Map<String, Object> settings(User u) {
        if (u.settings == null)
            u.settings = obj("userId", (long) u.id, "fingerPrintAuthentication", false, "optIntoPushNotifications", true,
                    "optIntoSMSNotifications", true, "lastReadTopicNotification", 0L, "lastReadDeviceNotification", 0L);
        return u.settings;
    }

    // ---- applications, loans, payments

    Application addApplication(User u) {
        Application a = new Application();
        a.id = applications.size() + 1;
        a.userId = u.id;
        a.createdAt = a.updatedAt = now();
        applications.put(a.id, a);
        return a;
    }

    Guarantor addGuarantor(Application a, Map<String, String> person) {
        Guarantor g = new Guarantor();
        g.id = nextId();
        g.urlHash = HexFormat.of().formatHex(bytes(16));
        g.person = person;
        a.guarantors.add(g);
        return g;
    }

    BigDecimal outstanding(User u) {
        return loans.values().stream().filter(l -> l.application.userId == u.id)
                .map(l -> l.outstanding).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /** The back office's decision: within the credit limit left, approve and disburse at once; beyond it, decline. */
    String decide(User u, Application a, Catalogue.Offer offer) {
        BigDecimal available = u.creditLimit.subtract(outstanding(u));
        a.updatedAt = now();
        if (a.amount.compareTo(available) > 0) {
            a.status = "declined";
            String why = "Your application for KSh " + money(a.amount) + " was declined: it is above your available credit limit of KSh "
                    + money(available.max(BigDecimal.ZERO)) + ".";
            // The app's onLoanDeclined opens a loan by its id; a declined application has none to open.
            notify(u, "loan_declined", "Loan declined", why, null, null);
            return why;
        }
        a.status = "approved";
        a.approvedBy = "Lokash credit desk";
        a.approvedAt = a.updatedAt;
        Loan l = new Loan();
        l.id = loans.size() + 1;
        l.application = a;
        l.processingFee = offer.processingFee;
        l.insuranceFee = offer.insuranceFee;
        l.interest = offer.interest;
        l.disbursed = offer.disbursing;
        l.outstanding = offer.repaying;
        l.dates = a.product.instalmentDates(LocalDate.now(ZoneOffset.UTC), a.period);
        l.reference = mpesaReference();
        l.createdAt = l.updatedAt = a.updatedAt;
        loans.put(l.id, l);
        String phone = u.details.get("phone_number");
        System.out.println("M-Pesa to " + phone + ": KSh " + money(l.disbursed) + " disbursed for loan " + l.id + ", ref " + l.reference);
        String message = "Your loan of KSh " + money(a.amount) + " was approved and KSh " + money(l.disbursed)
                + " sent to your M-Pesa (" + phone + "). Repay KSh " + money(l.outstanding) + " by " + dueDate(l) + ".";
        notify(u, "loan_approved", "Loan approved", message, "onLoanApproved", l.id);
        return message;
    }

    static String dueDate(Loan l) { return l.dates.get(l.dates.size() - 1).toString(); }

    /** The M-Pesa stand-in: the payment is confirmed at once and lowers the outstanding amount. */
    Payment pay(User u, Loan l, BigDecimal amount, String phone) {
        Payment p = new Payment();
        p.id = nextId();
        p.amount = amount;
        l.outstanding = l.outstanding.subtract(amount).max(BigDecimal.ZERO);
        p.outstanding = l.outstanding;
        p.reference = mpesaReference();
        p.createdAt = l.updatedAt = now();
        l.payments.add(0, p);
        l.paymentStatus = l.outstanding.signum() == 0 ? "paid" : "partially paid";
        if (l.outstanding.signum() == 0) l.status = "closed";
        System.out.println("M-Pesa from " + phone + ": KSh " + money(amount) + " paid to loan " + l.id + ", ref " + p.reference);
        notify(u, "payment_received", "Payment received", "We received KSh " + money(amount) + " for your loan (M-Pesa ref "
                + p.reference + "). Outstanding: KSh " + money(l.outstanding) + ".", "onLoanPaymentReceived", l.id);
        return p;
    }

    private String mpesaReference() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ0123456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 10; i++) b.append(letters.charAt(random.nextInt(letters.length())));
        return b.toString();
    }

    /** The instalments still owed: payments cover the earliest first. */
    List<Map<String, Object>> schedule(Loan l) {
        BigDecimal total = l.application.amount.add(l.interest);
        int n = l.dates.size();
        BigDecimal each = total.divide(BigDecimal.valueOf(n), 2, RoundingMode.DOWN);
        BigDecimal paid = total.subtract(l.outstanding);
        List<Map<String, Object>> owed = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            BigDecimal due = i == n - 1 ? total.subtract(each.multiply(BigDecimal.valueOf(n - 1))) : each;
            BigDecimal covered = paid.min(due);
            paid = paid.subtract(covered);
            if (due.compareTo(covered) > 0) owed.add(obj("date", l.dates.get(i).toString(), "amount", money(due.subtract(covered))));
        }
        return owed;
    }

    void notify(User u, String type, String title, String message, String intent, Integer resourceId) {
        Notification n = new Notification();
        n.id = UUID.randomUUID().toString();
        n.type = type;
        n.title = title;
        n.message = message;
        n.intent = intent;
        n.resourceId = resourceId;
        n.createdAt = n.updatedAt = now();
        u.notifications.add(0, n);
    }

    // ---- the shapes the app reads

    Map<String, Object> userJson(User u, String token) {
        Map<String, Object> details = obj("id", u.id, "user_id", u.id);
        for (String k : DETAILS.subList(DETAILS.indexOf("id_number"), DETAILS.size())) details.put(k, u.details.get(k));
        details.put("age", Period.between(LocalDate.parse(u.details.get("dob")), LocalDate.now(ZoneOffset.UTC)).getYears());
        return obj("id", u.id, "token", token, "first_name", u.details.get("first_name"), "last_name", u.details.get("last_name"),
                "other_name", null, "email", u.details.get("email"), "email_verified_at", null, "gender", u.details.get("gender"),
                "phone_number", u.details.get("phone_number"), "phone_verified_at", u.phoneVerifiedAt,
                "last_login_at", u.lastLoginAt, "last_login_ip", u.lastLoginIp, "created_at", u.createdAt,
                "updated_at", u.updatedAt, "status", "active", "profile_image", u.profileImage, "customer_details", details,
                "roles", List.of(obj("id", u.roleId, "name", catalogue.roleName(u.roleId), "guard_name", "api",
                        "pivot", obj("model_type", "user", "model_id", u.id, "role_id", u.roleId))),
                "media", u.kyc.values().stream().map(Store::mediaJson).toList());
    }

    static Map<String, Object> mediaJson(Media m) {
        return obj("collection_name", m.collection, "mime_type", m.mime, "original_url", m.url, "file_name", m.fileName);
    }

    static Map<String, Object> nextOfKinJson(User u) {
        Map<String, Object> m = obj("id", String.valueOf(u.nextOfKinId), "user_id", String.valueOf(u.id));
        m.putAll(u.nextOfKin);
        return m;
    }

    static Map<String, Object> applicationJson(Application a) {
        List<Map<String, Object>> guarantors = new ArrayList<>();
        for (Guarantor g : a.guarantors) {
            Map<String, Object> m = obj("id", g.id, "loan_application_id", a.id, "url_hash", g.urlHash);
            m.putAll(g.person);
            m.put("status", g.status);
            m.put("approved_at", null);
            guarantors.add(m);
        }
        Collateral c = a.collateral;
        return obj("id", a.id, "user_id", a.userId, "loan_product_id", a.product.id, "amount", money(a.amount),
                "purpose", a.purpose, "repayment_period", a.period, "repayment_period_type", a.product.tenureType,
                "source_of_repayment", a.source, "has_existing_loans", a.hasExistingLoans ? 1 : 0,
                "existing_loans_amount", money(a.existingLoansAmount), "status", a.status, "approved_by", a.approvedBy,
                "approved_at", a.approvedAt, "guarantors_count", a.guarantors.size(),
                "guarantors_approvals_count", a.guarantors.stream().filter(g -> g.status.equals("approved")).count(),
                "loan_product", a.product.json(false), "guarantors", guarantors,
                "collateral", c == null ? null : obj("id", c.id, "loan_application_id", a.id, "type", c.type,
                        "created_at", c.createdAt, "updated_at", c.createdAt,
                        "media", c.document == null ? List.of() : List.of(mediaJson(c.document))),
                "created_at", a.createdAt, "updated_at", a.updatedAt);
    }

    static Map<String, Object> loanJson(Loan l) {
        return obj("id", l.id, "loan_application_id", l.application.id, "user_id", l.application.userId,
                "amount", money(l.application.amount), "disbursed_amount", money(l.disbursed),
                "processing_fee", money(l.processingFee), "insurance_fee", money(l.insuranceFee), "interest", money(l.interest),
                "due_date", dueDate(l), "disbursement_status", "disbursed", "disbursement_method", "M-Pesa",
                "payment_reference", l.reference, "payment_status", l.paymentStatus, "status", l.status,
                "loan_application", applicationJson(l.application), "created_at", l.createdAt, "updated_at", l.updatedAt);
    }

    static Map<String, Object> paymentJson(Loan l, Payment p) {
        return obj("id", p.id, "loan_id", l.id, "amount", money(p.amount), "outstanding_amount", money(p.outstanding),
                "payment_method", "M-Pesa", "payment_reference", p.reference, "created_at", p.createdAt, "updated_at", p.createdAt);
    }

    static Map<String, Object> notificationJson(Notification n) {
        return obj("id", n.id, "type", n.type, "title", n.title, "message", n.message, "intent", n.intent,
                "resource_id", n.resourceId, "read_at", n.readAt, "created_at", n.createdAt, "updated_at", n.updatedAt);
    }
}
