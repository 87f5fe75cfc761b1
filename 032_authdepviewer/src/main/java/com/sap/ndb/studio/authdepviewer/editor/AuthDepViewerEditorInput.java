package com.sap.ndb.studio.authdepviewer.editor;

import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.catalog.internal.CatalogObject;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.LabelUtil;

import java.sql.Connection;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * This class is used as an input for the AuthDepViewerEditor.
 * 
 */
public final class AuthDepViewerEditorInput implements IEditorInput {

	public enum Action {
		SHOW
	};

	private final CatalogObject view;
	private final ISAPSystem sapSystem;
	private final Connection connection;
	/**
	 * Defaults to 1. The constructor switches it to 2 only when the column view dependency feature
	 * is active.
	 */
	private int version = 1;
	protected Action mAction;

	/**
	 * Constructs an input for the given catalog object, which serves as the root of the view.
	 * 
	 * @param view the catalog object; its SAP System serves as the source of the page.
	 * @param connection the connection used for the queries, may be null
	 * @param features the active features of the system; selects version 2 if column view dependencies are supported
	 */
	public AuthDepViewerEditorInput(CatalogObject view, Connection connection, ActiveFeatures features) {
		// view must not be null, because getSAPSystem is called on it here before any other use.
		this.sapSystem = view.getSAPSystem();
		this.view = view;
		this.connection = connection;
		
		// Features are matched by the enum constant's name() string. Null features keep version 1.
		if(features != null && features.getActiveFeatures().contains(ActiveFeature.M_COLUMNVIEW_DEPENDENCY.name())) {
                setVersion(2);
		}
		
		mAction = Action.SHOW;	
		
	}


	/**
	 * Get the input's <code>CatalogObject</code> which is used as the root of the view
	 * 
	 * @return catalog
	 */
	public CatalogObject getCatalogObject() {
		return this.view;
	}

	/**
	 * Get the Source SAP System.
	 * 
	 * @return the SAP System
	 */
	public ISAPSystem getSapSystem() {
		return this.sapSystem;
	}

	/**
	 * Get the connection the connection.
	 * 
	 * @return the connection
	 */
	public Connection getConnection() {
		return this.connection;
	}

	/**
	 * This editor is not originated from an external source. The name and schema refers to the query range.
	 * 
	 * @return false
	 */
	public boolean exists() {
		return false;
	}

	/**
	 * @return null
	 */
	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	/**
	 * The name is the name of the catalog object.
	 * 
	 * @return name
	 */
	public String getName() {
		if (view != null) {
			return view.getName();
		} else {
			return ""; //$NON-NLS-1$
		}
	}

	public IPersistableElement getPersistable() {
		return null;
	}

	public String getToolTipText() {
		return LabelUtil.getToolTipText(getSapSystem(), null);
	}

	@SuppressWarnings("rawtypes")
	public Object getAdapter(Class adapter) {
		return null;
	}

	public void dispose() {
	}

	/**
	 * Used to distinguish 2 inputs and not more.
	 * 
	 * The hashCode of the properties serve as the input's hashCode.
	 */
	public int hashCode() {

		// Combines system id, schema and name with the factor 31, counting each null part as 0.
		int result = view.getSAPSystem() == null ? 0 : (view.getSAPSystem().getSystemId() == null ? 0 : view.getSAPSystem().getSystemId().hashCode());
		result = 31 * result + (view.getSchema() == null ? 0 : view.getSchema().hashCode());
		result = 31 * result + (view.getName() == null ? 0 : view.getName().hashCode());
		return result;
	}

	/**
	 * Used to distinguish 2 inputs and not more.
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AuthDepViewerEditorInput other = (AuthDepViewerEditorInput) obj;
		// Equality depends only on the catalog object. Connection, system and version are ignored,
		// so inputs for the same object match whether or not a connection was given.
		if (view == null) {
			if (other.view != null)
				return false;
		} else if (!view.equals(other.view))
			return false;
		return true;
	}

	public Action getAction() {
		return mAction;
	}

	public int getVersion() {
		return version;
	}
		
	/**
	 * Called only from the constructor, so the version is fixed once the input is built.
	 */
	private final void setVersion(int version) {
		this.version = version;
	}
	
}
