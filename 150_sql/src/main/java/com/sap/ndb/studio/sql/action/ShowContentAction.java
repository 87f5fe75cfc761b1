/*
 * Opens the data browser for a catalog resource through SQLStudioUIPlugin.showContent. When the
 * action has been bound to an editor, run() takes the resource from that editor's input. When it
 * has not, run() falls back to the CatalogObjectAction behaviour. The sibling Show actions create
 * an unbound instance and call run with a resource directly.
 */
package com.sap.ndb.studio.sql.action;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.editor.common.ResourceEditorInput;

import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.part.EditorPart;

/**
 * The action launching open data browser
 * 
 * 
 */
public class ShowContentAction extends CatalogObjectAction
{
  /**
   * Id set on the action only when it is bound to an editor.
   */
  private static String ID = "com.sap.ndb.studio.sql.action.ShowContentAction"; //$NON-NLS-1$

  private EditorPart    m_parent   = null;

  /**
   * Creates an instance of ShowContentAction initializing all the required
   * attributes
   */
  public ShowContentAction()
  {
  }

  public ShowContentAction(String name)
  {
    super(name);
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.jface.action.Action#run()
   */
  @Override
  public void run()
  {
    // Unbound: the inherited run() handles it.
    if (m_parent == null) {
      super.run();
    }
    else {
      // The editor input is cast to ResourceEditorInput, so a different input type throws
      // ClassCastException.
      run(((ResourceEditorInput)m_parent.getEditorInput()).getResource());
    }
  }

  public void setActiveEditor(IEditorPart targetEditor)
  {
    if (targetEditor == null) {
      return;
    }

    m_parent = (EditorPart) targetEditor;
    setId(ID);
    setToolTipText("Show Content");  //$NON-NLS-1$
    setImageDescriptor(Images.IMAGES_OBJ16.RESULT.imageDescriptor());
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.sap.ndb.studio.catalog.CatalogObjectAction#run(com.sap.ndb.studio.catalog.IConnectionResource)
   */
  @Override
  public void run(IConnectionResource resource)
  {
    // A null resource is ignored.
    if (resource == null) {
      return;
    }

    SQLStudioUIPlugin.showContent(resource);
  }
}
