package app.model;

import app.dialog.DialogController;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns one JSON object into a Spec; malformed input surfaces as JSONException.
 */
public interface Parser {
    Spec parse(DialogController controller, JSONObject jsonObject) throws JSONException;
}
