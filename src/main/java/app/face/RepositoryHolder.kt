/*
 * Exposes the session's repository, which is read from repositoryLazy.value once, when the holder
 * is built.
 */
package app.face

import com.google.crypto.tink.shaded.protobuf.n_2
import session.SNSSessionHolder

class RepositoryHolder(sessionHolder: SNSSessionHolder) : n_2() {

    val repository = sessionHolder.repositoryLazy.value
}
