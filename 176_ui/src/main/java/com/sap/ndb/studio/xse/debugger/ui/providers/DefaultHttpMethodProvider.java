package com.sap.ndb.studio.xse.debugger.ui.providers;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * <code>DefaultHttpMethodProvider</code> provides a list of default HTTP methods and specifies whether a request body can be passed along with them.
 * 
 */
public class DefaultHttpMethodProvider  implements IHttpMethodProvider{
	
	protected final Map<String, Boolean> methods;

	/**
	 * Constructs the list of HTTP methods in insertion order.
	 */
	public DefaultHttpMethodProvider() {
		// Called from the constructor, so an override runs before subclass fields are set and must
		// not read them.
		this.methods = getHttpMethodsList();

	}	
	
	/**
	 * Each value tells whether a request body is allowed; insertion order sets the order that
	 * getHttpMethods returns.
	 */
	protected Map<String, Boolean> getHttpMethodsList()
	{
	
		Map<String, Boolean> httpMethods = new HashMap<String, Boolean>();
		
		Map<String, Boolean> map = new LinkedHashMap<String, Boolean>();
		map.put("GET", false);
		map.put("POST", true);
		map.put("PUT", true);
		map.put("DELETE", false);
		map.put("HEAD", false);
		map.put("OPTIONS", false);
		map.put("TRACE", false);
		map.put("PATCH", true);
		httpMethods = Collections.unmodifiableMap(map);
	
		return httpMethods;
	}

	@Override
	public String[] getHttpMethods() {
		// the methods are ordered as the insertion order in the map
		return methods.keySet().toArray(new String[methods.size()]);
	}

	@Override
	public boolean isBodySupported(String httpMethod) {
		Boolean supported = null;
		if (httpMethod != null) {
			supported = methods.get(httpMethod);
		}

		// Null, unlisted names and names in other letter case all end here.
		if (supported == null) {
			throw new IllegalArgumentException("Unexpected method: "
					+ httpMethod);
		}

		return supported;
	}
	
}
