/*
 * Workbench label decorator that puts a lock icon from this plug-in over whatever image it is
 * given and leaves labels alone. A static lookup first asks the workbench decorator manager to
 * enable the decorator and then returns the manager's registered instance, so callers share that
 * object rather than building a new one.
 */
package com.sap.ndb.studio.modeler.editor.impl;

import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IDecoratorManager;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class ImageDecorator extends LabelProvider implements ILabelDecorator {

	private final static String Decorator_ID = "com.sap.ndb.studio.modeler.editor.decorator.imageDecorator"; 
	/**
	 * Returns null if the manager still reports the decorator as disabled; an exception while
	 * enabling falls through to that check.
	 */
	public static ImageDecorator getImageDecorator(){	
		IDecoratorManager manager = ModelerEditorActivator.getDefault().
				getWorkbench().getDecoratorManager();
		try {
			manager.setEnabled(Decorator_ID,true);
		} catch (CoreException e) {

		}
		if(manager.getEnabled(Decorator_ID)){	
			// The cast holds only while the ID is registered with this class.
			return (ImageDecorator) manager.getLabelDecorator(Decorator_ID);
		}
		return null;
	}
	
	@Override
	public Image decorateImage(Image srcImage, Object element) {
		ImageDescriptor lockIcon= 
				AbstractUIPlugin.imageDescriptorFromPlugin("com.sap.ndb.studio.modeler.editor", "icons/lock.gif");
		
		Image img = null;
		// The element is never consulted, so every decorated image gets the same overlay.
		OverlayImageIcon icon = new OverlayImageIcon(srcImage, lockIcon);		
		img = icon.getImage();
		return img;
	}

	@Override
	public String decorateText(String text, Object element) {
		return null;
	}

}
