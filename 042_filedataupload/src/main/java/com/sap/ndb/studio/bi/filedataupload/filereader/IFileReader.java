package com.sap.ndb.studio.bi.filedataupload.filereader;

import com.sap.ndb.studio.bi.filedataupload.enums.FileType;

import java.io.File;

/*********************************************************
 * This interface declares methods that would be required
 * to be implemented in all the file reader implementations
 **********************************************************/

public interface IFileReader {

	/*********************************************************
	 * Method that initialises the implemented file reader instance
	 **********************************************************/

	void initialise();

	/*********************************************************
	 * Return the file type of the file read by this implemented file reader 
	 **********************************************************/

	FileType getFileType();


	/*********************************************************
	 * Returns the file object being read by this implementation file reader 
	 **********************************************************/

	File getFile();

}
