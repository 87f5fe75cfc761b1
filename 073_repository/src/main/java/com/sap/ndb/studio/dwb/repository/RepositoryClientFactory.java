/*
 * Lazily creates one shared factory that builds repository clients and content adapters. The two
 * client methods check their connection or destination and the scope before constructing a
 * RepositoryClient. The content methods wrap either a File or a whole byte array together with a
 * charset name.
 */
package com.sap.ndb.studio.dwb.repository;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.internal.RepositoryClient;
import com.sap.ndb.studio.dwb.repository.internal.RepositoryFileContentByteArrayAdapter;
import com.sap.ndb.studio.dwb.repository.internal.RepositoryFileContentFileAdapter;

import java.io.File;
import java.nio.charset.UnsupportedCharsetException;
import java.sql.Connection;

import org.eclipse.core.runtime.Assert;

/**
 * Factory for {@link IRepositoryClient}.
 */
public final class RepositoryClientFactory implements
		IRepositoryClientFactory {
	/**
	 * The singleton instance.
	 */
	private static IRepositoryClientFactory instance;

	/**
	 * Returns the instance.
	 * 
	 * @return the instance of the factory.
	 */
	public static synchronized IRepositoryClientFactory getInstance() {
		// getInstance is synchronized, so the null check and the creation happen as one step and
		// concurrent first callers all receive the same instance.
		if (instance == null) {
			instance = new RepositoryClientFactory();
		}

		return instance;
	}

	/**
	 * {@inheritDoc}
	 */
	@Deprecated
	@Override
	public IRepositoryClient createRepositoryClient(final Connection connection,
			final RepositoryScope repositoryScope) {
		// Assert.isLegal throws IllegalArgumentException with this message when the condition is
		// false, so no client is built from null arguments.
		Assert.isLegal(connection != null, "The connection is null"); //$NON-NLS-1$
		Assert.isLegal(repositoryScope != null, "The repository scope is null"); //$NON-NLS-1$

		return new RepositoryClient(connection, repositoryScope);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IRepositoryClient createRepositoryClient(final IDestination destination,
			final RepositoryScope repositoryScope) {
		Assert.isLegal(destination != null, "The destination is null"); //$NON-NLS-1$
		Assert.isLegal(repositoryScope != null, "The repository scope is null"); //$NON-NLS-1$

		return new RepositoryClient(destination, repositoryScope);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IRepositoryFileContent createRepositoryFileContent(final File file, final String charsetName)
			throws UnsupportedCharsetException {
		return new RepositoryFileContentFileAdapter(file, charsetName);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IRepositoryFileContent createRepositoryFileContent(final byte[] buf, final String charsetName)
			throws UnsupportedCharsetException {
		// Offset 0 and length buf.length cover the entire array; for a 5-byte buffer the adapter
		// spans bytes 0 to 4.
		return new RepositoryFileContentByteArrayAdapter(buf, 0, buf.length, charsetName);
	}

}
