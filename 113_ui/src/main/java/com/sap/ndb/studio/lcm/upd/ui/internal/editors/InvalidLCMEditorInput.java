/*
 * Placeholder input that LCMEditorElementFactory returns when a saved SAP system is no longer
 * found; it never exists, offers no name, image, tooltip or adapter, and makes LCMEditor.init
 * close the editor.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.editors;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

public class InvalidLCMEditorInput implements IEditorInput {
	public boolean exists() {
		return false;
	}

	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	public String getName() {
		return null;
	}

	public IPersistableElement getPersistable() {
		return null;
	}

	public String getToolTipText() {
		return null;
	}

	public Object getAdapter(Class adapter) {
		return null;
	}
}
