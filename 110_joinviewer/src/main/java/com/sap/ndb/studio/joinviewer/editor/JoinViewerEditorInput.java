/*
 * Builds the in-memory model the editor opens: an empty JoinViewer joined to a fresh
 * JoinViewerView. That pair is stored as the only content of one resource in a new resource set,
 * alongside the system and table the input was created for. JoinViewerEditor reads the root back
 * from that resource. The input reports that it does not exist, gives an empty name and tooltip,
 * has no image or persistable form, and adapts to nothing.
 */
package com.sap.ndb.studio.joinviewer.editor;

import com.sap.ndb.studio.catalog.ITableNDB;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.joinviewer.model.JoinViewer;
import com.sap.ndb.studio.joinviewer.model.JoinViewerFactory;
import com.sap.ndb.studio.joinviewer.model.view.JoinViewerView;
import com.sap.ndb.studio.joinviewer.model.view.ViewFactory;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

public class JoinViewerEditorInput implements IEditorInput {

	private ISAPSystem sapSystem;
	private ITableNDB tableNDB;
	private JoinViewer joinViewer;
	private ResourceSetImpl resourceSet;

	public JoinViewerEditorInput(ISAPSystem sapSystem, ITableNDB tableNDB) {
		this.sapSystem = sapSystem;
		this.tableNDB = tableNDB;
		
		// The view is linked to the viewer here and again in init, which also sets the reverse
		// link and an empty view name.
		this.joinViewer = JoinViewerFactory.eINSTANCE.createJoinViewer();
		JoinViewerView joinViewerView = ViewFactory.eINSTANCE.createJoinViewerView();
		joinViewerView.setJoinViewer(joinViewer);
		init(joinViewer, joinViewerView);
	}
	
	public ISAPSystem getSAPSystem() {
	    return sapSystem;
    }

	public ITableNDB getTableNDB() {
	    return tableNDB;
    }

	public JoinViewer getJoinViewer() {
	    return joinViewer;
    }
	
    public ResourceSetImpl getResourceSet() {
	    return resourceSet;
    }

    public void dispose() {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IEditorInput#exists()
	 */
	@Override
    public boolean exists() {
	    return false;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IEditorInput#getImageDescriptor()
	 */
	@Override
    public ImageDescriptor getImageDescriptor() {
	    return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IEditorInput#getName()
	 */
	@Override
    public String getName() {
	    return "";
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IEditorInput#getPersistable()
	 */
	@Override
    public IPersistableElement getPersistable() {
	    return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IEditorInput#getToolTipText()
	 */
	@Override
    public String getToolTipText() {
	    return "";
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
	 */
	@Override
    public Object getAdapter(Class adapter) {
	    return null;
	}


    private void init(JoinViewer joinViewer, JoinViewerView joinViewerView){
    	this.joinViewer = joinViewer;
    	joinViewerView.setJoinViewer(joinViewer);
    	joinViewerView.setName("");
    	joinViewer.setJoinViewerView(joinViewerView);
        
    	resourceSet = new ResourceSetImpl();
        // The resource URI comes from the class's toString, so every input uses the same URI, but
        // each input has its own resource set.
        URI fileURI = URI.createURI(getClass().toString());
        Resource resource = resourceSet.createResource(fileURI);
        // This makes the JoinViewer the first content of the first resource, which is where
        // JoinViewerEditor.getJoinViewer expects to find it.
        resource.getContents().add(joinViewer);
    }	
	
}
