/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a context menu entry. */
package org.eclipse.graphiti.tb;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.context.IContext;

/**
 * An entry of the diagram's context menu. Text and description default to the feature's name and
 * description.
 */
public class ContextMenuEntry implements IContextMenuEntry {

	private final IFeature feature;
	private final IContext context;
	private final List<IContextMenuEntry> children = new ArrayList<IContextMenuEntry>();
	private String text;
	private String description;
	private String iconId;
	private boolean submenu;

	/**
	 * @param feature
	 *            the feature, or null
	 * @param context
	 *            the context it runs with
	 */
	public ContextMenuEntry(IFeature feature, IContext context) {
		this.feature = feature;
		this.context = context;
	}

	@Override
	public IFeature getFeature() {
		return feature;
	}

	@Override
	public IContext getContext() {
		return context;
	}

	@Override
	public String getText() {
		return text != null ? text : feature != null ? feature.getName() : null;
	}

	/**
	 * @param text
	 *            the text
	 */
	public void setText(String text) {
		this.text = text;
	}

	@Override
	public String getDescription() {
		return description != null ? description : feature != null ? feature.getDescription() : null;
	}

	/**
	 * @param description
	 *            the description
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public String getIconId() {
		return iconId;
	}

	/**
	 * @param iconId
	 *            the icon id
	 */
	public void setIconId(String iconId) {
		this.iconId = iconId;
	}

	@Override
	public boolean isSubmenu() {
		return submenu;
	}

	/**
	 * @param submenu
	 *            whether the entry opens a submenu
	 */
	public void setSubmenu(boolean submenu) {
		this.submenu = submenu;
	}

	/**
	 * @param entry
	 *            a child entry
	 */
	public void add(IContextMenuEntry entry) {
		children.add(entry);
	}

	@Override
	public IContextMenuEntry[] getChildren() {
		return children.toArray(new IContextMenuEntry[children.size()]);
	}
}
