package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.view.ui.editors.IViewContext;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Labels of the hierarchy choice in the variable dialog: the "none" entry, the hierarchies folder
 * and the hierarchies in it, named and drawn as the output pane shows them.
 */
public class HierarchyLabelProvider extends LabelProvider {

	private final OutputPaneLabelProvider outputPaneLabelProvider;

	public HierarchyLabelProvider(IViewContext context) {
		this.outputPaneLabelProvider = new OutputPaneLabelProvider(context);
	}

	@Override
	public String getText(Object element) {
		return outputPaneLabelProvider.getText(element);
	}

	@Override
	public Image getImage(Object element) {
		if (element instanceof String) {
			return null;
		}
		return outputPaneLabelProvider.getImage(element);
	}

	@Override
	public void dispose() {
		outputPaneLabelProvider.dispose();
		super.dispose();
	}
}
