package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Part of the server replacement: a refused request, sent back with its HTTP status and a JSON
 * body ({"message": …}, plus Laravel's "errors" map for a form that fails validation).
 */
final class Failure extends RuntimeException {

    public final int status;
    public final JsonObject body;

    Failure(int status, String message) {
        this(status, message, new JsonObject());
        body.addProperty("message", message);
    }

    /** A refusal with a body of the service's own shape. */
    Failure(int status, String message, JsonObject body) {
        super(message);
        this.status = status;
        this.body = body;
    }

    /** A 422 for one form field, shaped as Laravel's validation answer. */
    static Failure invalid(String field, String message) {
        JsonArray messages = new JsonArray();
        messages.add(message);
        JsonObject errors = new JsonObject();
        errors.add(field, messages);
        JsonObject body = new JsonObject();
        body.addProperty("message", "The given data was invalid.");
        body.add("errors", errors);
        return new Failure(422, message, body);
    }
}
