/*
 * Contract for the import side: checking rights, listing import files, and importing and
 * activating a file with replace, activate, warning, delete and dependency options. It also maps
 * imported statuses to URIs and splits URIs into activation and deletion lists.
 */
package com.sap.ndb.studio.bi.models.importexport.manage;

import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IImportedObjectStatus;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;

import java.net.URI;
import java.util.List;

public interface IImportServerManager {
	public boolean isUserAuthorized();

	public List<String> getAllImportFiles() throws AuthorizationException;

	public List<IImportedObjectStatus> performImportActivate(String fileName,
			boolean allowReplace, boolean activateAll, boolean ignoreWarnings,
			boolean deleteOld, boolean keepDependencies)
			throws InformationModelException, AuthorizationException;

	/**
	 * Same as the overload above, plus an explicit activation mode.
	 */
	public List<IImportedObjectStatus> performImportActivate(String fileName,
			boolean allowReplace, boolean activateAll, boolean ignoreWarnings,
			boolean deleteOld, boolean keepDependencies,
			INewDBRepository.ActivationMode activationMode) throws InformationModelException,
			AuthorizationException;

	public List<URI> getURIForImportedObjects(
			List<IImportedObjectStatus> importedObjs);

	public ImportDUResultObjects getActivationDeletionObjectList(List<URI> uris);
}
