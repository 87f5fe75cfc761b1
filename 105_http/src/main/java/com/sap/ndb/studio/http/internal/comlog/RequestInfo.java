/*
 * Wraps an outgoing HTTP request as a communication-log message. The constructor resolves the full
 * URI, builds the display name "METHOD uri", records the protocol version, and fills the inherited
 * header and body fields. A login form body is rewritten by hidePassowrd before it is wrapped, so
 * the logged body shows asterisks in place of the password value. getContentTypeAndCharSet lets
 * the rewritten entity keep the original content type and charset. Equality and hash code delegate
 * to the wrapped request object.
 */
package com.sap.ndb.studio.http.internal.comlog;

import com.sap.ndb.studio.comlog.notification.AbstractMessage;
import com.sap.ndb.studio.comlog.notification.IRequest;
import com.sap.ndb.studio.dwb.core.util.Pair;
import com.sap.ndb.studio.dwb.core.util.StringUtil;
import com.sap.ndb.studio.http.internal.HttpPlugin;
import com.sap.ndb.studio.http.internal.HttpUtil;

import java.io.IOException;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpRequest;
import org.apache.http.NameValuePair;
import org.apache.http.RequestLine;
import org.apache.http.entity.StringEntity;
import org.eclipse.core.runtime.Assert;

/**
 * <p>
 * This class wraps a HTTP request to report it to the communication log.
 */
class RequestInfo extends AbstractMessage implements IRequest {

    /**
     * The wrapped request, kept for toString, equals and hashCode.
     */
    private final HttpRequest request;
    private final String      name;
    private final String      version;
    private final String      uri;

    RequestInfo(final String targetBaseUri, final HttpRequest request) throws IllegalArgumentException {
        Assert.isLegal(targetBaseUri != null, "Argument targetBaseUri must not be null."); //$NON-NLS-1$
        Assert.isLegal(request != null, "Argument request must not be null."); //$NON-NLS-1$
        this.request = request;
        RequestLine requestLine = request.getRequestLine();
        Header proxyConnectHdr = request.getFirstHeader("Proxy-Connection"); //$NON-NLS-1$
        if (proxyConnectHdr != null) {
            this.uri = requestLine.getUri();
        } else {
            this.uri = StringUtil.concat(targetBaseUri, requestLine.getUri());
        }
        this.name = StringUtil.concat(requestLine.getMethod(), StringUtil.SPACE, this.uri);
        this.version = requestLine.getProtocolVersion().toString();
        super.header = new RequestHeaderInfo(request);
        if (request instanceof HttpEntityEnclosingRequest) {
            HttpEntity entity = ((HttpEntityEnclosingRequest) request).getEntity();
            if (entity != null) {
                // hide password for login request
                if (this.uri.endsWith("/sap/hana/xs/formLogin/login.xscfunc")) { //$NON-NLS-1$
                    super.body = new BodyInfo(hidePassowrd(entity));
                } else {
                    super.body = new BodyInfo(entity);
                }
            }
        }
    }

    /**
     * Zero when the request carried no entity, since body stays null then.
     */
    public long getSize() {
        return super.body == null ? 0 : super.body.getSize();
    }

    public String getRequestName() {
        return this.name;
    }

    public String getVersion() {
        return this.version;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer(String.valueOf(this.request.getRequestLine()));
        sb.append('\n').append(super.toString());
        return sb.toString();
    }

    public int hashCode() {
        return this.request.hashCode();
    }

    /**
     * Two infos are equal when they wrap equal requests; any other object falls back to the
     * inherited comparison.
     */
    public boolean equals(final Object o) {
        if (o instanceof RequestInfo) {
            return this.request.equals(((RequestInfo) o).request);
        } else {
            return super.equals(o);
        }
    }

    public String getUri() {
        return this.uri;
    }

    /**
     * Reads the entity as a string, finds "xs-password" and keeps everything up to and including
     * the one character after the key. All remaining text is replaced by asterisks of the same
     * length, capped at 51. For example, "xs-username=u&xs-password=secret" becomes
     * "xs-username=u&xs-password=******". If the key is missing, or reading the entity throws, the
     * original entity is returned.
     */
    private static HttpEntity hidePassowrd(final HttpEntity entity) {
        try {
            String content = HttpUtil.readStringQuietly(entity);
            final String passwdKey = "xs-password"; //$NON-NLS-1$
            int pos = content.indexOf(passwdKey);
            if (pos < 0) {
                return entity;
            }
            // The +1 skips the separator that follows the key, such as "=".
            int passwordStart = pos + passwdKey.length() + 1;
            int passwordLength = content.length() - passwordStart;
            final String replacement = "***************************************************"; //$NON-NLS-1$
            content = StringUtil.concat(content.substring(0, passwordStart),
                    replacement.substring(0, Math.min(passwordLength, replacement.length())));
            final Pair<String, String> ctEnc = getContentTypeAndCharSet(entity);
            return new StringEntity(content, ctEnc.getFirst(), ctEnc.getSecond());
        } catch (IllegalStateException e) {
            HttpPlugin.trace(e);
        } catch (IOException e) {
            HttpPlugin.trace(e);
        }
        return entity;
    }

    /**
     * Returns the name of the first Content-Type element and its charset parameter, either null
     * when absent; "application/x-www-form-urlencoded; charset=UTF-8" gives that type and "UTF-8".
     */
    private static Pair<String, String> getContentTypeAndCharSet(final HttpEntity entity) {
        String contentTypeValue = null;
        String charSetValue = null;
        Header contentTypeHeader = entity.getContentType();
        if (contentTypeHeader != null) {
            HeaderElement[] ctElements = contentTypeHeader.getElements();
            if (ctElements.length > 0) {
                contentTypeValue = ctElements[0].getName();
                NameValuePair charSetParameter = ctElements[0].getParameterByName("charset"); //$NON-NLS-1$
                if (charSetParameter != null) {
                    charSetValue = charSetParameter.getValue();
                }
            }
        }
        return new Pair<String, String>(contentTypeValue, charSetValue);
    }

}
