package com.sap.ndb.studio.http.internal.header;

import com.sap.ndb.studio.http.header.IHttpHeaderProvider;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * This class provides no headers of its own: it hands back the headers it was created with, as
 * they are, or <code>null</code> when it was given none. It implements {@link IHttpHeaderProvider}.
 *
 */
class NullHeaderProvider implements IHttpHeaderProvider {

    private final Map<String, List<String>> headers;

    /**
     * The map is kept, not copied, so later changes to it reach the requests made with this
     * provider.
     */
    NullHeaderProvider(final Map<String, List<String>> headers) {
        super();
        this.headers = headers;
    }

    public Map<String, List<String>> getHeaders() {
        return this.headers;
    }

}
