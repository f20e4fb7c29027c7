/*
 * Holds one group member's name, email, isOwner value and id, all mutable.
 */
package com.dortevia.application.data

data class ApolloUserGroupMember(
    var name: String,
    var email: String,
    var isOwner: Int,
    var id: Int
)
