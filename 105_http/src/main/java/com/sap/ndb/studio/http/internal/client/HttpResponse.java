/*
 * Adapts an Apache HttpClient response to IHttpResponse by reading status, headers and body from
 * the wrapped response and from the entity taken once in the constructor. The body can be read in
 * three ways: getInputStream gives the raw stream, getResponseContent gives the text and keeps it
 * after the first non-null read, and getMultiparts splits a multipart body into one entity per
 * part. close drains the entity so its stream is released.
 */
package com.sap.ndb.studio.http.internal.client;

import com.sap.ndb.studio.dwb.core.util.StreamUtil;
import com.sap.ndb.studio.http.client.HttpException;
import com.sap.ndb.studio.http.client.IHttpEntity;
import com.sap.ndb.studio.http.client.IHttpResponse;
import com.sap.ndb.studio.http.internal.HttpUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.mail.BodyPart;
import javax.mail.MessagingException;
import javax.mail.internet.MimeMultipart;
import javax.mail.util.ByteArrayDataSource;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.util.EntityUtils;
import org.eclipse.core.runtime.Assert;

class HttpResponse implements IHttpResponse
{
    private final org.apache.http.HttpResponse response;

    /**
     * Taken once in the constructor and null when the response has no body, so every body method
     * checks it before use.
     */
    private final HttpEntity entity;

    /**
     * Holds the body text once getResponseContent has a non-null result; while it is null, each
     * call fetches the content again.
     */
    private String responseContent;


    HttpResponse(org.apache.http.HttpResponse response) throws IllegalArgumentException
    {
        Assert.isLegal(response != null, "Argument response must not be null.");
        this.response = response;
        this.entity = response.getEntity();
    }

    public String getContentType()
    {
        Header header = response.getFirstHeader("Content-Type");
        return header != null ? header.getValue() : null;
    }

    public InputStream getInputStream() throws IOException
    {
        InputStream stream = entity != null ? entity.getContent() : null;
        return stream;
    }

    public String getHeaderValue(String headerName)
    {
        Header header = response.getFirstHeader(headerName);
        return header != null ? header.getValue() : null;
    }

    public String[] getHeaderValues(String headerName)
    {
        // Returns null, never an empty array, when the name is null or no header matches; two
        // headers with the same name give both values, in the order the response holds them.
        String[] headerValues = null;

        if ( headerName != null ) {
            Header[] headers = response.getHeaders(headerName);

            if ( headers != null && headers.length > 0 ) {
                headerValues = new String[headers.length];

                for ( int i = 0; i < headers.length; i++ ) {
                    headerValues[i] = headers[i].getValue();
                }

                return headerValues;
            }
        }

        return headerValues;
    }

    public long getLength()
    {
        // A missing entity gives 0, while an entity of unknown length passes on HttpClient's
        // negative value for that case.
        long length = entity != null ? entity.getContentLength() : 0;
        return length;
    }

    public int getStatusCode()
    {
        return response.getStatusLine().getStatusCode();
    }

    private List<IHttpEntity> createMultiparts() throws IOException
    {
        String ct = getContentType();

        // The prefix test is case-sensitive, so only a content type starting with lowercase
        // "multipart" is split. Anything else, or no content type, yields a one-element list
        // holding this response itself.
        if ( ct == null || !ct.startsWith("multipart") ) {
            return Collections.singletonList((IHttpEntity) this);
        }

        InputStream entityInput = null;

        try {
            entityInput = getInputStream();
            // ByteArrayDataSource reads the whole body into memory, and the content type is passed
            // along so MimeMultipart can find the boundary parameter in it.
            ByteArrayDataSource ds = new ByteArrayDataSource(entityInput, ct);
            MimeMultipart multipart = new MimeMultipart(ds);

            int count = multipart.getCount();
            List<IHttpEntity> entities = new ArrayList<IHttpEntity>(count);

            for ( int i = 0; i < count; i++ ) {
                BodyPart part = multipart.getBodyPart(i);
                entities.add(new HttpResponseEntity(part));
            }

            return entities;
        }
        catch ( MessagingException mex ) {
            // Parse failures surface as IOException, so callers handle one exception type.
            throw new IOException(mex);
        }
        finally {
            // The body stream is closed on success and on a parse failure alike.
            StreamUtil.closeQuietly(entityInput);
        }
    }

    public Iterator<IHttpEntity> getMultiparts() throws IOException
    {
        return createMultiparts().iterator();
    }

    public String getResponseContent() throws HttpException
    {
        if ( responseContent == null ) {
            responseContent = HttpUtil.getResponseContent(response);
        }

        return responseContent;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(getClass().getCanonicalName());

        sb.append('[').append(response.toString()).append(']');

        return sb.toString();
    }

    public String getStatusLine()
    {
        return response.getStatusLine().toString();
    }

    public void close() throws IOException
    {
        if ( entity != null ) {
            // Consuming reads any remaining content and closes the entity's stream, which lets
            // HttpClient release the connection.
            EntityUtils.consume(entity);
        }
    }
}
