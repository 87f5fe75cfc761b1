/*
 * Feeds a JFace structured viewer with rows from one of two inputs: a ColumnView yields its
 * elements as they are, and any other input is treated as a MeasureGroup whose attributes and
 * measures are flattened into one array. The provider keeps no state between calls.
 */
package com.sap.ndb.studio.view.ui.calculatedcolumn;

import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.MeasureGroup;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalColumn;
import com.sap.ndb.studio.view.model.view.ColumnView;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Supplies the elements of a column view or the columns of a measure group as table content.
 */

public class TableContentProvider implements IStructuredContentProvider {

  /**
   * Each call builds a new array from the current model. Any input that is not a ColumnView is
   * cast to MeasureGroup, so other types throw ClassCastException.
   */
  public Object[] getElements(Object inputElement) {
    if (inputElement instanceof ColumnView) {
      final ColumnView tab = (ColumnView) inputElement;
      return tab.getElements().toArray();
    } else {

      MeasureGroup attributeview = (MeasureGroup) inputElement;
      // Rows come in a fixed order: attributes, then calculated attributes, then calculated
      // measures, then base measures.
      List<LogicalColumn> attrList = new ArrayList<LogicalColumn>();
      for (Attribute attributes : attributeview.getAttributes().getAttribute()) {
        attrList.add(attributes);
      }
      // Only the calculated-attribute container is checked for null; the attribute,
      // calculated-measure and base-measure containers must be present.
      if (null != attributeview.getCalculatedAttributes()) {
        for (CalculatedAttribute calculatedattr : attributeview.getCalculatedAttributes().getCalculatedAttribute()) {
          attrList.add(calculatedattr);
        }
      }
      for (CalculatedMeasure calculatedmea : attributeview.getCalculatedMeasures().getMeasure()) {
        attrList.add(calculatedmea);
      }
      for (BaseMeasure measutres : attributeview.getBaseMeasures().getMeasure()) {
        attrList.add(measutres);
      }

      return attrList.toArray();
    }

  }

  /**
   * Nothing is held by this provider, so there is nothing to release.
   */
  public void dispose() {
    // nothing
  }

  public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
    // nothing
  }

}
