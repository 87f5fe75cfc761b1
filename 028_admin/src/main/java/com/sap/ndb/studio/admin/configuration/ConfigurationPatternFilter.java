package com.sap.ndb.studio.admin.configuration;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.dialogs.PatternFilter;

/**
 * The filter starts disabled, and while disabled every element stays visible.
 */
public class ConfigurationPatternFilter extends PatternFilter {

	/**
	 * Fields
	 */
	private boolean enabled = false;

	/**
	 * Methods
	 */
	public boolean isEnabled() {
		return this.enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * isLeafMatch on a parent falls back to this method again, so an element matches when its own
	 * label or any ancestor's label matches. Reaching an element with no parent ends the walk with
	 * false.
	 */
	protected boolean isChildMatch(Viewer viewer, Object element) {
		// The top level elements (values) do not have sub elements (just texts). Therefore get the parent and compare that
		Object parent = ((ITreeContentProvider) ((ConfigurationViewer) viewer).getContentProvider()).getParent(element);
		if (parent != null) {
			// Check the (isLeafMatch) leaf match of the parent and if nothing matched continue with its parent
			return isLeafMatch(viewer, parent) ? true : isChildMatch(viewer, parent);
		}
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.dialogs.PatternFilter#isElementVisible(org.eclipse.jface.viewers.Viewer, java.lang.Object)
	 */
	@Override
	public boolean isElementVisible(Viewer viewer, Object element) {
		if (this.enabled) {
			return super.isElementVisible(viewer, element);
		}
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.dialogs.PatternFilter#isLeafMatch(org.eclipse.jface.viewers.Viewer, java.lang.Object)
	 */
	@Override
	protected boolean isLeafMatch(Viewer viewer, Object element) {

		// Only apply filter for ConfigurationViewer
		if (viewer instanceof ConfigurationViewer) {

			ConfigurationLabelProvider labelProvider = ((ConfigurationLabelProvider) ((ConfigurationViewer) viewer).getLabelProvider());

			// Get label to possible leaf
			String labelText = labelProvider.getText(element);
			// With no label there is no match, and ancestors are not checked either.
			if (labelText == null) {
				return false;
			}

			// Compare label, if matched return. Else check the (isChildMatch) parents as well
			return wordMatches(labelText) ? true : isChildMatch(viewer, element);
		}
		// Other viewers use the default label matching.
		return super.isLeafMatch(viewer, element);
	}
}
