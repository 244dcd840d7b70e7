package app.core;

/**
 * Base of the JSON tree values (a copy of Gson's JsonElement): objects, strings and the null marker;
 * the scalar getters come from JsonItem.
 */
public abstract class JsonElement extends JsonItem {
}
