/*
 * Gson reply model: the base error fields plus a "list" object.
 */
package com.dortevia.application.data

import com.google.gson.annotations.SerializedName

class JsonApolloUserManagementModel : JsonBase() {
    @SerializedName("list")
    var list: JsonApolloUserManagementListModel? = null
}
