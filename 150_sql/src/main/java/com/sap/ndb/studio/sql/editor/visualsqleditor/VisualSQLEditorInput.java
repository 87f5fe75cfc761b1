package com.sap.ndb.studio.sql.editor.visualsqleditor;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.sqldesigner.editor.SQLDesignerEditorInput;
import com.sap.ndb.studio.sqldesigner.model.SQLDesigner;

import org.eclipse.emf.common.util.URI;

/**
 * Visual SQL Editor Input
 */
public class VisualSQLEditorInput extends SQLDesignerEditorInput {

    /** URI of the editor input */
    private URI m_uri;

    /** Variable of type int for Visual SQL Action */
    public static int VisualSQLAction = 0;

    /** Variable of type int for Visual Reference Action */
    public static int VisualRefAction = 1;

    /** Variable of type int for Visual Join View Action */
    public static int VisualJoinViewAction = 2;

    /** Variable for Editor Type */
    private int m_editorType;

    /** Variable for Connection object */
    private IConnectionResource m_resource;

    /**
     * Constructor
     * 
     * @param type
     *            int
     */
    public VisualSQLEditorInput(int type) {
        // No designer is passed here; the implicit super() is used.
        m_editorType = type;
    }

    /**
     * Constuctor
     * 
     * @param designer
     *            SQLDesigner
     * @param type
     *            int
     */
    public VisualSQLEditorInput(int type, SQLDesigner designer) {
        super(designer);
        m_editorType = type;
    }

    /**
     * Get Editor Type
     * 
     * @return int
     */
    public int getEditorType() {
        return m_editorType;
    }

    /**
     * Set Editor Type
     * 
     * @param editorType
     *            int
     */
    public void setEditorType(int editorType) {
        m_editorType = editorType;
    }

    /**
     * Returns the adapter
     * 
     * @param adapter
     *            Class
     * @return Object
     */
    @Override
    public Object getAdapter(Class adapter) {
        // A request for IConnectionResource returns the stored resource, even when it is null.
        // Other adapter types are delegated to the resource. When no resource is set, the result
        // is null.
        if (IConnectionResource.class.equals(adapter)) {
            return m_resource;
        }

        if (m_resource != null) {
            return m_resource.getAdapter(adapter);
        }

        return null;
    }

    /**
     * Set Connection Resource
     * 
     * @param resource
     *            IConnectionResource
     */
    public void setResource(IConnectionResource resource) {
        m_resource = resource;
    }

    /**
     * Get Connection Resource
     * 
     * @return IConnectionResource
     */
    public IConnectionResource getResource() {
        return m_resource;
    }

    /**
     * Get URI
     * 
     * @return URI
     */
    public URI getURI() {
        return m_uri;
    }

    /**
     * Set URI
     * 
     * @param uri
     *            URI
     */
    public void setURI(URI uri) {
        this.m_uri = uri;
    }

    /**
     * Get Name
     * 
     * @return String
     */
    public String getName() {
        // Only the join view type gets its own name. Every other value, VisualRefAction included,
        // gets the Visual SQL name.
        if (m_editorType == VisualJoinViewAction) {
            return Resources.Visual_Join_View_XTND;
        }

        return Resources.Visual_SQL_XTND;
    }

    /**
     * Get Tooltip Text
     * 
     * @return String
     */
    @Override
    public String getToolTipText() {
        // Mirrors getName, so the tooltip always equals the name.
        if (m_editorType == VisualJoinViewAction) {
            return Resources.Visual_Join_View_XTND;
        }

        return Resources.Visual_SQL_XTND;
    }
}
