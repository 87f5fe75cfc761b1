package com.sap.ndb.studio.rules.editor.toolbar;

import com.sap.ndb.studio.modeler.datapreview.providers.ResultSetDelegationDataProvider;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.view.context.DTViewContext;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;

import java.net.URI;
import java.sql.Connection;

/**
 * Data provider of the data preview of a decision table. It reads the runtime object of the
 * decision table like the data provider of the other information models and keeps the context of
 * the decision table editor the preview was started from (null when started outside an editor).
 */
public class DTResultSetDelegationDataProvider extends ResultSetDelegationDataProvider {

	private final DTViewContext dtViewContext;

	/**
	 * Preview of the active decision table with the given URI.
	 */
	public DTResultSetDelegationDataProvider(DTViewContext dtViewContext, URI fileURI) {
		super(fileURI);
		this.dtViewContext = dtViewContext;
	}

	/**
	 * Preview of the decision table the resource agent holds.
	 */
	public DTResultSetDelegationDataProvider(DTViewContext dtViewContext, ResourceAgent resourceAgent) {
		super(resourceAgent);
		this.dtViewContext = dtViewContext;
	}

	/**
	 * Preview of the decision table with the given name in the given package.
	 */
	public DTResultSetDelegationDataProvider(String objectName, String packageName, Connection connection,
			ResourceType resourceType, String systemName, DTViewContext dtViewContext) {
		super(objectName, packageName, connection, resourceType, systemName);
		this.dtViewContext = dtViewContext;
	}

}
