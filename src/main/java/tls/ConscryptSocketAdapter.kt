/*
 * Configures Conscrypt sockets through Conscrypt's static helpers, enabling session tickets,
 * setting ALPN names and reading the negotiated protocol back. configureTls ignores non-Conscrypt
 * sockets, and selectedProtocol returns null for them. Support follows whether Conscrypt is the
 * preferred provider.
 */
package tls

import alpn.toProtocolNamesIncludingPublicApiProtocols
import platform.ConscryptSupport
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

internal class ConscryptSocketAdapter : SocketAdapter {
    override fun isSupported(): Boolean = ConscryptSupport.isConscryptPreferred

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = Conscrypt.isConscrypt(sslSocket)

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<*>,
    ) {
        if (!matchesSocket(sslSocket)) return

        Conscrypt.setUseSessionTickets(sslSocket, true)

        val names = protocols.toProtocolNamesIncludingPublicApiProtocols().toTypedArray()
        Conscrypt.setApplicationProtocols(sslSocket, names)
    }

    override fun selectedProtocol(sslSocket: SSLSocket): String? {
        return if (!matchesSocket(sslSocket)) {
            null
        } else {
            Conscrypt.getApplicationProtocol(sslSocket)
        }
    }

    companion object
}
