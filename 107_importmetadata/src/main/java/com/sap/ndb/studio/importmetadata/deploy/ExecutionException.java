package com.sap.ndb.studio.importmetadata.deploy;

/**
 * Thrown when an import step cannot be executed, e.g. because no connection is available.
 */
public class	ExecutionException	extends	Exception {

	/**
	 * A fixed serialVersionUID keeps serialized instances compatible across builds.
	 */
	private static final long serialVersionUID = 7208843393662704753L;
	
	public ExecutionException(String exceptionMsg){
		
		super(exceptionMsg);
	}


}
