package com.sap.ndb.studio.http.header;

import com.sap.ndb.studio.dwb.core.util.Ensure;
import com.sap.ndb.studio.http.client.IHttpConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Http Header provider for OData based services.
 * 
 * See also {@link IHttpHeaderProviderFactory}.
 * 
 */
public class ODataHeaderProvider implements IHttpHeaderProvider
{

    private static final String APP_ATOM_XML_CONTENT_TYPE = "application/atom+xml";
    private static final String APP_ATOMSVC_XML_CONTENT_TYPE = "application/atomsvc+xml";
    private static final String APP_XML_CONTENT_TYPE = "application/xml";
    
    
    /**
     * No data.
     */
    public static final int NONE   = 0;
    
    /**
     * Represents JSON. Should be used for the 'payloadType'
     * parameter of the constructor in case the OData service uses JSON payload.
     * 
     * Should be used for the 'acceptType' parameter of the constructor
     * in case the Client can handle JSON payload.
     */
    public static final int JSON = 1;
    
    /**
     * Represents ATOM. Should be used for the 'payloadType'
     * parameter of the constructor in case the OData service uses ATOM payload.
     * 
     * Should be used for the 'acceptType' parameter of the constructor
     * in case the Client can handle ATOM payload.
     */
    public static final int ATOM = 2;
    
    
    /**
     * getHeaders returns this map itself, so a caller that changes it changes every later request
     * made with this provider.
     */
    private final Map<String, List<String>> headers;
    
    /**
     * Creates ODATA header provider.
     * 
     * @param acceptType This flag designates the desired accept type.
     * @param payloadType Flag designating which payload is used. 
     *           
     * @throws IllegalArgumentException - if a type is not in the range of
     *                 {@link #NONE} , {@link #ATOM}.
     */
    public ODataHeaderProvider(final int acceptType, final int payloadType) throws IllegalArgumentException
    {
        // Both flags must lie between NONE and ATOM. NONE is accepted and only leaves out the
        // matching header.
        Ensure.inRange(acceptType, NONE, ATOM);
        Ensure.inRange(payloadType, NONE, ATOM);
        
        // There are at most two keys, Content-Type and Accept, so the capacity is two.
        this.headers = new HashMap<String, List<String>>(2);
        
        switch (payloadType)
        {
            case ODataHeaderProvider.ATOM:
                // The single-element lists are immutable, so the header values themselves cannot
                // be changed through getHeaders.
                this.headers.put("Content-Type", Collections.singletonList(ODataHeaderProvider.APP_ATOM_XML_CONTENT_TYPE));
                break;
                
            case ODataHeaderProvider.JSON:
                this.headers.put("Content-Type", Collections.singletonList(IHttpConstants.APP_JSON_CONTENT_TYPE));
                break;
                
            default:
                break; // Do not set any "Content-Type" (payloadType is NONE)
        }
        
        switch (acceptType)
        {
            case ODataHeaderProvider.ATOM:
                // ATOM accepts three media types, sent in this order. For example, new
                // ODataHeaderProvider(ATOM, JSON) yields Content-Type application/json and Accept
                // with the three XML types.
                List<String> atomTypes = new ArrayList<String>(3);
                Collections.addAll(atomTypes, ODataHeaderProvider.APP_ATOM_XML_CONTENT_TYPE, ODataHeaderProvider.APP_ATOMSVC_XML_CONTENT_TYPE, ODataHeaderProvider.APP_XML_CONTENT_TYPE);
                this.headers.put("Accept", atomTypes);
                break;
                
            case ODataHeaderProvider.JSON:
                this.headers.put("Accept", Collections.singletonList(IHttpConstants.APP_JSON_CONTENT_TYPE));
                break;
                
            default:
                break; // Do not set any "Accept" header (acceptType is NONE)
        }
    }

    /** {@inheritDoc} */
    @Override
    public Map<String, List<String>> getHeaders()
    {
        return headers;
    }

}
