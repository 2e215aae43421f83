package r2

import s2.SessionProvider

/**
 * What the session component offers: the current session.
 */
interface SessionComponentApi {
    fun sessionProvider(): SessionProvider
}
