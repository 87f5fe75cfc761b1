/*
 * Presents a repository Request to the communication log as an IRequest message. Its header view
 * reads the top-level entries of the request's JSON object, and its body view serializes the whole
 * request to UTF-8 JSON on demand. The name and URI combine request parameters with the
 * destination supplied by CommLogDelegate. Equality and hashing are those of the wrapped Request.
 */
package com.sap.ndb.studio.modeler.base.log;

import com.sap.ndb.studio.comlog.notification.AbstractBody;
import com.sap.ndb.studio.comlog.notification.AbstractMessage;
import com.sap.ndb.studio.comlog.notification.IHeader;
import com.sap.ndb.studio.comlog.notification.IRequest;
import com.sap.ndb.studio.comlog.notification.StringValueEntryIterator;
import com.sap.ndb.studio.sdk.base.json.JSONDataStructure;
import com.sap.ndb.studio.sdk.base.json.JSONException;
import com.sap.ndb.studio.sdk.base.json.JSONObject;
import com.sap.ndb.studio.sdk.repository.exception.JSONSerializationException;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Request;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.core.runtime.Assert;

/**
 * Adapter class between a <code>Request</code> object and an
 * <code>IRequest</code> object as expected by the internal Communication Log component
 * (<com.sap.ndb.studio.modeler.communicationlog>)
 */
public class RequestAdapter extends AbstractMessage implements IRequest {
    
    private Request request;
    private String destination;
    
    static final class RequestBodyAdapter extends AbstractBody {
        
        private Request request;
        
        public RequestBodyAdapter(Request request) {
            
            super("application/json");
            
            Assert.isNotNull(request);
            
            this.request = request;
        }
        
        public InputStream getContent() throws IOException {
            try {
                // Serializes on each call and returns a fresh stream, so every reader starts at
                // the beginning; a serialization failure surfaces as an IOException with the
                // original as its cause.
                byte[] bytes = request.toJSONString().getBytes("UTF-8");
                ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
                return bais;
            } catch (JSONSerializationException e) {
                throw new IOException(e);
            }
        }
    }
    
    
    static final class RequestHeaderAdapter implements IHeader {
        
        private Request request;
        
        public RequestHeaderAdapter(Request request) {
            
            Assert.isNotNull(request);
            
            this.request = request;
        }
        
        
        public Iterator<Map.Entry<String, String>> iterator() {
            JSONDataStructure jsonObject = request.getJSONObject();
            // Only a JSON object has named entries; for any other structure, or for none, null is
            // returned instead of an iterator.
            if (jsonObject instanceof JSONObject) {
                return new StringValueEntryIterator(((JSONObject) jsonObject).entrySet().iterator());
            } else {
                return null;
            }
        }
        
        
        /**
         * Returns the named value when the request JSON is an object, the full JSON text when it
         * is some other structure, and null when there is no JSON or the lookup throws.
         */
        public String getString(String key) {
            JSONDataStructure jsonObject = request.getJSONObject();
            try {
                if (jsonObject instanceof JSONObject) {
                    return ((JSONObject) jsonObject).get(key);
                } else {
                    if (jsonObject == null) {
                        return null;
                    } else {
                        return jsonObject.toJSONString();
                    }
                }
            } catch (JSONException e) {
                return null;
            }
        }
        
    }
    
    
    public RequestAdapter(Request request, String destination) {
        
        // The inner adapters assert on request first, so a null request already fails inside the
        // header adapter's constructor, before the assertion below.
        super(new RequestHeaderAdapter(request), new RequestBodyAdapter(request));
        
        Assert.isNotNull(request);
        
        this.request = request;
        this.destination = destination;
    }
    
    
    public String getRequestName() {
        // Builds "action what (M) destination"; for action read, what view and no destination the
        // result is "read view (M) null", because StringBuilder appends null as text.
        StringBuilder sb = new StringBuilder();
        sb.append(request.getStrParam("action")).append(" ").append(request.getStrParam("what"))
        .append(" (M) ").append(destination);
        return sb.toString();
    }
    
    
    public String getVersion() {
        return ""; //$NON-NLS-1$
    }
    
    public int hashCode() {
        return request.hashCode();
    }
    
    public boolean equals(Object obj) {
        return request.equals(((RequestAdapter) obj).request);
    }

    
    /**
     * Returns the URL that CommLogDelegate read from the connection metadata, or null if it could
     * not be read.
     */
    public String getUri() {
        return destination;
    }
}
