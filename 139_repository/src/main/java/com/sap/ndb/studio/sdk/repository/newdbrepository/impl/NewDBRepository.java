package com.sap.ndb.studio.sdk.repository.newdbrepository.impl;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.CompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.ConnectionException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.ConfigurationType;
import com.sap.ndb.studio.sdk.repository.ICheckStatusMessage;
import com.sap.ndb.studio.sdk.repository.IRepositoryInput;
import com.sap.ndb.studio.sdk.repository.RelationType;
import com.sap.ndb.studio.sdk.repository.RepositoryActivator;
import com.sap.ndb.studio.sdk.repository.cache.CacheManager;
import com.sap.ndb.studio.sdk.repository.capability.IActivable;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.DeliveryUnitDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.FeatureNotSupportedException;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.ObjectNotFoundInCacheException;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryException;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryRuntimeException;
import com.sap.ndb.studio.sdk.repository.i18n.Messages;
import com.sap.ndb.studio.sdk.repository.impl.Repository;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.model.impl.RepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.DeliveryUnitCheckType;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IChangeInfo;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IDeliveryUnit;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IExportDeliveryUnitResult;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IImportLanguageResult;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IImportResult;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.ISupportModeExportResult;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IUndeployDeliveryUnitResponse;
import com.sap.ndb.studio.sdk.repository.newdbrepository.RepositoryFileWithDependents;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProvider;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.NewDBRepositoryProvider;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ChangeTrackingStatus;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.IObjectAndTexts;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ObjectCollection;

import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class NewDBRepository extends Repository implements INewDBRepository {

	private INewDBRepositoryProvider provider = null;
	private HashMap<Integer, RepositoryFileWithDependents> fileWithDepCache = new HashMap<Integer, RepositoryFileWithDependents>(
			1);

	public  void addRepositoryFileWithDependentsToCache(
			RepositoryFileWithDependents repoFileWithDep) {
		// The key is the object's hashCode, and callers use that same value as the handle. A later
		// entry with an equal hash code replaces the earlier one.
		fileWithDepCache.put(repoFileWithDep.hashCode(), repoFileWithDep);
	}

	public  void removeRepositoryFileWithDependentsToCache(
			int handle) {
		// An unknown handle is ignored, so removing twice is harmless.
		if (fileWithDepCache.containsKey(handle)) {
			fileWithDepCache.remove(handle);
		}
	}

	public  RepositoryFileWithDependents getRepositoryFileWithDependents(
			int handle) throws FeatureNotSupportedException {
		// An unknown handle, including one removed earlier or cleared by dispose, throws
		// FeatureNotSupportedException rather than returning null.
		if (fileWithDepCache.containsKey(handle)) {
			return fileWithDepCache.get(handle);
		} else {
			throw new FeatureNotSupportedException(
					Messages.HANDLE_NOT_IN_CACHE_YMSG);
		}
	}

	public NewDBRepository(IRepositoryInput repositoryInput) {
		super(repositoryInput);
		// The provider is always a NewDBRepositoryProvider and gets this repository as its back
		// reference. Several methods below cast getRepositoryProvider() to that class and depend
		// on this assignment.
		provider = new NewDBRepositoryProvider(getRepositoryInput(), this);
	}

	/**
	 * Gets permission to use the repository.
	 * 
	 * @return true if permission is granted; false otherwise
	 * @throws AuthorizationException
	 */
	@Override
	public boolean canUseRepository() throws AuthorizationException {
		boolean canUse = false;

		// This method either returns true or throws. A failed access check never comes back as
		// false, only as AuthorizationException carrying the cause of the runtime exception.
		try {
			((NewDBRepositoryProvider) getRepositoryProvider())
					.checkRepositoryAccessAuthorization();
			canUse = true;
		} catch (RepositoryRuntimeException repoX) {
			throw new AuthorizationException(repoX.getCause());
		}
		return canUse;
	}

	public List<IRepositoryFile> getFiles(IWorkspace workspace) {
		return getRepositoryProvider().listFiles(workspace);
	}

	public List<IRepositoryFile> getFiles(IWorkspace workspace,
			List<ResourceType> resourceTypes) {
		return getRepositoryProvider().listFiles(workspace, resourceTypes);
	}

	@Override
	public IRepositoryFile getFile(IWorkspace workspace,
			ResourceType resourceType, String fileName, String folderName) {
		return getRepositoryProvider().listFile(workspace, resourceType,
				fileName, folderName);
	}

	/**
	 * Creates a NewDBRepositoryFile for the given URI.
	 */
	public IRepositoryFile getNewFile(URI fileUri) {
		IRepositoryFile file = null;
		// The file object is created locally. Nothing on the server is read or created here.
		file = new NewDBRepositoryFile(fileUri, this);
		return file;

	}

	/**
	 * Gets a IRepositoryFile object representing an object
	 * (IRepositoryObject).
	 * 
	 * @param fileUri
	 *            URI of the file
	 * @param version
	 *            ObjectVersion of the file
	 * @return A repository file, or null if the URI is invalid
	 */
	@Override
	public IRepositoryFile getFile(URI fileUri, IActivable.ObjectVersion version)
			throws FileDoesNotExistException {
		IRepositoryFile file = null;
		// Only the successful path writes a trace exit. An invalid URI returns null after tracing
		// the exception.
		if (RepositoryActivator.isDebug()) {
			RepositoryActivator.getTracer().traceEntry("/debug");
		}
		try {
			file = getRepositoryProvider().getFile(
					URIToolKit.getObjectNameFromURI(fileUri),
					URIToolKit.getResourceTypeFromURI(fileUri),
					URIToolKit.getPackageNameFromURI(fileUri), version);
		} catch (InvalidURIException e) {
			if (RepositoryActivator.isDebug()) {
				RepositoryActivator.getTracer().trace("/debug", e.getMessage(),
						e);
			}
			return null;
		}
		if (RepositoryActivator.isDebug()) {
			RepositoryActivator.getTracer().traceExit("/debug");
		}
		return file;
	}

	/**
	 * Returns a list of files that can be imported from a local system.
	 * 
	 * @return a list of file names
	 */
	@Override
	public List<String> getImportFileNames() {
		return getRepositoryProvider().getFilenamesForImport();
	}

	/**
	 * Imports a local File to the new DB repository. Please see
	 * {@link IImportResult} for more info.
	 * 
	 * @param filename
	 *            A filename of the export archive
	 * @param deleteExising
	 *            delete files from HANA Repository
	 * @param autoActive
	 *            auto active the files imported
	 * 
	 * @return {@link IImportResult}
	 */
	@Override
	public IImportResult importFile(String filename, boolean deleteExising,
			boolean autoActive, ActivationMode activationMode,
			boolean simulation) throws RepositoryException {
		// Delegates with contentProvided false and no content, so the provider reads the archive
		// by file name.
		return importFile(filename, deleteExising, autoActive, activationMode,
				simulation, false, null);
	}

	/**
	 * Imports File to the new DB repository. Please see {@link IImportResult}
	 * for more info.
	 * 
	 * @param fileName
	 *            A filename of the export archive
	 * @param deleteExising
	 *            true: import with the purpose of replacing contents in the
	 *            target system.
	 * 
	 *            false: import with the purpose of transporting objects in the
	 *            target system
	 * @param autoActive
	 *            auto active the files imported
	 * @param simulation
	 *            for simulate import.
	 * @param contentProvided
	 *            true if content parameter provides the file content;
	 *            otherwise, false
	 * @return {@link IImportResult}
	 */
	@Override
	public IImportResult importFile(String fileName, boolean deleteExising,
			boolean autoActive, ActivationMode activationMode,
			boolean simulation, boolean contentProvided, byte[] content)
			throws RepositoryException {
		return getRepositoryProvider().importFile(fileName, deleteExising,
				autoActive, activationMode, simulation, contentProvided,
				content);
	}

	/**
	 * Unlike the overloads above, this one first checks that the server supports server activation
	 * and always imports with ACTIVATION_IMPORT_MODE. An unsupported server gives
	 * UnsupportedOperationException. A connection failure during the check is wrapped in
	 * RepositoryException.
	 */
	@Override
	public IImportResult importFile(String fileName, boolean deleteExising,
			boolean autoActive, boolean simulation, boolean contentProvided,
			byte[] content) throws RepositoryException,
			UnsupportedOperationException {
		try {
			if (!CompatibilityCheckerService.getInstance()
					.isSupportServerActivation(
							getRepositoryInput().getSystemUri(),
							getRepositoryInput().getConnection())) {
				throw new UnsupportedOperationException();
			}
		} catch (ConnectionException e) {
			throw new RepositoryException(e);
		}
		return getRepositoryProvider().importFile(fileName, deleteExising,
				autoActive, ActivationMode.ACTIVATION_IMPORT_MODE, simulation,
				contentProvided, content);
	}

	@Override
	public IImportLanguageResult importLanguages(String filename,
			boolean simulateImport, boolean contentProvided, byte[] content)
			throws RepositoryException {
		return getRepositoryProvider().importLanguages(filename, simulateImport,
				contentProvided, content);
	}

	public IExportDeliveryUnitResult exportLanguages(IDeliveryUnit deliveryUnit,
			String path, String fileName, String aliasName,
			boolean provideContent, String[] languages, DeliveryUnitCheckType checkType)
			throws RepositoryException {
		return null;
	}

	@Override
	public INewDBRepositoryProvider getRepositoryProvider() {
		return provider;

	}

	@Override
	public IDeliveryUnit getDeliveryUnit(String name, String vendor)
			throws DeliveryUnitDoesNotExistException {
		return getRepositoryProvider().getDeliveryUnit(name, vendor);
	}

	/*
	 * This returns an instance of IdeliveryUnit representing the delivery unit
	 * name provided but does not get its properties from repositroy provider.
	 * use this method to just get an instance so you can pass it to functions
	 * like export and import.
	 */
	@Override
	public IDeliveryUnit getNewDeliveryUnit(String deliveryUnitId) {
		// The vendor comes from the CONTENT_VENDOR configuration value, not from the delivery unit
		// on the server.
		IDeliveryUnit dunit = new DeliveryUnit(deliveryUnitId, getRepositoryProvider()
				.getConfigurationValue(ConfigurationType.CONTENT_VENDOR), this);
		
		return dunit;
	}

	@Override
	public List<IDeliveryUnit> findDeliveryUnits(String token) {

		return getRepositoryProvider().findDeliveryUnits(token);
	}

	@Override
	public List<IDeliveryUnit> getAllDeliveryUnits() {
		// Same lookup as findDeliveryUnits, with the token "*".
		return findDeliveryUnits("*");
	}

	/*
	 * Use this to get the vendor id of content provided.
	 * 
	 * @return String representing the content vendor.
	 */

	public String getContentVendor() {
		String contentVendor = getRepositoryProvider().getConfigurationValue(
				ConfigurationType.CONTENT_VENDOR);
		return contentVendor;
	}

	/*
	 * Creates and returns a package but it does not fetch properties of the
	 * package from server. This is used by functions which need a package by
	 * specified name but they don't care about the package properties.
	 */
	@Override
	public IRepositoryPackage getNewPackage(URI packageUri) {

		// The package is bound to the repository of the root folder. The server is not asked
		// whether the package exists.
		IRepositoryPackage packageObj = new NewDBRepositoryPackage(packageUri,
				getRootFolder().getRepository());
		return packageObj;
	}

	/**
	 * check is the folder native or not
	 * 
	 * @param folderURI
	 * @return
	 * @throws FolderDoesNotExistException
	 * @throws InvalidURIException
	 */
	public boolean isNativeFolder(URI folderURI)
			throws FolderDoesNotExistException, InvalidURIException {
		boolean nativeFolder = false;

		// getPackage runs before the try block, so a missing folder surfaces as
		// FolderDoesNotExistException to callers, who convert it to AuthorizationException.
		IRepositoryPackage repositoryPackage = this.getPackage(folderURI);
		try {
			String SourceSystem = ((INewDBRepositoryPackage) repositoryPackage)
					.getSourceSystem();

			// a source system of the form "name@system" is reduced to the part
			// after "@" unless the database is SINGLEDB
			if (SourceSystem.contains("@")) {
				String dbame = URIToolKit.getDBName(folderURI);
				if (null == dbame || dbame.equals("SINGLEDB")) {
					// SourceSystem is not changed
				} else {
					String[] source = SourceSystem.split("@");
					if (null != source && source.length == 2) {
						SourceSystem = source[1];
					} else {
						SourceSystem = "";
					}
				}
			}

			nativeFolder = SourceSystem.equalsIgnoreCase(URIToolKit
					.getSystemIdFromURI(folderURI));
		} catch (InvalidURIException e) {
			throw e;
		}
		return nativeFolder;
	}

	/**
	 * Checks whether a file can be read.
	 * 
	 * @return true if permission is granted; otherwise, false
	 */
	@Override
	public boolean canReadFile(URI fileURI) throws AuthorizationException {
		// The initial true is always replaced by the provider's answer or lost to the exception,
		// so false comes only from the provider.
		boolean authorized = true;

		try {
			authorized = getRepositoryProvider().isAuthorized(
					URIToolKit.getPackageNameFromURI(fileURI),
					NewDBRepositoryProvider.PrivilegeType.Read);
		} catch (Exception e) {
			// catch any exceptions from URIToolKit and convert to Authorization
			// Exception
			throw new AuthorizationException(e);
		}
		return authorized;
	}

	/**
	 * Checks whether a folder can be maintained.
	 * 
	 * @return true if permission is granted; otherwise, false
	 */
	@Override
	public boolean canMaintainFolder(URI folderURI)
			throws AuthorizationException {
		// The privilege depends on whether the folder is native: native folders need
		// MaintainNativePackages, all others MaintainImportedPackages. A folder that does not
		// exist, or a bad URI, raises AuthorizationException instead of returning false.
		boolean authorized = true;

		try {
			NewDBRepositoryProvider.PrivilegeType privilegeType;
			if (isNativeFolder(folderURI))
				privilegeType = NewDBRepositoryProvider.PrivilegeType.MaintainNativePackages;
			else
				privilegeType = NewDBRepositoryProvider.PrivilegeType.MaintainImportedPackages;

			authorized = getRepositoryProvider().isAuthorized(
					URIToolKit.getPackageNameFromURI(folderURI), privilegeType);
		} catch (FolderDoesNotExistException fe) {
			throw new AuthorizationException(fe);
		} catch (Exception e) {
			// catch any exceptions from URIToolKit and convert to Authorization
			// Exception
			throw new AuthorizationException(e);
		}
		return authorized;
	}

	/**
	 * Checks whether a file can be edited.
	 * 
	 * @param fileURI
	 *            The fully qualified file name.
	 * @return boolean value true if user has authorization, false otherwise.
	 */
	@Override
	public boolean canEditFile(URI fileURI) throws AuthorizationException {
		if (RepositoryActivator.isDebug()) {
			RepositoryActivator.getTracer().traceEntry("/debug");
		}
		// Native folders need EditNativeObjects, all others EditImportedObjects. Any failure,
		// including a missing folder, is raised as AuthorizationException. Only the provider's
		// answer can produce false.
		boolean authorized = true;
		try {
			NewDBRepositoryProvider.PrivilegeType privilegeType;
			if (isNativeFolder(fileURI))
				privilegeType = NewDBRepositoryProvider.PrivilegeType.EditNativeObjects;
			else
				privilegeType = NewDBRepositoryProvider.PrivilegeType.EditImportedObjects;

			authorized = getRepositoryProvider().isAuthorized(
					URIToolKit.getPackageNameFromURI(fileURI), privilegeType);

		} catch (FolderDoesNotExistException fe) {
			if (RepositoryActivator.isDebug()) {
				RepositoryActivator.getTracer().trace("/debug", fe.getMessage(),
						fe);
			}
			throw new AuthorizationException(fe);
		} catch (Exception e) {
			// catch any exceptions from URIToolKit and convert to Authorization
			// Exception
			if (RepositoryActivator.isDebug()) {
				RepositoryActivator.getTracer().trace("/debug", e.getMessage(),
						e);
			}
			throw new AuthorizationException(e);
		}
		if (RepositoryActivator.isDebug()) {
			RepositoryActivator.getTracer().traceExit("/debug");
		}
		return authorized;
	}

	/**
	 * @param folderURI
	 *            The fully qualified file name.
	 * @throws com.sap.ndb.studio.sdk.repository.exception.AuthorizationException
	 * @return boolean true if permission is granted; otherwise false.
	 */
	@Override
	public boolean canCreateChildFolder(URI folderURI)
			throws AuthorizationException {
		// Creating a subfolder requires the same privilege as maintaining the folder itself.
		return canMaintainFolder(folderURI);
	}

	@Override
	public boolean canActivate(URI fileURI) throws AuthorizationException {
		// Native folders need ActivateNativeObjects, all others ActivateImportedObjects. Failures
		// become AuthorizationException, as in canEditFile.
		boolean authorized = true;
		try {
			NewDBRepositoryProvider.PrivilegeType privilegeType;
			if (isNativeFolder(fileURI))
				privilegeType = NewDBRepositoryProvider.PrivilegeType.ActivateNativeObjects;
			else
				privilegeType = NewDBRepositoryProvider.PrivilegeType.ActivateImportedObjects;

			authorized = getRepositoryProvider().isAuthorized(
					URIToolKit.getPackageNameFromURI(fileURI), privilegeType);
		} catch (FolderDoesNotExistException fe) {
			throw new AuthorizationException(fe);
		} catch (Exception e) {
			// catch any exceptions from URIToolKit and convert to Authorization
			// Exception
			throw new AuthorizationException(e);
		}
		return authorized;
	}

	/**
	 * @param localFileURI
	 *            The fully qualified file name.
	 * @throws com.sap.ndb.studio.sdk.repository.exception.AuthorizationException
	 * @return boolean true if permission is granted; otherwise false.
	 */
	@Override
	public boolean canImportLocalFile(URI localFileURI)
			throws AuthorizationException {
		// Goes through canCreateChildFile and therefore uses the edit-object privilege of the
		// target.
		return canCreateChildFile(localFileURI);

	}

	/**
	 * @param folderURI
	 *            The fully qualified file name.
	 * @throws com.sap.ndb.studio.sdk.repository.exception.AuthorizationException
	 * @return boolean true if permission is granted; otherwise false.
	 */
	@Override
	public boolean canCreateChildFile(URI folderURI)
			throws AuthorizationException {
		// The folder URI is checked with the edit-object privilege of canEditFile, not the
		// maintain-folder privilege used by canCreateChildFolder.
		return canEditFile(folderURI);
	}

	@Override
	public boolean canImportServer() throws AuthorizationException {
		boolean authorized = true;
		try {
			// No package name is passed, so this check does not depend on any package. Any failure
			// is raised as AuthorizationException.
			authorized = getRepositoryProvider().isAuthorized(null,
					NewDBRepositoryProvider.PrivilegeType.Import);
		} catch (Exception e) {
			throw new AuthorizationException(e);
		}
		return authorized;
	}

	@Override
	public boolean canExportServer() throws AuthorizationException {
		boolean authorized = true;
		try {
			// Like canImportServer, checked without a package.
			authorized = getRepositoryProvider().isAuthorized(null,
					NewDBRepositoryProvider.PrivilegeType.Export);
		} catch (Exception e) {
			throw new AuthorizationException(e);
		}
		return authorized;
	}

	@Override
	public boolean canWorkInForeignWorkspace() throws AuthorizationException {
		boolean authorized = true;
		try {
			// Like canImportServer, checked without a package.
			authorized = getRepositoryProvider().isAuthorized(null,
					NewDBRepositoryProvider.PrivilegeType.WorkInForeignWorkspace);
		} catch (Exception e) {
			throw new AuthorizationException(e);
		}
		return authorized;
	}

	@Override
	public boolean fileExists(URI fileURI) {
		return getRepositoryProvider().fileExists(fileURI);
	}

	@Override
	public List<URI> getRelatedFiles(URI fileUri, RelationType relationType) {
		return getRepositoryProvider().getRelatedObjects(fileUri, relationType);
	}

	@Override
	public List<URI> getRelatedFiles(URI fileUri, RelationType relationType,
			IWorkspace workSpace) {
		return getRepositoryProvider().getRelatedObjects(fileUri, relationType,
				workSpace);
	}

	@Override
	public void dispose() {

		// The handle cache is emptied before the superclass releases its resources. After this,
		// every lookup by handle throws.
		fileWithDepCache.clear();
		super.dispose();
	}

	/**
	 * See {@link ConfigurationType}
	 */
	@Override
	public String getConfigurationValue(ConfigurationType configurationType) {
		return getRepositoryProvider().getConfigurationValue(configurationType);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getConfigurationParameter(String key) {
		return getRepositoryProvider().getConfigurationParameter(key);
	}

	@Override
	public String exportFileWithDependents(URI fileURI)
			throws RepositoryException {
		return getRepositoryProvider().exportObjectWithDependents(fileURI);
	}

	@Override
	public ISupportModeExportResult exportFileWithDependents(URI fileURI,
			String path, boolean provideContent)
			throws RepositoryException {
		return getRepositoryProvider().exportObjectWithDependents(fileURI,
				path, provideContent);
	}

	/**
	 * No server support check here. Activation runs without change info.
	 */
	@Override
	public IStatusMessage activateFiles(
			List<IRepositoryFile> inactiveFilesToActivate) {
		return getRepositoryProvider()
				.activateMany(inactiveFilesToActivate, null);
	}

	@Override
	public IStatusMessage activateFiles(
			List<IRepositoryFile> inactiveFilesToActivate, IChangeInfo changeInfo) {
		return getRepositoryProvider().activateMany(inactiveFilesToActivate,
				changeInfo);
	}

	/**
	 * Unlike the two overloads above, this one checks server support first. An unsupported server
	 * throws UnsupportedOperationException. A connection failure is not thrown but returned as an
	 * error status, and no files are activated.
	 */
	@Override
	public IStatusMessage activateFiles(
			List<IRepositoryFile> inactiveFilesToActivate,
			ActivationMode activationMode) throws UnsupportedOperationException {
		try {
			if (!CompatibilityCheckerService.getInstance()
					.isSupportServerActivation(
							getRepositoryInput().getSystemUri(),
							getRepositoryInput().getConnection())) {
				throw new UnsupportedOperationException();
			}
		} catch (ConnectionException e) {
			return new StatusMessage(e);
		}
		return getRepositoryProvider().activateMany(inactiveFilesToActivate,
				activationMode, null);
	}

	/**
	 * The server support check runs before any activation. Connection failures come back as a
	 * status message, while an unsupported server throws.
	 */
	@Override
	public IStatusMessage activate(List<URI> fileURIList)
			throws UnsupportedOperationException {
		if (RepositoryActivator.isDebug()) {
			RepositoryActivator.getTracer().traceEntry("/debug");
		}
		try {
			if (!CompatibilityCheckerService.getInstance()
					.isSupportServerActivation(
							getRepositoryInput().getSystemUri(),
							getRepositoryInput().getConnection())) {
				throw new UnsupportedOperationException();
			}
		} catch (ConnectionException e) {
			if (RepositoryActivator.isDebug()) {
				RepositoryActivator.getTracer().trace("/debug", e.getMessage(),
						e);
			}
			return new StatusMessage(e);
		}

		if (RepositoryActivator.isDebug()) {
			RepositoryActivator.getTracer().traceExit("/debug");
		}

		return ((NewDBRepositoryProvider) getRepositoryProvider())
				.activate(fileURIList);
	}

	@Override
	public IStatusMessage activate(List<URI> fileURIList,
			ActivationMode activationMode) throws UnsupportedOperationException {
		return activate(fileURIList, activationMode, null);
	}

	/**
	 * The same support check as activate(List). The change info is passed through and may be null,
	 * as the two-argument overload does.
	 */
	@Override
	public IStatusMessage activate(List<URI> fileURIList,
			ActivationMode activationMode, IChangeInfo changeInfo)
			throws UnsupportedOperationException {
		if (RepositoryActivator.isDebug()) {
			RepositoryActivator.getTracer().traceEntry("/debug");
		}
		try {
			if (!CompatibilityCheckerService.getInstance()
					.isSupportServerActivation(
							getRepositoryInput().getSystemUri(),
							getRepositoryInput().getConnection())) {
				throw new UnsupportedOperationException();
			}
		} catch (ConnectionException e) {
			if (RepositoryActivator.isDebug()) {
				RepositoryActivator.getTracer().trace("/debug", e.getMessage(),
						e);
			}
			return new StatusMessage(e);
		}

		if (RepositoryActivator.isDebug()) {
			RepositoryActivator.getTracer().traceExit("/debug");
		}

		return ((NewDBRepositoryProvider) getRepositoryProvider()).activate(
				fileURIList, activationMode, changeInfo);
	}

	/**
	 * Redeploy requires the same server activation support as activate. Connection failures are
	 * returned as a status, not thrown.
	 */
	@Override
	public IStatusMessage redeploy(List<URI> fileURIList)
			throws UnsupportedOperationException {
		if (RepositoryActivator.isDebug()) {
			RepositoryActivator.getTracer().traceEntry("/debug");
		}

		try {
			if (!CompatibilityCheckerService.getInstance()
					.isSupportServerActivation(
							getRepositoryInput().getSystemUri(),
							getRepositoryInput().getConnection())) {
				throw new UnsupportedOperationException();
			}
		} catch (ConnectionException e) {
			if (RepositoryActivator.isDebug()) {
				RepositoryActivator.getTracer().trace("/debug", e.getMessage(),
						e);
			}
			return new StatusMessage(e);
		}

		if (RepositoryActivator.isDebug()) {
			RepositoryActivator.getTracer().traceExit("/debug");
		}

		return ((NewDBRepositoryProvider) getRepositoryProvider())
				.redeploy(fileURIList);
	}

	/**
	 * No server support check here, unlike redeploy(List).
	 */
	@Override
	public IStatusMessage redeployFiles(
			List<IRepositoryFile> activeFilesToRedeploy) {
		return getRepositoryProvider().redeployMany(activeFilesToRedeploy);
	}

	@Override
	public ICheckStatusMessage check(List<URI> fileURIList) {
		return getRepositoryProvider().check(fileURIList);
	}

	@Override
	public IStatusMessage deleteFiles(List<IRepositoryFile> filesToDelete) {
		if (RepositoryActivator.isDebug()) {
			RepositoryActivator.getTracer().traceEntry("/debug");
		}
		// delete the selected files
		IStatusMessage status = null;
		// The provider deletes all files in one call. The per-file state below is only updated
		// from its result.
		status = getRepositoryProvider().deleteManyFiles(filesToDelete);

		// Any result other than ERROR, warnings included, marks every file in the list as deleted.
		// On ERROR only the files whose own child status is not ERROR are marked. With no children
		// at all, none are marked.
		if (status.getStatus() != IStatusMessage.StatusType.ERROR) {
			// set the status as deleted on all files
			for (IRepositoryFile repoFile : filesToDelete) {
				((NewDBRepositoryFile) repoFile).setDeleted(true);

				// for the file deleted successfully here, check if it is a
				// shared file,
				// if so sync its state with the shared file
				RepositoryFile sharedRepoFile = null;
				try {
					// A file shared through the cache gets its metadata synced from the shared
					// copy after deletion, so both views show the same state.
					sharedRepoFile = (RepositoryFile) CacheManager
							.getCacheManager()
							.getSharedCacheRepositoryFile(
									this,
									repoFile.getParent().getName(),
									repoFile.getType(),
									repoFile.getName());
					((NewDBRepositoryFile) repoFile)
							.setMetadataFromFile(repoFile, sharedRepoFile);
				} catch (ObjectNotFoundInCacheException e) {
					// log this exception, but it can be ignored - not a shared
					// file
					RepositoryActivator
							.getLogService()
							.log(1, e.getMessage(), e);
					if (RepositoryActivator.isDebug()) {
						RepositoryActivator.getTracer().trace("/debug",
								e.getMessage(), e);
					}
				}
			}
		} else {
			if (status.getStatus() == IStatusMessage.StatusType.ERROR
					&& status.getChildren() != null) {
				// only the files whose child status is not an error get the
				// status of deleted
				int idx = 0;
				for (IStatusMessage statussMessage : status.getChildren()) {
					if (statussMessage.getStatus() != IStatusMessage.StatusType.ERROR) {
						// Child statuses are matched to files by position: the child at index idx
						// belongs to filesToDelete.get(idx). The provider must return exactly one
						// child per file, in the order of the input list. idx is advanced for
						// error children too, so the positions stay aligned.
						IRepositoryFile repoFile = filesToDelete.get(idx);
						((NewDBRepositoryFile) repoFile).setDeleted(true);

						// for the file deleted successfully here, check if it
						// is a shared file,
						// if so sync its state with the shared file
						RepositoryFile sharedRepoFile = null;
						try {
							sharedRepoFile = (RepositoryFile) CacheManager
									.getCacheManager()
									.getSharedCacheRepositoryFile(
											this,
											repoFile.getParent().getName(),
											repoFile.getType(),
											repoFile.getName());
							((NewDBRepositoryFile) repoFile)
									.setMetadataFromFile(repoFile,
											sharedRepoFile);
						} catch (ObjectNotFoundInCacheException e) {
							// log this exception, but it can be ignored - not
							// a shared file
							RepositoryActivator.getLogService().log(
									1, e.getMessage(), e);
							if (RepositoryActivator.isDebug()) {
								RepositoryActivator.getTracer().trace("/debug",
										e.getMessage(), e);
							}
						}
					}
					idx++;
				}
			}
		}
		if (RepositoryActivator.isDebug()) {
			RepositoryActivator.getTracer().traceExit("/debug");
		}
		return status;
	}

	@Override
	public IUndeployDeliveryUnitResponse undeployDeliveryUnit(
			IDeliveryUnit deliveryUnit) throws RepositoryException {
		return getRepositoryProvider().undeployDeliveryUnit(deliveryUnit);
	}

	@Override
	public void copyAllObjectTexts(ObjectCollection objectUriCol)
			throws RepositoryException {
		getRepositoryProvider().copyAllObjectTexts(objectUriCol);
	}

	@Override
	public ChangeTrackingStatus getChangeTrackingConfigStatus()
			throws RepositoryException {
		return getRepositoryProvider().getChangeTrackingConfigStatus();
	}

	@Override
	public IStatusMessage saveActiveObjectTexts(
			Locale locale,
			String packageName,
			List<IObjectAndTexts> objectsTexts) throws RepositoryException {
		return getRepositoryProvider().saveActiveObjectTexts(locale, packageName,
				objectsTexts);
	}
	
	@Override
	public IStatusMessage saveActiveObjectContentTexts(
			Locale locale,
			String packageName,
			List<IObjectAndTexts> objectsTexts) throws RepositoryException {
		return getRepositoryProvider().saveActiveObjectContentTexts(locale, packageName,
				objectsTexts);
	}

	@Override
	public IStatusMessage deleteInactiveWorkspace(IWorkspace workspace)
			throws RepositoryException {
		return getRepositoryProvider().deleteInactiveWorkspace(workspace);
	}

}
