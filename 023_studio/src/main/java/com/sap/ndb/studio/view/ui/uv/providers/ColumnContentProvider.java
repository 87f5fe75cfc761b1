/*
 * Supplies the rows of a JFace structured viewer from a ViewAttributesWrapper that is set as the
 * viewer's input.
 */
package com.sap.ndb.studio.view.ui.uv.providers;

import com.sap.ndb.studio.view.ui.uv.dialogs.ViewAttributesWrapper;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class ColumnContentProvider implements IStructuredContentProvider {

  private ViewAttributesWrapper m_table;
  
  /**
   * {@inheritDoc}
   */
  public void inputChanged(Viewer v, Object oldInput, Object newInput) 
  {
    // The input must be a ViewAttributesWrapper or null, or the cast throws ClassCastException.
    m_table = (ViewAttributesWrapper) newInput;
  }

  /**
   * {@inheritDoc}
   */
  public void dispose() {}
  
  /**
   * {@inheritDoc}
   */
  public Object[] getElements(Object parent) 
  {
    // Returns null before any input is set, and otherwise a new array of the wrapper's current
    // attributes in list order.
    return m_table == null ? null : m_table.getEList().toArray();
  }
}
