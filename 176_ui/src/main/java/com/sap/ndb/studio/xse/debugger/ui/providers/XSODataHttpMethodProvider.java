package com.sap.ndb.studio.xse.debugger.ui.providers;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * <code>XSODataHttpMethodProvider</code>,<br/> offers only the POST, PUT and
 * DELETE methods of {@link DefaultHttpMethodProvider}; a request body is
 * allowed for POST and PUT
 * 
 */
public class XSODataHttpMethodProvider extends DefaultHttpMethodProvider {

	@Override
	protected Map<String, Boolean> getHttpMethodsList() {
		Map<String, Boolean> httpMethods = new HashMap<String, Boolean>();
		
		Map<String, Boolean> map = new LinkedHashMap<String, Boolean>();
		map.put("POST", true);
		map.put("PUT", true);
		map.put("DELETE", false);
		httpMethods = Collections.unmodifiableMap(map);
	
		return httpMethods;
	}
}
