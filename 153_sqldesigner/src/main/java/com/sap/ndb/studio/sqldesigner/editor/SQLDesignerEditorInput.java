/*
 * Builds the in-memory model an editor opens on, either a fresh designer with new view and columns
 * objects or an existing designer with its own view and columns. init links the view and the
 * columns to the designer in both directions and makes the designer the only content of a resource
 * in a new resource set. The editor-input methods describe an input that does not exist, has no
 * persistable form, no image and no adapters, and return empty name and tooltip strings.
 */
package com.sap.ndb.studio.sqldesigner.editor;

import com.sap.ndb.studio.sqldesigner.model.SQLDesigner;
import com.sap.ndb.studio.sqldesigner.model.SQLDesignerFactory;
import com.sap.ndb.studio.sqldesigner.model.columns.ColumnsFactory;
import com.sap.ndb.studio.sqldesigner.model.columns.SQLDesignerColumns;
import com.sap.ndb.studio.sqldesigner.model.view.SQLDesignerView;
import com.sap.ndb.studio.sqldesigner.model.view.ViewFactory;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/** SQL Designer diagram editor input
*/
public class SQLDesignerEditorInput implements IEditorInput {		

	public SQLDesignerEditorInput() {
		sqlDesigner = SQLDesignerFactory.eINSTANCE.createSQLDesigner();
		SQLDesignerView sqlDesignerView = ViewFactory.eINSTANCE.createSQLDesignerView();
		SQLDesignerColumns sqlDesignerColumns = ColumnsFactory.eINSTANCE.createSQLDesignerColumns();
		init(sqlDesigner, sqlDesignerView, sqlDesignerColumns);
	}

	/**
	 * Reuses the view and columns the designer already holds, but init still overwrites the view's
	 * name and moves the designer into a new resource set.
	 */
	public SQLDesignerEditorInput(SQLDesigner sqlDesigner) {
		init(sqlDesigner, sqlDesigner.getSqlDesignerView(), sqlDesigner.getSqlDesignerColumns());
	}
	
	private void init(SQLDesigner sqlDesigner, SQLDesignerView sqlDesignerView, SQLDesignerColumns sqlDesignerColumns) {		
		//put new SQLDesigner object inside resource set from the very beginning
        this.sqlDesigner = sqlDesigner;
        // Each link is set from both sides, so the child points at the designer and the designer
        // holds the child.
        sqlDesignerView.setSqlDesigner(sqlDesigner); 
        sqlDesignerView.setName("");
        sqlDesigner.setSqlDesignerView(sqlDesignerView);
        sqlDesignerColumns.setSqlDesigner(sqlDesigner); 
        sqlDesigner.setSqlDesignerColumns(sqlDesignerColumns);
        // A new resource set per input, with one resource whose URI is built from the class's
        // toString text rather than a file location; the designer becomes that resource's first
        // content, which is where the join-groups composite looks for it in its editing domain's
        // resource set.
        resourceSet = new ResourceSetImpl();
        URI fileURI = URI.createURI(this.getClass().toString());
        Resource resource =
        	resourceSet.createResource(fileURI);
        resource.getContents().add(sqlDesigner);
	}
	
	/**
	 * Returns the designer passed to or created by the constructor; it is never null after
	 * construction.
	 */
	public SQLDesigner getSQLDesigner() {
		return sqlDesigner;
	}
	
	public ResourceSetImpl getResourceSet() {
		return resourceSet;
	}

	/**
	 * Reporting false tells the workbench that nothing on disk backs this input.
	 */
	public boolean exists() {
		return false;
	}

	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	public String getName() {
		return "";
	}

	/**
	 * With no persistable element, the workbench cannot save and restore this input between
	 * sessions.
	 */
	public IPersistableElement getPersistable() {
		return null;
	}

	public String getToolTipText() {
		return "";
	}

	public Object getAdapter(Class adapter) {
		return null;
	}

	private SQLDesigner sqlDesigner;
	private ResourceSetImpl resourceSet;
		
}
