/*
 * Builds the KPI tree from nested sections. A section's children are its data columns followed by
 * its subsections, while data entries are leaves. Any other non-null object, such as the viewer
 * input, yields the top-level sections vector. Parents are read back from the section or data
 * entry itself.
 */
package com.sap.ndb.studio.admin.performance.load.control;

import com.sap.ndb.studio.admin.performance.load.data.KPIControlData;

import java.util.Vector;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Content provider for the sections control
 */
public class KPIControlContentProvider implements ITreeContentProvider {
  Vector<KPIControlSection> m_data;

  /**
   * Constructor
   *
   * @param data top level sections
   */
  public KPIControlContentProvider(Vector<KPIControlSection> data) {
    this.m_data = data;
  }

  public Object[] getChildren(Object parentElement) {
    if (parentElement instanceof KPIControlSection) {
      KPIControlSection[] sections = ((KPIControlSection) parentElement).getSubSections();
      // A null or empty array counts as zero entries below.
      KPIControlData[] columns = (((KPIControlSection) parentElement).getColumns(false));
      int colCount = 0;
      int secCount = 0;
      int totalCount;
      if (columns != null && columns.length > 0) {
        colCount = columns.length;
      }
      if (sections != null && sections.length > 0) {
        secCount = sections.length;
      }
      totalCount = colCount + secCount;
      // Columns come first, then subsections; with 3 columns and 2 subsections the array has 5
      // slots, columns at 0 to 2 and sections at 3 to 4.
      Object[] tmp = new Object[totalCount];
      if (colCount > 0) {
        System.arraycopy(columns, 0, tmp, 0, colCount);
      }
      if (secCount > 0) {
        System.arraycopy(sections, 0, tmp, colCount, secCount);
      }
      return tmp;
    } else if (parentElement instanceof KPIControlData) {
      return new Object[0];
    } else if (parentElement instanceof Object) {
      return m_data.toArray();
    }
    return new Object[0];
  }

  public Object getParent(Object element) {
    if (element instanceof KPIControlSection) {
      return ((KPIControlSection) element).getParentSection();
    } else if (element instanceof KPIControlData) {
      return ((KPIControlData) element).getParentSection();
    }
    return null;
  }

  public boolean hasChildren(Object element) {
    // Builds the full child array only to test its length.
    if (getChildren(element).length > 0) {
      return true;
    }
    return false;
  }

  public Object[] getElements(Object inputElement) {
    // The viewer input is neither a section nor a data entry, so this returns the top-level
    // sections.
    return this.getChildren(inputElement);
  }

  public void dispose() {
  }

  public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
  }

}
