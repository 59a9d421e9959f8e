/*
 * Configures ALPN on BouncyCastle JSSE sockets and reads back the negotiated protocol. It reports
 * support only when BouncyCastle is the preferred provider. configureTls ignores other socket
 * types, while selectedProtocol casts unconditionally and expects a BCSSLSocket.
 */
package tls

import alpn.toProtocolNamesIncludingPublicApiProtocols
import platform.BouncyCastleSupport
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket

internal class BouncyCastleSocketAdapter : SocketAdapter {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean = sslSocket is BCSSLSocket

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<*>,
    ) {
        if (!matchesSocket(sslSocket)) return

        val socket = sslSocket as BCSSLSocket
        val sslParameters = socket.getParameters()

        val names = protocols.toProtocolNamesIncludingPublicApiProtocols().toTypedArray()
        sslParameters.applicationProtocols = names

        // The protocol list applies only once the parameters are set back on the socket.
        socket.setParameters(sslParameters)
    }

    override fun isSupported(): Boolean = BouncyCastleSupport.isBouncyCastlePreferred()

    override fun selectedProtocol(sslSocket: SSLSocket): String? {
        var alpnResult = (sslSocket as BCSSLSocket).applicationProtocol
        // An empty result means nothing was negotiated and is reported as null.
        if (alpnResult == "") {
            alpnResult = null
        }
        return alpnResult
    }

    companion object
}
