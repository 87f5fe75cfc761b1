/*
 * Editor input that ties one SAP system to an AdminContentManager wrapping an AdminConnection
 * built from the given connection and engine. Callers reach the connection and engine through the
 * content manager, and dispose releases it. Two inputs are equal when their system and
 * withSQLConnection flag match, so a page can find an open editor for a system without knowing its
 * page or connection.
 */
package com.sap.ndb.studio.admin.editors;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ISAPInstance;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.images.Images;

import java.sql.Connection;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

public class AdministrationEditorInput implements IEditorInput {

	private ISAPSystem sapSystem = null;
	private AdminContentManager adminContentManager = null;
	private AdministrationEditor.PAGE page = null;
	private boolean withSQLConnection;
	private boolean autoRefresh;

	/**
	 * Passes a null connection, engine and page, so the wrapped AdminConnection starts without a
	 * connection while withSQLConnection is still true.
	 */
	public AdministrationEditorInput(ISAPSystem sapSystem) {
		this(sapSystem, null, null, null);
	}

	/**
	 * A new content manager is built here for every input, so each input owns a separate manager
	 * that its dispose releases.
	 */
	public AdministrationEditorInput(ISAPSystem sapSystem, Connection con, Engine adminEngineType, AdministrationEditor.PAGE page) {
		this.sapSystem = sapSystem;
		this.adminContentManager = new AdminContentManager(new AdminConnection(sapSystem, con, adminEngineType));
		this.page = page;
		this.withSQLConnection = true;
		this.autoRefresh = false;
	}

	public AdminContentManager getAdminContentManager() {
		return this.adminContentManager;
	}

	public AdminConnection getAdminConnection() {
		return this.adminContentManager.getAdminConnection();
	}

	public ISAPSystem getSAPSystem() {
		return sapSystem;
	}

	public Engine getEngine() {
		return getAdminConnection().getEngine();
	}

	public AdministrationEditor.PAGE getPage() {
		return page;
	}

	public ISAPInstance getSAPInstance() {
		// Looks up the child of the system in the data model tree that carries the system's own
		// name; a missing child or any non-instance element gives null.
		IElement element = DataModel.getTree().getChild(getSAPSystem(), this.getSAPSystem().getName());
		if (element instanceof ISAPInstance) {
			return (ISAPInstance)element;
		}
		return null;
	}

	/**
	 * @return Returns true if the Administration editor input needs to have an sqlConnection - this
	 *         is true by default.
	 */
	public boolean isWithSQLConnection() {
		return this.withSQLConnection;
	}

	/**
	 * Setter for withSQLConnection flag; default is true.
	 */
	public void setWithSQLConnection(boolean flag) {
		this.withSQLConnection = flag;
	}

	public boolean hasConnection() {
		if (this.getAdminContentManager().getAdminConnection().getConnection() != null) {
			return true;
		}
		return false;
	}

	public Connection getConnection() {
		if (this.getAdminContentManager().getAdminConnection() != null) {
			return this.getAdminContentManager().getAdminConnection().getConnection();
		}
		return null;
	}

	public void dispose() {
		adminContentManager.dispose();
	}

	/**
	 * Returning false keeps this input off the workbench's list of recently used editors.
	 */
	@Override
	public boolean exists() {
		return false;
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		return Images.IMAGES_OBJ16.ANALYTIC_PRIVILEGE.imageDescriptor();
	}

	@Override
	public String getName() {
		if (getSAPSystem() != null) {
			return LabelUtil.getSAPSystemLabel(getSAPSystem(), LabelUtil.LABEL_FORMAT.TAB);
		}
		return ""; //$NON-NLS-1$
	}

	@Override
	public IPersistableElement getPersistable() {
		// Without a persistable element, the editor is not restored when the workbench restarts.
		return null;
	}

	@Override
	public String getToolTipText() {
		// Without a live connection, the tooltip leaves out the connected user.
		if (this.getConnection() == null) {
			return LabelUtil.getToolTipTextWithoutConnectedUser(getSAPSystem(), null);
		} else {
			return LabelUtil.getToolTipText(getSAPSystem(), null);
		}

	}

	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(Class adapter) {
		// Only adaptation to ISAPSystem is supported; every other type gives null.
		if (ISAPSystem.class.equals(adapter)) {
			return getSAPSystem();
		} else {
			return null;
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (obj instanceof AdministrationEditorInput) {
			AdministrationEditorInput input = (AdministrationEditorInput)obj;
			// Page, connection and autoRefresh are ignored here; the link helper relies on this
			// when it searches first with the flag true and then with it false.
			if (this.getSAPSystem().equals(input.getSAPSystem())
				&& this.isWithSQLConnection() == input.isWithSQLConnection()) {
				return true;
			}
		}
		return false;
	}

	public void setAutoRefresh(boolean autoRefresh) {
		this.autoRefresh = autoRefresh;
	}

	public boolean getAutoRefresh() {
		return this.autoRefresh;
	}
}
