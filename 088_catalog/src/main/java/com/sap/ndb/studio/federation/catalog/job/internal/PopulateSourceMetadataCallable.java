package com.sap.ndb.studio.federation.catalog.job.internal;

import com.sap.ndb.studio.federation.catalog.CatalogActivator;
import com.sap.ndb.studio.federation.i18n.FederationMessages;
import com.sap.ndb.studio.federation.model.catalog.SourceObject;
import com.sap.ndb.studio.federation.services.api.IDataProvisioningService;

import java.sql.SQLException;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Reads the definition of a remote source (adapter, credential type, location, agent, connection
 * information) from the server into its model object, before the source editor opens. A failure
 * is shown to the user and returned as an ERROR status.
 */
public class PopulateSourceMetadataCallable implements Callable<IStatus> {

	private final SourceObject source;
	private final String sourceName;

	public PopulateSourceMetadataCallable(SourceObject source, String sourceName) {
		Assert.isNotNull(source);
		Assert.isNotNull(sourceName);
		this.source = source;
		this.sourceName = sourceName;
	}

	@Override
	public IStatus call() throws Exception {
		try {
			IDataProvisioningService service = CatalogActivator.instance().getService(IDataProvisioningService.class);
			service.populateMetaData(source, sourceName);
		} catch (SQLException ex) {
			CatalogActivator.logThrowable(FederationMessages.Error_Load_CatalogObject_YMSG, ex);
			CatalogActivator.displayErrorMessage(FederationMessages.Error_Load_CatalogObject_YMSG, ex.getMessage());
			return CatalogActivator.instance().getStatusUtil().getStatus(IStatus.ERROR, FederationMessages.Error_Load_CatalogObject_YMSG, ex);
		}
		return Status.OK_STATUS;
	}

}
