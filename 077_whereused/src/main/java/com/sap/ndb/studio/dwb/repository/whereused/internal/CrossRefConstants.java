/*
 * String keys and values used in the request and response headers of the two query services.
 */
package com.sap.ndb.studio.dwb.repository.whereused.internal;

public interface CrossRefConstants {
	
	static final String GET_ACTION = "get"; //$NON-NLS-1$
	
	static final String OBJECT_TYPE = "referencingObjects"; //$NON-NLS-1$
	
	static final String RECURSIVE_FIELD = "recursive"; //$NON-NLS-1$
	
	static final String SUFFIX_FIELD = "suffix"; //$NON-NLS-1$
	
	static final String OBJECT_FIELD = "object"; //$NON-NLS-1$
	
	static final String FILTER_FIELD = "filter"; //$NON-NLS-1$
	
	/**
	 * Header key under which a response lists the found files as data records.
	 */
	static final String RECORD_LIST = "refs"; //$NON-NLS-1$
	
	/**
	 * The where-used query sends this as its recursive flag.
	 */
	static final String ZERO = "0"; //$NON-NLS-1$
	
	static final String WHERE_USING_OBJECT_TYPE = "references"; //$NON-NLS-1$

}
