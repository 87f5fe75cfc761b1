/*
 * Shows input parameters as a two-level tree: a ColumnView input becomes one ViewHelper root built
 * with the text "Input Parameters", and that root expands to the parameters whose primitive type
 * is on a fixed list of accepted codes. getChildren reuses getElements, so one type dispatch
 * drives both the root and its children, and any other node yields an empty array. No state is
 * kept between calls.
 */
package com.sap.ndb.studio.view.ui.calculatedcolumn;

import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.ColumnView;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * ThresholdTreeContentProvider to get the threshold values from the input data model.
 * 
 */
public class ThresholdTreeContentProvider implements ITreeContentProvider {

  /*
   * (non-Javadoc)
   * @see org.eclipse.jface.viewers.IContentProvider#dispose()
   */
  @Override
  public void dispose() {

  }

  /*
   * (non-Javadoc)
   * @see org.eclipse.jface.viewers.ITreeContentProvider#getChildren(java.lang.Object)
   */
  @Override
  public Object[] getChildren(Object parentElement) {
    // Delegates to getElements: a ViewHelper expands to its filtered parameters, while a Parameter
    // or any other node expands to an empty array.
    return getElements(parentElement);

  }

  /*
   * (non-Javadoc)
   * @see org.eclipse.jface.viewers.ITreeContentProvider#getElements(java.lang.Object)
   */
  @Override
  public Object[] getElements(Object inputElement) {
    // A new list on each call; only the ViewHelper branch fills it.
    List<Object> parameters = new ArrayList<Object>();
    ViewHelper viewHelper;

    if (inputElement instanceof ColumnView) {
      boolean helperOption = false;
      // helperOption is fixed to false for this root.
      viewHelper = new ViewHelper("Input Parameters", inputElement, helperOption);
      return new Object[] {viewHelper};
    }
    else if (inputElement instanceof ViewHelper) {
      for (Parameter parameter : ((ViewHelper) inputElement).getParameterChildren()) {
        // A parameter starts as valid, so one with no type of element, no inline type and no
        // external type is kept.
        boolean isValidDatatype = true;
        // The type comes from the first source present, in order: the type of element's inline
        // type, the parameter's own inline type, then the external type's inline type. The chosen
        // inline type must not be null, since isValidDataType dereferences it.
        if (parameter.getTypeOfElement() != null) {
          isValidDatatype = isValidDataType(parameter.getTypeOfElement().getInlineType());
        }
        else if (parameter.getInlineType() != null) {
          isValidDatatype = isValidDataType(parameter.getInlineType());
        }
        else if (parameter.getExternalTypeOfElement() != null) {
          isValidDatatype = isValidDataType(parameter.getExternalTypeOfElement().getInlineType());
        }
        else if (parameter.getTypeOfElement() != null) {
          isValidDatatype = isValidDataType(parameter.getTypeOfElement().getInlineType());
        }
        if (isValidDatatype) {
          parameters.add(parameter);
        }
      }
      return parameters.toArray();
    }
    return new Object[0];

  }

  /*
   * (non-Javadoc)
   * @see org.eclipse.jface.viewers.ITreeContentProvider#getParent(java.lang.Object)
   */
  public Object getParent(Object element) {
    // Always null, so the viewer cannot walk from a parameter back up to its root.
    return null;
  }

  /*
   * (non-Javadoc)
   * @see org.eclipse.jface.viewers.ITreeContentProvider#hasChildren(java.lang.Object)
   */
  @Override
  public boolean hasChildren(Object element) {

    // Only a LocalVariable reports no children; a Parameter row still reports true, and what it
    // shows when expanded comes from getChildren, which returns an empty array for it.
    if (element instanceof LocalVariable) {
      return false;
    }
    else {
      return true;
    }
  }

  /*
   * (non-Javadoc)
   * @see org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer, java.lang.Object,
   * java.lang.Object)
   */
  @Override
  public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

  }

  /**
   * This method is to validate the datatype of the input parameter.
   * 
   * @param simpleType - Input simple type
   * @return - Valid flag for data type
   */
  private boolean isValidDataType(final SimpleType simpleType) {
    // simpleType and its primitive type must both be non-null, or this throws
    // NullPointerException.
    PrimitiveType primitiveType = simpleType.getPrimitiveType();
    // accepted primitive type codes
    switch (primitiveType.getValue()) {
      // Accepted codes are 4 to 8, 10 to 12 and 22; for example 9 or 13 falls to the default
      // branch, and that parameter is left out of the tree.
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 10:
      case 11:
      case 12:
      case 22:
        return true;
      default:
        return false;
    }
  }

}
