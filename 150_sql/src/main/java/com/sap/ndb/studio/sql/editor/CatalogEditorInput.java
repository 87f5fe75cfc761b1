/*
 * Editor input for a connection resource that may also carry a catalog object or a model object, a
 * local file and an editable flag. Each constructor sets at most one of the catalog object and the
 * model object. equals decides when two inputs count as the same editor. With another catalog
 * input, both must share the resource and both must have catalog objects of the same mode. Against
 * any other resource input, a matching resource is enough.
 */
package com.sap.ndb.studio.sql.editor;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.sql.dbutil.SDBCatalogObject;
import com.sap.ndb.studio.sql.editor.common.ResourceEditorInput;
import com.sap.ndb.studio.sql.model.sqlbase.NamedResourceObject;

import java.io.File;

import org.eclipse.core.runtime.IAdaptable;

public class CatalogEditorInput extends ResourceEditorInput {
	
	private SDBCatalogObject m_ndbDBCatalogObject = null;
	
	private NamedResourceObject m_modelObject = null;
	
	private File m_file = null;
	
	/**
	 * Defaults to true; only setEditable changes it.
	 */
	private boolean isEditable = true ;
	
	public boolean isEditable() {
		return isEditable;
	}

	public CatalogEditorInput(IConnectionResource resource) {
		super(resource);
		m_ndbDBCatalogObject = null;
		m_modelObject = null;
	}

	public CatalogEditorInput(IConnectionResource resource, NamedResourceObject modelObject) {
		super(resource);
		m_ndbDBCatalogObject = null;		
		m_modelObject = modelObject;		
	}	

	public CatalogEditorInput(IConnectionResource resource, SDBCatalogObject catalogObject) {
		super(resource);
		m_ndbDBCatalogObject = catalogObject;
		m_modelObject = null;		
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.IEditorInput#getToolTipText()
	 */
	public String getToolTipText() {
		// Assumes the resource is also IAdaptable; the cast fails otherwise.
		ISAPSystem sapSystem = (ISAPSystem) ((IAdaptable) getResource()).getAdapter(ISAPSystem.class);
		return LabelUtil.getToolTipText(sapSystem, getResource().getName());
	}	
	
	public NamedResourceObject getModelObject() {
		return m_modelObject;
	}

	public SDBCatalogObject getNDBCatalogObject() {
		return m_ndbDBCatalogObject;
	}

	public void setNDBCatalogObject(SDBCatalogObject catalogObject) {
		m_ndbDBCatalogObject = catalogObject;
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.sql.editor.common.ResourceEditorInput#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;

		if (obj instanceof CatalogEditorInput) {
			CatalogEditorInput other = (CatalogEditorInput) obj;

			// Same resource with modes 0 and 0 is equal, 0 and 1 is not, and if either input lacks
			// a catalog object they are not equal, so the workbench opens a second editor rather
			// than reusing one.
			if (this.getResource().equals(other.getResource())) {
				// Both catalog objects must exist and have the same mode
				SDBCatalogObject catObj = getNDBCatalogObject();
				SDBCatalogObject otherCatObj = other.getNDBCatalogObject();
				if (catObj != null && otherCatObj != null) {
					if (catObj.getMode() == otherCatObj.getMode())
						return true;
					return false;
				} else {
					if (catObj == null && otherCatObj == null)
						return false;					
					if (catObj != null && otherCatObj == null)
						return false;
					if (catObj == null && otherCatObj != null)
						return false;
				}
				return true;
			} else {
				return false;
			}
		}
		
		// Against a plain resource input only the resources are compared, so catalog object and
		// mode are ignored.
		if (obj instanceof ResourceEditorInput) {
			ResourceEditorInput other = (ResourceEditorInput) obj;
			return this.getResource().equals(other.getResource());
		}		

		return false;
	}

	public IConnectionResource getEditorLinkResource() {
		return getResource();
	}
	
	
	/**
	 * The file is stored in every case; with setResourceName the resource is renamed to the file's
	 * name, for example "query.sql", which requires a non-null file.
	 */
	public void setFile(File file, boolean setResourceName) throws Exception {
		m_file = file;
		if (setResourceName) {
			getResource().setName(m_file.getName());
		}
	}
	
	public File getFile()
	{
		return m_file;
	}
	
	public void setEditable(boolean b)
	{
		isEditable = b;
	}
}
