package com.sap.ndb.studio.dwb.repository.whereused.ui.internal.search;

import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;

public class WhereUsedSearchResultPageComparator extends ViewerComparator {

  /**
   * Compares by base name; if both elements are IRepositoryFiles with base names equal ignoring
   * case, their package ids are compared instead when those differ.
   */
  @Override
  public int compare(Viewer viewer, Object e1, Object e2) {
    // Elements that are not IRepositoryFiles get an empty label, so they compare equal to each
    // other.
    String label1 = getLabel(e1);
    String label2 = getLabel(e2);
    // Tie-break: base names equal ignoring case, for example "Sales" and "SALES", are ordered by
    // package id when the packages differ ignoring case.
    if(label1.equalsIgnoreCase(label2)) {
      if(e1 instanceof IRepositoryFile && e2 instanceof IRepositoryFile) {
        String pkgString1 = ((IRepositoryFile)e1).getId().getPackageId().toString();
        String pkgString2 = ((IRepositoryFile)e2).getId().getPackageId().toString();
        if(!pkgString1.equalsIgnoreCase(pkgString2)) {
          return getComparator().compare(pkgString1, pkgString2);
        }
      }
    }
    return getComparator().compare(label1, label2);
  }

  private String getLabel(Object e) {
    String string = "";
    if(e instanceof IRepositoryFile) {
      string = ((IRepositoryFile) e).getId().getBaseName();
    }
    return string;
  }

}
