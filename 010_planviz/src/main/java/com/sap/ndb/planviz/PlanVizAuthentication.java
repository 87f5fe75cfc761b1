/*
 * Checks network reach by having validate connect to a fixed HTTP URL, trying a second one only if
 * the first throws, and rethrowing the second failure when both fail; a completed connect() counts
 * as success, with no response read.
 */
package com.sap.ndb.planviz;

import java.net.URL;

public class PlanVizAuthentication {
    private static final boolean IS_SKIP_VALIDATION=false;

	public PlanVizAuthentication() {

	}
	
	public static void validate() throws Throwable {
		Throwable th=null;
		java.net.URL url = null;
		java.net.URLConnection urlConn = null;
		try {
			url = new URL("http://studio-host.example:1080/studio/");
			urlConn = url.openConnection();
			urlConn.connect();
		} catch (Throwable e) {
			th = e;
		}
		
		// fall back to the second host if the first one is unreachable
		if( th != null ){
			try {
				url = new URL("http://wiki-host.example:1080/wiki");
				urlConn = url.openConnection();
				urlConn.connect();
				// Clearing th lets success here cancel the first failure.
				th = null;
			} catch (Throwable e) {
				th = e;
			}			
		}

		if( th != null ){
			throw th;
		}
	}
}
