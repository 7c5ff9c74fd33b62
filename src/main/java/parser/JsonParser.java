package parser;

import ha.z_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a result object from a JSON object.
 */
public interface JsonParser {
  /**
   * Throws JSONException when the object lacks or mistypes a field the parser needs.
   */
  a_2 parse(z_2 token, JSONObject json) throws JSONException;
}
