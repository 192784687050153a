/*
 * Wraps the socket factory of a TLS SSLContext set up with one trust manager and forwards every
 * call to it. Each of the five createSocket overloads passes the new socket through upgrade.
 * upgrade adds TLSv1.1 and TLSv1.2 to the enabled protocols when the socket supports them but has
 * them off. Cipher-suite queries go straight to the wrapped factory, and a socket that is not an
 * SSLSocket is returned unchanged.
 */
package com.lanririo.com.service.interceptors;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * SSL socket factory that checks servers with the given trust manager and turns on TLS 1.1 and 1.2 on
 * every socket where the platform has them but leaves them off (older Android versions).
 */
public class SSLSocketFactoryCompat extends SSLSocketFactory {
    /**
     * Does the real socket creation; set once in the constructor and never replaced.
     */
    private final SSLSocketFactory delegate;

    public SSLSocketFactoryCompat(X509TrustManager trustManager) throws GeneralSecurityException {
        SSLContext context = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is offered; a null SecureRandom makes the
        // context use its default source.
        context.init(null, new TrustManager[]{trustManager}, null);
        delegate = context.getSocketFactory();
    }

    private Socket upgrade(Socket socket) {
        if (socket instanceof SSLSocket) {
            SSLSocket ssl = (SSLSocket) socket;
            // Copied into an ArrayList because Arrays.asList returns a fixed-size list that cannot
            // take add.
            List<String> protocols = new ArrayList<>(Arrays.asList(ssl.getEnabledProtocols()));
            for (String protocol : new String[]{"TLSv1.1", "TLSv1.2"}) {
                // Only protocols the socket supports are added, since setEnabledProtocols rejects
                // unknown names, and enabled ones are not repeated. Example: enabled [TLSv1] with
                // all three supported gives [TLSv1, TLSv1.1, TLSv1.2].
                if (!protocols.contains(protocol) && Arrays.asList(ssl.getSupportedProtocols()).contains(protocol)) {
                    protocols.add(protocol);
                }
            }
            // Protocols already enabled keep their order and are never removed.
            ssl.setEnabledProtocols(protocols.toArray(new String[0]));
        }
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an existing connected socket; autoClose decides whether closing the TLS
        // socket also closes s.
        return upgrade(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        // The plain connect overloads below differ only in how the address and local binding are
        // given; each result goes through upgrade.
        return upgrade(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return upgrade(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return upgrade(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return upgrade(delegate.createSocket(address, port, localAddress, localPort));
    }
}
