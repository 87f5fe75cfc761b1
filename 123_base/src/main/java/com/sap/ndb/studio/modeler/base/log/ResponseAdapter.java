/*
 * Presents a repository Response to the communication log as an IResponse message. The header view
 * lists the response's attribute values, and the body is the response's toString text in UTF-8.
 * The status code comes from the error-code attribute, which CommLogDelegate uses to mark failed
 * cycles. Equality and hashing delegate to the wrapped Response.
 */
package com.sap.ndb.studio.modeler.base.log;

import com.sap.ndb.studio.comlog.notification.AbstractBody;
import com.sap.ndb.studio.comlog.notification.AbstractMessage;
import com.sap.ndb.studio.comlog.notification.IHeader;
import com.sap.ndb.studio.comlog.notification.IResponse;
import com.sap.ndb.studio.comlog.notification.StringValueEntryIterator;
import com.sap.ndb.studio.sdk.repository.IRepositoryTextAndBinaryContent;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Response;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.Assert;

/**
 * Adapter class between a <code>Response</code> object and an
 * <code>IResponse</code> object as expected by the internal Communication Log component
 * (<com.sap.ndb.studio.modeler.communicationlog>)
 */
public class ResponseAdapter extends AbstractMessage implements IResponse {
    
    private Response response;

    static final class ResponseHeaderAdapter implements IHeader {

        private Response response;
        
        public ResponseHeaderAdapter(Response response) {
            
            Assert.isNotNull(response);
            
            this.response = response;
        }
        

        public Iterator<Map.Entry<String, String>> iterator() {
            Set<Map.Entry<String, Object>> attributeValues = response.getAttributeValues();
            
            // A response without attribute values yields null rather than an empty iterator.
            if (attributeValues != null) {
                return new StringValueEntryIterator(attributeValues.iterator());
            } else {
                return null;
            }
        }
        

        public String getString(String key) {
            // String.valueOf turns a null attribute value into the text "null" rather than a null
            // reference.
            return String.valueOf(response.getAttributeValue(key));
        }

    }
    
    
    static final class ResponseBodyAdapter extends AbstractBody {
        
        private Response response;
        
        public ResponseBodyAdapter(Response response) {

            super("application/json");
            
            Assert.isNotNull(response);
            
            this.response = response;
        }
       
        
        public InputStream getContent() throws IOException {
            // The body is rebuilt from toString on each call, and each call gets a fresh stream.
            byte[] bytes = response.toString().getBytes("UTF-8");
            ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
            return bais;
        }
    }
    

    public ResponseAdapter(Response response) {
        
        super(new ResponseHeaderAdapter(response), new ResponseBodyAdapter(response));
        
        Assert.isNotNull(response);

        this.response = response;
    }
    
    
    public String getStatusCode() {
        // A missing error-code gives "0", which CommLogDelegate treats as success; any other
        // value, e.g. 3, is returned as "3" and marks the cycle as failed.
        Object value = response.getAttributeValue("error-code");
        return (value == null) ? "0" : value.toString();
    }
    
    
    public int getAttachmentCount() {
        List<IRepositoryTextAndBinaryContent> attachments = response.getAttachments();
        // A null attachment list counts as zero.
        return attachments == null ? 0 : attachments.size();
    }
    
    public int hashCode() {
        return response.hashCode();
    }
    
    public boolean equals(Object obj) {
        return response.equals(((ResponseAdapter) obj).response);
    }
}
