/*
 * Builds an editor form section that shows the system monitor's systems and their instances in a
 * tree viewer, with a toolbar holding the system filter command and two property dialog actions,
 * plus a workbench context menu. createContent lays out the header, the viewer and the menu in
 * that order, then makes the viewer the page's selection provider. The viewer's input is set
 * lazily by the first refresh that finds an OK status, and the filter and the general properties
 * action both read that input. update asks the monitor to schedule a refresh and then refreshes
 * the managed form. Double-clicking a cell of a system row opens the administration editor on a
 * page chosen from the clicked column.
 */
package com.sap.ndb.studio.admin.systemmonitor;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.editors.plaintext.PlainTextWriter;
import com.sap.ndb.studio.ui.misc.CommandUtil;
import com.sap.ndb.studio.ui.misc.MenuUtil;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerCell;
import com.sap.ndb.studio.ui.viewers.IExtendedViewerCellMouseListener;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.PropertyDialogAction;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;

public class SystemMonitorOverviewSection extends SystemMonitorEditorFormSection {

	private FormToolkit toolkit;

	/**
	 * Starts as OK; whenever it is not OK, refresh shows it as the section's status message and
	 * leaves the viewer untouched.
	 */
	private IStatus status = Status.OK_STATUS;

	private ToolBarManager toolBarManager;

	private PropertyDialogAction actionGeneralProperties;

	private PropertyDialogAction actionViewerProperties;

	private SystemMonitorViewer viewer;

	public SystemMonitorOverviewSection(
			final SystemMonitorOverviewPage page,
			final Composite parent) {

		super(page, parent, 4096);
	}

	@Override
	protected void createContent(final Composite client, final FormToolkit toolkit) {
		GridLayoutFactory.fillDefaults().applyTo(client);
		// The toolkit is taken from the managed form, and createHeader reads this field, so it
		// must be set before the header is built.
		this.toolkit = getManagedForm().getToolkit();

		createHeader(client);
		createViewer(client);
		initContextMenu();
		// Runs after createViewer because the viewer must exist to become the selection provider
		// and to own the context menu.
		getPage().getSite().setSelectionProvider(viewer);
	}

	@Override
	public void refresh() {

		if (status.isOK()) {
			clearStatusMessage();
			// The first OK refresh binds the monitor from the editor input; later ones only
			// re-read the existing input, so the filter sees the same monitor each time.
			if (viewer.getInput() == null) {
				viewer.setInput(((SystemMonitorEditorInput) page.getEditorInput()).getSystemMonitor());
			} else {
				viewer.refresh();
			}
		} else {
			setStatusMessage(status);
		}
		// Called in both branches, so the base section refreshes even when only a status message
		// is shown.
		super.refresh();
	}

	/**
	 * Schedules a new data fetch on the monitor and then refreshes the form right away, which
	 * shows whatever the viewer currently holds.
	 */
	public void update() {
		((SystemMonitorEditorInput) page.getEditorInput()).getSystemMonitor().scheduleRefresh();
		getManagedForm().refresh();
	}

	@Override
	public void write(final PlainTextWriter writer) {
		super.write(writer);

		writer.increaseIndent();

		writer.writeStructuredViewer(viewer, true);

		writer.decreaseIndent();
		// Two decreases against one increase here, so the indent ends one level below where it
		// stood after super.write returned.
		writer.decreaseIndent();
	}

	private void createViewer(final Composite client) {

		viewer = new SystemMonitorViewer(client, SWT.FULL_SELECTION | SWT.BORDER);

		// show system items according to the monitor's system filter
		viewer.addFilter(new SystemViewerFilter());

		// add listener
		viewer.addCellMouseListener(new IExtendedViewerCellMouseListener() {

			@Override
			public void mouseUp(final MouseEvent e) {
			}

			@Override
			public void mouseDown(final MouseEvent e) {
			}

			@Override
			public void mouseDoubleClick(final MouseEvent e) {

				// determine click column
				Object data = e.data;
				// Only cell hits are handled; a double-click whose event data is anything else
				// does nothing.
				if (data instanceof ExtendedViewerCell) {
					handleDoubleClick((ExtendedViewerCell) data);
				}
			}
		});

		// The small 50x50 hint keeps the tree's preferred size low, so grabbing lets it take the
		// space the layout gives it rather than force the form wider.
		GridDataFactory.fillDefaults().hint(50, 50).grab(true, true).applyTo(viewer.getTree());
	}

	private void createHeader(final Composite client) {

		// create container for header
		Composite container = toolkit.createComposite(client);
		// Margins of 4 on the left, right and top, and none on the bottom, so the toolbar sits
		// close to the tree.
		GridLayoutFactory.fillDefaults().extendedMargins(4, 4, 4, 0).applyTo(container);

		// create toolbar manager
		toolBarManager = new ToolBarManager(SWT.FLAT | SWT.WRAP);
		toolBarManager.createControl(container);
		// Matches the toolbar to the form-styled container so it does not show the default control
		// background.
		toolBarManager.getControl().setBackground(container.getBackground());
		GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.CENTER).grab(true, false)
				.applyTo(toolBarManager.getControl());

		// filter systems from environment
		toolBarManager.add(new CommandContributionItem(
				new CommandContributionItemParameter(PlatformUI.getWorkbench(),
						null, "com.sap.ndb.studio.admin.command.systemmonitorsystemfilter",
						CommandContributionItem.STYLE_PUSH)));

		// general properties
		actionGeneralProperties = new PropertyDialogAction(new IShellProvider() {
			@Override
			public Shell getShell() {
				return getSection().getShell();
			}
		}, new ISelectionProvider() {

			@Override
			public void addSelectionChangedListener(final ISelectionChangedListener listener) {
			}

			@Override
			public ISelection getSelection() {
				// Offers the whole monitor input rather than the tree's selection, so the dialog
				// shows the monitor's properties; the listener methods are empty because this
				// selection is never pushed.
				return new StructuredSelection(viewer.getInput());
			}

			@Override
			public void removeSelectionChangedListener(final ISelectionChangedListener listener) {
			}

			@Override
			public void setSelection(final ISelection selection) {
			}
		});
		actionGeneralProperties.setToolTipText(Messages.SystemMonitorOverviewSection_PROPERTIES_xbut);
		actionGeneralProperties.setImageDescriptor(Images.IMAGES_OBJ16.PROPERTIES.imageDescriptor());

		// viewer properties
		actionViewerProperties = new PropertyDialogAction(new IShellProvider() {
			@Override
			public Shell getShell() {
				return getSection().getShell();
			}
		}, new ISelectionProvider() {

			@Override
			public void addSelectionChangedListener(final ISelectionChangedListener listener) {
			}

			@Override
			public ISelection getSelection() {
				// Offers the viewer itself, so the dialog opened here is about the viewer's own
				// configuration.
				return new StructuredSelection(viewer);
			}

			@Override
			public void removeSelectionChangedListener(final ISelectionChangedListener listener) {
			}

			@Override
			public void setSelection(final ISelection selection) {
			}
		});
		actionViewerProperties.setToolTipText(com.sap.ndb.studio.dataexplorer.i18n.Messages.CONFIGURE_VIEWER_xtol);
		actionViewerProperties.setImageDescriptor(Images.IMAGES_OBJ16.COLUMNS.imageDescriptor());

		// add actions and update toolbar manager
		toolBarManager.add(actionGeneralProperties);
		toolBarManager.add(actionViewerProperties);
		// Forces the toolbar to rebuild its items after all contributions are added.
		toolBarManager.update(true);

		GridDataFactory.fillDefaults().grab(true, false).applyTo(container);
	}

	private void initContextMenu() {
		MenuManager menuMgr = MenuUtil.createContextMenu();

		Menu menu = menuMgr.createContextMenu(viewer.getControl());
		viewer.getControl().setMenu(menu);

		// Registering with the site lets menu contributions declared elsewhere appear in this
		// viewer's menu.
		getPage().getSite().registerContextMenu(menuMgr, viewer);
	}

	private void handleDoubleClick(final ExtendedViewerCell cell) {

		// determine selected system item
		SystemMonitorSystemItem item = null;
		Object data = cell.getRow().getData();
		// Instance rows are skipped, so double-clicking them opens nothing.
		if (data instanceof SystemMonitorSystemItem) {
			item = ((SystemMonitorSystemItem) data);
		}

		if (item != null) {

			// determine page ID from column id
			SystemMonitorViewer.SYSTEMMONITOR_COLUMNS column = null;
			try {
				// Maps the cell's column ID onto the enum by name; an ID with no matching constant
				// throws, leaving column, page and pageId null, and the command still runs without
				// a page ID.
				column = SystemMonitorViewer.SYSTEMMONITOR_COLUMNS.valueOf(cell.getColumn().getDescription().getID());
			} catch (IllegalArgumentException e) {
				// ignore
			}

			AdministrationEditor.PAGE page = null;
			if (column != null) {
				switch (column) {
				case HANA_CPU_GAUGE:
				case HANA_PHYSICAL_MEMORY_GAUGE:
				case HANA_RESIDENT_MEMORY_GAUGE:
				case SYSTEM_CPU_GAUGE:
				case SYSTEM_RESIDENT_MEMORY_GAUGE:
					page = AdministrationEditor.PAGE.LANDSCAPE;
					break;
				case DUMP_COUNT:
					page = AdministrationEditor.PAGE.LOG_FILES;
					break;
				case ALERTS:
					page = AdministrationEditor.PAGE.ALERTS;
					break;
				case HANA_DATA_DISK_GAUGE:
				case HANA_LOG_DISK_GAUGE:
				case HANA_TRACE_DISK_GAUGE:
				case SYSTEM_DATA_DISK_GAUGE:
				case SYSTEM_LOG_DISK_GAUGE:
				case SYSTEM_TRACE_DISK_GAUGE:
					page = AdministrationEditor.PAGE.VOLUMES;
					break;
				// Known columns not listed above, for example a name column, open the overview
				// page.
				default:
					page = AdministrationEditor.PAGE.OVERVIEW;
				}
			}

			String pageId = null;
			if (page != null) {
				// For example, a double-click in the ALERTS column yields "ALERTS", and one in
				// HANA_DATA_DISK_GAUGE yields "VOLUMES".
				pageId = page.name();
			}

			// open page
			IStatus status = CommandUtil.execute(getPage().getSite().getWorkbenchWindow(),
					"com.sap.ndb.studio.admin.command.administration",
					"com.sap.ndb.studio.admin.command.parameter.pageid", pageId,
					new StructuredSelection(item));
			// A failed command is only logged, not reported to the user.
			if (!status.isOK()) {
				AdminPlugin.getLogger().log(status);
			}
		}
	}

	private class SystemViewerFilter extends ViewerFilter {

		@Override
		public boolean select(final Viewer viewer, final Object parentElement, final Object element) {

			if (element instanceof SystemMonitorSystemItem) {
				// Reads the filter from the monitor bound as input on each call, so changes to the
				// system filter apply when the viewer is next refreshed.
				SystemMonitor systemMonitor = (SystemMonitor) viewer.getInput();
				return systemMonitor.getSystemFilter().isVisibleItem((SystemMonitorSystemItem) element);

			} else if (element instanceof SystemMonitorInstanceItem) {
				// Instances stay visible; they are only reachable under their system row, which
				// this filter already controls.
				return true;
			}

			// Any other element type is hidden.
			return false;
		}
	}
}
