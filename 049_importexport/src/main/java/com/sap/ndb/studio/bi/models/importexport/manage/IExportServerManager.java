/*
 * Contract for the export side: listing delivery units as labels, their packages and default file
 * names, checking export rights, and exporting whole units, patches or single objects with status
 * results.
 */
package com.sap.ndb.studio.bi.models.importexport.manage;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ComposeExport;

import java.net.URI;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

public interface IExportServerManager {

	/**
	 * The labels returned here are the values the other methods take as deliveryUnitName.
	 */
	public List<String> getDeliveryUnits() throws AuthorizationException;

	public String getExportFileName(String deliveryUnitName);

	public List<String> getPackagesForDeliveryUnit(String deliveryUnitName)
			throws AuthorizationException;

	public IStatusMessage exportDeliveryUnit(String deliveryUnitName);

	public boolean isUserAuthorized();

	/**
	 * fromTime and toTime may be empty, and saveOnServer chooses between a file on the server and
	 * a local one.
	 */
	public IStatusMessage exportDeliveryUnitPatch(IProgressMonitor monitor,
			String aliasName, String deliveryUnitName, String path,
			String fileName, String fromTime, String toTime, boolean releasedOnly,
			boolean saveOnServer);

	public ComposeExport getDefaultFileName(String deliveryUnitName)
			throws AuthorizationException;

	public IStatusMessage exportObjectWithRequiredObjects(URI fileURI,
			String filePath, String fileName, boolean saveOnServer);
}
