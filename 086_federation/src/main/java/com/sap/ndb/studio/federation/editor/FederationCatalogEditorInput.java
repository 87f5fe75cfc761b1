/*
 * Editor input wrapping a federation catalog model, built either from the model directly or from a
 * proxy table. In the proxy case, the table's proxy model and its parent supply the model and the
 * base resource. Resource, tool tip and SAP system come from the model's connection resource,
 * falling back to the active system from the selection service when there is none. Two inputs are
 * equal when their models are equal, which lets the workbench match an editor already open for
 * that model.
 */
package com.sap.ndb.studio.federation.editor;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.federation.FederationActivator;
import com.sap.ndb.studio.federation.model.catalog.IFederationCatalogModel;
import com.sap.ndb.studio.federation.model.catalog.ProxyNDBTable;
import com.sap.ndb.studio.federation.services.api.ISelectionService;
import com.sap.ndb.studio.sql.dbutil.SDBCatalogObject;
import com.sap.ndb.studio.sql.editor.common.ResourceEditorInput;

public class FederationCatalogEditorInput extends ResourceEditorInput {
	/**
	 * Set only by the proxy-table constructor and null when the input is built from a model.
	 */
	private SDBCatalogObject sdbCatalogObject;
	private IFederationCatalogModel federationCatalogModel;

	/**
	 * Looked up at construction and used only when no connection resource is available.
	 */
	private ISelectionService service;
	
	public FederationCatalogEditorInput(final IFederationCatalogModel table) {
		super(table.getConnectionResource());
		this.service = FederationActivator.instance().getService(ISelectionService.class);
		this.federationCatalogModel = table;
	}
	
	public FederationCatalogEditorInput(final ProxyNDBTable proxyNDBTable) {
		// The proxy model's parent becomes the superclass resource, while the proxy model itself
		// becomes the catalog model.
		super(proxyNDBTable.getProxyTable().getParent());
		this.service = FederationActivator.instance().getService(ISelectionService.class);
		this.sdbCatalogObject = proxyNDBTable;
		this.federationCatalogModel = proxyNDBTable.getProxyTable();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.IEditorInput#getToolTipText()
	 */
	public String getToolTipText() {
		final ISAPSystem system = getSAPSystem();
		// Combines the resolved SAP system with the model's name through LabelUtil.
		return LabelUtil.getToolTipText(system, getFederationCatalogModel().getName());
	}
	
	public ISAPSystem getSAPSystem() {
		// Calls the getResource override below, so the model's connection resource is checked
		// before the superclass one.
		IConnectionResource cnxResource = getResource();
		if(cnxResource == null) {
			return service.getActiveSAPSystem();
		} else {
			return cnxResource.getSAPSystem();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj instanceof FederationCatalogEditorInput ) {
			final FederationCatalogEditorInput other = (FederationCatalogEditorInput ) obj;
			// Only the models are compared, so a proxy-table input and a model input over equal
			// models count as equal.
			if (getFederationCatalogModel().equals(other.getFederationCatalogModel()))
				return true;
		}
		return false;
	}
	
	public SDBCatalogObject getSdbCatalogObject() {
		return sdbCatalogObject;
	}
	
	public IFederationCatalogModel getFederationCatalogModel() {
		return federationCatalogModel;
	}
	
	@Override
	public IConnectionResource getResource() {
		// The field already has this type, so the test fails only when the model is null, and then
		// the superclass resource is returned.
		if(federationCatalogModel instanceof IFederationCatalogModel) {
			return federationCatalogModel.getConnectionResource();
		}
		return super.getResource();
	}	
}
