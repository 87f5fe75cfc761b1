package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * A wrapper implementation of a ProxySelector object. It's an extension of
 * {@link ProxySelector} class and in the
 * {@link ProxySelectorWrapper#select(URI)} method checks whether the URI host
 * is the SMP host. If yes, the selected proxies are returned. If not, the
 * default java proxy selector is used.
 * 
 */
public class ProxySelectorWrapper extends ProxySelector {
  private ProxySelector defaultSelector;
  private List<Proxy> proxies;
  private String smpHost;

  public ProxySelectorWrapper(String proxyHost, int proxyPort, String smpHost) {
    proxies = new ArrayList<Proxy>();
    // A single HTTP proxy. The same list instance is returned for every matching URI.
    Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyHost, proxyPort));
    proxies.add(proxy);
    // Captured once. Construct this object before installing it with ProxySelector.setDefault, so
    // this holds the previous selector.
    defaultSelector = ProxySelector.getDefault();
    this.smpHost = smpHost;
  }

  @Override
  public void connectFailed(URI uri, SocketAddress socket, IOException exception) {
    defaultSelector.connectFailed(uri, socket, exception);
  }

  @Override
  public List<Proxy> select(URI uri) {
    // Host is matched case-insensitively. URIs without a host fall through to the default
    // selector. A null smpHost throws here.
    if (uri != null && smpHost.equalsIgnoreCase(uri.getHost())) {
      return proxies;
    }
    return defaultSelector.select(uri);
  }

  public ProxySelector getOriginalProxySelector() {
    return defaultSelector;
  }
}
