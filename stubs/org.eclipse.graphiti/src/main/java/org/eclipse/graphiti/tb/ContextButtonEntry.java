/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a context button entry. */
package org.eclipse.graphiti.tb;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.context.IContext;

/**
 * A context button. Text and description default to the feature's.
 */
public class ContextButtonEntry implements IContextButtonEntry {

	private final IFeature feature;
	private final IContext context;
	private final List<IFeature> dragAndDropFeatures = new ArrayList<IFeature>();
	private String text;
	private String description;
	private String iconId;

	/**
	 * @param feature
	 *            the feature, or null
	 * @param context
	 *            the context it runs with
	 */
	public ContextButtonEntry(IFeature feature, IContext context) {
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

	@Override
	public void setText(String text) {
		this.text = text;
	}

	@Override
	public String getDescription() {
		return description != null ? description : feature != null ? feature.getDescription() : null;
	}

	@Override
	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public String getIconId() {
		return iconId;
	}

	@Override
	public void setIconId(String iconId) {
		this.iconId = iconId;
	}

	@Override
	public List<IFeature> getDragAndDropFeatures() {
		return dragAndDropFeatures;
	}

	/**
	 * @param feature
	 *            a feature a drag from the button may run
	 */
	public void addDragAndDropFeature(IFeature feature) {
		dragAndDropFeatures.add(feature);
	}
}
