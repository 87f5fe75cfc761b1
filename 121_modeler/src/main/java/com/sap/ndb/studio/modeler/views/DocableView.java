/*
 * Shows a sortable three-column table of the objects that use a selected object, with two labels
 * above it naming that object and its usage count. Each row is a String array: elements 0 to 2
 * fill the columns, and element 3, when set, is a URI. The static setObjectList posts its update
 * to the display thread and writes to static widgets that createPartControl assigns, so the update
 * reaches only the most recently created view. A row can be opened by double-click, by Return or
 * from the context menu. Opening goes through the editor when the row has a URI, and otherwise
 * through external navigators loaded from an extension point.
 */
package com.sap.ndb.studio.modeler.views;

import com.sap.ndb.studio.bi.whereused.i18n.Messages;
import com.sap.ndb.studio.bi.whereused.model.IExternalNavigator;
import com.sap.ndb.studio.bi.whereused.provider.DependencyObjectsContentprovider;
import com.sap.ndb.studio.bi.whereused.provider.DependencyObjectsLabelprovider;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.modeler.actions.WhereUsedRefreshAction;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.command.handlers.OpenObjectHandler;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.part.ViewPart;

public class DocableView extends ViewPart {
	private Composite tableComposite;
	private WhereUsedRefreshAction refreshWhereUsedAction;
	private MenuItem item;
	/**
	 * These widgets are static so the static setObjectList can reach them without a view instance;
	 * each createPartControl call overwrites them, and until the first call they stay null.
	 */
	private static Composite objectcomposite;
	static TableViewer tableViewer;
	private static Label messageLabel;
	static Table table;
	static Label label;
	static Label label1;
	static String objectName = null;
	static ResourceType resourceType;
	static URI uri;
	/**
	 * Filled from the extension registry at the end of createPartControl; the right-click check
	 * and both open paths iterate it, so it is null before that method runs.
	 */
	public ArrayList<IExternalNavigator> externalNavigators;
	
	public static String WHERE_USED_VIEW_ID = "com.sap.ndb.studio.modeler.editor.view.Whereuse"; 

	@Override
	public void createPartControl(Composite parent) {



		Composite mainComposite = new Composite(parent, SWT.NONE);
		mainComposite.setLayoutData(new GridData(SWT.FILL));
		mainComposite.setLayout(new GridLayout(1, false));

		objectcomposite = new Composite(mainComposite, SWT.NONE);
		objectcomposite
		.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		objectcomposite.setLayout(new GridLayout(1, false));


		tableComposite = new Composite(mainComposite, SWT.NONE);
		tableComposite.setLayout(new GridLayout(1, true));
		tableComposite.setLayoutData(new GridData(GridData.FILL_BOTH));


		// create table
		table = new Table(tableComposite, SWT.MULTI | SWT.H_SCROLL
				| SWT.BORDER | SWT.FULL_SELECTION);

		tableViewer = new TableViewer(table);

		// The index given to ColumnSelectionAdapter and DependencyObjectsLabelprovider must match
		// the column's creation order, because doSort looks the column up with
		// table.getColumn(index) and getValue reads the same array element.
		final TableColumn typeColumn = new TableColumn(table, SWT.NONE);
		final TableViewerColumn typeViewer = new TableViewerColumn(tableViewer, typeColumn);
		typeColumn.setText(Messages.TYPE_XCOL);
		typeColumn.setWidth(40);
		typeColumn.setResizable(true);
		typeColumn.setMoveable(true);
		typeColumn.setAlignment(SWT.LEFT);

		typeColumn.addSelectionListener(new ColumnSelectionAdapter(0));
		typeViewer
		.setLabelProvider(new DependencyObjectsLabelprovider(0));

		final TableColumn objectNameColumn = new TableColumn(table, SWT.NONE);
		final TableViewerColumn nameViewer = new TableViewerColumn(tableViewer, objectNameColumn);
		objectNameColumn.setText(Messages.USED_IN_XCOL);
		objectNameColumn.setWidth(100);
		objectNameColumn.setResizable(true);
		objectNameColumn.setMoveable(true);
		objectNameColumn.setAlignment(SWT.LEFT);
		objectNameColumn.addSelectionListener(new ColumnSelectionAdapter(1));
		nameViewer
		.setLabelProvider(new DependencyObjectsLabelprovider(1));

		final TableColumn packageNameColumn = new TableColumn(table, SWT.NONE);
		final TableViewerColumn packageVeiwer = new TableViewerColumn(tableViewer, packageNameColumn);
		packageNameColumn.setText(Messages.PACKAGE_XCOL);
		packageNameColumn.setWidth(100);
		packageNameColumn.setResizable(true);
		packageNameColumn.setMoveable(true);
		packageNameColumn.setAlignment(SWT.LEFT);
		packageNameColumn.addSelectionListener(new ColumnSelectionAdapter(2));
		packageVeiwer
		.setLabelProvider(new DependencyObjectsLabelprovider(2));
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		table.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		tableViewer.setContentProvider(new DependencyObjectsContentprovider());
		
		// Add sorter
		tableViewer.setSorter(new CRowViewerSorter());

		ColumnViewerToolTipSupport.enableFor(tableViewer);

		// Both labels start with only their prefix text; setObjectList later appends the object,
		// its package and the row count.
		label = new Label(objectcomposite, SWT.BEGINNING);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(label);
		label.setText(Messages.SELECTED_SPACES_XFLD);

		messageLabel = new Label(objectcomposite, SWT.NONE);
		messageLabel.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		messageLabel.setText(Messages.NUMBER_OF_USAGES_SPACES_XFLD);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(messageLabel);
		
		refreshWhereUsedAction = new WhereUsedRefreshAction();
		refreshWhereUsedAction.setToolTipText(Messages.REFRESH__XTXT);
		refreshWhereUsedAction.setImageDescriptor(FrameworkIcons.Small.REFRESH);
		
		IToolBarManager toolbarMGR = getViewSite().getActionBars()
		.getToolBarManager();
		toolbarMGR.add(refreshWhereUsedAction);
		
		// A double-click opens the row under the pointer, while Return and the menu item open the
		// first selected row.
		tableViewer.getTable().addMouseListener(openObjectListner());

		// Open the selected object when Return is pressed
		tableViewer.getTable().addListener(SWT.Traverse,new Listener() {
			public void handleEvent(Event event) {
				if(SWT.TRAVERSE_RETURN==event.detail){
					openObject();
				}
			}
		});
		
		// The menu's single item is enabled or disabled on each mouse-down by the listener from
		// openObjectListner and by the right-click listener below.
		Menu menu = new Menu(tableViewer.getTable());
		item = new MenuItem(menu, SWT.PUSH);
		item.setText(Messages.OPEN__XTXT);

		tableViewer.getTable().setMenu(menu);
		item.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				openObject();
			}
		});

		// Enable the open menu item only if the selected object can be opened
		table.addListener (SWT.MouseDown, new Listener () {
			public void handleEvent (Event event) {
				boolean buttonReq = false;
				TableItem[] selection = table.getSelection ();
				if(selection.length!=0){
					if(event.button == 3){		
					String[] data = (String[]) selection[0].getData();
					if(data[3]==null){
						for (IExternalNavigator ieNavigator : externalNavigators) {
							if(ieNavigator.pingExternalSystem(data[2])){
							  buttonReq = true;
							  break;
							}
						} 
					}else
						buttonReq = true;
					item.setEnabled(buttonReq);
				}
			  }
			}
		});

		// The public list may already have been assigned from outside, so it is created only when
		// still null.
		if (externalNavigators == null) {
			externalNavigators = new ArrayList<IExternalNavigator>();
		}

		// Each element's "class" attribute is instantiated, and objects that do not implement
		// IExternalNavigator are dropped. A CoreException ends the loop, so elements after the
		// failing one are not loaded.
		IExtensionRegistry extensionRegistry = Platform.getExtensionRegistry();
		IConfigurationElement[] config = extensionRegistry
		.getConfigurationElementsFor(
		"com.sap.ndb.studio.bi.whereused.external.navigator");
		try {
			for (IConfigurationElement cEle : config) {
				final Object o = cEle.createExecutableExtension("class");
				if (o instanceof IExternalNavigator) {
					externalNavigators.add((IExternalNavigator)o);
				}
			}
		} catch (CoreException ex) {
			ModelerEditorActivator.getLogger().log(ex.getMessage(),ex);
		}

	}

	/**
	 * A row with a URI in element 3 opens in the editor. Otherwise element 2 must be set, together
	 * with elements 0 and 1, and every navigator whose ping on element 2 succeeds is asked to
	 * navigate, so more than one may act. With no navigators, an information dialog is shown
	 * instead. If element 2 is set but element 0 or 1 is missing, nothing happens.
	 */
	private void openObject() {
		TableItem[] item = tableViewer.getTable().getSelection();
		if(item == null || item.length == 0){
			return;
		}
		String[] selectedObjects = (String[]) item[0].getData();
		List<URI> objectURIs = new ArrayList<URI>();
		try {
			if(selectedObjects[3] != null){
				URI uri = new URI(selectedObjects[3]);
				objectURIs.add(uri);
				openInformationModeler(objectURIs);
			}
			else if(selectedObjects[2] != null){
				if(selectedObjects[1] != null && selectedObjects[0] != null){
					if(externalNavigators.isEmpty()){
						MessageDialog dailog = new MessageDialog(Display.getCurrent().getActiveShell(), Messages.WHERE_USED_VIEW_NAVIGATE_XHED, null, Messages.WHERE_USED_VIEW_OPEN_XMSG,MessageDialog.INFORMATION, new String[]{Messages.WHERE_USED_VIEW_OK_XBUT}, 0);
						dailog.open();
					}
					for (IExternalNavigator ieNavigator : externalNavigators) {
						if(ieNavigator.pingExternalSystem(selectedObjects[2])){
						   ieNavigator.externalNavigation(selectedObjects[2],selectedObjects[0], selectedObjects[1]);
						}
					} 
				}
			}
		} catch (URISyntaxException e1) {
			// A malformed URI string in element 3 is only logged; no editor opens and no dialog
			// appears.
			ModelerEditorActivator.getLogger().log(e1.getMessage(),e1);
		}
	}

	/**
	 * Because the update runs through asyncExec, callers may be on any thread. A null list changes
	 * nothing. For object "A" in package "p", the first label becomes the prefix followed by "A
	 * (p)". Only the empty-list branch checks the labels for null; the non-empty branch assumes a
	 * view exists.
	 */
	public static void setObjectList(
			final ArrayList<String[]> listOfDependentObjects, final String object, final  String packagename) {
		Display.getDefault().asyncExec(new Runnable() {

			@Override
			public void run() {
				if (listOfDependentObjects != null) {
					if(listOfDependentObjects.size()==0){
						if(label !=null){
						label.setText(Messages.SELECTED_SPACES_XFLD + object+"  ("+packagename+")");
						}
						if(messageLabel !=null){
							messageLabel.setText(Messages.NUMBER_OF_USAGES_SPACES_XFLD+ listOfDependentObjects.size());
						}
					} else if (listOfDependentObjects.size() != 0) {
							
							label.setText(Messages.SELECTED_SPACES_XFLD + object+"  ("+packagename+")");

							messageLabel.setText(Messages.NUMBER_OF_USAGES_SPACES_XFLD+ listOfDependentObjects.size());

						}
					// The viewer gets the list itself as input, and its rows are what the open
					// paths later cast back to String[].
					if(tableViewer != null){
					tableViewer.setInput(listOfDependentObjects);
					}
				
			}
			}
		});
	}
	
	@Override
	public void setFocus() {
		// Throws NullPointerException if called before createPartControl has assigned tableViewer.
		tableViewer.getTable().setFocus();
	}
	
	/**
	 * The double-click handler resolves the row from the pointer position instead of the
	 * selection, then follows the same URI and navigator branches as openObject.
	 */
	private MouseListener openObjectListner() {
		return new MouseAdapter() {
			@Override
			public void mouseDoubleClick(MouseEvent e) {
				Point point = new Point(e.x,e.y);
				TableItem item = tableViewer.getTable().getItem(point);
				if(item == null){
					return;
				}
				String[] selectedObjects = (String[]) item.getData();
				List<URI> objectURIs = new ArrayList<URI>();
				try {
					if(selectedObjects[3] != null){
						URI uri = new URI(selectedObjects[3]);
						objectURIs.add(uri);
						openInformationModeler(objectURIs);
					}
					else if(selectedObjects[2] != null){
						if(selectedObjects[1] != null && selectedObjects[0] != null){
							if(externalNavigators.isEmpty()){
								MessageDialog dailog = new MessageDialog(Display.getCurrent().getActiveShell(), Messages.WHERE_USED_VIEW_NAVIGATE_XHED, null, Messages.WHERE_USED_VIEW_OPEN_XMSG,MessageDialog.INFORMATION, new String[]{Messages.WHERE_USED_VIEW_OK_XBUT}, 0);
								dailog.open();
							}
							for (IExternalNavigator ieNavigator : externalNavigators) {
								if(ieNavigator.pingExternalSystem(selectedObjects[2])){
									ieNavigator.externalNavigation(selectedObjects[2],selectedObjects[0], selectedObjects[1]);
								}
							} 
						}
					}
				} catch (URISyntaxException e1) {
					ModelerEditorActivator.getLogger().log(e1.getMessage(),e1);
				}
			}
			
			@Override
			public void mouseDown(MouseEvent e){
				// This handler reacts to any mouse button: it enables the menu item over a row and
				// disables it over empty space.
				Point point = new Point(e.x,e.y);
				TableItem item = tableViewer.getTable().getItem(point);
				if(item == null){
					DocableView.this.item.setEnabled(false);
				}else
					DocableView.this.item.setEnabled(true);

			}
		};
	}
	
	/**
	 * Only the first URI is used to find the system. The editor is opened only if ConnectionUtil
	 * returns a system for it; otherwise a dialog names the system id and user name. An empty list
	 * throws inside the try and is logged like any other exception.
	 */
	private void openInformationModeler(List<URI> objectURIs) {

		try {
			if (objectURIs.get(0) != null) {

				URI systemURI = URIToolKit.getSystemURI(objectURIs.get(0));
				String systemName = URIToolKit.getSystemNameFromURI(systemURI);
				ISAPSystem system = ConnectionUtil.getSAPSystem(systemURI);
				if (system != null) {

					OpenObjectHandler handler = new OpenObjectHandler(
							objectURIs, null);
					handler.openEditor();

				} else {

					String systemID = URIToolKit.getSystemIdFromURI(systemURI) + Messages.OPEN_BRACE_XMSG
							+ URIToolKit.getUserName(systemURI) + Messages.CLOSED_BRACE_XMSG ;
					MessageDialog.openInformation(null, systemID
							+ Messages.SYSTEM_NOT_AVALIABLE_YMSG, Messages.SYSTEM_NOT_AVAILABLE_XMSG+systemName
							+ Messages.CHANGE_SYSTEM_XMSG);
				}

			}
		} catch (Exception e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(),e);
		}
	}
	
	/**
	 * Each header keeps its own column index, so a click passes that index to doSort and then
	 * refreshes the viewer to reorder the rows.
	 */
	private final class ColumnSelectionAdapter extends SelectionAdapter {
		private int column;
		public ColumnSelectionAdapter(int column) {
			super();
			this.column = column;
		}

		@Override
		public void widgetSelected(SelectionEvent event) {
			((CRowViewerSorter)tableViewer.getSorter()).doSort(column);

			// refresh the table clumns
			tableViewer.refresh();
		}
	}
	/**
	 * The sort state is the current column and its direction, which start at column 0 and
	 * ascending. Because of that start, the first click on column 0 flips it to descending. A
	 * first click on column 1 sets ascending, and a second click on column 1 flips it to
	 * descending.
	 */
	protected class CRowViewerSorter extends ViewerSorter {
		// sort descending or ascending
		private int columnIndex;
		private boolean ascending = true;


		public CRowViewerSorter() {
			super();
		}

		public void doSort(int columnIndex) {
			final Table table = tableViewer.getTable();
			if (this.columnIndex == columnIndex) {
				ascending = !ascending;
				table.setSortColumn(table.getColumn(columnIndex));
				table.setSortDirection(ascending ? SWT.UP : SWT.DOWN);
			} else {
				this.columnIndex = columnIndex;
				ascending = true;
				table.setSortColumn(table.getColumn(columnIndex));
				table.setSortDirection(ascending ? SWT.UP : SWT.DOWN);
			}
		}

		/**
		 * Sets only the header indicator to up on the given column; the columnIndex and ascending
		 * fields that compare reads are left unchanged, and the boolean parameter is not read.
		 */
		public void doDownSort(int columnIndex,boolean sort) {
			final Table table = tableViewer.getTable();
			table.setSortColumn(table.getColumn(columnIndex));
			table.setSortDirection(SWT.UP);
		}

		/**
		 * Values that are equal ignoring case compare as 0, and all others use case-sensitive
		 * compareTo, so "B" sorts before "a" (66 < 97). A null value sorts after non-null values
		 * when ascending and before them when descending, because rc is negated.
		 */
		@Override
		public int compare(Viewer viewer, Object e1, Object e2) {
			String name1 = getValue(e1);
			String name2 = getValue(e2);


			int rc;
			if (name1 != null && name2 != null && name1.equalsIgnoreCase(name2)) {
				rc = 0;
			} else if (name1 == null) {
				rc = 1;
			} else if (name2 == null) {
				rc = -1;
			} else {
				rc = name1.compareTo(name2);
			}
			if (!ascending) {
				rc = -rc;
			}
			return rc;
		}

		/**
		 * Returns the row element for the current sort column. A non-array element, or a column
		 * index outside 0 to 2, yields null, which compare places at the end when ascending.
		 */
		private String getValue(final Object object) {

			String value = null;
			if (object instanceof String[]) {
				String[] tableLine=(String[])object;

				switch (columnIndex) {

				case 0:
					return tableLine[0];

				case 1:
					return tableLine[1];

				case 2:
					return tableLine[2];

				}
			}
			return value;
		}

	}
}
