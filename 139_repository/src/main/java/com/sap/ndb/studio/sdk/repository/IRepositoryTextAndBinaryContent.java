package com.sap.ndb.studio.sdk.repository;

/**
 * This interface represents data coming in as large files which needs to be
 * read as and when required. This is way files are sent from the repository
 * layer to the clients
 * 
 */
public interface IRepositoryTextAndBinaryContent {
	
	/**
	 * Returns the textual data representation
	 * <br>
	 * Note : This should be called only if the file is a text file and not a
	 * binary file
	 * 
	 * @return the data as a text
	 */
	public String getTextData();
	
	/**
	 * Returns the binary data representation
	 * <br>
	 * Note : This should be called only if the file is a binary file and not a
	 * text file
	 * 
	 * @return the data as byte array
	 */
	public byte[] getBinaryData();
	
}
