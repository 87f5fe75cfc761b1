package com.sap.ndb.studio.dwb.team.ui.util;

import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Helper class that simplifies setting different status line messages.
 *
 */
public interface IStatusLineHelper {

	/**
	 * Sets a message and a non-blocking status line message.
	 * It first tries to get the status line manager via the action bar helper methods and set the message with it
	 * 
	 * @param part
	 *            the workbench part to set the non-blocking message to
	 * @param image
	 *            an image that should be used next to the message
	 * @param message
	 *            the message that should be displayed
	 */		
	public abstract void setMessage(IWorkbenchPart part, Image image, String message);

	/**
	 * Sets a message and a non-blocking status line message.
	 * A separate job is scheduled for removing the message (e.g. after 5 sec)
	 * 
	 * 
	 * @param statusLineManager
	 *            the status line manager that is used to set the message
	 * @param image
	 *            an image that should be used next to the message
	 * @param message
	 *            the message that should be displayed
	 */
	public abstract void setMessage(IStatusLineManager statusLineManager,
			Image image, String message);

	/**
	 * Sets an error message in status line.
	 * It first tries to get the status line manager via the action bar helper methods and set the message with it
	 * 
	 * @param part
	 *            the workbench part to set the error message to
	 * @param image
	 *            the image with alarm to be displayed next to the message; default image will be displayed if null
	 * @param message
	 *            the message that should be displayed
	 */
	public abstract void setErrorMessage(IWorkbenchPart part, Image image,
			String message);

	/**
	 * Sets an error message in status line.
	 * 
	 * @param statusLineManager
	 *            the status line manager that is used to set the message
	 * 
	 * @param image
	 *            the image with alarm to be displayed next to the message; default image will be displayed if null
	 * @param message
	 *            the message that should be displayed
	 */
	public abstract void setErrorMessage(IStatusLineManager statusLineManager,
			Image image, String message);

}
