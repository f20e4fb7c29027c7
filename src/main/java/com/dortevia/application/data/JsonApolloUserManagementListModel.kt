/*
 * Gson target that splits a user-management list into installer and user entries by JSON key.
 */
package com.dortevia.application.data

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class JsonApolloUserManagementListModel {

    @SerializedName("installer")
    var installer: ArrayList<JsonApolloUsermanageMentListItemModel>? = arrayListOf()

    @SerializedName("user")
    var user: ArrayList<JsonApolloUsermanageMentListItemModel>? = arrayListOf()
}
