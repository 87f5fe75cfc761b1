/*
 * Bridges a descriptor to a JFace styled label provider: getText and getImage delegate to the
 * descriptor. update first lets the descriptor style the cell, and fills in text and image itself
 * only when the descriptor returns null.
 */
package com.sap.ndb.studio.rndexpressioneditor.providers;

import com.sap.ndb.studio.rndexpressioneditor.IExpressionEditorDescriptor;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;

public class ExpressionEditorLabelProvider extends StyledCellLabelProvider implements ILabelProvider
{
	private IExpressionEditorDescriptor descriptor = null;
	
	public ExpressionEditorLabelProvider( IExpressionEditorDescriptor newExpressionEditorDescriptor )
	{
		this.descriptor = newExpressionEditorDescriptor;
	}
	
	public String getText( Object element )
	{
		return this.descriptor.getName( element );
	}
	
	public Image getImage( Object element )
	{
		return this.descriptor.getImage( element );
	}
	
	public IExpressionEditorDescriptor getExpressionEditorLabelProvider()
	{
		return this.descriptor;
	}	
	
	public void setExpressionEditorLabelProvider( IExpressionEditorDescriptor newExpressionEditorDescriptor )
	{
		this.descriptor = newExpressionEditorDescriptor;
	}
 
	
	public void update(ViewerCell cell)
	{
		// The descriptor is dereferenced without a check, so the constructor or setter must have
		// supplied one.
		ViewerCell celltob = descriptor.update(cell);
		if (celltob == null) 
		{
			cell.setImage(getImage(cell.getElement()));
			cell.setText(getText(cell.getElement()));
		}
		else { cell = celltob;}
		// Ends with super.update so that the viewer repaints the cell with the values set above.
		super.update(cell) ;
	}		
		
}
