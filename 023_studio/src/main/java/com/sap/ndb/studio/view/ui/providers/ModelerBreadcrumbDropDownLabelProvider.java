/*
 * Gives icons and names to the drop-down entries built by the breadcrumb drop-down content
 * provider. ViewNode rows get an image from the debug utility and their own name. Input rows get a
 * fixed calculated-scenario icon and their name. Outside a DebugEditorAgent paginator, or for any
 * other element type, both image and text are null. The listener methods do nothing and
 * isLabelProperty returns false, so no property change triggers a relabel.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.debug.DebugEditorAgent;
import com.sap.ndb.studio.view.ui.debug.ModelerDebugUtil;
import com.sap.ndb.studio.view.ui.editors.IViewEditorPaginator;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.swt.graphics.Image;

/**
 * The Class ModelerBreadcrumbDropDownLabelProvider.
 */
public class ModelerBreadcrumbDropDownLabelProvider implements ILabelProvider {

	/** The paginator. */
	private IViewEditorPaginator paginator;

	/**
	 * Instantiates a modeler breadcrumb drop down label provider.
	 * 
	 * @param paginator
	 *            the paginator
	 */
	public ModelerBreadcrumbDropDownLabelProvider(final IViewEditorPaginator paginator) {
		this.paginator = paginator;
	}

	@Override
	public void addListener(final ILabelProviderListener listener) {
	}

	@Override
	public void dispose() {
	}

	@Override
	public boolean isLabelProperty(final Object element, final String property) {
		return false;
	}

	@Override
	public void removeListener(final ILabelProviderListener listener) {
	}

	@Override
	public Image getImage(final Object element) {
		if (this.paginator instanceof DebugEditorAgent) {
			if (element instanceof ViewNode) {
				// The node image comes from ModelerDebugUtil per node, so different node kinds can
				// show different icons.
				return ModelerDebugUtil.getViewNodeImage((ViewNode) element);
			} else if (element instanceof Input) {
				// Every Input shares this one icon, requested with the flag true, whatever the
				// data source it names.
				return FrameworkIcons.Small.getCalculatedScenario(true);
			}
			return null;
		}
		return null;
	}

	@Override
	public String getText(final Object element) {
		if (this.paginator instanceof DebugEditorAgent) {
			if (element instanceof ViewNode) {
				return ((ViewNode) element).getName();
			} else if (element instanceof Input) {
				// Only these two element types produce text; anything else in debug mode falls
				// through to null.
				return ((Input) element).getName();
			}
		}
		return null;
	}
}
