package com.sap.ndb.studio.dwb.repository;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;

import java.io.File;
import java.nio.charset.UnsupportedCharsetException;
import java.sql.Connection;

/**
 * Factory for repository clients and repository file contents.
 */
public interface IRepositoryClientFactory {
	/**
	 * Creates a repository client with the given JDBC connection and the
	 * repository scope.
	 * 
	 * @param connection
	 *            the JDBC connection.
	 * @param repositoryScope
	 *            the repository scope.
	 * @return a new repository client.
	 */
	@Deprecated
	public IRepositoryClient createRepositoryClient(Connection connection,
			RepositoryScope repositoryScope);

	/**
	 * Creates a repository client with the given destination and the repository
	 * scope.
	 * 
	 * @param destination
	 *            the destination; no <code>null</code>.
	 * @param repositoryScope
	 *            the repository scope.
	 * @return a new repository client.
	 */
	public IRepositoryClient createRepositoryClient(IDestination destination,
			RepositoryScope repositoryScope);

	/**
	 * Creates a repository file content from the given File.
	 * 
	 * @param file
	 *            The file.
	 * @param charsetName
	 *            The character encoding.
	 * 
	 * @return The content.
	 * @throws UnsupportedCharsetException
	 *             if the charsetName is not supported.
	 */
	public IRepositoryFileContent createRepositoryFileContent(File file,
			String charsetName) throws UnsupportedCharsetException;

	/**
	 * Creates a repository file content from the given array.
	 * 
	 * @param buf
	 *            The byte array.
	 * @param charsetName
	 *            The character encoding.
	 * 
	 * @return The content.
	 * @throws UnsupportedCharsetException
	 *             if the charsetName is not supported.
	 */
	public IRepositoryFileContent createRepositoryFileContent(byte[] buf,
			String charsetName) throws UnsupportedCharsetException;

}
