package userid

import core.Storage

/**
 * The user id that the server gave this installation, kept in storage.
 */
class UserIdProvider(val storage: Storage) {
    fun userId(): String? = storage.getString("user-id")

    fun set(userId: String) = storage.putString("user-id", userId)
}
