/*
 * Lets a JFace tree viewer show a DataTable as rows whose DataRow children form subtrees. The
 * input supplies the top-level rows through getElements, which reuses getChildren. A plain
 * Collection input is shown through its elements.
 */
package com.sap.ndb.studio.dataexplorer;

import com.sap.ndb.studio.dataexplorer.datatable.DataRow;
import com.sap.ndb.studio.dataexplorer.datatable.DataTable;

import java.util.Collection;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class DataTableContentProvider implements ITreeContentProvider {

  public Object[] getElements(Object inputElement) {
    return getChildren(inputElement);
  }

  public void dispose() {
  }

  public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
  }

  /**
   * Unrecognised elements, and rows whose child list is null, yield an empty array rather than
   * null.
   */
  public Object[] getChildren(Object parentElement) {
    if (parentElement instanceof DataTable) {
      return ((DataTable) parentElement).getRows().toArray();
    } else if (parentElement instanceof DataRow) {
      DataRow dataRow = (DataRow) parentElement;
      if (dataRow.getChildren() != null) {
        return ((DataRow) parentElement).getChildren().toArray();
      }
    } else if (parentElement instanceof Collection) {
      @SuppressWarnings("unchecked")
      Collection<Object> collection = (Collection) parentElement;
      return collection.toArray();
    }
    
    return new Object[0];
  }

  public Object getParent(Object element) {
    // Only a DataRow reports a parent. Tables, collections and other elements return null, so they
    // act as roots.
    if (element instanceof DataRow) {
      return ((DataRow) element).getParent();
    }
    return null;
  }

  public boolean hasChildren(Object element) {
    // A table counts as expandable when it has rows, and a row when its child list is non-null and
    // non-empty. Anything else reports false.
    if (element instanceof DataTable) {
      if (((DataTable) element).getRowCount() > 0) {
        return true;
      }
      return false;
    } else if (element instanceof DataRow) {
      if (((DataRow) element).getChildren() != null && ((DataRow) element).getChildren().size() > 0) {
        return true;
      }
      return false;
    }
    return false;
  }
}
