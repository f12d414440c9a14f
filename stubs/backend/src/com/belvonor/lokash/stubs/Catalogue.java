// Part of a stand-in for the lender's backend, written from the app's calls: the lender's catalogue
// (lookup lists, loan products, roles) read from catalogue.json on the class path, with the
// rules that follow from it (loan offer, repayment dates, credit limit from the declared income).
package com.belvonor.lokash.stubs;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Catalogue {
    Map<String, List<String>> lists;
    List<Product> loanProducts;
    List<Role> roles;
    BigDecimal creditLimitShareOfIncome;

    static final class Role { int id; String name; }

    static final class Offer { BigDecimal processingFee, insuranceFee, interest, disbursing, repaying; }

    static final class Product {
        int id;
        String name, description, tenureType, penaltyApplication;
        BigDecimal minimumAmount, maximumAmount, interestRate, processingFeeRate, insuranceFeeRate, lateFeePenalty;
        int minimumTenure, maximumTenure;
        Integer productImage;

        /** The offer for an amount over a period, refused outside the product's limits. */
        Offer offer(BigDecimal amount, int period) {
            if (amount.compareTo(minimumAmount) < 0 || amount.compareTo(maximumAmount) > 0)
                throw new BackendServer.Refusal(422, "The amount must be between KSh " + Store.money(minimumAmount)
                        + " and KSh " + Store.money(maximumAmount) + " for " + name + ".");
            if (period < minimumTenure || period > maximumTenure)
                throw new BackendServer.Refusal(422, "The repayment period must be between " + minimumTenure
                        + " and " + maximumTenure + " " + tenureType + " for " + name + ".");
            Offer o = new Offer();
            o.processingFee = percent(amount, processingFeeRate);
            o.insuranceFee = percent(amount, insuranceFeeRate);
            o.interest = percent(amount, interestRate.multiply(BigDecimal.valueOf(period)));
            o.disbursing = amount.subtract(o.processingFee).subtract(o.insuranceFee);
            o.repaying = amount.add(o.interest);
            return o;
        }

        /** Instalment dates from the start: one per month of the period (the app shows tenures in months). */
        List<LocalDate> instalmentDates(LocalDate start, int period) {
            List<LocalDate> dates = new ArrayList<>();
            for (int i = 1; i <= period; i++) dates.add(start.plusMonths(i));
            return dates;
        }

        Map<String, Object> json(boolean withImage) {
            Map<String, Object> m = BackendServer.obj("id", id, "name", name, "description", description,
                    "minimum_amount", Store.money(minimumAmount), "maximum_amount", Store.money(maximumAmount),
                    "minimum_tenure", minimumTenure, "maximum_tenure", maximumTenure, "tenure_type", tenureType,
                    "interest_rate", Store.money(interestRate), "late_fee_penalty", Store.money(lateFeePenalty),
                    "penalty_application", penaltyApplication);
            if (withImage) m.put("product_image", productImage);
            return m;
        }
    }

    static Catalogue load() {
        try (Reader in = new InputStreamReader(Catalogue.class.getResourceAsStream("catalogue.json"), StandardCharsets.UTF_8)) {
            return new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
                    .fromJson(in, Catalogue.class);
        } catch (IOException e) {
            throw new IllegalStateException("catalogue.json could not be read", e);
        }
    }

    Product product(int id) {
        return loanProducts.stream().filter(p -> p.id == id).findFirst()
                .orElseThrow(() -> new BackendServer.Refusal(404, "There is no loan product " + id + "."));
    }

    String roleName(int id) {
        return roles.stream().filter(r -> r.id == id).map(r -> r.name).findFirst().orElse(null);
    }

    /** The share of the range's midpoint ("10,001 - 30,000"), rounded down to whole hundreds. */
    BigDecimal creditLimit(String incomeRange) {
        Matcher m = Pattern.compile("\\d[\\d,]*").matcher(incomeRange);
        List<BigDecimal> bounds = new ArrayList<>();
        while (m.find()) bounds.add(new BigDecimal(m.group().replace(",", "")));
        if (bounds.isEmpty()) return BigDecimal.ZERO;
        BigDecimal midpoint = bounds.get(0).add(bounds.get(bounds.size() - 1)).divide(BigDecimal.valueOf(2));
        BigDecimal hundreds = midpoint.multiply(creditLimitShareOfIncome).divide(BigDecimal.valueOf(100), 0, RoundingMode.DOWN);
        return hundreds.multiply(BigDecimal.valueOf(100));
    }

    private static BigDecimal percent(BigDecimal amount, BigDecimal rate) {
        return amount.multiply(rate).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }
}
