package com.sap.ndb.studio.flowgraph.ui.util;

import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Helper class for flowgraph UI widgets generation
 */
public class FlowgraphUIToolkit {

	/**
	 * Generates a button for the specified composite with specified 
	 * text and style
	 * @param composite Composite where the button will inserted
	 * @param text Text of the button. Can be null.
	 * @param style One of the SWT styles applicable for {@link Button}
	 * @return The generated button
	 */
	public static Button createButton(Composite composite, String text, int style) {
		Button button = new Button(composite, style);
		// The parent's background is copied so the button blends with the surrounding composite.
		button.setBackground(composite.getBackground());
		if (text!=null)
			button.setText(text);
		return button;
	}
	
	/**
	 * Generates a button for the specified composite with specified 
	 * image and style
	 * @param composite Composite where the button will inserted
	 * @param image Image of the button. Can be null.
	 * @param style One of the SWT styles applicable for {@link Button}
	 * @return The generated button
	 */
	public static Button createButton(Composite composite, Image image, int style) {
		Button button = new Button(composite, style);
		button.setBackground(composite.getBackground());
		if (image!=null)
			button.setImage(image);
		return button;
	}
	
	/**
	 * The following helpers create push buttons labelled with the localized text from Messages.
	 */
	public static Button createAddButton(Composite composite) {
		return createButton(composite, Messages.ADD_XBUT, SWT.PUSH);
	}

	public static Button createRemoveButton(Composite composite) {
		return createButton(composite, Messages.REMOVE_XBUT, SWT.PUSH);
	}

	public static Button createUpButton(Composite composite) {
		return createButton(composite, Messages.UP_XBUT, SWT.PUSH);
	}

	public static Button createDownButton(Composite composite) {
		return createButton(composite, Messages.DOWN_XBUT, SWT.PUSH);
	}

	public static Button createAddChildButton(Composite composite) {
		return createButton(composite, Messages.ADD_CHILD_XBUT, SWT.PUSH);
	}
	
	
	/**
	 * Opens a modal message box of the given MessageDialog type, with no extra style bits. This
	 * must run on the UI thread while a workbench window is active, otherwise
	 * getActiveWorkbenchWindow() returns null. Returns true for OK or Yes.
	 */
	public static boolean showDialog(int dialogType, String title, String message ) {
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		return MessageDialog.open(dialogType,shell,title,message,SWT.NONE);
	}
	
	

}
