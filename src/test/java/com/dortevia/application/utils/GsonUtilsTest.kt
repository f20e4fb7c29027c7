/*
 * Checks GsonUtils' untyped conversion of JSON into maps, and how FunctionApi turns a reply's
 * error code into a message.
 */
package com.dortevia.application.utils

import com.dortevia.application.data.JsonBase
import com.dortevia.application.network.FunctionApi
import org.junit.Assert.assertEquals
import org.junit.Test

class GsonUtilsTest {

    @Test
    fun mapsNestedObjectsToHashMapsAndNumbersToDoubles() {
        val map = GsonUtils.jsonStringToHashMap(
            """{"error":0,"Config":{"72":{"5":43000},"list":[1,"a"]}}"""
        )
        val config = map["Config"] as HashMap<*, *>
        // Nested objects become HashMaps and every number becomes a Double, which is how Gson
        // reads untyped values. Arrays become lists.
        assertEquals(43000.0, (config["72"] as HashMap<*, *>)["5"])
        assertEquals(listOf(1.0, "a"), config["list"])
        assertEquals(0.0, map["error"])
    }

    @Test
    fun errorStringsComeFromTheMapOrTheReply() {
        fun message(json: String) = FunctionApi.getErrorString(GsonUtils.toBean(JsonBase::class.java, json))
        // Code -1 takes the reply's msg. A known code such as 3 uses its fixed text and ignores
        // msg. An unknown code gets a generic message that includes the number.
        assertEquals("Device not found", message("""{"error":-1,"msg":"Device not found"}"""))
        assertEquals("The user does not exist", message("""{"error":3,"msg":"ignored"}"""))
        assertEquals("Unknown error code 42", message("""{"error":42}"""))
    }
}
