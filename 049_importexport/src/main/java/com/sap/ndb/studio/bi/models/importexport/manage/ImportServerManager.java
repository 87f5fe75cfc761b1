/*
 * Imports a content archive into the repository system named by a URI and turns the results into
 * lists of object URIs. A repository and its provider are fetched lazily by initialize for listing
 * importable files, while each import fetches them afresh through overridable hooks. An import
 * either reads a client-side file into memory and sends its bytes, or sends a server-side path,
 * and passes activation options only when the server supports server-side activation. The returned
 * statuses can be mapped to URIs ordered by object kind, and those URIs split into ones still
 * present (to activate) and ones gone (to delete).
 */
package com.sap.ndb.studio.bi.models.importexport.manage;

import com.sap.ndb.studio.bi.models.importexport.ImportExportPlugin;
import com.sap.ndb.studio.bi.models.importexport.i18n.Messages;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.CompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IImportedObjectStatus;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProvider;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ImportResults;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class ImportServerManager implements IImportServerManager {

	/**
	 * Holds the results of the most recent performImportActivate call; its status list is what
	 * that method returns.
	 */
	private ImportResults importResults;

	/**
	 * Size in bytes of the last client-side file read, kept in a field so the read-failure handler
	 * can report it.
	 */
	private long length;

	/**
	 * Fixed at construction; used to look up the repository, to derive the system name for URIs
	 * and for the compatibility check.
	 */
	private URI systemURI = null;

	/**
	 * Null until initialize or an import runs; isUserAuthorized returns false and
	 * getActivationDeletionObjectList queries it, so one of those must come first.
	 */
	protected IRepository repo = null;

	protected INewDBRepositoryProvider newDBRepoProvider = null;

	public ImportServerManager(URI systemNodeURI) {
		systemURI = systemNodeURI;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.ndb.studio.bi.models.importexport.manage.IImportServerManager#
	 * getAllImportFiles()
	 */
	public List<String> getAllImportFiles() throws AuthorizationException {

		List<String> filenames = new ArrayList<String>();

		// Lazy setup on first use; if no repository is found the provider stays null and an empty
		// list is returned.
		if (newDBRepoProvider == null) {
			initialize();
		}

		if (newDBRepoProvider != null) {
			filenames = newDBRepoProvider.getFilenamesForImport();
			return filenames;
		}
		return filenames;

	}

	/**
	 * Returns null for null input; if the system name or any URI lookup throws, the error is
	 * logged and an empty list is returned, because the groups are appended only after the loop
	 * completes.
	 */
	public List<URI> getURIForImportedObjects(List<IImportedObjectStatus> importObjectList) {
		List<URI> uriList = null;
		if (importObjectList != null) {
			uriList = new ArrayList<URI>(importObjectList.size());
			try {
				String systemName = URIToolKit.getSystemNameFromURI(systemURI);

				String resourceName = null;

				List<URI> atViewList = new ArrayList<URI>();
				List<URI> anViewList = new ArrayList<URI>();
				List<URI> calcViewList = new ArrayList<URI>();
				List<URI> anPrivilegeList = new ArrayList<URI>();
				List<URI> procedureList = new ArrayList<URI>();
				List<URI> nonModelerObjectList = new ArrayList<URI>();

				// Type names are matched ignoring case, so "Calculation_View" lands in
				// calcViewList; any unmatched type goes to the last group.
				for (IImportedObjectStatus importObject : importObjectList) {
					resourceName = importObject.getResourceType().getName();
					if (resourceName.equalsIgnoreCase("ATTRIBUTE_VIEW")) {
						atViewList.add(URIToolKit.getURI(systemName, importObject.getPackageName(),
								importObject.getResourceType(), importObject.getObjectName()));
					} else if (resourceName.equalsIgnoreCase("ANALYTIC_VIEW")) {
						anViewList.add(URIToolKit.getURI(systemName, importObject.getPackageName(),
								importObject.getResourceType(), importObject.getObjectName()));
					} else if (resourceName.equalsIgnoreCase("CALCULATION_VIEW")) {
						calcViewList.add(URIToolKit.getURI(systemName, importObject.getPackageName(),
								importObject.getResourceType(), importObject.getObjectName()));
					} else if (resourceName.equalsIgnoreCase("PROCEDURE")) {
						procedureList.add(URIToolKit.getURI(systemName, importObject.getPackageName(),
								importObject.getResourceType(), importObject.getObjectName()));
					} else if (resourceName.equalsIgnoreCase("ANALYTIC_PRIVILEGE")) {
						anPrivilegeList.add(URIToolKit.getURI(systemName, importObject.getPackageName(),
								importObject.getResourceType(), importObject.getObjectName()));
					} else {
						nonModelerObjectList.add(URIToolKit.getURI(systemName, importObject.getPackageName(),
								importObject.getResourceType(), importObject.getObjectName()));
					}
				}

				// Groups are appended in a fixed order: attribute views, analytic views,
				// calculation views, procedures, analytic privileges, then the rest, each keeping
				// input order; e.g. input [PROCEDURE p, ATTRIBUTE_VIEW a] yields [a, p].
				if (atViewList.size() > 0) {
					uriList.addAll(atViewList);
				}

				if (anViewList.size() > 0) {
					uriList.addAll(anViewList);
				}

				if (calcViewList.size() > 0) {
					uriList.addAll(calcViewList);
				}
				if (procedureList.size() > 0) {
					uriList.addAll(procedureList);
				}
				if (anPrivilegeList.size() > 0) {
					uriList.addAll(anPrivilegeList);
				}
				if (nonModelerObjectList.size() > 0) {
					uriList.addAll(nonModelerObjectList);
				}
			} catch (InvalidURIException e) {
				ImportExportPlugin.getLogger().log(e.getMessage(), e);
			} catch (Exception e) {
				ImportExportPlugin.getLogger().log(e.getMessage(), e);
			}

		}

		return uriList;
	}

	/**
	 * Each URI goes to the activation list if the repository still has the file, otherwise to the
	 * deletion list; null input yields both lists empty.
	 */
	public ImportDUResultObjects getActivationDeletionObjectList(List<URI> objectList) {
		ImportDUResultObjects resultObjects = new ImportDUResultObjects();

		if (objectList != null) {
			for (URI uri : objectList) {
				if (repo.fileExists(uri)) {
					resultObjects.getActivationList().add(uri);
				} else {
					resultObjects.getDeletionList().add(uri);
				}
			}
		}
		return resultObjects;
	}

	protected void initialize() throws AuthorizationException {

		try {
			// Authorization failures are rethrown wrapped in a new AuthorizationException so
			// callers see that type.
			repo = ModelerFactory.getRepositoryInstance(systemURI);
		} catch (AuthorizationException e) {
			throw new AuthorizationException(e);
		}
		// A null repository leaves the provider null, which callers treat as nothing to list.
		if (repo != null) {
			newDBRepoProvider = (INewDBRepositoryProvider) repo.getRepositoryProvider();
		}

	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.bi.models.importexport.manage.IImportServerManager#isUserAuthorized()
	 */
	public boolean isUserAuthorized() {
		// Stays false when no repository has been set yet or when the server check throws.
		boolean isAuthorized = false;
		try {
			if (repo != null) {
				isAuthorized = canImportServer();
			}
		} catch (AuthorizationException e) {
			ImportExportPlugin.getLogger().log(e.getMessage(), e);
		}

		return isAuthorized;
	}

	protected boolean canImportServer() throws AuthorizationException {
		return ((INewDBRepository) repo).canImportServer();
	}

	public List<IImportedObjectStatus> performImportActivate(String completeFilePath, boolean fileOnServer,
			boolean activateAfterImport, boolean overwriteInactiveVersions, boolean simulate, boolean bypassValidation,
			INewDBRepository.ActivationMode activationMode) throws InformationModelException, AuthorizationException {

		String filePath = null;
		boolean contentProvided = false;
		byte[] fileContent = null;

		File file = null;
		FileInputStream fin = null;

		try {
			// Client files are sent as content with just the file name; server files are sent as a
			// full path with no content.
			if (!fileOnServer) {
				// File is to be imported from client file system
				// we need to read the file contents and send it over to the server on import call

				file = new File(completeFilePath);
				filePath = file.getName();

				// Recorded before reading so the catch below can tell an oversized file from other
				// read errors.
				length = file.length();

				fin = new FileInputStream(file);
				// The buffer is sized to the whole file through an int cast, and the bytes are
				// read into it in one call.
				fileContent = new byte[(int) file.length()];
				fin.read(fileContent);
				contentProvided = true;
			} else {
				// File is to be imported from server
				// we send the full path to the server on import call

				filePath = completeFilePath;
			}
		} catch (FileNotFoundException e) {
			ImportExportPlugin.getLogger().log(e.getMessage(), e);
		} catch (Exception e) {
			// A read failure on a file larger than Integer.MAX_VALUE bytes raises a too-long
			// error; other read failures are only logged.
			if (length > Integer.MAX_VALUE)
				throw new InformationModelException("Could not completely read file " + file.getName()
						+ " as it is too long (" + length + " bytes, max supported " + (Integer.MAX_VALUE) + ")");

			ImportExportPlugin.getLogger().log(e.getMessage(), e);
		} finally {
			// The stream is closed on every path; a failure while closing is logged, not thrown.
			try {
				if (fin != null)
					fin.close();
			} catch (Exception e) {
				ImportExportPlugin.getLogger().log(e.getMessage(), e);
			}
		}

		try {
			try {
				// A fresh repository and provider are fetched for each import, replacing any set
				// by initialize.
				repo = getRepositoryInstance();
			} catch (AuthorizationException e) {
				throw new AuthorizationException(e);
			}
			if (repo != null) {

				newDBRepoProvider = getNewDBRepoProviderInstance();

				// If the server cannot activate, the import runs with activation off and
				// ACTIVATION_IGNORANT mode, so activateAfterImport and activationMode have no
				// effect.
				if (CompatibilityCheckerService.getInstance().isSupportServerActivation(
						systemURI,
						repo.getRepositoryInput().getConnection())) {
					importResults = newDBRepoProvider.importFile(filePath, overwriteInactiveVersions,
							activateAfterImport, activationMode, simulate, contentProvided, fileContent);
				} else {
					importResults = newDBRepoProvider.importFile(filePath, overwriteInactiveVersions,
							false, INewDBRepository.ActivationMode.ACTIVATION_IGNORANT, simulate, contentProvided,
							fileContent);

				}

			}

			// No results at all gives the generic server import error.
			if (importResults == null)
				throw new InformationModelException(Messages.SERVER_IMPORT_ERROR_XMSG);

			// A nonzero error code with no object statuses fails with the server's message; with
			// statuses present, they are returned for the caller to inspect.
			if (importResults != null && importResults.getErrCode() != 0
					&& importResults.getImportedObjectsStatus().size() == 0) {
				throw new InformationModelException(importResults.getErrMsg());
			}

		} catch (RepositoryException e) {
			// Repository errors surface as InformationModelException carrying only the message.
			throw new InformationModelException(e.getMessage());
		}

		return importResults.getImportedObjectsStatus();
	}

	/**
	 * Overridable hook; relies on repo having been set just before.
	 */
	protected INewDBRepositoryProvider getNewDBRepoProviderInstance() {

		return (INewDBRepositoryProvider) repo.getRepositoryProvider();
	}

	/**
	 * Overridable hook for obtaining the repository, so the repository source can be replaced.
	 */
	protected IRepository getRepositoryInstance() throws AuthorizationException {
		return ModelerFactory.getRepositoryInstance(systemURI);
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.bi.models.importexport.manage.IImportServerManager#performImportActivate(java.lang.String, boolean, boolean, boolean, boolean, boolean)
	 */
	public List<IImportedObjectStatus> performImportActivate(String completeFilePath, boolean fileOnServer,
			boolean activateAfterImport, boolean overwriteInactiveVersions, boolean simulate, boolean bypassValidation)
			throws InformationModelException, AuthorizationException {
		// Defaults the activation mode to ACTIVATION_IMPORT_MODE.
		return performImportActivate(completeFilePath, fileOnServer, activateAfterImport, overwriteInactiveVersions,
				simulate, bypassValidation, INewDBRepository.ActivationMode.ACTIVATION_IMPORT_MODE);
	}
}
