/*
 * Gson deserializer for ValueApiModel that accepts the "expand" field either as a JSON array of
 * strings or as a single value, and always stores it as a list. The object is mapped with a plain
 * Gson first, then setExpand replaces whatever that mapping put in expand.
 */
package ru.jalsatro.candy.core.di.helpers.deserializers;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import ru.jalsatro.candy.api.entity.ValueApiModel;

public class ValueApiModelDeserializer implements JsonDeserializer<ValueApiModel> {

    @Override
    public ValueApiModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // getAsJsonObject throws IllegalStateException if the element is not a JSON object.
        JsonObject jsonObject = json.getAsJsonObject();
        // This fresh Gson has no custom deserializer registered, so the fromJson calls below do
        // not recurse back into this method.
        Gson gson = new Gson();

        ValueApiModel valueApiModel = gson.fromJson(json, ValueApiModel.class);

        List<String> expand;
        // A missing key gives an empty list, never null. For example "expand":"a" becomes ["a"],
        // while "expand":["a","b"] stays a two-element list.
        if (!jsonObject.has("expand"))
            expand = new ArrayList<>();
        else if (jsonObject.get("expand").isJsonArray())
            expand = gson.fromJson(jsonObject.get("expand"), new TypeToken<List<String>>() {}.getType());
        else {
            String value = gson.fromJson(jsonObject.get("expand"), String.class);
            expand = new ArrayList<>();
            expand.add(value);
        }

        valueApiModel.setExpand(expand);

        return valueApiModel;
    }
}
