/*
 * A plain holder that pairs a property name with a display label, a boolean flag and an SWT
 * widget. The name comes from the constructor and can be replaced later, and the other fields stay
 * null or false until they are set.
 */
package com.sap.ndb.studio.view.ui.util;

import org.eclipse.swt.widgets.Widget;

public class ViewProperty
{
	private String labelName = null;
	private boolean isBoolean = false;
	private String propertyName = null;
	private Widget widget = null;

	public ViewProperty(String propertyName)
	{
		this.propertyName = propertyName;
	}

	public void setLabelName(String labelName)
	{
		this.labelName = labelName;
	}
	
	public String getLabelName()
	{
		return labelName;
	}
	
	public void setBoolean(boolean isBoolean)
	{
		this.isBoolean = isBoolean;
	}
	
	public boolean isBoolean()
	{
		return isBoolean;
	}
	
	public void setPropertyName(String propertyName)
	{
		this.propertyName = propertyName;
	}
	
	public String getPropertyName()
	{
		return propertyName;
	}

	public void setWidget(Widget widget)
	{
		this.widget = widget;
	}

	public Widget getWidget()
	{
		return widget;
	}
}
