/*
 * Shows the command history in a table whose rows are the history's strings in insertion order,
 * and feeds chosen rows back into the command line viewer. doRefresh binds the history as input on
 * first use, reloads it afterwards, and selects the history's current entry. Selecting a row posts
 * its command with the flag false, and double-clicking posts it with true. The inRefresh flag
 * keeps selections made by doRefresh from being posted back. A context menu offers a clear action
 * that empties the history and reloads the table.
 */
package com.sap.ndb.studio.admin.commandline;

import com.sap.ndb.studio.admin.editors.sections.AdministrationFormSection;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.editors.plaintext.PlainTextWriter;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

public class CommandLineHistorySection extends AdministrationFormSection {

	class ViewContentProvider implements IStructuredContentProvider {

		public void inputChanged(Viewer v, Object oldInput, Object newInput) {
		}

		public void dispose() {
		}

		public Object[] getElements(Object parent) {
			if (parent instanceof ICommandLineHistory)
				return ((ICommandLineHistory) parent).getValues().toArray();
			return null;
		}
	}

	class ViewLabelProvider extends LabelProvider implements ITableLabelProvider {

		public String getColumnText(Object obj, int index) {
			if (obj instanceof String)
				return (String) obj;
			return null;
		}

		public Image getColumnImage(Object obj, int index) {
			return getImage(obj);
		}

		/**
		 * Every row uses the same icon, whatever the element.
		 */
		public Image getImage(Object obj) {
			return Images.IMAGES_OBJ16.CONNECTION.image();
		}
	}

	class Sorter extends ViewerSorter {

		public int compare(Viewer viewer, Object e1, Object e2) {
			// don't sort the table because the commands should be displayed in
			// the history order
			return 0;
		}

	}

	class ClearAction extends Action {

		public ClearAction() {
		}

		@Override
		public void run() {
			commandLineHistory.clear();
			// The table holds the array taken from the history at the last refresh, so it must be
			// reloaded after clearing.
			viewer.refresh();
		}
	}

	private TableViewer viewer;
	private CommandLineViewer commandLineViewer;
	private ICommandLineHistory commandLineHistory;
	private ClearAction clearAction;

	/**
	 * Set while doRefresh updates the table, so handleSelectionChanged ignores the selection
	 * events this causes.
	 */
	private boolean inRefresh = false;

	public CommandLineHistorySection(CommandLinePage page, Composite parent, CommandLineViewer viewer, ICommandLineHistory history) {
		super(page, parent, Section.TITLE_BAR | Section.TWISTIE);
		commandLineViewer = viewer;
		commandLineHistory = history;
	}

	protected void createContent(Composite parent, FormToolkit toolkit) {
		GridLayoutFactory.fillDefaults().applyTo(parent);

		viewer = new TableViewer(parent);
		viewer.setContentProvider(new ViewContentProvider());
		viewer.setLabelProvider(new ViewLabelProvider());
		viewer.setSorter(new Sorter());

		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd.widthHint = 50;
		gd.heightHint = 50;
		viewer.getTable().setLayoutData(gd);

		// set the actions and the context menu
		makeActions();
		initContextMenu();
		initListeners();
	}

	@Override
	public void dispose() {
		// Drops the references to the viewer, history and action shared with the page before the
		// base class disposes the section.
		commandLineViewer = null;
		commandLineHistory = null;
		clearAction = null;
		super.dispose();
	}

	public void setFocus() {
		viewer.getTable().setFocus();
	}

	@Override
	public void write(PlainTextWriter writer) {
		super.write(writer);
		// The table text is written only while the section is expanded; a collapsed section
		// exports only what super.write produces.
		if (getSection().isExpanded()) {
			writer.increaseIndent();
			writer.write(viewer.toString());
			writer.decreaseIndent();
		}
	}

	/*
	 * Refresh the table with the history and select the current history entry
	 */
	protected void doRefresh() {
		// Stops before touching a table that is already disposed.
		if (getSection().isDisposed())
			return;

		inRefresh = true;
		// The first refresh binds the history as input, which makes the content provider read it;
		// later calls only reload the rows.
		if (viewer.getInput() == null)
			viewer.setInput(commandLineHistory);
		else
			viewer.refresh();

		String command = commandLineHistory.getCurrent();
		// The reveal flag scrolls the row into view; a null current entry, such as the cursor one
		// past the end, leaves the selection as it is.
		if (command != null)
			viewer.setSelection(new StructuredSelection(command), true);
		inRefresh = false;
		super.refresh();
	}

	private void makeActions() {
		clearAction = new ClearAction();
	}

	private void initContextMenu() {
		MenuManager menuMgr = new MenuManager();
		// Because the menu empties itself each time it is shown, fillContextMenu rebuilds it on
		// every opening.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				fillContextMenu(manager);
			}
		});
		Menu menu = menuMgr.createContextMenu(viewer.getTable());
		viewer.getTable().setMenu(menu);
	}

	private void fillContextMenu(IMenuManager menu) {
		menu.add(clearAction);
	}

	private void initListeners() {
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				handleSelectionChanged(event);
			}
		});

		viewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				handleDoubleClick(event);
			}
		});
	}

	private void handleSelectionChanged(SelectionChangedEvent event) {
		if (inRefresh)
			return;

		IStructuredSelection selection = (IStructuredSelection) event.getSelection();
		// Only the first selected row is used; an empty selection gives null and nothing is
		// posted.
		String command = (String) selection.getFirstElement();
		if (command != null)
			commandLineViewer.postCommand(command, false);
	}

	private void handleDoubleClick(DoubleClickEvent event) {
		IStructuredSelection selection = (IStructuredSelection) event.getSelection();
		String command = (String) selection.getFirstElement();
		if (command != null)
			commandLineViewer.postCommand(command, true);
	}
}
