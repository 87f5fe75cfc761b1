/*
 * Builds Apache HttpClient instances for a target system. It derives the base URI, asks the
 * Eclipse proxy service for a matching proxy and its credentials, and builds an SSL socket factory
 * from certificate store providers. It then registers one HttpInterceptor for both requests and
 * responses. The caller's cookie store is handed to both the interceptor and the client, so they
 * share cookie state. Failures while building the SSL factory or the client are only traced, so a
 * null SSL factory or a null client can come back.
 */
package com.sap.ndb.studio.http.internal;

import com.sap.ndb.studio.dwb.core.util.Pair;
import com.sap.ndb.studio.http.client.HttpException;
import com.sap.ndb.studio.http.internal.comlog.HttpInterceptor;
import com.sap.ndb.studio.http.internal.prefs.HttpPreferences;
import com.sap.ndb.studio.http.internal.ssl.SSLSocketFactoryProvider;
import com.sap.ndb.studio.http.internal.ssl.stores.StoreProviders;
import com.sap.ndb.studio.service.common.interfaces.ISystem;

import java.net.URI;
import java.security.GeneralSecurityException;

import org.apache.http.HttpHost;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CookieStore;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.HttpClient;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.eclipse.core.net.proxy.IProxyData;
import org.eclipse.core.net.proxy.IProxyService;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.Platform;
import org.osgi.util.tracker.ServiceTracker;

/**
 * Utility class used to create configured http clients.
 */
public final class HttpFactory
{
    
    /**
     * Holds only static factory methods, so it is never instantiated.
     */
    private HttpFactory(){}
    
    
    /**
     * Creates http client with given configuration. 
     * 
     * @return Http client with given configuration.
     * @param system
     * @param maxConnections
     * @param cookieStore
     * 
     * @throws IllegalArgumentException if system is null or its properties are invalid.
     * 
     */
    public static HttpClient createHttpClient(final ISystem system, final int maxConnections, final CookieStore cookieStore) throws HttpException, IllegalArgumentException
    {
        final URI targetBaseUri = HttpUtil.getTargetBaseUri(system);
        
        return createHttpClient(system, targetBaseUri, maxConnections, cookieStore);
    }

    /**
     * Creates http client with given configuration. 
     * 
     * @return Http client with given configuration.
     * @param maxConnections
     * @param cookieStore
     * 
     * @throws IllegalArgumentException if maxConnections is less than 1 or targetBaseUri is null.
     */
    public static HttpClient createHttpClient(final ISystem system, final URI targetBaseUri, final int maxConnections, final CookieStore cookieStore)
    {
        // The same limit is used for the total pool and per route, so a single target can use
        // every connection.
        Assert.isLegal(maxConnections > 0, "Argument maxConnections must not less than 1.");
        
        // Both pair members stay null when the platform is not running or when no proxy entry has
        // a host.
        final Pair<HttpHost, CredentialsProvider> pair = HttpFactory.getProxyHost(targetBaseUri);
        // This may be null after a security failure, and it is passed to the builder unchanged.
        final SSLConnectionSocketFactory socketFactory = HttpFactory.createSocketFactory();
        // The interceptor receives the same cookie store the client uses, keyed to the base URI
        // text.
        final HttpInterceptor interceptor = new HttpInterceptor(targetBaseUri.toString(), cookieStore);
        
        CloseableHttpClient httpClient = null;
        try
        {
            // The casts select the request and response overloads of addInterceptorFirst, so the
            // one interceptor object runs ahead of the builder's other interceptors in both
            // directions.
            httpClient = HttpClientBuilder.create()
                                          .setProxy(pair.getFirst())
                                          .setDefaultCredentialsProvider(pair.getSecond())
                                          .setDefaultCookieStore(cookieStore)
                                          .setMaxConnTotal(maxConnections)
                                          .setMaxConnPerRoute(maxConnections)
                                          .addInterceptorFirst((HttpRequestInterceptor)interceptor)
                                          .addInterceptorFirst((HttpResponseInterceptor)interceptor)
                                          .setSSLSocketFactory(socketFactory)
                                          .build();
        }
        catch (Exception ex)
        {
            // Any build failure is only traced, and the method then returns null, so callers must
            // check the result.
            HttpPlugin.trace(ex);
        }
        return httpClient;
    }
    
    
    private static SSLConnectionSocketFactory createSocketFactory()
    {
        try
        {
            StoreProviders sources;
            // Preference-backed stores are used only inside a running OSGi platform; otherwise the
            // default store providers are used.
            if (Platform.isRunning())
            {
                sources = new StoreProviders(new HttpPreferences());
            }
            else
            {
                sources = new StoreProviders();
            }
            
            final SSLConnectionSocketFactory factory = SSLSocketFactoryProvider.createSSLSocketFactory(sources);
            return factory;
            
        }
        catch (GeneralSecurityException e)
        {
            HttpPlugin.trace(e);
        }
        // Reached only after a GeneralSecurityException.
        return null;
    }
    
    private static Pair<HttpHost, CredentialsProvider> getProxyHost(final URI targetBaseUri) throws IllegalArgumentException
    {
        Assert.isLegal(targetBaseUri != null, "targetBaseUri");
        
        HttpHost proxyHost = null;
        CredentialsProvider provider = null;
        
        if (Platform.isRunning())
        {
            // The tracker is opened just for this lookup and closed in the finally block, so no
            // service reference outlives the call.
            ServiceTracker<IProxyService, IProxyService> proxyTracker = new ServiceTracker<IProxyService, IProxyService>(
                HttpPlugin.getDefault().getBundle().getBundleContext(), IProxyService.class.getName(),
                null);
            try
            {
                proxyTracker.open();
                final IProxyData[] proxyData = proxyTracker.getService().select(
                    targetBaseUri);
                

                // The first entry with a non-null host wins, and the break stops the search there.
                for (IProxyData proxy : proxyData)
                {
                    if (proxy.getHost() != null)
                    {
                        proxyHost = new HttpHost(proxy.getHost(), proxy.getPort());
                        
                        // Credentials are registered only when both user id and password are set.
                        // The scope covers only that proxy host and port, with any realm.
                        if (proxy.getUserId() != null && proxy.getPassword() != null)
                        {
                            AuthScope scope = new AuthScope(proxy.getHost(), proxy.getPort(), null);
                            UsernamePasswordCredentials credentials = new UsernamePasswordCredentials(proxy.getUserId(), proxy.getPassword());
                            
                            provider = new BasicCredentialsProvider();
                            provider.setCredentials(scope, credentials);
                        }

                        break;
                    }
                }
            }
            catch (IllegalStateException isex)
            {
                // The exception is traced, and any proxy found before it is kept.
                HttpPlugin.trace(isex);
            }
            finally
            {
                proxyTracker.close();
            }
        }
        return new Pair<HttpHost, CredentialsProvider>(proxyHost, provider);
    }
    
}
