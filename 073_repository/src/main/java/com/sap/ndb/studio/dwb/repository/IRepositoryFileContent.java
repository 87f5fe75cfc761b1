package com.sap.ndb.studio.dwb.repository;

import java.io.IOException;
import java.io.InputStream;

/**
 * A data transfer object to obtain the contents of a file.
 */
public interface IRepositoryFileContent {
	/**
	 * Returns the contents as an input stream.
	 * 
	 * @return The stream.
	 * @throws IOException
	 *             if the stream cannot be opened.
	 */
	public InputStream getStream() throws IOException;

	/**
	 * Returns the content length.
	 * 
	 * @return The length.
	 */
	public long getContentLength();

	/**
	 * Returns the character encoding.
	 * 
	 * @return The charset encoding name.
	 */
	public String getCharsetName();
}
