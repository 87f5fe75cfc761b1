/*
 * A lazy content provider for a JFace viewer whose callbacks all do nothing, so it never supplies
 * or updates any rows.
 */
package com.sap.ndb.studio.sql.editor.resulteditor;

import org.eclipse.jface.viewers.ILazyContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class ResultContentProvider
  implements ILazyContentProvider
{
  
  public void updateElement(int index)
  {
  }
  
  public void dispose()
  {
  }

  public void inputChanged(Viewer viewer, Object oldInput, Object newInput)
  {
  }
}
