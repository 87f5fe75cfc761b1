package com.sap.ndb.studio.modeler.base.editors;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * Input of the welcome editor: carries the title shown on the welcome page.
 * Two inputs are equal when their names are, so one welcome page stays open.
 */
public class WelcomeEditorInput implements IEditorInput {

	private final String name;

	/**
	 * @param name the title of the welcome page
	 */
	public WelcomeEditorInput(String name) {
		this.name = name;
	}

	@Override
	public boolean exists() {
		return false;
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		return ImageDescriptor.getMissingImageDescriptor();
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public IPersistableElement getPersistable() {
		return null;
	}

	@Override
	public String getToolTipText() {
		return name;
	}

	@Override
	public <T> T getAdapter(Class<T> adapter) {
		return null;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof WelcomeEditorInput
				&& java.util.Objects.equals(name, ((WelcomeEditorInput) obj).name);
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hashCode(name);
	}
}
