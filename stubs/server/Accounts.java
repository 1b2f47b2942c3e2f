package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Part of the server replacement: the accounts. Users (the shipped demo user and those who
 * register or sign in with Google or Facebook while it runs), their salted password hashes, the
 * random bearer tokens handed out at sign-in, password-reset tokens, viewer profiles and devices.
 * Mail (reset links, verification) is not sent: it is written to the console.
 */
final class Accounts {

    /** A user account. */
    static final class User {
        int id;
        String name;
        String email;
        String phone;
        String avatar;
        String facebookId;
        String emailVerifiedAt;
        String createdAt;
        /** 1 once a plan was taken (a shipped user's plan); it runs until expiredIn. */
        int premium;
        String expiredIn;
        String salt;
        String hash;
        final List<JsonObject> profiles = new ArrayList<>();
        final List<JsonObject> devices = new ArrayList<>();
    }

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    /** Pending password resets: email to token. */
    private final Map<String, String> resets = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUserId;
    private int nextProfileId;
    private int nextDeviceId;

    Accounts(JsonArray shipped) {
        for (JsonObject o : Catalog.objects(shipped)) {
            User user = new User();
            user.id = o.get("id").getAsInt();
            user.name = text(o, "name");
            user.email = text(o, "email");
            user.phone = text(o, "phone");
            user.avatar = text(o, "avatar");
            user.emailVerifiedAt = text(o, "email_verified_at");
            user.createdAt = text(o, "created_at");
            user.expiredIn = text(o, "expired_in");
            user.premium = user.expiredIn != null ? 1 : 0;
            setPassword(user, o.get("password").getAsString());
            user.profiles.addAll(Catalog.objects(o.getAsJsonArray("profiles")));
            user.devices.addAll(Catalog.objects(o.getAsJsonArray("devices")));
            users.put(user.id, user);
            nextUserId = Math.max(nextUserId, user.id);
            for (JsonObject p : user.profiles) {
                nextProfileId = Math.max(nextProfileId, p.get("id").getAsInt());
            }
            for (JsonObject d : user.devices) {
                nextDeviceId = Math.max(nextDeviceId, d.get("id").getAsInt());
            }
        }
    }

    /** Returns the user the call's bearer token names, refusing the call (401) without one. */
    User user(HttpCall call) {
        User user = userOrNull(call);
        if (user == null) {
            throw new Failure(401, "Unauthenticated.");
        }
        return user;
    }

    /** Returns the user the call's bearer token names, or null. */
    User userOrNull(HttpCall call) {
        String token = call.bearer();
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** Returns the user with the id, or null. */
    User byId(int id) {
        return users.get(id);
    }

    /** Returns the user with the email (case ignored), or null. */
    User byEmail(String email) {
        for (User user : users.values()) {
            if (user.email != null && user.email.equalsIgnoreCase(email.trim())) {
                return user;
            }
        }
        return null;
    }

    /** Creates an account after checking the name, the email (well formed, not taken) and the password. */
    User register(String name, String email, String password) {
        checkEmail(email, null);
        checkPassword(password);
        User user = create(name, email.trim(), password);
        mail(user.email, "Confirm your email address for " + user.name + ".");
        return user;
    }

    /** Checks the email and password of a sign-in; a wrong one of either is refused with 401. */
    User login(String email, String password) {
        User user = byEmail(email);
        if (user == null || !hash(user.salt, password).equals(user.hash)) {
            throw new Failure(401, "These credentials do not match our records.");
        }
        return user;
    }

    /** Signs in the Google account of the token "google-token-EMAIL", creating its user the first time. */
    User google(String token) {
        String prefix = "google-token-";
        if (token == null || !token.startsWith(prefix) || !EMAIL.matcher(token.substring(prefix.length())).matches()) {
            throw new Failure(401, "The Google token is not valid.");
        }
        String email = token.substring(prefix.length());
        User user = byEmail(email);
        if (user == null) {
            user = create(email.substring(0, email.indexOf('@')), email, randomToken());
            user.emailVerifiedAt = now();
        }
        return user;
    }

    /** Signs in the Facebook account of the token "facebook-token-ID", creating its user the first time. */
    User facebook(String token) {
        String prefix = "facebook-token-";
        if (token == null || !token.startsWith(prefix) || token.length() == prefix.length()) {
            throw new Failure(401, "The Facebook token is not valid.");
        }
        String facebookId = token.substring(prefix.length());
        for (User user : users.values()) {
            if (facebookId.equals(user.facebookId)) {
                return user;
            }
        }
        User user = create("Facebook user " + facebookId, null, randomToken());
        user.facebookId = facebookId;
        return user;
    }

    /** Hands out a new random bearer token for the user. */
    String issueToken(User user) {
        String token = randomToken();
        tokens.put(token, user.id);
        return token;
    }

    /** Starts a password reset: a token is kept for the email and "mailed". */
    void requestReset(String email) {
        User user = byEmail(email);
        if (user == null) {
            throw Failure.invalid("email", "We can't find a user with that email address.");
        }
        String token = randomToken();
        resets.put(user.email.toLowerCase(Locale.ROOT), token);
        mail(user.email, "Reset your password with the token " + token + ".");
    }

    /** Ends a password reset: the token must be the one mailed and the two passwords must agree. */
    User reset(String token, String email, String password, String confirmation) {
        User user = byEmail(email);
        if (user == null || !token.equals(resets.get(user.email.toLowerCase(Locale.ROOT)))) {
            throw Failure.invalid("token", "This password reset token is invalid.");
        }
        if (!password.equals(confirmation)) {
            throw Failure.invalid("password", "The password confirmation does not match.");
        }
        checkPassword(password);
        setPassword(user, password);
        resets.remove(user.email.toLowerCase(Locale.ROOT));
        return user;
    }

    /** Changes the name, email and (when given) password of the account. */
    void update(User user, String name, String email, String password) {
        checkEmail(email, user);
        if (password != null && !password.isEmpty()) {
            checkPassword(password);
            setPassword(user, password);
        }
        user.name = name;
        if (!email.trim().equalsIgnoreCase(user.email)) {
            user.email = email.trim();
            user.emailVerifiedAt = null;
            mail(user.email, "Confirm your new email address.");
        }
    }

    /** Adds a viewer profile to the account. */
    JsonObject addProfile(User user, String name) {
        JsonObject profile = new JsonObject();
        profile.addProperty("id", ++nextProfileId);
        profile.addProperty("name", name);
        profile.add("avatar", null);
        user.profiles.add(profile);
        return profile;
    }

    /**
     * Records a device signed in to the account; a device already known by its serial number is
     * kept once, with its new model and name.
     */
    JsonObject addDevice(User user, String serialNumber, String model, String name) {
        JsonObject device = null;
        for (JsonObject d : user.devices) {
            if (serialNumber.equals(text(d, "serial_number"))) {
                device = d;
            }
        }
        if (device == null) {
            device = new JsonObject();
            device.addProperty("id", ++nextDeviceId);
            device.addProperty("serial_number", serialNumber);
            device.addProperty("created_at", now());
            user.devices.add(device);
        }
        device.addProperty("model", model);
        device.addProperty("name", name);
        return device;
    }

    /** Returns the account's profile or device with the id, refusing the call (404) when it has none. */
    static JsonObject owned(List<JsonObject> list, String id, String what) {
        for (JsonObject o : list) {
            if (o.get("id").getAsString().equals(id)) {
                return o;
            }
        }
        throw new Failure(404, "No " + what + " with id " + id + " on this account.");
    }

    /** Writes a mail to the console (the server sends none). */
    void mail(String to, String text) {
        if (to != null) {
            System.out.println("[server mail] to " + to + ": " + text);
        }
    }

    /** Shapes the account into the user object the app parses (ItemListHolder), with its profiles and devices. */
    JsonObject json(User user, String base) {
        JsonObject o = new JsonObject();
        o.addProperty("id", user.id);
        o.addProperty("name", user.name);
        o.addProperty("username", user.name);
        o.addProperty("email", user.email);
        int premium = Backend.subscribed(user) ? 1 : 0;
        o.addProperty("status", premium);
        o.addProperty("phone", user.phone);
        o.addProperty("avatar", user.avatar);
        o.addProperty("premuim", premium);
        o.addProperty("expired_in", user.expiredIn);
        o.addProperty("email_verified_at", user.emailVerifiedAt);
        o.addProperty("created_at", user.createdAt);
        JsonArray profiles = new JsonArray();
        for (JsonObject p : user.profiles) {
            JsonObject copy = p.deepCopy();
            Catalog.absolute(copy, base);
            profiles.add(copy);
        }
        o.add("profiles", profiles);
        JsonArray devices = new JsonArray();
        for (JsonElement d : user.devices) {
            devices.add(d.deepCopy());
        }
        o.add("devices", devices);
        Catalog.absolute(o, base);
        return o;
    }

    /** Returns the current time as the data writes it. */
    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private User create(String name, String email, String password) {
        User user = new User();
        user.id = ++nextUserId;
        user.name = name;
        user.email = email;
        user.createdAt = now();
        setPassword(user, password);
        users.put(user.id, user);
        return user;
    }

    private void checkEmail(String email, User self) {
        if (!EMAIL.matcher(email.trim()).matches()) {
            throw Failure.invalid("email", "The email must be a valid email address.");
        }
        User other = byEmail(email);
        if (other != null && other != self) {
            throw Failure.invalid("email", "The email has already been taken.");
        }
    }

    private static void checkPassword(String password) {
        if (password.length() < 6) {
            throw Failure.invalid("password", "The password must be at least 6 characters.");
        }
    }

    private void setPassword(User user, String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        user.salt = HexFormat.of().formatHex(salt);
        user.hash = hash(user.salt, password);
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt.getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(digest.digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String randomToken() {
        byte[] bytes = new byte[30];
        random.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
