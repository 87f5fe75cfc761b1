package com.sap.ndb.studio.expressioneditor;

import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;

/**
 * An Interface defining standard methods
 * for an Expression Editor Navigator Items implementation 
 */
public interface IExpressionEditorNavigatorItem {

	/**
	 * returns text of the Item of a panel
	 * @return text
	 */
	public String getText();

	/**
	 * returns image of the Item of a panel
	 * @return image
	 */
	public Image getImage();

	/**
	 * Sets the contentProvider of Expression Editor Panel
	 * @param contentProvider
	 */
	public void setContentProvider(ITreeContentProvider contentProvider);

	/**
	 * Set label provider of Expression Editor Panel
	 * @param expressionLabelProvider IExpressionLabelProvider
	 */
	public void setLabelProvider(IBaseLabelProvider expressionLabelProvider);

	/**
	 * returns ContentProvider
	 * @return expressionLabelProvider 
	 */
	public ITreeContentProvider getContentProvider();
	
	/**
	 * returns labelProvider 
	 * @return expressionLabelProvider
	 */
	public IBaseLabelProvider getLabelProvider();

	/**
	 * Set the expression Editor descriptor to be used by this panel
	 * @param descriptor IExpressionEditorDescriptor
	 */
	public void setDescriptor(IExpressionEditorDescriptor descriptor);
	
	/**
	 * Returns the descriptor used by Expression Editor
	 * @return descriptor IExpressionEditorDescriptor
	 */
	public IExpressionEditorDescriptor getDescriptor();
	
	/**
	 * Returns input for the content provider
	 * @return input
	 */
	public Object getInput();
	
	/**
	 * Adds the SelelectionListener to the Panel
	 * @param listener SelectionListener
	 */
	public void addSelectionListener(SelectionListener listener);

	/**
	 * Removes the SelelectionListener from the Panel
	 * @param listener SelectionListener
	 */
	public void removeSelectionListener(SelectionListener listener);

	/**
	 * Adds the DoubleClickListener to the Panel
	 * @param listener
	 */
	public void addDoubleClickListener(IDoubleClickListener listener);

	/**
	 * Removes the DoubleClickListener from the Panel
	 * @param listener
	 */
	public void removeDoubleClickListener(IDoubleClickListener listener);
	
	/**
	 * Get ID of the Item, specified in ExpressionEditors addPanel method
	 * @return id
	 */
	public String getId();

	/**
	 * Set Size of the Item, specified in ExpressionEditors addPanel method
	 * @param width 
	 * @param height 
	 */
	public void setSize(int width, int height);
	/**
	 * Sets the input for the content provider
	 * @param input 
	 */
	public void setInput(Object input);

}
