/*
 * Renders tree cells from a descriptor according to a DisplayMode: the caption, the unique name,
 * or both, with the unique name appended in qualifier style. The image always comes from the
 * descriptor. getText and getImage serve plain label requests and ignore the mode. setDisplayMode
 * changes how later updates render; the default is CAPTION.
 */
package com.sap.ndb.studio.rndexpressioneditor.providers;

import com.sap.ndb.studio.rndexpressioneditor.IExpressionEditorDescriptor;
import com.sap.ndb.studio.rndexpressioneditor.inputs.DisplayMode;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Event;

public class ExpressionEditorOwnerDrawLabelProvider extends StyledCellLabelProvider implements ILabelProvider
{
	private IExpressionEditorDescriptor expressionEditorDescriptor = null;
	private DisplayMode displayMode = DisplayMode.CAPTION;
	
	private final static String SPACE = " "; 

	
	public ExpressionEditorOwnerDrawLabelProvider( IExpressionEditorDescriptor newExpressionEditorDescriptor )
	{
		this.expressionEditorDescriptor = newExpressionEditorDescriptor;
	}
	
	public void update(ViewerCell cell)
	{
		Object element = cell.getElement();		
		
		cell.setImage( this.expressionEditorDescriptor.getImage( element ) );		
		switch( this.displayMode )
		{
			case CAPTION : 
			{
				cell.setText( this.expressionEditorDescriptor.getName( element ) );
				// Clearing the ranges keeps styles from an earlier BOTH rendering off the plain
				// text.
				cell.setStyleRanges( null );
				break;
			}
			case UNIQUE_NAME:
			{
				cell.setText( this.expressionEditorDescriptor.getUniqueName( element ) );
				cell.setStyleRanges( null );
				break;
			}
			case BOTH : 
			{
				StyledString styledString = new StyledString( this.expressionEditorDescriptor.getName( element ), null );		
				// Example: name "SALES" and unique name "T.SALES" give "SALES T.SALES", with the
				// qualifier style covering the 8 characters from offset 5, space included.
				styledString.append( SPACE + this.expressionEditorDescriptor.getUniqueName( element ), StyledString.QUALIFIER_STYLER );
				
				cell.setText( styledString.toString() );
				cell.setStyleRanges( styledString.getStyleRanges() );
				
				break;
			}
		}		
		
		super.update(cell) ;
	}	
	
	protected void measure(Event event, Object element)
	{
   // Measuring is left entirely to the base class.
   super.measure( event, element );
  }
	
	public String getText( Object element )
	{
		// Always returns the caption, whatever the display mode.
		return this.expressionEditorDescriptor.getName( element );
	}
	
	
	public Image getImage( Object element )
	{
		return this.expressionEditorDescriptor.getImage( element );
	}
	
	public IExpressionEditorDescriptor getExpressionEditorLabelProvider()
	{
		return this.expressionEditorDescriptor;
	}	
	
	public DisplayMode getDisplayMode()
	{
		return this.displayMode;
	}
	
	
	public void setExpressionEditorLabelProvider( IExpressionEditorDescriptor newExpressionEditorDescriptor )
	{
		this.expressionEditorDescriptor = newExpressionEditorDescriptor;
	}
	
	public void setDisplayMode( DisplayMode newDisplayMode )
	{
		this.displayMode = newDisplayMode;
	}	
}
