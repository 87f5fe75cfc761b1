/*
 * Wizard page where the user builds the list of catalog objects to export: a find composite on the
 * left, Add and Remove buttons in the middle, and a table viewer on the right that shows
 * selectionList. Each time the page becomes visible, initializePage runs the manager's
 * initialization through the wizard, then seeds the find pattern and rebuilds selectionList from
 * the wizard's tables plus the manager's tables to export. Add, Remove, double-click and key
 * events change selectionList, refresh the viewer and call validatePage. validatePage enables the
 * buttons from the current selections and marks the page complete only while the list has entries.
 * Going Next or Back writes the pattern text, and on Next the selected tables, back to the shared
 * ExportTableManager.
 */
package com.sap.ndb.studio.admin.tableexport;

import com.sap.ndb.studio.admin.widgets.CatalogObjectFindComposite;
import com.sap.ndb.studio.common.i18n.Messages;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.jdbc.JDBCUIPlugin;
import com.sap.ndb.studio.jdbc.widgets.DialogHandlerForExceptions;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.sql.model.tables.FoundCatalogObject;
import com.sap.ndb.studio.sql.model.tables.ObjectType;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.LayoutConstants;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Export table wizard page.
 */

@SuppressWarnings("unchecked")
public class ExportTableWizardSelectionPage extends ExportTableWizardBasePage implements Listener {

	private static final String PAGE_NAME = "SelectionPage"; //$NON-NLS-1$

	/**
	 * Result of manager.initialize. It is written inside the progress runnable and read right
	 * after that runnable has been handed to the wizard.
	 */
	private IStatus status;
	private Button buttonAdd;
	private Button buttonRemove;
	private TabFolder tabFolderSelection;
	private TabItem tabItemFind;
	private TableViewer tableSelection;

	private CatalogObjectFindComposite groupFind;
	private List<ExportTableElement> selectionList; // Tables that have been selected.

	/**
	 * Label provider for the right-hand list. For plain tables the subtype, not the type, chooses
	 * the icon; objects that are not ExportTableElement fall back to the default label and image.
	 */
	private class SelectionLabelProvider extends LabelProvider {
		public Image getImage(Object element) {
			if (element instanceof ExportTableElement) {
				ObjectType type = ((ExportTableElement) element).getType();
				if (type == ObjectType.TABLE) {
					type = ((ExportTableElement) element).getSubType();
				}
				return CatalogObjectFindComposite.getCatalogObjectImage(type);
			} else {
				return super.getImage(element);
			}
		}

		public String getText(Object element) {
			if (element instanceof ExportTableElement) {
				return ((ExportTableElement) element).getDisplayName();
			} else {
				return super.getText(element);
			}
		}
	}

	public ExportTableWizardSelectionPage() {
		super(PAGE_NAME);
		setTitle(Messages.Export_Wizard_Title_XTIT);
		setDescription(""); //$NON-NLS-1$
		setImageDescriptor(NavigatorPlugin.getImageDescriptor("icons/title/export_wiz.png")); //$NON-NLS-1$
		selectionList = new ArrayList<ExportTableElement>();
	}
	
	/**
	 * Delegates to the find composite, so it can only be called after createPageContent has built
	 * groupFind; before that groupFind is null.
	 */
	public boolean isIncludeColumnNames() {
		return groupFind.isIncludeColumnNames();
	}

	public boolean isIncludeTableComment() {
		return groupFind.isIncludeTableComment();
	}
	
	/**
	 * Lays out three columns. The find area and the selected list grab extra space, the button
	 * column keeps its natural width, and the container asks for a preferred size of 700 by 400.
	 */
	protected void createPageContent(Composite parent) {
		GridLayoutFactory.fillDefaults().margins(LayoutConstants.getMargins()).applyTo(
				parent);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent,
				"com.sap.ndb.studio.admin.c0f2c5c3bb571014bad6f470300172a3"); //$NON-NLS-1$

		Composite container = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(container);

		Composite left = createLeft(container);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(left);
		Composite buttons = createButtons(container);
		GridDataFactory.fillDefaults().grab(false, true).applyTo(buttons);
		Composite right = createRight(container);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(right);

		GridDataFactory.fillDefaults().hint(700, 400).grab(true, true).applyTo(container);
	}

	/**
	 * Initialization and validation happen before the page is shown, so the controls are filled
	 * before they become visible. Focus is handed to the find composite whether the page is being
	 * shown or hidden.
	 */
	public void setVisible(boolean visible) {
		if (visible) {
			initializePage();
			validatePage();
		}
		super.setVisible(visible);
		groupFind.setFocus();
	}

	// From interface Listener
	public void handleEvent(Event event) {
		validatePage();
	}

	/**
	 * Reinitializes on every show, so returning from another page reconnects through the manager
	 * and rebuilds the selection list from its stored state.
	 */
	protected void initializePage() {
		final ExportTableManager manager = getManager();
		setDescription(LabelUtil.getSAPSystemLabel(manager.getSAPSystem()));
		
		IRunnableWithProgress runnable = new IRunnableWithProgress() {

			public void run(IProgressMonitor monitor) throws InvocationTargetException,
					InterruptedException {
				status = manager.initialize(monitor);
			}
		};
		getExportTableWizard().executeRunnableInSeparateThread(runnable, true);

		// A failed initialization leaves the find composite and the selection list untouched and
		// does not call the base initializePage. A JDBCConnectionStatus failure gets a dialog plus
		// a log entry; any other failure is reported through JDBCUIPlugin.
		if (status.isOK()) {
			groupFind.initialize(manager.getAdminConnection().getConnection(), manager
					.getPreferences().isIncludeColumns(), manager.getPreferences()
					.isIncludeComment());
			groupFind.setPattern(getManager().getPatternText());
			// The list is cleared first, so a repeated show does not pile up entries.
			selectionList.clear();
			selectionList.addAll(getExportTableWizard().getTables());
			// Merges the manager's tables after the wizard's tables and skips any that are equal
			// to one already present. For example, wizard tables [A, B] and manager tables [B, C]
			// give [A, B, C].
			for (ExportTableElement tableElement : Arrays.asList(getManager()
					.getTablesToExport())) {
				if (!selectionList.contains(tableElement)) {
					selectionList.add(tableElement);
				}
			}
			// The viewer's input is selectionList itself, so a refresh is enough to show the
			// rebuilt contents.
			tableSelection.refresh();
			super.initializePage();
		} else {
			if (status.getException() instanceof JDBCConnectionStatus) {
				DialogHandlerForExceptions dialog = new DialogHandlerForExceptions();
				dialog.getMessagesDialog(
						(JDBCConnectionStatus) status.getException(), false);
				JDBCPlugin
						.getLogger()
						.log(
								NLS
										.bind(
												Messages.Error_Connection_Message_XMSG,
												LabelUtil
														.getSAPSystemLabel(
																((JDBCConnectionStatus) status
																		.getException())
																		.getSystem(),
																LabelUtil.LABEL_FORMAT.ALL)),
								(JDBCConnectionStatus) status.getException());
			} else {
				JDBCUIPlugin
						.displayErrorMessage(
								NLS
										.bind(
												Messages.Error_Connection_Message_XMSG,
												LabelUtil
														.getSAPSystemLabel(
																manager.getSAPSystem(),
																LabelUtil.LABEL_FORMAT.ALL)),
								status.getException());
			}
		}
	}

	private Composite createLeft(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(container);

		tabFolderSelection = new TabFolder(container, SWT.NONE);
		tabItemFind = new TabItem(tabFolderSelection, SWT.NONE);
		tabItemFind.setText(com.sap.ndb.studio.admin.i18n.Messages.ExportTable_FIND_XTBS);
		// The listener reacts only while this page's control is visible. A double-click or the
		// space key adds the selected find results. Every other event only revalidates, which
		// keeps the Add button in step with the find selection.
		groupFind = new CatalogObjectFindComposite(tabFolderSelection, SWT.MULTI,
				new Listener() {
					public void handleEvent(Event event) {
						if (getControl().isVisible()) {
							if (event.type == SWT.MouseDoubleClick) {
								addSelectedItems();
								return;
							}
							if (event.type == SWT.KeyDown && event.character == ' ') {
								addSelectedItems();
								return;
							}
							validatePage();
						}
					}
				});
		tabItemFind.setControl(groupFind);

		GridDataFactory.fillDefaults().hint(50, -1).grab(true, true).applyTo(tabFolderSelection);

		return container;
	}

	private Composite createButtons(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(container);

		buttonAdd = new Button(container, SWT.PUSH);
		buttonAdd.setText(com.sap.ndb.studio.admin.i18n.Messages.ExportTable_ADD_XBUT);
		buttonAdd.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				addSelectedItems();
			}
		});
		// The top indent of 64 pushes the Add button down and leaves Remove stacked directly below
		// it.
		GridDataFactory.fillDefaults().indent(0, 64).grab(true, false).applyTo(buttonAdd);

		buttonRemove = new Button(container, SWT.PUSH);
		buttonRemove.setText(com.sap.ndb.studio.admin.i18n.Messages.ExportTable_REMOVE_XBUT);
		buttonRemove.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				removeSelectedItems();
			}
		});
		GridDataFactory.fillDefaults().grab(true, false).applyTo(buttonRemove);

		return container;
	}

	private Composite createRight(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(container);

		Label labelSelection = new Label(container, SWT.NONE);
		labelSelection
				.setText(com.sap.ndb.studio.admin.i18n.Messages.ExportTable_SELECTED_TABLES_XFLD);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(labelSelection);
		
		tableSelection = new TableViewer(container, 8390658);
		tableSelection.setContentProvider(new ArrayContentProvider());
		tableSelection.setLabelProvider(new SelectionLabelProvider());
		// The viewer shows the live list rather than a copy, so add and remove must call refresh
		// for the table to match the list.
		tableSelection.setInput(selectionList);
		tableSelection.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				validatePage();
			}
		});
		tableSelection.getTable().addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// Delete and space both remove the highlighted rows, which mirrors space adding
				// rows in the find area.
				if (e.keyCode == SWT.DEL || e.character == ' ') {
					removeSelectedItems();
				}
			}
		});
		WidgetUtil.setName(tableSelection.getTable(),
				"com.sap.ndb.studio.admin.tableexport.sectionpage.tableright");
		GridDataFactory.fillDefaults().hint(50, -1).grab(true, true).applyTo(
				tableSelection.getTable());

		return container;
	}

	/**
	 * Button states follow the two selections. Page completion follows only whether selectionList
	 * has entries, and the error message is cleared in both cases.
	 */
	protected void validatePage() {
		IStructuredSelection selectionFind = groupFind.getSelectedItems();
		buttonAdd.setEnabled(!selectionFind.isEmpty());
		IStructuredSelection selection = (IStructuredSelection) tableSelection
				.getSelection();
		buttonRemove.setEnabled(!selection.isEmpty());

		// With an empty list the page cannot finish or advance.
		if (selectionList.size() == 0) {
			setErrorMessage(null);
			setPageComplete(false);
		} else {
			setErrorMessage(null);
			setPageComplete(true);
		}
	}

	/**
	 * Only FoundCatalogObject items are wrapped and added; other selected items are ignored.
	 */
	private void addSelectedItems() {
		IStructuredSelection selection = groupFind.getSelectedItems();
		for (Iterator i = selection.iterator(); i.hasNext();) {
			Object item = i.next();
			if (item instanceof FoundCatalogObject) {
				FoundCatalogObject foundTable = (FoundCatalogObject) item;
					ExportTableElement exportTableElement = new ExportTableElement(foundTable);
					// Duplicates are detected with equals on ExportTableElement, so adding an
					// object that is already listed changes nothing.
					if (!selectionList.contains(exportTableElement)) {
					selectionList.add(exportTableElement);
				}
			}
		}
		// The manager gets the full current list after each add, not only the new items.
		getManager().setTablesToExport(
				selectionList.toArray(new ExportTableElement[selectionList.size()]));
		// Clearing the find selection lets the following validatePage disable Add until the user
		// selects something again.
		groupFind.getViewer().setSelection(new StructuredSelection());
		tableSelection.refresh();
		validatePage();
	}

	private void removeSelectedItems() {
		IStructuredSelection selection = (IStructuredSelection) tableSelection
				.getSelection();
		for (Iterator i = selection.iterator(); i.hasNext();) {
			Object item = i.next();
			// List.remove(Object) drops the first element equal to the selected item. Unlike add,
			// this step does not push the list to the manager; the manager's list is updated in
			// prepareForNextPage.
			selectionList.remove(item);
		}
		tableSelection.refresh();
		validatePage();
	}

	boolean prepareForNextPage() {
		// The cast assumes the find composite's pattern control is a Text widget; any other
		// control type throws ClassCastException.
		getManager().setPatternText(((Text) groupFind.getPatternControl()).getText());
		// Copies the list into a new array, so later edits on this page do not change what the
		// manager already holds.
		getManager().setTablesToExport(
				selectionList.toArray(new ExportTableElement[selectionList.size()]));
		return true;
	}

	/**
	 * Stores the typed pattern before going Back, so initializePage can restore it through
	 * setPattern when the page is shown again.
	 */
	public boolean handelBackPressed() {
		getManager().setPatternText(((Text) groupFind.getPatternControl()).getText());
		return super.handelBackPressed();
	}
}
