package com.sap.ndb.studio.rndexpressioneditor.helper;

import com.sap.ndb.studio.rndexpressioneditor.IIdentifierContanier;

import org.eclipse.swt.graphics.Image;

/**
 * A node that groups identifiers in the expression editor's element tree, such as one input view
 * of a model: its id (the group the identifiers belong to), its name (the key its identifiers are
 * looked up by) and its icon. Made through {@link IdentifierContainerFactory}.
 */
public class IdentifierContainerImpl implements IIdentifierContanier {

	private String id;
	private String name;
	private Image icon;

	@Override
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The icon shown for the container (an image, not a path).
	 */
	@Override
	public Image getIconPath() {
		return icon;
	}

	public void setIcon(Image icon) {
		this.icon = icon;
	}
}
