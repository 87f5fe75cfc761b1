package com.sap.ndb.studio.dwb.tools.core.internal.resources;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.destination.IDestinationProvider;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryExecutorFactory;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.core.executor.WorkspaceScope;
import com.sap.ndb.studio.dwb.repository.internal.datamapper.DataMapperFactory;
import com.sap.ndb.studio.dwb.repository.internal.datamapper.IDataMapper;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.VersionType;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.internal.Activator;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryFileLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.RepositoryWorkspaceLocation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Scanner;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

/**
 * A utility class with methods to determine Eclipse file resource path
 * information from the local sync file path its repository metadata
 * 
 * 
 */
public class RepositoryFileResolutionUtil {

	/*
	 * [0][1][2][3][4][5] path layout:
	 * systemId/workspaceName/resources/packagePath/version/versionType/fileName
	 */

	public static final String EMPTY_WORKSPACE_NAME_ENCODED = "__empty__"; //$NON-NLS-1$
	/**
	 * An empty workspace name is written as EMPTY_WORKSPACE_NAME_ENCODED. Appending an empty
	 * segment would leave the path unchanged, which would shift the segment positions read back
	 * later.
	 */
	public static final String EMPTY_WORKSPACE_NAME = ""; //$NON-NLS-1$
	private static final String TMP_RESOURCES_PATH = "resources"; //$NON-NLS-1$
	/**
	 * This is matched against the raw, undecoded path segment. URL encoding leaves it unchanged.
	 */
	protected static final String ACTIVE_SCOPE_FOLDER_NAME = "ACTIVE"; //$NON-NLS-1$
	private static final String INVALID_PATH_MESSAGE = "Repository resource location cannot be resolved. File was not synchronized from the repository"; //$NON-NLS-1$
	/**
	 * Each synced file has a sidecar file with the same path plus this suffix, holding its version
	 * metadata.
	 */
	public static final String METADATA_SUFFIX = ".metadata"; //$NON-NLS-1$

	/**
	 * Creates the local file path from the repository resource id and configuration
	 * information.
	 * 
	 * @param destination
	 *            the repository destination
	 * @param repositoryScope
	 *            the repository scope
	 * @param resourceId
	 *            an id referencing a resource in a repository
	 * @param version
	 *            the file version
	 * @param versionType
	 *            the version type
	 * @return the local file path
	 */
	public IPath createSyncFilePath(IDestination destination, RepositoryScope repositoryScope,
			RepositoryFileId resourceId, int version, VersionType versionType) {

		// Example: destination "SYS", active scope, package path a/b, version 3 and file f.txt
		// give <state>/SYS/ACTIVE/resources/a/b/3/<version type literal>/f.txt.
		IPath relativePath = new Path(createSystemFolderName(destination))
				.append(createWorkspaceFolderName(repositoryScope)).append(TMP_RESOURCES_PATH)
				.append(resourceId.getPackageId().toPath()
						.append(String.valueOf(version)).append(versionType.getLiteral())
						.append(resourceId.getName()));
		IPath absolutePath = getTempFileLocation().append(relativePath);
		return absolutePath;
	}

	/**
	 * Creates the {@link IRepositoryFileLocation} object from an existing local
	 * file path. This method fails with an {@link IllegalArgumentException} if
	 * the given path is not located in the temporary repository file store
	 * (see {@link #getTempFileLocation()}).
	 * 
	 * @param path
	 *            the local file path
	 * @return the corresponding {@link IRepositoryFileLocation} instance
	 */
	public IRepositoryFileLocation getRepositoryResourceLocation(IPath path) {

		IPath tempFileLocation = getTempFileLocation();
		// Only paths under the plug-in state location can be decoded.
		if (!tempFileLocation.isPrefixOf(path)) {
			throw new IllegalArgumentException(
					INVALID_PATH_MESSAGE);
		}

		IPath relativePath = path.makeRelativeTo(tempFileLocation);

		// Six segments is the minimum: system, workspace, "resources", version, version type and
		// file name. The package path may be empty.
		if (relativePath.segmentCount() < 6) {
			throw new IllegalArgumentException(
					INVALID_PATH_MESSAGE);
		}
		String rawSystemId = relativePath.segment(0);
		String rawScopeString = relativePath.segment(1);

		IDestinationProvider service = ToolsServiceFactory
				.getInstance().getService(
						IDestinationProvider.class);
		IDestination destination = service
				.getDestination(decodeFolderName(rawSystemId));

		// Removes -> systemId/workspaceName/resources/
		relativePath = relativePath.removeFirstSegments(3);

		String rawFileName = relativePath.lastSegment();

		// Strips the version, version type and file name. Example: a/b/3/<type>/f.txt leaves the
		// package path a/b.
		IPath packagePath = relativePath.removeLastSegments(3);
		RepositoryPackageId packageName = RepositoryPackageId.fromPath(packagePath);
		RepositoryFileId repositoryFileId = new RepositoryFileId(packageName, rawFileName);
		// Throws IllegalStateException if the sidecar metadata file does not exist.
		IVersionInfo versionInfo = readVersionInfo(path);

		RepositoryScope scope;
		// The ACTIVE marker is compared before decoding. Workspace names are decoded, and the
		// empty-name marker is mapped back.
		if (ACTIVE_SCOPE_FOLDER_NAME.equals(rawScopeString)) {
			scope = RepositoryScope.ACTIVE_SCOPE;
		} else {
			String scopeName = decodeFolderName(rawScopeString);
			if (scopeName.equals(EMPTY_WORKSPACE_NAME_ENCODED)) {
				scopeName = EMPTY_WORKSPACE_NAME;
			}
			scope = new WorkspaceScope(scopeName);
		}

		// No synchronization info is available from a path alone, so null is passed.
		return new RepositoryFileLocation(new RepositoryWorkspaceLocation(destination, scope),
				repositoryFileId, versionInfo, null);
	}

	protected IVersionInfo readVersionInfo(IPath path) {

		// This builds the same path as the METADATA_SUFFIX convention, but from the portable path
		// string rather than a canonical path.
		IPath metadataPath = new Path(path.toPortableString().concat(".metadata"));
		String fileContent;
		try {
			fileContent = readAndCanonicalizeJsonFile(metadataPath.toFile());
		} catch (FileNotFoundException e) {
			throw new IllegalStateException(e);
		}

		IDataRecord dataRecord = RepositoryExecutorFactory.getInstance()
				.createDataRecordFromJson(fileContent);
		// The JSON must contain both a "metadata" and a "version" record; the mapper combines
		// them.
		IDataRecord metaData = dataRecord.getDataRecord("metadata");
		IDataRecord version = dataRecord.getDataRecord("version");

		IDataMapper<IVersionInfo> mapper = DataMapperFactory.createMapper(IVersionInfo.class);
		IVersionInfo versionInfo = mapper.getObject(metaData, version);

		return versionInfo;
	}

	/**
	 * Reads the json file located at the specified path line by line and
	 * returns its content with each line terminated by a newline.
	 * 
	 * @param localPath
	 *            the path of the local json file to be read.
	 * @return the content of the file as string
	 * @throws FileNotFoundException
	 */
	protected static String readAndCanonicalizeJsonFile(File localPath) throws FileNotFoundException {

		// The stream is closed when the overload closes its Scanner.
		InputStream inputStream = new FileInputStream(localPath);

		return readAndCanonicalizeJsonFile(inputStream);
	}

	public static String readAndCanonicalizeJsonFile(InputStream inputStream) {
		StringBuilder builder = new StringBuilder();
		// Reads as UTF-8 and rejoins lines with "\n", so CRLF files become LF and a trailing
		// newline is always added. An empty file gives "".
		Scanner scanner = new Scanner(inputStream, "UTF8");
		try {
			while (scanner.hasNextLine()) {
				builder.append(scanner.nextLine());

				builder.append("\n");
			}
		} finally {
			scanner.close();
		}
		return builder.toString();
	}

	/**
	 * Gets the path location of the repository read store folder for the
	 * current workspace.
	 * 
	 * @return the local filesystem path
	 */
	protected IPath getTempFileLocation() {
		// The plug-in state location is per Eclipse workspace, so each workspace has its own
		// store.
		return Activator.getDefault().getStateLocation();
	}

	/**
	 * Builds a legal folder name for the specified repository scope.
	 * 
	 * @see #encodeFolderName(String)
	 * @param repositoryScope
	 *            the repository scope to get the corresponding folder name for
	 * @return the encoded folder name
	 */
	protected String createWorkspaceFolderName(RepositoryScope repositoryScope) {
		String workspaceName = null;
		if (repositoryScope == RepositoryScope.ACTIVE_SCOPE) {
			workspaceName = ACTIVE_SCOPE_FOLDER_NAME;
		} else if (repositoryScope instanceof WorkspaceScope) {
			workspaceName = ((WorkspaceScope) repositoryScope).getWorkspaceName();
			// The empty name is replaced before encoding so the folder segment is never empty.
			if (workspaceName.equals(EMPTY_WORKSPACE_NAME)) {
				// Name is empty
				workspaceName = EMPTY_WORKSPACE_NAME_ENCODED;
			}
		} else {
			// Only the ACTIVE_SCOPE instance (compared by identity) or a WorkspaceScope can be
			// mapped to a folder.
			throw new IllegalStateException("Non-workspace scope must be of type 'active'");
		}
		String workspaceFolderName = encodeFolderName(workspaceName);
		return workspaceFolderName;
	}

	/**
	 * Builds a legal folder name for the specified destination.
	 * 
	 * @see #encodeFolderName(String)
	 * @param destination
	 *            the destination whose id is used for the folder name
	 * @return the encoded folder name
	 */
	protected String createSystemFolderName(IDestination destination) {
		String rawSystemId = destination.getId();
		String systemFolderName = encodeFolderName(rawSystemId);
		return systemFolderName;
	}

	/**
	 * URL-encodes the given name (UTF-8) so that it can be used as a folder
	 * name.
	 * 
	 * @param rawSystemId
	 *            the system id to encode
	 * @return the encoded folder name
	 */
	protected String encodeFolderName(String rawSystemId) {
		String systemFolderName = null;
		try {
			// Encoding keeps each name to one path segment. For example, "a/b c" becomes
			// "a%2Fb+c".
			systemFolderName = URLEncoder.encode(rawSystemId, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// Cannot happen since java requires UTF-8 implementations
			throw new IllegalStateException(e);
		}
		return systemFolderName;
	}

	/**
	 * Decodes the encoded system id (destinationName) into a decoded name
	 * 
	 * @see #encodeFolderName(String)
	 * @param encodedSystemId
	 *            the systemId as provided in the file system path
	 * @return the decoded system id
	 */
	protected String decodeFolderName(String encodedSystemId) {
		String systemName = null;
		try {
			// This reverses encodeFolderName; "+" decodes back to a space.
			systemName = URLDecoder.decode(encodedSystemId, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// Cannot happen since java requires UTF-8 implementations
			throw new IllegalStateException(e);
		}
		return systemName;
	}

	/**
	 * Gets the local file system {@link File} metadata file for the given
	 * synchronized file.
	 * 
	 * @param synchedFile
	 *            for which the metadata file should be found
	 * @return the metadata {@link File}
	 * @throws IOException
	 */
	public File getMetadataFile(File synchedFile) throws IOException {
		// This uses the canonical path, so relative parts and links are resolved before the suffix
		// is appended.
		return new File(synchedFile.getCanonicalPath().concat(METADATA_SUFFIX));
	}
}
