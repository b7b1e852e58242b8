/*
 * Builds a Spec from one JSON object, given the router, or throws JSONException.
 */
package app.model;

import app.dialog.FragmentRouter;

import org.json.JSONException;
import org.json.JSONObject;

public interface Parser {
    Spec parse(FragmentRouter controller, JSONObject jsonObject) throws JSONException;
}
