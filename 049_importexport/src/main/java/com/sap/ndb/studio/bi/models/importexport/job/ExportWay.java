package com.sap.ndb.studio.bi.models.importexport.job;

/**
 * An enumeration for the locations of export.
 */
public enum ExportWay {
	/**
	 * ToServer is the only value for which the jobs pass true as the server-side flag.
	 */
	ToServer, 
	ToClient,
	ViaCtsPlus;
}
