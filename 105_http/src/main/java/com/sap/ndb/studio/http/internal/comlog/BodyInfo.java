/*
 * Describes an HttpClient entity for the communication log. It passes the entity's content type,
 * or an empty string when there is none, and its reported length to AbstractBody, and it serves
 * content straight from the entity.
 */
package com.sap.ndb.studio.http.internal.comlog;

import com.sap.ndb.studio.comlog.notification.AbstractBody;
import com.sap.ndb.studio.dwb.core.util.StringUtil;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;

class BodyInfo extends AbstractBody
{
    private final HttpEntity entity;

    BodyInfo(HttpEntity entity)
    {
        super(
                entity.getContentType() != null ? entity.getContentType().getValue() : StringUtil.EMPTY,
                entity.getContentLength());

        this.entity = entity;
    }

    public InputStream getContent() throws IOException
    {
        return entity.getContent();
    }
}
