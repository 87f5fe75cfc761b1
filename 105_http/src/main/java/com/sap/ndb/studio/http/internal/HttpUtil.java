package com.sap.ndb.studio.http.internal;

import com.sap.ndb.studio.comlog.notification.FileUtils;
import com.sap.ndb.studio.dwb.core.util.StreamUtil;
import com.sap.ndb.studio.http.client.HttpException;
import com.sap.ndb.studio.http.internal.i18n.Messages;
import com.sap.ndb.studio.service.common.interfaces.ISystem;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IStatus;

/**
 * Utility class used to read response stream, serialize body content.
 */
public final class HttpUtil
{
    public static final String UTF_8 = "UTF-8".intern();
    /**
     * The port is compared in its string form, so only exactly "-1" counts as invalid.
     */
    public static final String INVALID_PORT = "-1";
    public static final String SCHEME_HTTP = "http".intern();
    public static final String SCHEME_HTTPS = "https".intern();
    
    private HttpUtil()
    {
    }

    /**
     * Encodes URL string quietly.
     * 
     * @param url URL string
     * @return Returns URL string. If it is a null argument passed then it returns null without IllegalArgumentException being thrown.
     *         If the UTF-8 encoding is not supported the unencoded string is returned.
     */
    static String urlEncodeQuietly(final String url)
    {
        try
        {
            // Null passes through unchanged. The encoding is form-style, so "a b&c" becomes
            // "a+b%26c".
            return url == null? null: URLEncoder.encode(url, HttpUtil.UTF_8);
        }
        catch (UnsupportedEncodingException shouldNeverOccur)
        {
            // UTF-8 is a charset every Java runtime must support, so this branch is not expected
            // to run.
            return url;
        }
    }

    /**
     * Consumes content part of response. Exception is not thrown if operation is failed.
     * 
     * @param response HTTP response.
     */
    public static void consumeEntityQuietly(final HttpResponse response)
    {
        if (response != null)
        {
            final HttpEntity entity = response.getEntity();
            consumeEntityQuietly(entity);
        }
    }

    /**
     * Consumes content part of entity. Exception is not thrown if operation is failed.
     * 
     * @param entity HTTP entity.
     */
    public static void consumeEntityQuietly(final HttpEntity entity)
    {
        try
        {
            EntityUtils.consume(entity);
        }
        catch (IOException ignored)
        {
            // The failure is logged at INFO level and never rethrown.
            HttpPlugin.getLogger().log(ignored.getLocalizedMessage(), ignored, IStatus.INFO);
        }
    }

    /**
     * Reads String from InputStream without IOException being thrown.
     * 
     * @param inputStream Source InputStream. if null is passed then null is returned
     * @return Returns String from InputStream
     */
    public static String readStringQuietly(final InputStream inputStream)
    {
        if (inputStream == null)
        {
            return null;
        }
        // Returns null on a read failure as well as for null input, so callers cannot tell the two
        // apart.
        String result = null;
        try
        {
            result = FileUtils.toString(inputStream);
        }
        catch (IOException ioex)
        {
            HttpPlugin.trace("Reading String from stream failed.", ioex);
        }
        return result;
    }

    /**
     * Reads String content of specified HTTP entity.
     * 
     * @param entity HTTP entity
     * @return Returns String from HTTP entity.
     */
    public static String readString(final HttpEntity entity) throws IOException
    {
        if (entity == null)
        {
            return null;
        }
        InputStream entityIn = null;
        try
        {
            entityIn = entity.getContent();
            return FileUtils.toString(entityIn);
        }
        finally
        {
            // The stream is closed even when reading throws.
            StreamUtil.closeQuietly(entityIn);
        }
    }

    /**
     * Reads String content of specified HTTP entity. IOException is quitely ignored.
     * 
     * @param entity HTTP entity
     * @return Returns String from HTTP entity.
     */
    public static String readStringQuietly(final HttpEntity entity)
    {
        String result = null;
        try
        {
            result = HttpUtil.readString(entity);
        }
        catch (IOException ioex)
        {
            HttpPlugin.trace("Reading String from entity stream failed.", ioex);
        }
        return result;
    }
    
    /**
     * Creates target Uri for a system. If the port of the system is invalid (-1) the returned object fills only the scheme and the host.
     * Like 'https://localhost'. Otherwise the method returns an object like 'https://localhost:443'.
     * 
     * @param system
     * 
     * @return Uri.
     * 
     * @throws IllegalArgumentException if system or {@link ISystem#getHost()} is null.
     */
    public static URI getTargetBaseUri(final ISystem system) throws IllegalArgumentException
    {
        Assert.isLegal(system != null, "Argument system must not be null.");
        Assert.isLegal(system.getHost() != null, "Argument system.getHost() must not be null.");
        
        final StringBuilder targetUri = new StringBuilder(256);

        targetUri.append(system.isSecure() ? HttpUtil.SCHEME_HTTPS : HttpUtil.SCHEME_HTTP);
 
        String host = system.getHost();
        if (host != null && host.contains(":"))
        {
            String[] hostArray = host.split(":");
            host = hostArray[0];
        }
        final String port = Integer.toString(system.getPort());
        
        targetUri.append("://").append(host);
        if (HttpUtil.isPortValid(port))
        {
            targetUri.append(":").append(port);
        }
        // URI.create throws IllegalArgumentException if the assembled string is not a valid URI.
        final URI uri = URI.create(targetUri.toString());
        
        return uri;
    }

    /**
     * Creates service parameters for HTTP request.
     * Concatenates request parameters to string in format: param1=val1,val2&param2=val3
     * 
     * @param reqParams request parameters
     * @return returns string with formed parameters
     */
    public static String getServiceParams(final Map<String, List<String>> reqParams)
    {
        
        // A null or empty map yields null rather than an empty string.
        if (reqParams != null && reqParams.size() > 0)
        {
            final StringBuilder builder = new StringBuilder(256);
            final Set<Map.Entry<String, List<String>>> parameters = reqParams.entrySet();
            int parametersSize = parameters.size();
            int parameterIndex = 0;
            
            for (Map.Entry<String, List<String>> param : parameters)
            {
                // Keys and values are encoded one by one, so a literal ',' or '&' becomes %2C or
                // %26 and cannot be confused with the separators. {a=[1,2], b=[x y]} gives
                // "a=1,2&b=x+y", in the map's iteration order.
                builder.append(HttpUtil.urlEncodeQuietly(param.getKey()))
                       .append("=");
                
                List<String> values = param.getValue();
                // Each value list must be non-null. An empty list produces "key=" with no value.
                int valuesSize = values.size();
                
                if (valuesSize > 0)
                {
                    for (int i = 0; i < valuesSize-1; i++)
                    {
                        builder.append(HttpUtil.urlEncodeQuietly(values.get(i)))
                               .append(",");
                    }
                    builder.append(HttpUtil.urlEncodeQuietly(values.get(valuesSize -1)));
                }
                
                // '&' goes only between parameters, never after the last one.
                if (parameterIndex < parametersSize-1)
                {
                    builder.append("&");
                }
                parameterIndex++;
            }
            String query = builder.toString();
            
            return query;
        }
        return null;
    }

    
    /**
     * In the finally block, the entity is consumed even after a successful read, which releases
     * the connection. The content can therefore be read only once. IllegalStateException, for
     * example from repeated content access, is wrapped like an I/O failure.
     */
    public static String getResponseContent(final HttpResponse response) throws HttpException
    {
        HttpEntity entity = null;
        try
        {
            entity = response.getEntity();
            return HttpUtil.readString(entity);
        }
        catch (IllegalStateException e)
        {
            throw new HttpException(Messages.RESPONSE_CONTENT_RETRIEVE_FAILED_XMSG, e);
        }
        catch (IOException e)
        {
            throw new HttpException(Messages.RESPONSE_CONTENT_RETRIEVE_FAILED_XMSG, e);
        }
        finally
        {
            HttpUtil.consumeEntityQuietly(response);
        }
    }
    
    /**
     * Only "-1" is rejected; zero and other negative ports pass as valid.
     */
    public static boolean isPortValid(final String port)
    {
        if (HttpUtil.INVALID_PORT.equals(port))
        {
            return false;
        }
        return true;
    }
}
