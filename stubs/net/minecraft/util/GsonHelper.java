// Stand-in for Minecraft's GsonHelper.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * A missing member gives null here, instead of the JsonSyntaxException that Minecraft's GsonHelper
 * throws.
 */
public class GsonHelper {
    public static JsonObject m_13930_(JsonObject json, String name) {
        return json.getAsJsonObject(name);
    }

    public static JsonArray m_13933_(JsonObject json, String name) {
        return json.getAsJsonArray(name);
    }
}
