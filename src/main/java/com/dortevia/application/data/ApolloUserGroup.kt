package com.dortevia.application.data

/**
 * One group of the user list (OWNER, SUB-USER, INSTALLER) and its members.
 */
data class ApolloUserGroup(
    var name: String,
    var mMemberList: MutableList<ApolloUserGroupMember>
)
