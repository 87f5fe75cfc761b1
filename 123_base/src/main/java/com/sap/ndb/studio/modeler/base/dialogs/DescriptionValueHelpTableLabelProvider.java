/*
 * Label provider for value-help rows. Column 0 shows a ValueHelpInput's name or a Continue
 * marker's text, and column 1 shows a ValueHelpInput's description. An Image element is drawn only
 * in column 0.
 */
package com.sap.ndb.studio.modeler.base.dialogs;

import com.sap.ndb.studio.modeler.base.util.Continue;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class DescriptionValueHelpTableLabelProvider extends LabelProvider implements ITableLabelProvider {

	public Image getColumnImage(Object element, int columnIndex) {
		if( element instanceof Image && columnIndex==0 ){
			return (Image) element;	
		}
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		if(element instanceof ValueHelpInput){
			if(columnIndex == 0){
				return ((ValueHelpInput)element).getName();
			}else if(columnIndex == 1){
				// A null description, like any unmatched element or column, shows as an empty
				// string.
				if( ((ValueHelpInput)element).getDescription() != null){
					return ((ValueHelpInput)element).getDescription();
			}
		}
		
		}
		if(element instanceof Continue){
			if(columnIndex == 0){
				return ((Continue)element).toString();
			}
		}
		return "";
	}

}
