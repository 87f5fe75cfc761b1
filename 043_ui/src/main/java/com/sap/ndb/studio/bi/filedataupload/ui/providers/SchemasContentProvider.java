/*
 * Supplies the target column table. The input must be an SQLColumnModel array, and its entries are
 * returned as the top-level rows without change.
 */
package com.sap.ndb.studio.bi.filedataupload.ui.providers;

import com.sap.ndb.studio.bi.filedataupload.model.SQLColumnModel;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class SchemasContentProvider implements ITreeContentProvider {

  public SchemasContentProvider() {
    super();
  }


  @Override
  public Object[] getChildren(Object parentElement) {
    // Returns four fixed integers, but hasChildren always returns false, so viewers that consult
    // it show no expandable rows.
    return new Object[] { 0, 1, 2, 3 };
  }

  @Override
  public void dispose() {
  }

  @Override
  public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
  }

  @Override
  public Object[] getElements(Object inputElement) {
    SQLColumnModel[] data = (SQLColumnModel[]) inputElement;
    return data;
  }

  @Override
  public Object getParent(Object element) {
    return null;
  }

  @Override
  public boolean hasChildren(Object element) {
    return false;
  }

}
