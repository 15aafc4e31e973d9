/*
 * Builds the AWS Signature Version 4 Authorization value for search GETs. search fixes the time,
 * host, path and four query parameters, stores the timestamp in amzDate, and passes them to
 * authorization. authorization hashes a canonical request, derives a signing key through four
 * chained HMACs and signs the string to sign with it. The request must then carry the same query
 * values, with currentAmzDate as its x-amz-date header, because the signature covers both.
 */
package com.milelio.flw.api;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs search requests with AWS Signature Version 4. The access key, secret, region and service
 * name are the settings flw.search.key, flw.search.secret, flw.search.region and
 * flw.search.service.
 */
public class CloudSearchHelper {
    /**
     * Shared by search and currentAmzDate; it is null until the first search, and each search
     * overwrites it.
     */
    private static String amzDate;

    static String baseUrl() {
        return System.getProperty("flw.search.url", "https://search.tournament.example/");
    }

    /**
     * The Authorization value for GET 2013-01-01/search with these q, fq and size, sorted "date
     * desc", signed at the present time.
     */
    public static synchronized String search(String fq, String q, String size) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        amzDate = format.format(new Date());
        URI base = URI.create(baseUrl());
        String host = base.getPort() == -1 ? base.getHost() : base.getHost() + ":" + base.getPort();
        // TreeMap keeps the names sorted, as the canonical query needs, giving the order fq, q,
        // size, sort. A null q, fq or size throws NullPointerException later, in encode.
        TreeMap<String, String> query = new TreeMap<>();
        query.put("q", q);
        query.put("fq", fq);
        query.put("size", size);
        query.put("sort", "date desc");
        // The base path must end in a slash: a base path of / gives /2013-01-01/search.
        return authorization(host, base.getPath() + "2013-01-01/search", query, amzDate,
                System.getProperty("flw.search.key", ""), System.getProperty("flw.search.secret", ""),
                System.getProperty("flw.search.region", "us-east-1"),
                System.getProperty("flw.search.service", "cloudsearch"));
    }

    /** The x-amz-date that the last signature used, yyyyMMdd'T'HHmmss'Z' in UTC. */
    public static synchronized String currentAmzDate() {
        return amzDate;
    }

    /** The AWS4-HMAC-SHA256 Authorization of a GET with the query (sorted by name) and no body. */
    public static String authorization(String host, String path, TreeMap<String, String> query, String amzDate,
            String key, String secret, String region, String service) {
        StringBuilder canonicalQuery = new StringBuilder();
        for (String name : query.keySet()) {
            canonicalQuery.append(canonicalQuery.length() == 0 ? "" : "&")
                    .append(encode(name)).append('=').append(encode(query.get(name)));
        }
        // The lines of the canonical request are: the method, the path, and the sorted query. Then
        // come the two signed headers, each ending in a newline, which is why a blank line follows
        // them. Last come the signed header list and the hex SHA-256 of the empty body.
        String canonicalRequest = "GET\n" + path + "\n" + canonicalQuery + "\nhost:" + host + "\nx-amz-date:"
                + amzDate + "\n\nhost;x-amz-date\n" + hex(sha256(new byte[0]));
        // The first eight characters of the timestamp, its yyyyMMdd part, scope both the
        // credential and the first HMAC.
        String date = amzDate.substring(0, 8);
        String scope = date + "/" + region + "/" + service + "/aws4_request";
        String toSign = "AWS4-HMAC-SHA256\n" + amzDate + "\n" + scope + "\n"
                + hex(sha256(canonicalRequest.getBytes(StandardCharsets.UTF_8)));
        byte[] signingKey = hmac(hmac(hmac(hmac(("AWS4" + secret).getBytes(StandardCharsets.UTF_8), date),
                region), service), "aws4_request");
        return "AWS4-HMAC-SHA256 Credential=" + key + "/" + scope + ", SignedHeaders=host;x-amz-date, Signature="
                + hex(hmac(signingKey, toSign));
    }

    /** Percent-encodes all but A-Z a-z 0-9 - _ . ~, as the signature's canonical form asks. */
    static String encode(String value) {
        StringBuilder encoded = new StringBuilder();
        for (byte b : value.getBytes(StandardCharsets.UTF_8)) {
            char c = (char) (b & 0xff);
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || "-_.~".indexOf(c) >= 0) {
                encoded.append(c);
            } else {
                // Each byte is encoded on its own, so a space becomes %20 and a two-byte UTF-8
                // character becomes two %XX groups. Bytes above 0x7F never pass the range checks,
                // since after & 0xff they are chars above 'z'.
                encoded.append(String.format("%%%02X", b & 0xff));
            }
        }
        return encoded.toString();
    }

    private static byte[] hmac(byte[] key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            // HmacSHA256 and SHA-256 are required on every Java platform, so the checked
            // exceptions are rethrown unchecked instead of being declared.
            throw new IllegalStateException(e);
        }
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            // Two lowercase digits per byte, so a byte of -1 becomes ff.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
