/*
 * Exposes one body part of a parsed multipart response through IHttpEntity, answering content
 * type, headers, stream and length from the wrapped JavaMail Part. A failed header lookup is
 * traced and answered with null rather than an exception, while a stream failure becomes an
 * IOException.
 */
package com.sap.ndb.studio.http.internal.client;

import com.sap.ndb.studio.http.client.IHttpEntity;
import com.sap.ndb.studio.http.internal.HttpPlugin;

import java.io.IOException;
import java.io.InputStream;

import javax.mail.MessagingException;
import javax.mail.Part;

import org.eclipse.core.runtime.Assert;

class HttpResponseEntity implements IHttpEntity
{
    private final Part part;


    HttpResponseEntity(Part part) throws IllegalArgumentException
    {
        Assert.isLegal(part != null, "Argument part must not be null.");
        this.part = part;
    }

    public String getContentType()
    {
        try {
            String[] header = part.getHeader("Content-Type");
            // The first Content-Type value wins, and a part without the header yields null.
            return (header != null && header.length > 0) ? header[0] : null;
        }
        catch ( MessagingException mex ) {
            HttpPlugin.trace("Getting content-type failed.", mex);
            return null;
        }
    }

    public InputStream getInputStream() throws IOException
    {
        try {
            return part.getInputStream();
        }
        catch ( MessagingException mex ) {
            throw new IOException(mex);
        }
    }

    public String getHeaderValue(String headerName)
    {
        try {
            String[] header = part.getHeader(headerName);
            return (header != null && header.length > 0) ? header[0] : null;
        }
        catch ( MessagingException mex ) {
            HttpPlugin.trace("Getting header value failed: headerName=" + headerName, mex);
            return null;
        }
    }

    public String[] getHeaderValues(String headerName)
    {
        try {
            // Unlike getHeaderValue, this returns every value for the name, or null when the part
            // has none.
            return part.getHeader(headerName);
        }
        catch ( MessagingException mex ) {
            HttpPlugin.trace("Getting header value failed: headerName=" + headerName, mex);
            return null;
        }
    }

    public long getLength()
    {
        // -1 stands for unknown and is returned when the part has no Content-Length header or its
        // value does not parse. For example, "12a" is traced and gives -1, while "512" gives 512.
        long length = -1;
        String lengthStr = getHeaderValue("Content-Length");

        if ( lengthStr != null ) {
            try {
                length = Long.parseLong(lengthStr);
            }
            catch ( NumberFormatException nfex ) {
                HttpPlugin.trace("Parsing content length value failed: content-length=" + lengthStr, nfex);
            }
        }

        return length;
    }
}
