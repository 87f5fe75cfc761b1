package com.sap.ndb.studio.http.header;

import com.sap.ndb.studio.http.internal.header.HttpHeaderProviderFactory;

import java.util.List;
import java.util.Map;

/**
 * HTTP header provider factory.
 * 
 * Singleton instance can be accessed via the {@link IHttpHeaderProviderFactory#INSTANCE} field.
 * 
 * See also {@link IHttpHeaderProvider}.
 * 
 */
public interface IHttpHeaderProviderFactory
{
    /**
     * Resolved once at interface initialization; every caller shares this one factory. The int
     * type flags below take the ODataHeaderProvider constants NONE (0), JSON (1) and ATOM (2).
     * ODataHeaderProvider itself rejects flags outside that range with IllegalArgumentException,
     * so pass the named constants rather than raw numbers.
     */
    public static final IHttpHeaderProviderFactory INSTANCE = HttpHeaderProviderFactory.getInstance();

    /**
     * Creates header provider for JSON based services.
     * 
     * @param contentType Value for contentType HTTP header field.
     * @param accept Value for accept HTTP header field. It can be <code>null</code> in this case it set to  the value of 
     *               contentType argument.
     *               
     * @return Header provider for JSON based services.
     */
    public IHttpHeaderProvider getJSONServiceHeaderProvider(final String contentType, final String accept);
    
    /**
     * Creates header provider to be used when requesting a CRSF token.
     * 
     * @return Header provider which will add "X-CSRF-Token" header with a value "fetch".
     */
    public IHttpHeaderProvider getCSRFTokenHeaderProvider();
    
    /**
     * @param acceptType Type flag which designates the desired accept type
     *                   (one of the {@link ODataHeaderProvider} type constants).
     *                   
     * @return DefaultOdata header provider.
     * 
     * @throws IllegalArgumentException Thrown if one or more arguments are
     *                                  illegal.
     */
    public IHttpHeaderProvider getODataHeaderProvider(final int acceptType);
    
    /**
     * Constructs a {@link ODataHeaderProvider} object.
     * 
     * @param payloadType Type flag which designates the desired payload type
     *                    (one of the {@link ODataHeaderProvider} type constants).
     * 
     * @return OData header provider.
     * 
     * @throws IllegalArgumentException Thrown if one or more arguments are
     *                                  illegal.
     */
    public IHttpHeaderProvider getODataPayloadHeaderProvider(final int payloadType);
    
    /**
     * Returns an IHeaderProvider which returns NULL headers.
     * 
     * @param headers The headers that should be returned.
     * 
     * @return NULL header provider.
     */
    public IHttpHeaderProvider getNullHeaderProvider(final Map<String, List<String>> headers);
}
