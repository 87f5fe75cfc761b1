package com.sap.ndb.studio.authorization.editor;

import org.eclipse.swt.widgets.Widget;

/**
 * A <code>ToolTipHelpTextHandler</code> can be used to provide a help text for
 * one or more widgets.
 */
public interface ToolTipHelpTextHandler {

	/**
	 * This method is called by the framework if a tooltip for the given widget
	 * is needed.
	 * 
	 * @return the help text or <code>null</code> if no tooltip is needed
	 */
	public String getHelpText(final Widget widget);
}
