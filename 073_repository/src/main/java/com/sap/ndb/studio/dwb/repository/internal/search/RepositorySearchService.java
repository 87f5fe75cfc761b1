/*
 * Runs file and package searches against the repository. Each search builds a request header from
 * a query, executes it and maps the returned data records to model objects. The executor comes
 * either from the connection given to the deprecated constructor, where it is kept for the
 * service's lifetime, or lazily from a pooled JDBC connection for the destination. In the pooled
 * case, each search's finally block releases the connection and clears both fields, so every
 * search borrows and returns exactly one connection. Both search methods share the executor and
 * the connection through instance fields.
 */
package com.sap.ndb.studio.dwb.repository.internal.search;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.internal.connectionpool.ConnectionException;
import com.sap.ndb.studio.dwb.core.internal.connectionpool.IPooledConnection;
import com.sap.ndb.studio.dwb.core.util.StringUtil;
import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;
import com.sap.ndb.studio.dwb.repository.core.executor.IMessageHeader;
import com.sap.ndb.studio.dwb.repository.core.executor.IRepositoryExecutor;
import com.sap.ndb.studio.dwb.repository.core.executor.IRepositoryExecutorFactory;
import com.sap.ndb.studio.dwb.repository.core.executor.IRequest;
import com.sap.ndb.studio.dwb.repository.core.executor.IResponse;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryExecutorFactory;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.internal.Activator;
import com.sap.ndb.studio.dwb.repository.internal.IRepositoryClientInternal;
import com.sap.ndb.studio.dwb.repository.internal.datamapper.DataMapperFactory;
import com.sap.ndb.studio.dwb.repository.internal.datamapper.IDataMapper;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryPackage;
import com.sap.ndb.studio.dwb.repository.search.IRepositoryFileQuery;
import com.sap.ndb.studio.dwb.repository.search.IRepositoryPackageQuery;
import com.sap.ndb.studio.dwb.repository.search.IRepositorySearchFileResults;
import com.sap.ndb.studio.dwb.repository.search.IRepositorySearchPackageResults;
import com.sap.ndb.studio.dwb.repository.search.IRepositorySearchService;

import java.sql.Connection;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;

/**
 * This class implements the interface {@link IRepositorySearchService} to
 * search for files in the repository
 */
public class RepositorySearchService implements IRepositorySearchService {

	private IRepositoryExecutor executor;

	/**
	 * Matches only the last dot, through a lookahead that needs one or more non-dot characters up
	 * to the end. Splitting "a.b.hdbview" gives "a.b" and "hdbview", while "name" or "name." stays
	 * a single token.
	 */
	private final Pattern REGEX_PATTERN = Pattern.compile("\\.(?=[^\\.]+$)");
	private final IDataMapper<IRepositoryFile> fileMapper;
	private final IDataMapper<IRepositoryPackage> packageMapper;

	/**
	 * Non-null only while a pooled connection is borrowed; that marks the executor as pooled and
	 * due for release.
	 */
	private IPooledConnection<Connection> pooledJdbcConnection;
	private final IDestination destination;
	protected final RepositoryScope repositoryScope;

	/**
	 * Constructor
	 * 
	 * @param destination The {@link IDestination} used to obtain a pooled connection to the repository.
	 */
	public RepositorySearchService(IDestination destination, RepositoryScope repositoryScope) {
		this.destination = destination;
		this.repositoryScope = repositoryScope;
		fileMapper = DataMapperFactory.createMapper(IRepositoryFile.class);
		packageMapper = DataMapperFactory.createMapper(IRepositoryPackage.class);
	}

	/**
	 * Constructor
	 * 
	 * @param connection The {@link Connection} to be used for communication with the repository. 
	 * @deprecated 
	 */
	@Deprecated
	public RepositorySearchService(Connection connection, RepositoryScope repositoryScope) {
		// Passing a null destination means the executor must be created here. pooledJdbcConnection
		// stays null on this path, so the finally blocks never clear this executor, and
		// getExecutorInstance never reaches the pool.
		this((IDestination) null, repositoryScope);
		IRepositoryExecutorFactory executorFactory = RepositoryExecutorFactory.getInstance();
		executor = executorFactory.createRepositoryExecutor(connection, repositoryScope);
	}

	/**
	 * Borrows a connection for the destination from the activator's JDBC connection manager and
	 * wraps it in a new executor. A ConnectionException is rethrown as a CoreException with an
	 * error status. The borrowed connection is kept in the field so the search methods can release
	 * it.
	 */
	protected IRepositoryExecutor getJDBCExecutorInstance(IProgressMonitor progressMonitor) throws CoreException {
		Connection jdbcConnection = null;
		try {
			pooledJdbcConnection = Activator.getDefault().getJdbcConnectionManagerService()
					.getConnection(destination, getClass(), progressMonitor);
			jdbcConnection = pooledJdbcConnection.getConnection();
		} catch (ConnectionException e) {
			IStatus status = new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.repository", e.getLocalizedMessage(),
					e);
			throw new CoreException(status);
		}
		IRepositoryExecutorFactory executorFactory = RepositoryExecutorFactory.getInstance();
		IRepositoryExecutor executor = executorFactory.createRepositoryExecutor(jdbcConnection, repositoryScope);
		return executor;
	}

	/**
	 * The first helper call in a search creates the executor; the version lookup, request creation
	 * and execution in that search then reuse it.
	 */
	protected IRepositoryExecutor getExecutorInstance(IProgressMonitor progressMonitor) throws CoreException {
		if (executor == null) {
			executor = getJDBCExecutorInstance(progressMonitor);
		}
		return executor;
	}

	@Override
	public IRepositorySearchFileResults search(IRepositoryFileQuery query, IProgressMonitor progressMonitor)
			throws CoreException {

		if (progressMonitor == null) {
			progressMonitor = new NullProgressMonitor();
		}
		// Twelve units: one for the version lookup, one for creating the request and ten for
		// execution.
		progressMonitor.beginTask("", 12);

		try {
			int repositoryVersion = getRepositoryVersion(new SubProgressMonitor(progressMonitor, 1));
			IRequest request = createFindFilesRequest(new SubProgressMonitor(progressMonitor, 1));
			IMessageHeader header = request.getHeader();
			RepositorySearchFileResults result = new RepositorySearchFileResults();

			header.setData("case_sensitive", query.isCaseSensitive() ? 1 : 0);

			int lowerBound = query.getLowerBound();
			int upperBound = query.getUpperBound();
			// The setters clamp each bound on its own but never compare the two, so their order is
			// checked again here.
			RepositoryFileQuery.validateBoundaries(lowerBound, upperBound);
			// A lower bound of 5 is sent as from=6, and an upper bound of 20 as to=20. A bound of
			// 0, and an upper bound of -1, are sent as 0.
			header.setData("from", lowerBound > 0 ? lowerBound + 1 : 0);
			header.setData("to", upperBound > 0 ? upperBound : 0);

			Set<String> suffixes = query.getSuffixes();
			// A single suffix containing a wildcard is sent as one "type" pattern, but only if the
			// repository version supports wildcards in suffixes. Otherwise all suffixes are sent
			// as the "types" array. A single null suffix sends neither.
			if (suffixes.size() > 0) {
				if (suffixes.size() == 1) {
					String suffix = suffixes.iterator().next();
					if (suffix != null) {
						if ((suffix.contains("*") || suffix.contains("?"))	&& 
								repositoryVersion >= IRepositoryClientInternal.RepositoryFeature.WILDCARDS_IN_SUFFIX.getFeatureNumber()) {
							header.setData("type", suffixes.iterator().next());
						} else {
							header.setData("types", suffixes.toArray(new String[suffixes.size()]));
						}
					}
				} else {
					header.setData("types", suffixes.toArray(new String[suffixes.size()]));
				}
			}

			String searchString = query.getSearchString();

			/* get file name and package complete path from s1:s2 notation */
			String[] packageNameTokens = searchString.split(":");
			String fileNameTokens[] = null;
			// "pkg:name.ext" yields a package and a file part; with no colon, all packages are
			// searched. More than one colon is rejected. split drops trailing empty strings, so
			// "pkg:" is read as a bare file name.
			if (packageNameTokens.length == 1) {
				fileNameTokens = REGEX_PATTERN.split(packageNameTokens[0]);
			} else if (packageNameTokens.length == 2) {
				header.setData("package", packageNameTokens[0]);
				fileNameTokens = REGEX_PATTERN.split(packageNameTokens[1]);
			} else {
				throw new IllegalArgumentException(
						"Invalid query string format - ? = any character, * = any string, : = separate package name from file name");
			}

			// "view.*" yields the name "view". The extension is used as the type only when the
			// query has no suffixes of its own.
			if (fileNameTokens.length == 1) {
				header.setData("name", fileNameTokens[0]);
			} else if (fileNameTokens.length == 2) {
				header.setData("name", fileNameTokens[0]);
				/* if no types are defined get it from the file extension */
				if (suffixes.size() == 0) {
					// The extension is sent as a single "type" pattern when it holds a wildcard,
					// or when full-text search is set, provided the repository supports suffix
					// wildcards. In every other case it is sent as a one-element "types" array.
					if ((fileNameTokens[1].contains("*") || fileNameTokens[1].contains("?") || query.getFullTextSearchString() != null)
						&& repositoryVersion >= IRepositoryClientInternal.RepositoryFeature.WILDCARDS_IN_SUFFIX.getFeatureNumber()) {
						header.setData("type", fileNameTokens[1]);
					} else {
						header.setData("types", new String[] { fileNameTokens[1] });
					}
				}
			} else {
				throw new IllegalArgumentException(
						"Invalid query string format - ? = any character, * = any string, : = separate package name from file name");
			}

			// Full-text search adds a nested record holding the text to match and a fuzzy value of
			// 1.0.
			if (query.getFullTextSearchString() != null) {
				IDataRecord fullTextSearchRecord = RepositoryExecutorFactory.getInstance().createDataRecord();
				fullTextSearchRecord.setData("contains", query.getFullTextSearchString());
				fullTextSearchRecord.setData("fuzzy", 1.0);
				header.setData("fulltextsearch", fullTextSearchRecord);
			}

			IResponse response = doExecute(new SubProgressMonitor(progressMonitor, 10), request);

			// A non-OK status from the repository is raised as a CoreException carrying that
			// status.
			if (!response.getStatus().isOK()) {
				throw new CoreException(response.getStatus());
			}

			IDataRecord[] responseRecords = response.getHeader().getDataRecordArray("objects");
			if (responseRecords != null) {
				// a single type combined with a full-text search is filtered
				// locally against the file suffixes
				String typeValue = null;
				// Results are filtered locally only when a single "type" pattern and a full-text
				// search were both sent. For a case-insensitive query the type is lowercased, then
				// turned into a regex by StringUtil.toSimpleRegEx and matched against each file's
				// suffix. Files with a null suffix are always kept.
				if (header.getString("type") != null && request.getHeader().getDataRecord("fulltextsearch") != null) {
					typeValue = header.getString("type");
				}

				Pattern typePattern = null;
				if (typeValue != null) {
					if (!query.isCaseSensitive()) {
						typeValue = typeValue.toLowerCase(Locale.ENGLISH);
					}
					String regex = StringUtil.toSimpleRegEx(typeValue);
					typePattern = Pattern.compile(regex);
				}
				// When "totalResult" is present, every returned record is mapped without applying
				// the bounds locally, and the reported total is kept. The total is replaced by the
				// kept count only if filtering dropped records and the records made up the whole
				// result. For example, 10 records with a total of 10 and 7 kept gives a total of
				// 7.
				if (response.getHeader().containsKey("totalResult")) {
					result.setTotalSize(response.getHeader().getInt("totalResult"));
					for (IDataRecord fileData : responseRecords) {
						IRepositoryFile repositoryFile = createRepositoryFile(fileData, query.isReadMetadata());
						String suffix = repositoryFile.getId().getSuffix();
						if (typePattern != null && suffix != null) {
							if (typePattern.matcher(suffix).matches()) {
								result.add(repositoryFile);
							}
						} else {
							result.add(repositoryFile);
						}
					}
					if (result.getEntries().size() < responseRecords.length
							&& responseRecords.length == result.getTotalSize()) {
						result.setTotalSize(result.getEntries().size());
					}
				} else {
					// Without "totalResult" the bounds are applied here: lower 2 and upper 5 over
					// 10 records maps indices 2, 3 and 4, and an upper bound of -1 runs to the
					// end. The total drops to the kept count only if records were left out and the
					// bounds span at least the record count.
					result.setTotalSize(responseRecords.length);
					for (int i = lowerBound; i < responseRecords.length && (i < query.getUpperBound() || query.getUpperBound() == -1); i++) {
						IRepositoryFile repositoryFile = createRepositoryFile(responseRecords[i],
								query.isReadMetadata());
						String suffix = repositoryFile.getId().getSuffix();
						// if type is set compare its value with the pattern,
						// add it only if it matches the pattern
						if (typePattern != null && suffix != null) {
							if (typePattern.matcher(suffix).matches()) {
								result.add(repositoryFile);
							}
						} else {
							result.add(repositoryFile);
						}
					}
					if (result.getEntries().size() < responseRecords.length
							&& responseRecords.length == result.getTotalSize()
							&& (query.getUpperBound() == -1 || (query.getUpperBound() - query.getLowerBound()) >= result.getTotalSize())) {
						result.setTotalSize(result.getEntries().size());
					}

				}
			}

			return result;
		} finally {
			progressMonitor.done();
			// Releasing the connection and nulling both fields makes the next search borrow a
			// fresh connection.
			if (pooledJdbcConnection != null) {
				pooledJdbcConnection.releaseConnection();
				pooledJdbcConnection = null;
				executor = null;
			}
		}
	}

	@Override
	public IRepositorySearchPackageResults search(IRepositoryPackageQuery query, IProgressMonitor progressMonitor)
			throws CoreException {

		if (progressMonitor == null) {
			progressMonitor = new NullProgressMonitor();
		}
		progressMonitor.beginTask("", 1);

		try {
			IRequest request = createFindPackagesRequest(new SubProgressMonitor(progressMonitor, 1));
			IMessageHeader header = request.getHeader();
			RepositorySearchPackageResults result = new RepositorySearchPackageResults();

			// The search string goes out unchanged as the "package" pattern; no colon or dot
			// splitting is done here.
			header.setData("package", query.getSearchString());

			IResponse response = doExecute(new SubProgressMonitor(progressMonitor, 10), request);
			if (!response.getStatus().isOK()) {
				throw new CoreException(response.getStatus());
			}

			IDataRecord[] responseRecords = response.getHeader().getDataRecordArray("packages");
			if (responseRecords != null) {
				for (IDataRecord packageData : responseRecords) {
					IRepositoryPackage repositoryPackage = createRepositoryPackage(packageData, query.isReadMetadata());
					result.add(repositoryPackage);
				}
			}

			return result;
		} finally {
			progressMonitor.done();
			if (pooledJdbcConnection != null) {
				pooledJdbcConnection.releaseConnection();
				pooledJdbcConnection = null;
				executor = null;
			}
		}
	}

	/**
	 * Each helper goes through getExecutorInstance, so whichever runs first in a search borrows
	 * the connection.
	 */
	int getRepositoryVersion(IProgressMonitor progressMonitor) throws CoreException {
		return getExecutorInstance(progressMonitor).getRepositoryVersion(progressMonitor);
	}

	IResponse doExecute(IProgressMonitor progressMonitor, IRequest request) throws CoreException {
		return getExecutorInstance(progressMonitor).execute(request, progressMonitor);
	}

	IRequest createFindFilesRequest(IProgressMonitor progressMonitor) throws CoreException {
		return getExecutorInstance(progressMonitor).createRequest("find", "objects");
	}

	IRequest createFindPackagesRequest(IProgressMonitor progressMonitor) throws CoreException {
		return getExecutorInstance(progressMonitor).createRequest("list", "packages");
	}

	/**
	 * If metadata is not wanted, the "metadata" and "version" entries are removed from the
	 * response record in place before mapping.
	 */
	private IRepositoryFile createRepositoryFile(IDataRecord dataRecord, boolean readMetadata) {
		if (!readMetadata) {
			dataRecord.remove("metadata");
			dataRecord.remove("version");
		}

		IRepositoryFile repositoryFile = fileMapper.getObject(dataRecord);
		return repositoryFile;
	}

	/**
	 * If metadata is not wanted, the record is cleared down to its "package" name before mapping.
	 */
	private IRepositoryPackage createRepositoryPackage(IDataRecord dataRecord, boolean readMetadata) {
		if (!readMetadata) {
			String packageName = dataRecord.getString("package");
			dataRecord.clear();
			dataRecord.setData("package", packageName);
		}
		return packageMapper.getObject(dataRecord);
	}

}
