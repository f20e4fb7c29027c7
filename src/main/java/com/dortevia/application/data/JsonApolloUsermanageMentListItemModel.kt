/*
 * Gson-mapped list entry whose JSON keys are capitalized, so each property names its key.
 */
package com.dortevia.application.data

import com.google.gson.annotations.SerializedName

class JsonApolloUsermanageMentListItemModel {

    @SerializedName("UserName")
    val userName: String = ""

    @SerializedName("Email")
    val email: String = ""

    @SerializedName("IsOwner")
    var isOwner: Int = 0
    /**
     * Kotlin callers cannot change it, but Gson still writes the field by reflection.
     */
    private set

    @SerializedName("Id")
    var id: Int = 0
    private set
}
