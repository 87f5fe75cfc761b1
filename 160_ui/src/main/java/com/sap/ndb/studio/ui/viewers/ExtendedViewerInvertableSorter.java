/*
 * Pairs an ascending sorter with a descending twin: subclasses supply the ascending compare, and
 * the inner sorter negates it while keeping FilterRow items on top. Each sorter's
 * getInvertableSorter returns the other.
 */
package com.sap.ndb.studio.ui.viewers;

import org.eclipse.jface.viewers.Viewer;

public abstract class ExtendedViewerInvertableSorter extends ExtendedViewerSorter {

  final private ExtendedViewerSorter invertableSorter = new ExtendedViewerSorter() {

    @Override
    public int compare(Viewer viewer, Object e1, Object e2) {
      if (e1 instanceof FilterRow && e2 instanceof FilterRow) {
        return 0;
      } else if (e1 instanceof FilterRow) {
        return -1;
      } else if (e2 instanceof FilterRow) {
        return 1;
      }
      // Negates the outer comparison, giving descending order for ordinary rows only.
      return -1 * ExtendedViewerInvertableSorter.this.compare(viewer, e1, e2);
    }

    @Override
    public ExtendedViewerSorter getInvertableSorter() {
      return ExtendedViewerInvertableSorter.this;
    }

    @Override
    public SORT_ORDER getSortOrder() {
      return SORT_ORDER.DESCENDING;
    }
  };

  @Override
  public ExtendedViewerSorter getInvertableSorter() {
    return invertableSorter;
  }

  @Override
  public SORT_ORDER getSortOrder() {
    return SORT_ORDER.ASCENDING;
  }
}
