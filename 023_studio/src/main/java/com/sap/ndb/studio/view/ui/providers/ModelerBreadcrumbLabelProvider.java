/*
 * Labels the breadcrumb item itself while a debug editor is active. For a BreadcrumbContext, the
 * text is a sub-editor name computed from its current view and view node, and the image is the
 * calculated-scenario icon. Any other paginator or element gets null text and a null image. The
 * tooltip reuses getText, and the font and colour methods return null.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.ui.debug.DebugEditorAgent;
import com.sap.ndb.studio.view.ui.debug.ModelerDebugUtil;
import com.sap.ndb.studio.view.ui.editors.BreadcrumbContext;
import com.sap.ndb.studio.view.ui.editors.IViewEditorPaginator;
import com.sap.ndb.studio.view.ui.editors.breadcrumb.IBreadcrumbLabelProvider;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;

/**
 * The Class ModelerBreadcrumbLabelProvider.
 */
public class ModelerBreadcrumbLabelProvider implements IBreadcrumbLabelProvider {

	/** The paginator. */
	private IViewEditorPaginator paginator;

	/**
	 * Instantiates a new modeler breadcrumb label provider.
	 * 
	 * @param paginator
	 *            the paginator
	 */
	public ModelerBreadcrumbLabelProvider(final IViewEditorPaginator paginator) {
		this.paginator = paginator;
	}

	@Override
	public String getText(final Object element) {
		if (this.paginator instanceof DebugEditorAgent && element instanceof BreadcrumbContext) {
			BreadcrumbContext breadcrumbContext = (BreadcrumbContext) element;
			// Both the view and the context's view node are handed to the name lookup, so the text
			// can differ for two contexts on the same view.
			return ModelerDebugUtil.getSubEditorName(breadcrumbContext.getCurrentView(),
					breadcrumbContext.getViewNode());
		}
		return null;
	}

	@Override
	public Image getImage(final Object element) {
		if (this.paginator instanceof DebugEditorAgent && element instanceof BreadcrumbContext) {
			// The same icon is used for every breadcrumb context, independent of the view node.
			return FrameworkIcons.Small.getCalculatedScenario(true);
		}
		return null;
	}

	@Override
	public Font getFont(final Object element) {
		return null;
	}

	@Override
	public String getToolTip(final Object element) {
		// The tooltip always matches the label, so it is null wherever getText is null.
		return getText(element);
	}

	@Override
	public Color getForeGroundColor(final Object element) {
		return null;
	}

	@Override
	public Color getBackGroundColor(final Object element) {
		return null;
	}

}
