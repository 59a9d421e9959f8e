/*
 * Adapts TLS sockets recognised by Android's SSLSockets API, setting ALPN protocol names through
 * SSLParameters and reading the negotiated protocol back. Support is answered by the shared
 * ProtocolCache in the companion. An IllegalArgumentException raised while configuring is rethrown
 * as IOException.
 */
package tls

import alpn.toProtocolNamesIncludingPublicApiProtocols
import android.net.ssl.SSLSockets
import androidx.appcompat.widget.d1_2
import common.ProtocolCache
import java.io.IOException
import javax.net.ssl.SSLSocket

internal class AndroidSocketAdapter : SocketAdapter {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(sslSocket)
    }

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<*>,
    ) {
        try {
            d1_2.q(sslSocket)
            val sslParameters = sslSocket.sslParameters

            val names = protocols.toProtocolNamesIncludingPublicApiProtocols().toTypedArray()
            sslParameters.applicationProtocols = names
            // The edited parameters take effect only once they are assigned back to the socket.
            sslSocket.sslParameters = sslParameters
        } catch (e: IllegalArgumentException) {
            throw IOException("Android internal error", e)
        }
    }

    override fun isSupported(): Boolean {
        return PROTOCOL_CACHE.isAvailable()
    }

    override fun selectedProtocol(sslSocket: SSLSocket): String? {
        var alpnResult = sslSocket.applicationProtocol
        // An empty string means no protocol was negotiated, so callers get null instead.
        if (alpnResult == "") {
            alpnResult = null
        }
        return alpnResult
    }

    companion object {
        @JvmField
        val PROTOCOL_CACHE = ProtocolCache(16, 0)
    }
}
