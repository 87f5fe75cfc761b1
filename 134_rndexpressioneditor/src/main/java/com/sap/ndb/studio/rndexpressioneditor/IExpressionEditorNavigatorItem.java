/*
 * Declares one panel of the expression editor's navigator: an id, text and image, a tree content
 * provider and label provider with their input, an attached descriptor, and selection and
 * double-click listeners. IExpressionEditor.getPanel returns items of this type.
 */
package com.sap.ndb.studio.rndexpressioneditor;

import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;

public interface IExpressionEditorNavigatorItem {

	String getText();

	Image getImage();

	/**
	 * The content and label providers each have a matching getter, as do the input and the
	 * descriptor.
	 */
	void setContentProvider(ITreeContentProvider provider);

	void setLabelProvider(IBaseLabelProvider provider);

	void addSelectionListener(SelectionListener listener);

	void removeSelectionListener(SelectionListener listener);

	void addDoubleClickListener(IDoubleClickListener listener);

	void removeDoubleClickListener(IDoubleClickListener listener);

	/**
	 * Return content provider
	 * @return
	 */
	ITreeContentProvider getContentProvider();

	/**
	 * Return descriptor associated with this panel
	 * @return
	 */
	IExpressionEditorDescriptor getDescriptor();

	/**
	 * Return input.
	 * @return
	 */
	Object getInput();


	String getId();

	void setSize(int width, int height);

    void setInput(Object input);

    IBaseLabelProvider getLabelProvider();

    void setDescriptor(IExpressionEditorDescriptor descriptor);

}
