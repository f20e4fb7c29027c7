/*
 * Wraps one shared Gson instance: toBean maps JSON onto a given class, and jsonStringToHashMap
 * parses a string into a tree that toValue turns, level by level, into HashMaps, ArrayLists, nulls
 * and plain values.
 */
package com.dortevia.application.utils

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser

object GsonUtils {

    private val gson = Gson()

    fun <T> toBean(clazz: Class<T>, json: String?): T = gson.fromJson(json, clazz)

    /**
     * A JSON object as a HashMap whose nested objects are HashMaps too; numbers come as Double.
     */
    @Suppress("UNCHECKED_CAST")
    fun jsonStringToHashMap(json: String): HashMap<String, Any> =
        toValue(JsonParser.parseString(json)) as HashMap<String, Any>

    /**
     * A top-level array, primitive or null yields no map, so the cast in jsonStringToHashMap then
     * fails.
     */
    private fun toValue(element: JsonElement): Any? = when {
        element.isJsonObject -> element.asJsonObject.entrySet()
            .associateTo(HashMap()) { it.key to toValue(it.value) }
        element.isJsonArray -> element.asJsonArray.mapTo(ArrayList()) { toValue(it) }
        element.isJsonNull -> null
        else -> gson.fromJson(element, Any::class.java)
    }
}
