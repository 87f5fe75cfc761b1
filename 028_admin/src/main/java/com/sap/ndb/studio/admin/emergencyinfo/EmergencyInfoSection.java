/*
 * Shows the emergency info as a tab bar with one tab per TYPE. Each tab is backed by an
 * EmergencyInfoGroup in a StackLayout and by an EmergencyInfoCsvContent that reads that type's CSV
 * file. The tab items, csvGroups and csvContents are all indexed by TYPE ordinal. Switching tabs
 * brings the matching group to the front and refreshes the form, and refresh creates the contents
 * lazily and gives the active viewer its input. update marks the shared content and every CSV
 * content stale, so the next refresh reloads them.
 */
package com.sap.ndb.studio.admin.emergencyinfo;

import com.sap.dataexplorer.core.dataprovider.DataProviderException;
import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.editors.AdministrationEditorInput;
import com.sap.ndb.studio.admin.editors.pages.AdministrationFormPage;
import com.sap.ndb.studio.admin.editors.sections.AdministrationFormSection;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.editors.plaintext.PlainTextWriter;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.viewer.csv.CsvViewerViewer;
import com.sap.ndb.studio.ui.viewers.ViewerTabBar;

import java.util.ArrayList;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * The Section with a tabbed viewer for the emergency info.
 *
 */
public class EmergencyInfoSection extends AdministrationFormSection {

	/**
	 * The toolkit used to create widgets.
	 */
	private FormToolkit toolkit;

	/**
	 * The tab folder used to split the content in separated tabs
	 */
	private ViewerTabBar tabBar;

	/** The controls list, one per tab. */
	private ArrayList<EmergencyInfoGroup> csvGroups;

	/** The contents list */
	private ArrayList<EmergencyInfoCsvContent> csvContents;

	/**
	 * Shared content, fetched once by getContent from the editor input's content manager; every
	 * CSV content reads through it.
	 */
	private EmergencyInfoContent content;

	private AdministrationEditor editor;

	/**
	 * Top composite.
	 */
	private Composite viewerContainer;

	/**
	 * Constant order matters, because each ordinal is the index into the tab items, csvGroups and
	 * csvContents; adding a constant adds a tab, a group and a content at the same position.
	 */
	public enum TYPE {
		CONNECTIONS("M_CONNECTIONS_.csv", Messages.EMERGENCY_INFO_connections_XTBS), TRANSACTIONS("M_TRANSACTIONS.csv", Messages.EMERGENCY_INFO_transactions_XTBS), BLOCKED_TRANSACTIONS(
				"M_BLOCKED_TRANSACTIONS.csv", Messages.EMERGENCY_INFO_blocked_transactions_XTBS), THREADS("CONTEXTS.csv", Messages.EMERGENCY_INFO_threads_XTBS);

		private final String fileName;

		private final String tabTitle;

		private TYPE(String fileName, String tabTitle) {
			this.fileName = fileName;
			this.tabTitle = tabTitle;
		}

		public String getFileName() {
			return fileName;
		}

		public String getTabTitle() {
			return tabTitle;
		}
	};

	/**
	 * Creates a new emergency info section which can be added to an administration form page.
	 * 
	 * @param page
	 *            The administration form page
	 * @param parent
	 *            The form body
	 */
	public EmergencyInfoSection(AdministrationFormPage page, Composite parent) {
		super(page, parent, Section.NO_TITLE);
		this.editor = page.getAdministrationEditor();
	}

	@Override
	protected void createContent(Composite parent, FormToolkit toolkit) {
		// Setup master composite
		GridLayoutFactory.fillDefaults().spacing(0, 0).applyTo(parent);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(parent);

		this.toolkit = toolkit;

		// The header must come first because createViewer and initListener use tabBar, and the
		// listener also needs the csvGroups built by createViewer.
		createViewerHeader(parent);
		createViewer(parent);
		initListener();

	}

	/**
	 * Unset the refresh error status messages.
	 */
	@Override
	public void refresh() {
		// The labeled block lets a disposed section leave early and skip super.refresh as well.
		let: {
			if (getSection().isDisposed()) {
				break let;
			}

			clearStatusMessage();

			/* create the contents */
			if (csvContents == null) {
				// Contents are created once, in TYPE order, so content i belongs to tab i; later
				// refreshes reuse them.
				csvContents = new ArrayList<EmergencyInfoCsvContent>();
				for (int i = 0; i < TYPE.values().length; i++) {
					csvContents.add(new EmergencyInfoCsvContent(TYPE.values()[i].getFileName(), getContent()));
				}
			}

			/* refresh contents per tab */
			EmergencyInfoGroup activeGroup = csvGroups.get(tabBar.getSelectionIndex());
			CsvViewerViewer activeViewer = activeGroup.getViewer();
			if (activeViewer.getInput() == null) {
				EmergencyInfoCsvContent activeContent = csvContents.get(tabBar.getSelectionIndex());
				activeViewer.setInput(activeContent);
			}
			activeGroup.getViewer().refresh();

			/* Normal refresh for section */
			super.refresh();
		}
	}

	/**
	 * Reloads nothing directly: it only marks everything stale, and new data is fetched when a
	 * viewer next updates its EmergencyInfoCsvContent.
	 */
	public void update() {
		clearStatusMessage();
		EmergencyInfoContent emergencyInfoContent = getContent();
		emergencyInfoContent.markStale();
		if (csvContents != null) {
			for (EmergencyInfoCsvContent csvContent : csvContents) {
				// Every content is marked, not only the active tab's, so tabs opened later also
				// show the new collection.
				csvContent.markStale(true);
			}
		}
		content.getAdminConnection().getSAPSystemObject().setUpdateUsageType(true);
		// Request and set new content
		updateState(content.getRule());
		markStale();

	}

	/**
	 * {@inheritDoc}
	 * 
	 * Releases all acquired system resources. This method is not typically called in plug-in code.
	 */
	@Override
	public void dispose() {
		for (EmergencyInfoGroup group : csvGroups) {
			group.dispose();
		}

		if (content != null) {
			content.dispose();
		}
		super.dispose();
	}

	@Override
	public void setStatusMessage(IStatus status) {
		// A status with an exception goes to the header and the log instead of the normal status
		// message. A DataProviderException, such as the missing-file case, is logged by its
		// message only, while any other exception is logged with its stack trace.
		Throwable e = status.getException();
		if (e == null) {
			super.setStatusMessage(status);
		} else {
			IStatus loggerStatus;
			if (e instanceof DataProviderException) {
				loggerStatus = AdminPlugin.getStatusUtil().getStatus(status.getSeverity(), e.getMessage());
			} else {
				loggerStatus = AdminPlugin.getStatusUtil().getStatus(status.getSeverity(), e.getMessage(), e);
			}
			// The header shows only the status text, without the exception.
			IStatus messageHeaderStatus = AdminPlugin.getStatusUtil().getStatus(status.getSeverity(), status.getMessage());
			super.setHeaderMessage(messageHeaderStatus);
			AdminPlugin.getLogger().log(loggerStatus);
		}
	}

	@Override
	public void write(PlainTextWriter writer) {
		super.write(writer);
		writer.increaseIndent();
		// Writes the selected tab's title and then its viewer's rows, each one indent deeper, so
		// only the visible tab appears in the text output.
		writer.writeLine(tabBar.getItem(tabBar.getSelectionIndex()).getText());
		writer.increaseIndent();
		EmergencyInfoGroup selectedGroup = csvGroups.get(tabBar.getSelectionIndex());
		writer.writeStructuredViewer(selectedGroup.getViewer(), false);
		writer.decreaseIndent();
		writer.decreaseIndent();
	}

	/**
	 * Create the layout of viewers header.
	 * 
	 * @param parent
	 *            the parent composite.
	 */
	private void createViewerHeader(Composite parent) {
		// Surrounding composite, otherwise tab bar is not visible.
		Composite container = toolkit.createComposite(parent);
		GridLayoutFactory.fillDefaults().extendedMargins(0, 0, 0, -2).numColumns(5).applyTo(container);

		/* Viewer switcher */
		ArrayList<String> tabNames = new ArrayList<String>();
		for (int i = 0; i < TYPE.values().length; i++) {
			tabNames.add(TYPE.values()[i].getTabTitle());
		}
		// Tab titles are taken in TYPE order, so tab index equals ordinal.
		tabBar = new ViewerTabBar(container, tabNames.toArray(new String[tabNames.size()]), SWT.NONE);
		tabBar.setBackground(container.getBackground());
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.BOTTOM).applyTo(tabBar);
		// Each tab item keeps its TYPE as data, which getViewType reads back, and the constant
		// name as its widget name.
		for (int i = 0; i < TYPE.values().length; i++) {
			tabBar.setData(i, TYPE.values()[i]);
			WidgetUtil.setName(tabBar.getItem(i), TYPE.values()[i].name());
		}

		// Tab 0 is selected to match the group that createViewer puts on top.
		tabBar.setSelection(0);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(container);
	}

	/**
	 * Create the viewer
	 * 
	 * @param parent
	 *            the parent composite.
	 */
	private void createViewer(Composite parent) {

		/* Top Composite */
		viewerContainer = toolkit.createComposite(parent);
		viewerContainer.setLayout(new StackLayout());

		/* create a Group per tab (containing the viewer and info text) */
		csvGroups = new ArrayList<EmergencyInfoGroup>();
		for (int i = 0; i < TYPE.values().length; i++) {
			// Each group's name is the plug-in id directly followed by the TYPE name, for example
			// com.sap.ndb.studio.adminTHREADS.
			csvGroups.add(new EmergencyInfoGroup(viewerContainer, SWT.NONE, toolkit, this, "com.sap.ndb.studio.admin" + TYPE.values()[i].name())); //$NON-NLS-1$
		}
		GridDataFactory.fillDefaults().hint(50, 50).grab(true, true).applyTo(viewerContainer);

		StackLayout stackLayout = (StackLayout) viewerContainer.getLayout();
		// The first group is shown first, matching the initial selection of tab 0.
		stackLayout.topControl = csvGroups.get(0);
	}

	private void initListener() {
		tabBar.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Brings the chosen group to the top and makes its viewer the site selection
				// provider. It then marks the section stale and refreshes the form, so refresh
				// sets this viewer's input on its first visit.
				EmergencyInfoGroup selectedGroup = csvGroups.get(tabBar.getSelectionIndex());
				StackLayout stackLayout = (StackLayout) viewerContainer.getLayout();
				stackLayout.topControl = selectedGroup;
				CsvViewerViewer viewer = selectedGroup.getViewer();
				getPage().getSite().setSelectionProvider(viewer);
				reflow();
				markStale();
				getManagedForm().refresh();
			}
		});
	}

	public EmergencyInfoContent getContent() {
		// Fetched lazily on first use and cached in the field afterwards.
		if (content == null) {
			AdministrationEditorInput input = (AdministrationEditorInput) getPage().getEditorInput();
			content = (EmergencyInfoContent) input.getAdminContentManager().getContent(AdminContentManager.ADMIN_CONTENT.EMERGENCY_INFO);
		}
		return content;
	}

	public Composite getEmergencyInfoContentControl() {
		// Indexing by selection works only because groups were created in the same order as the
		// tabs.
		return csvGroups.get(tabBar.getSelectionIndex());
	}

	public Composite getContentControl(TYPE viewType) {
		// The ordinal is the group index, since createViewer adds one group per TYPE in
		// declaration order.
		return csvGroups.get(viewType.ordinal());
	}

	public TYPE getViewType() {
		return (TYPE) tabBar.getData(tabBar.getSelectionIndex());
	}

	public void showViewType(TYPE viewType) {
		tabBar.showSelection(viewType.ordinal());
	}

	/**
	 * Marks the section as refreshed.
	 */
	public void setRefreshed() {
		refreshed();
	}

	public AdministrationEditor getEditor() {
		return editor;
	}

	public void doReflow() {
		reflow();
	}

}
