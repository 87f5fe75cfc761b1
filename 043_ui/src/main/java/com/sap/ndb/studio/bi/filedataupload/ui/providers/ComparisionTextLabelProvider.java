/*
 * Draws preview cells for file rows in a table viewer and relies on the viewer asking for one
 * row's columns in order. The fields columnIndex and dataRow carry state between calls: the same
 * FileDataRow again moves to the next column, and a different one starts again at zero. Any
 * element that is not a FileDataRow is treated as a header cell and gets a grey background. Only a
 * header cell reached while columnIndex is non-zero also gets its text.
 */
package com.sap.ndb.studio.bi.filedataupload.ui.providers;

import com.sap.ndb.studio.bi.filedataupload.model.FileDataRow;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;

import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.TextStyle;

public class ComparisionTextLabelProvider extends StyledCellLabelProvider {
	
	/**
	 * Starts at 10, not 0, so the first non-row element takes the header branch in update.
	 */
	int columnIndex=10;
	int row ;
	FileDataRow dataRow;
	private boolean mapping;
	
	public ComparisionTextLabelProvider(boolean mapping){
		super();
		this.mapping=mapping;
	}
	
	public ComparisionTextLabelProvider(){
		super();
		this.mapping=false;
	}
	
	@Override
	public void update(ViewerCell cell) {
		  
       StyledString styledString = getStyledText(cell.getElement());
       
       if(styledString!=null){
    	   cell.setText(styledString.getString());
    	   cell.setStyleRanges(styledString.getStyleRanges());
    	   row++;
       } else {
    	   // A header cell gets its text and a style on its first ten characters only while
    	   // columnIndex is non-zero. Setting it to 0 means the following header cells get only
    	   // the background until the index changes again.
    	   if(columnIndex!=0){
	    	  StyledString  headerString=new StyledString((String) cell.getElement());
	    	   headerString.setStyle(0,10 , createItalicStyler());
	    	   cell.setText((String) cell.getElement());
	    	   cell.setBackground(new Color(null,238,233,233));
	    	   cell.setStyleRanges(headerString.getStyleRanges());
	    	   row++;
	    	   columnIndex=0;
    	   } else{
    		   cell.setBackground(new Color(null,238,233,233));
    	   }
       }
	}
	
	protected StyledString.Styler createItalicStyler() {
	    return new StyledString.Styler() {
	      public void applyStyles(TextStyle textStyle) {
	        textStyle.font = new Font(null, "", 10, 5); //$NON-NLS-1$
	      }
	    };
	  }
	public StyledString getStyledText(Object element) {
		if (element instanceof FileDataRow) {
			// Trace: cells A, B and C of one row give columnIndex 0, 1 and 2; the next row resets
			// it to 0.
			if(dataRow!=null && dataRow.equals((FileDataRow)element)){
				columnIndex++;
			}else{
				dataRow=(FileDataRow)element;
				columnIndex=0;
			}
			String text="";
			// An index past the row's column count, a null cell or null cell data all show as
			// empty text.
			if(columnIndex < dataRow.getColumns().size()){
			if(dataRow.getCell(columnIndex)!=null){
			text=dataRow.getCell(columnIndex).getCellData();
			} else{
				text="";
			}
			} else{
				text="";
			}
			if(text==null)
				text="";
			StyledString styledString = new StyledString(text);
			if(element instanceof IAnalyticalObjectsTypeFolder){
				IAnalyticalObjectsTypeFolder folderObject=(IAnalyticalObjectsTypeFolder)element;
				int keepCount= folderObject.getResourceType().getLastPathFragment().length();
			styledString.setStyle(keepCount ,
			text.length()-keepCount, createItalicStyler());
			}
			return styledString;
		}
         
		return null;
	}
	
}
