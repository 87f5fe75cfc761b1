package com.sap.ndb.studio.federation.catalog.job.internal;

import com.sap.ndb.studio.federation.catalog.CatalogActivator;
import com.sap.ndb.studio.federation.i18n.FederationMessages;
import com.sap.ndb.studio.federation.model.catalog.ExtendedStorage;
import com.sap.ndb.studio.federation.services.api.ISQLService;

import java.sql.SQLException;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Reads the definition of the extended storage from the server into its model object, before the
 * extended storage editor opens. A failure is shown to the user and returned as an ERROR status.
 */
public class PopulateExtendedStorageMetadataCallable implements Callable<IStatus> {

	private final ExtendedStorage extendedStorage;

	public PopulateExtendedStorageMetadataCallable(ExtendedStorage extendedStorage) {
		Assert.isNotNull(extendedStorage);
		this.extendedStorage = extendedStorage;
	}

	@Override
	public IStatus call() throws Exception {
		try {
			ISQLService service = CatalogActivator.instance().getService(ISQLService.class);
			service.populateMetaData(extendedStorage);
		} catch (SQLException ex) {
			CatalogActivator.logThrowable(FederationMessages.Error_Load_CatalogObject_YMSG, ex);
			CatalogActivator.displayErrorMessage(FederationMessages.Error_Load_CatalogObject_YMSG, ex.getMessage());
			return CatalogActivator.instance().getStatusUtil().getStatus(IStatus.ERROR, FederationMessages.Error_Load_CatalogObject_YMSG, ex);
		}
		return Status.OK_STATUS;
	}

}
