/*
 * Renders ParentDefinition rows of a parent-child hierarchy table in four text columns, with no
 * images. Columns 1 and 2 stay blank until the row's element has a name, so an unfinished row
 * shows only the placeholder in column 0.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.model.data.hier.ParentDefinition;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Label provider for parent child hierarchy Directory Table Entities
 * 
 */
public class ParentChildHierarchyTableLabelProvider extends LabelProvider implements ITableLabelProvider{
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		if(element != null && element instanceof ParentDefinition){
			ParentDefinition hierarchy = (ParentDefinition) element;
			// Column 0 shows the element name, or the literal placeholder "<Click to add>" when
			// the element or its name is missing.
			if(columnIndex == 0){
                if(hierarchy.getElement() != null && hierarchy.getElement().getName() != null){
    				return hierarchy.getElement().getName();
                }else{               
                   return "<Click to add>";
                }
			}
			else if(columnIndex == 1){
	             if (hierarchy.getElement() != null && hierarchy.getElement().getName()!=null) {
	            	 // When the element is named but there is no named parent, the localized
	            	 // select-parent prompt is shown instead of a blank.
	            	 if ((hierarchy.getParent() != null && hierarchy.getParent().getName()!=null)){
	                      return hierarchy.getParent().getName();
	                  }
	            	 else{
	                      return Messages.SELECT_PARENT_XTXT;   
	                  } 
	              } else {
	            	  return "";
	              }
			}    
             else if (columnIndex == 2) {
                 if (hierarchy.getElement() != null && hierarchy.getElement().getName()!=null) {
                      // Column 2 shows the step-parent node ID as stored, without formatting.
                      if (hierarchy.getStepParentNodeID() != null) { 
                              return hierarchy.getStepParentNodeID() ;

                      } else {
                              return "";    
                      }          
                  } else {
                          return "";
                  } 
              }
             else if (columnIndex == 3) {
                 // Column 3 prefers the root node's constant value over its parameter. For
                 // example, a root node holding constant "ROOT" and also a parameter shows "ROOT".
                 if (hierarchy.getRootNode() != null && (hierarchy.getRootNode().getConstantValue() != null || hierarchy.getRootNode().getParameter()!= null)) {
                      
                     if (hierarchy.getRootNode().getConstantValue() != null) {
                          return hierarchy.getRootNode().getConstantValue();
                  } else if (hierarchy.getRootNode().getParameter() != null) {
                          return hierarchy.getRootNode().getParameter().getName(); 
                  } else {
                          return "";
                  }
                  } else {
                    return "";
                  }
              }
		}
		// Elements that are not a ParentDefinition, and column indexes above 3, all render as an
		// empty string.
		return "";
	}
}
