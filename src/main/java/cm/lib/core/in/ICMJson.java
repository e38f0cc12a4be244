/*
 * Turns an object into a JSONObject and fills it back from one.
 */
package cm.lib.core.in;

import org.json.JSONObject;

public interface ICMJson {

    JSONObject Serialization();

    void Deserialization(JSONObject json);
}
