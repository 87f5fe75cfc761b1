package com.sap.ndb.studio.admin.landscape.configuration.overview;

import com.sap.ndb.studio.ui.misc.WidgetUtil;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.swt.IFocusService;

public class LandscapeConfigurationGroup extends Composite {

	private static final String DEFINITION_SERVICESTABFOCUS = "com.sap.ndb.studio.admin.definition.landscapeconfigurationtabfocus"; //$NON-NLS-1$

	private LandscapeConfigurationViewer viewer;

	/**
	 * Constructs a LandscapeConfigurationGroup containing a widget from the class
	 * <code>LandscapeConfigurationViewer</code> for displaying the host configuration.
	 * 
	 * @param parent
	 *            a widget that will be the parent of the new instance (cannot be null)
	 * @param style
	 *            the style of widget to construct
	 */
	public LandscapeConfigurationGroup(Composite parent, int style, boolean supportsFailoverConfig,
			boolean supportsHostRoles, boolean supportsWorkerGroups) {
		super(parent, style);

		createContent(this, supportsFailoverConfig, supportsHostRoles, supportsWorkerGroups);
	}

	/**
	 * Any code that needs to execute when the group is being disposed should be added to this method.
	 */
	@Override
	public void dispose() {

		// The viewer's content provider is disposed explicitly before the composite itself; the
		// viewer is null if createContent never assigned it.
		if (viewer != null) {
			if (viewer.getContentProvider() != null) {
				viewer.getContentProvider().dispose();
			}
		}

		super.dispose();
	}

	public LandscapeConfigurationViewer getViewer() {
		return viewer;
	}

	private void createContent(Composite parent, boolean supportsFailoverConfig, boolean supportsHostRoles, boolean supportsWorkerGroups) {

		// The group lays itself out as a single grid column that holds only the viewer.
		GridLayoutFactory.fillDefaults().applyTo(parent);

		PlatformUI.getWorkbench().getHelpSystem().setHelp(this, "com.sap.ndb.studio.admin.HostTab"); //$NON-NLS-1$

		viewer = new LandscapeConfigurationViewer(parent, SWT.FULL_SELECTION | SWT.BORDER | SWT.MULTI, supportsFailoverConfig, supportsHostRoles, supportsWorkerGroups);

		IFocusService focusService = (IFocusService) PlatformUI.getWorkbench().getService(IFocusService.class);
		// While the viewer control has focus, the focus service reports this definition ID.
		focusService.addFocusTracker(viewer.getControl(), DEFINITION_SERVICESTABFOCUS);
		WidgetUtil.setName(viewer.getControl(), "CONFIGURATION_VIEWER"); //$NON-NLS-1$

		// Grabbing space in both directions lets the table fill the whole group.
		GridDataFactory.fillDefaults().grab(true, true).applyTo(viewer.getControl());
	}
}
