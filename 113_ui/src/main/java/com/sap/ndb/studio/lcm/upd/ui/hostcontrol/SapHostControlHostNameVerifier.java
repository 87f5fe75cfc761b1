/*
 * Accepts a TLS peer only when the common name in its certificate subject equals the requested
 * host, ignoring case and surrounding spaces.
 */
package com.sap.ndb.studio.lcm.upd.ui.hostcontrol;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

public class SapHostControlHostNameVerifier implements HostnameVerifier
{

   public boolean verify(String host, SSLSession sslSession)
   {

      try
      {
         String peerPrincipalName = sslSession.getPeerPrincipal().getName();
         String certificateHost = extractHostname(peerPrincipalName);
         // the certificate host name must match the requested host
         return host != null && certificateHost.length() > 0
               && certificateHost.equalsIgnoreCase(host.trim());
      }
      catch (SSLPeerUnverifiedException e)
      {
         // A peer without a verified identity is rejected.
         return false;
      }
   }

   private static String extractHostname(String peerPrincipalName)
   {
      String result = "";
      // The greedy leading ".*" makes the last CN entry win, and the value stops at the next
      // comma, so "CN=myhost, OU=unit" gives "myhost". No CN gives "", which verify rejects.
      Pattern p = Pattern.compile(".*CN=([^\\,]*).*");
      Matcher m = p.matcher(peerPrincipalName);
      if (m.matches())
      {
         result = m.group(1);
      }
      return result.trim();

   }
}
