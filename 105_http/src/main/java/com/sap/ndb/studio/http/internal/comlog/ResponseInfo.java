/*
 * Wraps an HTTP response as a communication-log message: the status code is kept as text, the
 * headers go through ResponseHeaderInfo, and the entity, when there is one, becomes the body.
 * Equality and hash code delegate to the wrapped response.
 */
package com.sap.ndb.studio.http.internal.comlog;

import com.sap.ndb.studio.comlog.notification.AbstractMessage;
import com.sap.ndb.studio.comlog.notification.IResponse;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.eclipse.core.runtime.Assert;

/**
 * <p>
 * This class wraps a HTTP response to report it to the communication log.
 *
 */
class ResponseInfo extends AbstractMessage implements IResponse {

    private final String       statusCode;
    private final HttpResponse response;

    ResponseInfo(final HttpResponse response) throws IllegalArgumentException {
        Assert.isLegal(response != null, "Argument response must not be null."); //$NON-NLS-1$
        this.response = response;
        // Stored as decimal text, so status 404 becomes "404".
        this.statusCode = Integer.toString(response.getStatusLine().getStatusCode());
        super.header = new ResponseHeaderInfo(response);
        HttpEntity entity = response.getEntity();
        // A response without an entity leaves body unset.
        if (entity != null) {
            super.body = new BodyInfo(entity);
        }
    }

    public String getStatusCode() {
        return this.statusCode;
    }

    /**
     * No attachments are reported for any response.
     */
    public int getAttachmentCount() {
        return 0;
    }

    public int hashCode() {
        return this.response.hashCode();
    }

    public boolean equals(final Object o) {
        if (o instanceof ResponseInfo) {
            return this.response.equals(((ResponseInfo) o).response);
        } else {
            return super.equals(o);
        }
    }

}
