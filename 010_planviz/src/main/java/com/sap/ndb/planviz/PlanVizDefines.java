/*
 * Global debug and exception-handling flags, a 1e-7 epsilon, and a check that the system property
 * isPlanViz equals exactly "true".
 */
package com.sap.ndb.planviz;

public class PlanVizDefines {
	public static final boolean IS_DEBUG_MODE = false;
	public static final boolean ENABLE_EXCEPTION_HANDLING = true;
	public static final double EPS=1.0e-7;
	
	public static boolean isPlanViz(){
	    return "true".equals(System.getProperty("isPlanViz"));
	}
}
