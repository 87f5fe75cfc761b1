package com.sap.ndb.studio.modeler.utils;

import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ObjectCollection;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ObjectSourceAndTarget;

import java.net.URI;
import java.util.List;

/**
 * Copies the translatable texts (all languages) of a migrated object to the object it was
 * migrated into.
 */
public class CopyTransactionText {

	private final INewDBRepository repository;

	/**
	 * @param repository
	 *            the repository holding source and target objects
	 */
	public CopyTransactionText(INewDBRepository repository) {
		this.repository = repository;
	}

	/**
	 * Copies the texts of the source object to its target among the new objects. The target is the
	 * new object with the source's name whose package is the source's package or ends with it (a
	 * migration into a target package keeps the source package below it). A failure is added as an
	 * error to the given status, if any.
	 *
	 * @param sourceURI
	 *            the migrated object
	 * @param newURIList
	 *            the objects the run created
	 * @param status
	 *            the status of the source object, may be null
	 */
	public void copyText(URI sourceURI, List<URI> newURIList, IStatusMessage status) {
		if (sourceURI == null || newURIList == null) {
			return;
		}
		URI targetURI = findTarget(sourceURI, newURIList);
		if (targetURI == null) {
			return;
		}
		ObjectCollection objects = new ObjectCollection();
		objects.add(new ObjectSourceAndTarget(sourceURI, targetURI));
		try {
			repository.copyAllObjectTexts(objects);
		} catch (RepositoryException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			if (status != null) {
				status.getChildren().add(new StatusMessage(IStatusMessage.StatusType.ERROR, e.getMessage(), e));
			}
		}
	}

	private URI findTarget(URI sourceURI, List<URI> newURIList) {
		try {
			String name = URIToolKit.getObjectNameFromURI(sourceURI);
			String sourcePackage = URIToolKit.getPackageNameFromURI(sourceURI);
			for (URI candidate : newURIList) {
				if (candidate == null || !name.equals(URIToolKit.getObjectNameFromURI(candidate))) {
					continue;
				}
				String targetPackage = URIToolKit.getPackageNameFromURI(candidate);
				if (sourcePackage == null || sourcePackage.equals(targetPackage)
						|| (targetPackage != null && targetPackage.endsWith("." + sourcePackage))) { //$NON-NLS-1$
					return candidate;
				}
			}
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
		return null;
	}
}
