/*
 * Contract for one breadcrumb segment: it builds its SWT controls, holds its model object with
 * text, image, colours and font, and is refreshed, updated or disposed. It also exposes its label
 * and content providers, its parent and children, and its tool control and width for layout.
 * BreadcrumbItem supplies the SWT implementation of these methods.
 */
package com.sap.ndb.studio.view.ui.editors.breadcrumb;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public interface IBreadcrumbItem {

	void createContents(final Composite parent);

	void createFrontButton(final Composite parent);

	Composite createTextArea(final Composite parent);

	void refresh();

	void setText(String text);

	void setImage(Image image);

	String getText();

	Image getImage();

	boolean isTextVisible();

	void setTextVisible(boolean textVisible);

	void isSelected();

	Object getObject();

	void setObject(Object object);


	void setBackgroundColour(Color color);

	Color getBackGroundColor();

	void setForegroundColor(Color color);

	Color getForegroundColor();

	void setFont(Font font);

	Font getFont();

	IBreadcrumbItem getParent();

	IBreadcrumbItem getChildren();

	void dispose();

	IBreadcrumbLabelProvider getLabelProvider();

	IBreadcrumbContentProvider getContentProvider();

	Control getToolComposite();

	int getWidth();

	boolean isForChildren();

	void setForChildren(boolean forChildren);

	boolean isButtonVisible();

	void setButtonVisible(boolean buttonVisible);

	void update();

	
}
