/*
 * Builds the all-tables section of the table partitions editor: a vertical sash with a filter
 * header and a tree of table objects on top, and a details pane below. update() creates the
 * content model on its first call, reloads the host locations under a busy cursor, rebuilds the
 * host columns when the set of hosts changes, seeds the filter from the editor input's schema and
 * then marks the section stale; refresh() pushes the content into the viewer. Typing in any filter
 * field replaces the content filter with %-wrapped patterns and delays the stale marking by 600 ms
 * through a shared Timer. The selection listener is detached in refresh() and reattached by the
 * viewer's update-complete listener, which also sets the message header, the row-limit hint and
 * the details pane.
 */
package com.sap.ndb.studio.sql.editor.tablepartitions;

import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.SQLHelpContextIds;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.ui.editors.plaintext.PlainTextWriter;
import com.sap.ndb.studio.ui.misc.CommandUtil;
import com.sap.ndb.studio.ui.misc.MenuUtil;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;
import com.sap.ui.controls.swt.common.Colors;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.progress.IProgressService;

/**
 * createContent must run before update() or refresh(), because both use tableViewer,
 * tableDetailsComposite and the filter fields that it creates.
 */
public class TablePartitionsAllSection extends TablePartitionsFormSection {
	/**
	 * Null until the first update() creates it; refresh() skips the viewer update while it is
	 * null, but the filter and checkbox listeners and the context menu dereference it directly.
	 */
	private TablePartitionsOverviewContent content;
	private TablePartitionsOverviewViewer tableViewer;
	private TableDetailsComposite tableDetailsComposite;
	private Label tablefilterLabel;
	private Label schemafilterLabel;
	private Label groupNamefilterLabel;
	private Label groupTypefilterLabel;
	private Label groupSubtypefilterLabel;
	private Text tableFilter;
	private Text schemaFilter;
	private Text groupNameFilter;
	private Text groupTypefilter;
	private Text groupSubtypeFilter;
	private ModifyListener filterModifyListener;
	private ISelectionChangedListener selectionChangedListener;
	/**
	 * Set only together with currentTableObject through setCurrentSelection; the update-complete
	 * listener restores this selection into the viewer after each reload.
	 */
	private ISelection currentSelection;
	private Button onlyOnHosts;
	/**
	 * Read by the update-complete listener whenever the viewer selection is not empty, to decide
	 * between filling the details pane and showing text only.
	 */
	private TablePartitionsObject currentTableObject;
	private Composite bottomCompo;
	/**
	 * Holds the single pending delayed stale marking; handleModifyFilterText cancels it and
	 * replaces it on every filter change.
	 */
	protected TimerTask filterTimerTask;
	/**
	 * Created in createHeader; its tasks run on the timer's background thread, not on the UI
	 * thread.
	 */
	protected Timer filterTimer;
	protected boolean contentRefresh = true;
	private Composite topCompo;
	private CLabel moreInfo;
	/**
	 * Field initializers run after the super constructor returns, so getPage() is already
	 * available here; the update-complete listener and showSimpleStatus write their messages
	 * through this editor's header.
	 */
	private TablePartitionsEditor tmpTablePartitionsEditor = (TablePartitionsEditor) getPage().getEditor();
	/**
	 * Read in createContent before createViewer runs, because both the viewer and createHeader
	 * need it to decide whether the group filters are shown.
	 */
	private EList<String> activeFeatures;
	/**
	 * Fetched once in the constructor from the editor input's resource and passed to the details
	 * pane with each COLUMN or SPLIT table object.
	 */
	private Connection connection;

	/**
	 * Action for showing the selected table definition in a separate catalog editor.
	 */
	private class ShowTableDefinitionAction extends Action {
		public ShowTableDefinitionAction() {
			setText(Resources.TablePartitions_action_open_def_XMIT);

			setImageDescriptor(Images.IMAGES_OBJ16.TABLEDEF.imageDescriptor());
		}
		@Override
		public void run() {
			// Acts only when the first selected element is a table object, but the whole selection
			// is passed to the command, not just that element.
			if (((IStructuredSelection) tableViewer.getSelection()).getFirstElement() instanceof TablePartitionsObject) {
				// open catalog editor for table definition
				CommandUtil.execute("com.sap.ndb.studio.sql.catalogeditor", tableViewer
						.getSelection());

			}
		}
	}

	/**
	 * Action for showing the selected table's content in a separate result set content editor.
	 */
	private class ShowTablecontentAction extends Action {
		public ShowTablecontentAction() {
			setText(Resources.TablePartitions_action_open_content_XMIT);

			setImageDescriptor(Images.IMAGES_OBJ16.RESULT.imageDescriptor());
		}
		@Override
		public void run() {
			// Same guard as the definition action: nothing happens unless the first selected
			// element is a table object.
			if (((IStructuredSelection) tableViewer.getSelection()).getFirstElement() instanceof TablePartitionsObject) {
				// open content editor for table content
				CommandUtil.execute("com.sap.ndb.studio.sql.showcontent", tableViewer
						.getSelection());

			}
		}
	}

	/**
	 * Action for moving the selected table to another location.
	 */
	private class MoveTableAction extends Action {
		public MoveTableAction() {
			setText(Resources.TablePartitions_action_move_table_XMIT);
		}
		@Override
		public void run() {
			if (((IStructuredSelection) tableViewer.getSelection()).getFirstElement() instanceof TablePartitionsObject) {
				TablePartitionsObject tableObject = (TablePartitionsObject) ((IStructuredSelection) tableViewer.getSelection())
						.getFirstElement();
				// The section's content is attached to the selected object before the command
				// runs, so it can be reached from the selection passed to the command.
				tableObject.setContent(content);
				CommandUtil.execute("com.sap.ndb.studio.sql.moveTable", tableViewer.getSelection());
			}
		}
	}

	/**
	 * Action for merging the selected table's partitions.
	 */
	private class MergePartitionsAction extends Action {
		public MergePartitionsAction() {
			setText(Resources.TablePartitions_action_merge_partitions_XMIT);
		}
		@Override
		public void run() {
			if (((IStructuredSelection) tableViewer.getSelection()).getFirstElement() instanceof TablePartitionsObject) {
				TablePartitionsObject tableObject = (TablePartitionsObject) ((IStructuredSelection) tableViewer.getSelection())
						.getFirstElement();
				// As with moving, the content is attached to the object first so it can be reached
				// from the selection.
				tableObject.setContent(content);
				CommandUtil.execute("com.sap.ndb.studio.sql.mergePartitions", tableViewer.getSelection());
			}
		}
	}

	/**
	 * Action for partition the selected table.
	 */
	private class PartitionTableAction extends Action {
		public PartitionTableAction() {
			setText(Resources.TablePartitions_action_partition_table_XMIT);
		}
		@Override
		public void run() {
			if (((IStructuredSelection) tableViewer.getSelection()).getFirstElement() instanceof TablePartitionsObject) {
				TablePartitionsObject tableObject = (TablePartitionsObject) ((IStructuredSelection) tableViewer.getSelection())
						.getFirstElement();
				// Attaches the content first, like the move and merge actions, before dispatching
				// the partition command.
				tableObject.setContent(content);
				CommandUtil.execute("com.sap.ndb.studio.sql.partitionTable", tableViewer.getSelection());
			}
		}
	}

	/**
	 * Constructor
	 */
	public TablePartitionsAllSection(TablePartitionsAllPage page, final Composite parent) {
		// NO_TITLE creates the section without a title bar; the filter header built in
		// createHeader serves as its top.
		super(page, parent, ExpandableComposite.NO_TITLE);

		// get the editor
		this.editor = page.getTablePartitionsEditor();
		WidgetUtil.setName(editor.getMessageHeader(), "MessageHeader");

		// get the status
		this.status = Status.OK_STATUS;

		// get the toolkit
		this.toolkit = this.getManagedForm().getToolkit();

		// get the table partitions editor input and the connection
		this.connection = ((TablePartitionsEditorInput) ((TablePartitionsAllPage) this.getPage()).getEditorInput()).getResource()
				.getConnection();
	}

	@Override
	protected void createContent(final Composite parent, final FormToolkit toolkit) {
		// The superclass builds its part first; everything below is laid out inside the same
		// parent.
		super.createContent(parent, toolkit);

		// get active features
		this.activeFeatures = ((TablePartitionsEditorInput) ((TablePartitionsAllPage) this.getPage()).getEditorInput())
				.getActiveFeatures();

		// set help id
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, SQLHelpContextIds.HELP_ID_TABLE_DISTRIBUTION_EDITOR);

		// create layout
		GridLayoutFactory.fillDefaults().applyTo(parent);
		// The calls that follow must keep their order: initContextMenu and initListener attach to
		// tableViewer and to the filter fields, which only exist after createViewer.
		parent.setBackground(Colors.Black);

		// create the viewer
		createViewer(parent, toolkit);

		// initialize the context menu
		initContextMenu();

		// initialize the listener
		initListener();
	}

	/**
	 * Creates the viewer composite.
	 * 
	 * @param parent
	 *            the parent composite
	 * @param toolkit
	 *            the toolkit
	 */
	private void createViewer(final Composite parent, final FormToolkit toolkit) {
		// Vertical sash: the top pane holds the filter header and the table tree, and the bottom
		// pane holds the details of the selected table.
		SashForm sashContainer = new SashForm(parent, SWT.VERTICAL);
		sashContainer.setSashWidth(2);
		// The 100 by 100 hint keeps the preferred size small, while grab lets the sash take all
		// the space the parent offers.
		GridDataFactory.fillDefaults().grab(true, true).hint(100, 100).applyTo(sashContainer);

		// create top composite
		topCompo = toolkit.createComposite(sashContainer);
		toolkit.adapt(topCompo);
		GridLayoutFactory.fillDefaults().applyTo(topCompo);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(topCompo);

		// create header
		createHeader(topCompo);

		// create the viewer
		tableViewer = new TablePartitionsOverviewViewer(topCompo, toolkit, SWT.BORDER | SWT.FULL_SELECTION, this, activeFeatures);
		WidgetUtil.setName(tableViewer.getTree(), "TablePartitionsViewerTree");
		toolkit.adapt(tableViewer.getControl().getParent());
		GridLayoutFactory.fillDefaults().applyTo(tableViewer.getTree());
		GridDataFactory.fillDefaults().grab(true, true).span(1, -1).applyTo(tableViewer.getTree());

		// create bottom composite
		bottomCompo = toolkit.createComposite(sashContainer, SWT.BORDER);
		toolkit.adapt(bottomCompo);
		GridLayoutFactory.fillDefaults().applyTo(bottomCompo);

		// create details composite
		tableDetailsComposite = new TableDetailsComposite(bottomCompo, 0, toolkit);
		toolkit.adapt(tableDetailsComposite);
		WidgetUtil.setName(tableDetailsComposite, "detailsOverview");
		GridLayoutFactory.fillDefaults().applyTo(tableDetailsComposite);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(tableDetailsComposite);
	}

	/**
	 * Creates the header composite.
	 * 
	 * @param parent
	 *            the parent composite
	 */
	private void createHeader(final Composite parent) {
		Composite composite = toolkit.createComposite(parent);
		// Six columns give three rows: table label and field, schema label and field, and the
		// checkbox spanning two cells; then the three group label and field pairs; then moreInfo
		// spanning all six.
		GridLayoutFactory.fillDefaults().numColumns(6).applyTo(composite);
		GridDataFactory.fillDefaults().applyTo(composite);

		tablefilterLabel = toolkit.createLabel(composite, Resources.TablePartitionsOverviewSection_Table_Name_Filter_XFLD, SWT.NONE);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(tablefilterLabel);

		tableFilter = toolkit.createText(composite, "", SWT.BORDER);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).hint(ctp.convertWidth(24), SWT.DEFAULT).applyTo(tableFilter);
		WidgetUtil.setName(tableFilter, "tableFilter");

		schemafilterLabel = toolkit.createLabel(composite, Resources.TablePartitionsOverviewSection_Schema_Name_Filter_XFLD, SWT.NONE);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).indent(5, 1).applyTo(schemafilterLabel);

		schemaFilter = toolkit.createText(composite, "", SWT.BORDER);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).hint(ctp.convertWidth(24), SWT.DEFAULT).applyTo(schemaFilter);
		WidgetUtil.setName(schemaFilter, "schemaFilter");

		onlyOnHosts = toolkit.createButton(composite, Resources.TablePartitions_show_only_selected_XCKL, SWT.CHECK);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).span(2, 1).indent(5, 1).applyTo(onlyOnHosts);
		// Adapted without focus or keyboard tracking, so the toolkit only applies its colors to
		// the checkbox.
		toolkit.adapt(onlyOnHosts, false, false);

		groupNamefilterLabel = toolkit.createLabel(composite, Resources.TablePartitionsAllSection_Group_Name_Filter_XFLD, SWT.NONE);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(groupNamefilterLabel);

		groupNameFilter = toolkit.createText(composite, "", SWT.BORDER);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).hint(ctp.convertWidth(24), SWT.DEFAULT).applyTo(groupNameFilter);
		WidgetUtil.setName(groupNameFilter, "groupNameFilter");

		groupTypefilterLabel = toolkit.createLabel(composite, Resources.TablePartitionsAllSection_Group_Type_Filter_XFLD, SWT.NONE);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).indent(5, 1).applyTo(groupTypefilterLabel);

		groupTypefilter = toolkit.createText(composite, "", SWT.BORDER);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).hint(ctp.convertWidth(24), SWT.DEFAULT).applyTo(groupTypefilter);
		WidgetUtil.setName(groupTypefilter, "groupTypefilter");

		groupSubtypefilterLabel = toolkit.createLabel(composite, Resources.TablePartitionsAllSection_Subtype_Filter_XFLD, SWT.NONE);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).indent(5, 1).applyTo(groupSubtypefilterLabel);

		groupSubtypeFilter = toolkit.createText(composite, "", SWT.BORDER);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).hint(ctp.convertWidth(24), SWT.DEFAULT).applyTo(groupSubtypeFilter);
		WidgetUtil.setName(groupSubtypeFilter, "groupSubtypeFilter");

		moreInfo = new CLabel(composite, SWT.NONE);
		moreInfo.setBackground(composite.getBackground());
		moreInfo.setImage(Images.IMAGES_OBJ16.INFO.image());
		GridDataFactory.fillDefaults().indent(0, 1).span(6, -1).applyTo(moreInfo);
		// Hidden at first; the update-complete listener shows it only when the loaded content
		// reports more rows than it holds.
		WidgetUtil.setExclude(moreInfo, true);

		filterTimerTask = null;
		// The debounce state starts empty; handleModifyFilterText schedules its tasks on this
		// timer.
		filterTimer = new Timer();

		// hide the group filters if effective table placement is not active
		if (!activeFeatures.contains(ActiveFeature.EFFECTIVE_TABLE_PLACEMENT.name())) {
			WidgetUtil.setExclude(groupNamefilterLabel, true);
			WidgetUtil.setExclude(groupTypefilterLabel, true);
			WidgetUtil.setExclude(groupSubtypefilterLabel, true);
			WidgetUtil.setExclude(groupNameFilter, true);
			WidgetUtil.setExclude(groupTypefilter, true);
			WidgetUtil.setExclude(groupSubtypeFilter, true);
		}
	}

	/**
	 * Refresh the section data.
	 */
	@Override
	public void refresh() {
		// is editor disposed?
		if (editor.isDisposed()) {
			// Nothing is touched once the editor is disposed; the superclass refresh is skipped as
			// well.
			return;
		}

		// update the table
		if (content != null) {
			// Old messages are cleared here; the update-complete listener writes new ones when the
			// reload finishes.
			editor.getMessageHeader().clearMessage();

			// Detached so the reload's selection changes do not reach the details pane; the
			// update-complete listener reattaches it after restoring the selection.
			tableViewer.removeSelectionChangedListener(selectionChangedListener);
			if (tableDetailsComposite.isDetailsDisplayed()) {
				// If details are showing, the pane switches to its text-only state while the table
				// reloads.
				tableDetailsComposite.displayTextOnly(true);
			}

			this.tableViewer.updateTable(content);
		}

		super.refresh();
	}

	/**
	 * Update the section data.
	 */
	public void update() {
		// is editor disposed?
		if (editor.isDisposed()) {
			// Same disposal guard as refresh(); neither the locations nor the filter are touched
			// after disposal.
			return;
		}

		// get the editor input
		TablePartitionsEditorInput editorInput = (TablePartitionsEditorInput) this.getPage().getEditorInput();

		// get the active page of editor
		TablePartitionsFormPage page = ((TablePartitionsEditor) this.getPage().getEditor()).getActiveFormPage();

		// create content and load the table objects from the hosts
		TablePartitionsOverviewContent tableContent = null;
		// First call only: loadFromTree is set to true so the filter below is seeded from the
		// editor input, and the new content becomes the viewer's model.
		if (content == null) {
			page.setLoadFromTree(true);
			tableContent = new TablePartitionsOverviewContent(editorInput.getResource(), activeFeatures);
			content = tableContent;
			this.tableViewer.setContent(content);
		}

		// update the available locations
		IStatus status = this.updateLocations();

		// update the filter
		if (status.isOK()) {
			// The filter modify listener sets loadFromTree to false when the user types, so a
			// later update() leaves the typed filter in place instead of resetting it to the
			// input's schema.
			if (page.isLoadFromTree()) {
				// Defaults used when no filter exists yet: the checkbox off and the viewer's host
				// column descriptions as the visible hosts; an existing filter's values take
				// precedence.
				boolean onlyTablesOnHosts = false;
				List<ExtendedViewerColumnDescription> visibleHosts = tableViewer.getHostColumnDescriptions(true);

				if (content.getFilter() != null) {
					onlyTablesOnHosts = content.getFilter().getOnlyTablesOnHosts();
					visibleHosts = content.getFilter().getVisibleHosts();
				}

				// The table pattern is empty and the schema comes from the editor input as given;
				// for a schema SYS the filter gets table "" and schema "SYS".
				content.setFilter(new TablePartitionsFilter("", editorInput.getSchema(), onlyTablesOnHosts, visibleHosts));

				// update the filter
				this.setTableSchemaFilterValues(page);
			}

			(this).markStale();
		}
	}

	/**
	 * Initialize the context menu.
	 */
	private void initContextMenu() {
		// make actions
		makeActions();

		// create context menu
		MenuManager menuMgr = MenuUtil.createContextMenu();
		// The menu is rebuilt by fillContextMenu each time it opens, so the entries always follow
		// the current selection.
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				fillContextMenu(manager);
			}
		});

		Menu menu = menuMgr.createContextMenu(tableViewer.getControl());
		tableViewer.getControl().setMenu(menu);
		// Registering with the site lets other contributions appear at the additions marker that
		// fillContextMenu adds.
		getPage().getSite().registerContextMenu(menuMgr, tableViewer);
	}

	/**
	 * The actions for context menu
	 */
	private ShowTableDefinitionAction m_definitionAction;
	private ShowTablecontentAction m_contentAction;
	private MoveTableAction m_moveTableAction;
	private MergePartitionsAction m_mergePartitionsAction;
	private PartitionTableAction m_partitionTableAction;

	/**
	 * Created once when the menu is set up and reused every time the menu is filled.
	 */
	private void makeActions() {
		// show definition in separate editor
		m_definitionAction = new ShowTableDefinitionAction();

		// show content in separate editor
		m_contentAction = new ShowTablecontentAction();

		// move the selected table to another location
		m_moveTableAction = new MoveTableAction();

		// merge the partitions of the selected table
		m_mergePartitionsAction = new MergePartitionsAction();

		// partition this table
		m_partitionTableAction = new PartitionTableAction();
	}

	/**
	 * Fill the context menu with corresponding actions.
	 * 
	 * @param menuMgr
	 *            the tree menu manager
	 */
	private void fillContextMenu(IMenuManager menuMgr) {
		// Clears the previous entries, since the menu is filled again every time it is about to
		// show.
		menuMgr.removeAll();

		menuMgr.add(new GroupMarker("group.tasks"));

		// When the first selected element is not a table object, the menu holds only the tasks
		// group marker.
		if (((IStructuredSelection) tableViewer.getSelection()).getFirstElement() instanceof TablePartitionsObject) {
			TablePartitionsObject tableObject = (TablePartitionsObject) ((IStructuredSelection) tableViewer.getSelection())
					.getFirstElement();

			menuMgr.add(m_definitionAction);
			menuMgr.add(m_contentAction);
			menuMgr.add(new Separator());

			// Moving needs at least two locations and is not offered for SPLIT tables; for a ROW
			// table with 3 locations the menu is definition, content, separator, move, separator,
			// additions.
			if (content.getLocations().size() > 1 && !tableObject.getType().equals(TablePartitionsOverviewContent.TableType.SPLIT.name())) {
				menuMgr.add(m_moveTableAction);
				// A COLUMN table gets no separator here because the partition block below adds
				// one; a COLUMN table with 3 locations shows move followed directly by partition.
				if (!tableObject.getType().equals(TablePartitionsOverviewContent.TableType.COLUMN.name())) {
					menuMgr.add(new Separator());
				}
			}

			// SPLIT tables get merge instead of move; for them the menu is definition, content,
			// separator, merge, separator, additions.
			if (tableObject.getType().equals(TablePartitionsOverviewContent.TableType.SPLIT.name())) {
				menuMgr.add(m_mergePartitionsAction);
				menuMgr.add(new Separator());
			}

			if (tableObject.getType().equals(TablePartitionsOverviewContent.TableType.COLUMN.name())) {
				menuMgr.add(m_partitionTableAction);
				menuMgr.add(new Separator());
			}

			menuMgr.add(new GroupMarker(IWorkbenchActionConstants.MB_ADDITIONS));
		}
	}

	/**
	 * Sets the values of the schema and table filter to the current content filter.
	 * @param page
	 */
	private void setTableSchemaFilterValues(TablePartitionsFormPage page) {
		// Detached so that the setText calls below do not run the modify listener, which would
		// clear loadFromTree, rebuild the filter with %-patterns and schedule a stale marking.
		tableFilter.removeModifyListener(filterModifyListener);
		schemaFilter.removeModifyListener(filterModifyListener);
		groupNameFilter.removeModifyListener(filterModifyListener);
		groupTypefilter.removeModifyListener(filterModifyListener);
		groupSubtypeFilter.removeModifyListener(filterModifyListener);

		String currentSchema = content.getFilter().getSchema();
		// A null table or group value shows as an empty field; the schema value is used without
		// that null check.
		String currentTable = (content.getFilter().getTable() == null) ? "" : content.getFilter().getTable();
		String currentGroupName = (content.getFilter().getGroupName() == null) ? "" : content.getFilter().getGroupName();
		String currentGroupType = (content.getFilter().getGroupType() == null) ? "" : content.getFilter().getGroupType();
		String currentGroupSubtype = (content.getFilter().getGroupSubtype() == null) ? "" : content.getFilter().getGroupSubtype();

		// Strips at most one trailing and one leading %: "%SYS%" becomes "SYS", "%%A%%" becomes
		// "%A%", and "%%" becomes "" because the end strip leaves "%", which the start strip then
		// removes.
		String pureName = currentSchema;
		if (pureName.endsWith("%")) {
			pureName = pureName.substring(0, pureName.length() - 1);
		}
		if (pureName.startsWith("%")) {
			pureName = pureName.substring(1, pureName.length());
		}
		schemaFilter.setText(pureName);

		pureName = currentTable;
		if (pureName.endsWith("%")) {
			pureName = pureName.substring(0, pureName.length() - 1);
		}
		if (pureName.startsWith("%")) {
			pureName = pureName.substring(1, pureName.length());
		}
		tableFilter.setText(pureName);

		pureName = currentGroupName;
		if (pureName.endsWith("%")) {
			pureName = pureName.substring(0, pureName.length() - 1);
		}
		if (pureName.startsWith("%")) {
			pureName = pureName.substring(1, pureName.length());
		}
		groupNameFilter.setText(pureName);

		pureName = currentGroupType;
		if (pureName.endsWith("%")) {
			pureName = pureName.substring(0, pureName.length() - 1);
		}
		if (pureName.startsWith("%")) {
			pureName = pureName.substring(1, pureName.length());
		}
		groupTypefilter.setText(pureName);

		pureName = currentGroupSubtype;
		if (pureName.endsWith("%")) {
			pureName = pureName.substring(0, pureName.length() - 1);
		}
		if (pureName.startsWith("%")) {
			pureName = pureName.substring(1, pureName.length());
		}
		groupSubtypeFilter.setText(pureName);


		// Reattached only after all five fields hold their new text, so later user edits update
		// the filter again.
		tableFilter.addModifyListener(filterModifyListener);
		schemaFilter.addModifyListener(filterModifyListener);
		groupNameFilter.addModifyListener(filterModifyListener);
        groupTypefilter.addModifyListener(filterModifyListener);
        groupSubtypeFilter.addModifyListener(filterModifyListener);
	}

	/**
	 * Updates the list of selectable hosts and fills the viewer content model.
	 * 
	 * @return the status
	 */
	private IStatus updateLocations() {
		// Starts as true, so the columns are rebuilt whenever the number of hosts differs; the
		// name check below runs only when the counts match.
		boolean locationsHaveChanged = true;

		// Captured before the reload so the host names can be compared with the reloaded list
		// afterwards.
		List<HostElement> oldLocations = content.getLocations();

		// reload the locations
		IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
		try {
			// busyCursorWhile runs the runnable off the UI thread, showing a busy cursor and then
			// a progress dialog if the work takes long.
			progressService.busyCursorWhile(new IRunnableWithProgress() {
				public void run(final IProgressMonitor monitor) throws java.lang.reflect.InvocationTargetException,
						InterruptedException {
					// create the callable
					Callable<IStatus> callable = new Callable<IStatus>() {
						@Override
						public IStatus call() throws Exception {
							// Writes the shared status field inside the callable; the value
							// returned by executeCallable then overwrites it.
							status = content.reloadLocations(monitor);
							monitor.beginTask(Resources.TablePartitionsOverviewSection_Fetch_Get_Locations_YINF, 2);
							monitor.done();
							return status;
						}
					};
					// execute the callable
					status = CallableUtil.executeCallable(callable, null, monitor);

					monitor.done();
				}
			});
		} catch (java.lang.reflect.InvocationTargetException e) {
			// A failure thrown inside the runnable becomes an ERROR status carrying the target
			// exception and its message.
			status = SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getTargetException().getMessage(),
					e.getTargetException());
		} catch (InterruptedException e) {
			// Interruption becomes a CANCEL status, which the check below does not log and which
			// blocks the viewer update.
			status = SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Resources.MOVE_TABLE_CANCEL_XMSG, e);
		}

		// log the error status
		if (!status.isOK() && status.getSeverity() != IStatus.CANCEL) {
			// Errors are logged again with a null message, keeping only the severity and the
			// exception of the original status.
			IStatus niceStatus = SQLStudioUIPlugin.getStatusUtil().getStatus(status.getSeverity(), null, status.getException());
			SQLStudioUIPlugin.getLogger().log(niceStatus);
		}

		// update viewer if request succeeded
		if (status.isOK()) {
			List<HostElement> newLocations = content.getLocations();
			// is there something new
			if (newLocations.size() == oldLocations.size()) {
				locationsHaveChanged = false;
				ArrayList<String> oldHostNames = new ArrayList<String>();
				for (HostElement host : oldLocations) {
					oldHostNames.add(host.getName());
				}
				for (HostElement host : newLocations) {
					if (!oldHostNames.contains(host.getName())) {
						locationsHaveChanged = true;
						break;
					}
				}
			}

			// if locations changed, set columns
			if (locationsHaveChanged) {
				// Rebuilds the host columns from the content; the checkbox is enabled only with
				// two or more hosts, since with one host it could not narrow anything.
				this.tableViewer.setColumnDescriptions(content);
				if (content.getLocations().size() > 1) {
					this.onlyOnHosts.setEnabled(true);
				} else {
					this.onlyOnHosts.setEnabled(false);
				}
			}
		}

		return status;
	}

	/**
	 * The handler once someone changes the filter text
	 */
	private void handleModifyFilterText() {
		// remove old task
		if (filterTimerTask != null) {
			// Cancels the pending task and purges it from the queue, so only the last of several
			// quick edits leads to a stale marking.
			filterTimerTask.cancel();
			filterTimer.purge();
			filterTimerTask = null;
		}

		// create new task and schedule for later
		filterTimerTask = new TimerTask() {
			public void run() {
				// Runs on the timer thread after the delay; a tree disposed in the meantime ends
				// the task without effect.
				if (tableViewer.getTree().isDisposed()) {
					return;
				}

				(TablePartitionsAllSection.this).markStale();
			}
		};
		// Typing "a" and then "b" within 600 ms cancels the first task, so the section is marked
		// stale once, 600 ms after the last key.
		filterTimer.schedule(filterTimerTask, 600);
	}

	/**
	 * Initialize the listener
	 */
	private void initListener() {

		// modify filter text
		filterModifyListener = new ModifyListener() {
			// Each keystroke clears loadFromTree on the active page, so a later update() keeps the
			// typed filter instead of resetting it from the editor input.
			public void modifyText(ModifyEvent e) {
				// set update from viewer
				((TablePartitionsEditor) TablePartitionsAllSection.this.getPage().getEditor()).getActiveFormPage()
						.setLoadFromTree(false);

				boolean onlyTablesOnHosts = false;
				// Defaults used only when no filter exists; otherwise the host flag and visible
				// hosts are carried over from the current filter.
				List<ExtendedViewerColumnDescription> visibleHosts = tableViewer.getHostColumnDescriptions(true);
				// take over the current filter
				if (content.getFilter() != null) {
					onlyTablesOnHosts = content.getFilter().getOnlyTablesOnHosts();
					visibleHosts = content.getFilter().getVisibleHosts();
				}

				// Each field is wrapped in %: typing ORD in the table field gives "%ORD%", and an
				// empty field gives "%%". setTableSchemaFilterValues strips these wrappers again
				// when it fills the fields.
				content.setFilter(new TablePartitionsFilter("%" + tableFilter.getText() + "%", "%" + schemaFilter.getText() + "%",
						onlyTablesOnHosts, visibleHosts, "%" + groupNameFilter.getText() + "%", "%"
								+ groupTypefilter.getText() + "%", "%" + groupSubtypeFilter.getText() + "%"));

				// The filter is replaced at once, but the stale marking is delayed through the
				// timer.
				handleModifyFilterText();
			}
		};
		tableFilter.addModifyListener(filterModifyListener);
		schemaFilter.addModifyListener(filterModifyListener);
		groupNameFilter.addModifyListener(filterModifyListener);
		groupTypefilter.addModifyListener(filterModifyListener);
		groupSubtypeFilter.addModifyListener(filterModifyListener);

		// if selection mode clicked
		this.onlyOnHosts.addSelectionListener(new SelectionAdapter() {
			// Stores the checkbox state on the existing filter, then marks the section stale only
			// when some hosts are hidden; with 3 locations and 3 visible hosts the view is left
			// unchanged.
			@Override
			public void widgetSelected(SelectionEvent e) {
				(TablePartitionsAllSection.this).content.getFilter().setOnlyTablesOnHosts(((Button) e.widget).getSelection());

				// if selection has an effect
				if ((TablePartitionsAllSection.this).content.getFilter().getVisibleHosts().size() != (TablePartitionsAllSection.this).content
						.getLocations().size()) {
					// set page to stale
					(TablePartitionsAllSection.this).markStale();
				}
			}
		});

		// if selection changed by user, update the details part
		selectionChangedListener = new ISelectionChangedListener() {
			// Reacts only to a selection that differs from the remembered one; COLUMN and SPLIT
			// tables fill the details pane from the object and the connection, and other types
			// show text only.
			public void selectionChanged(SelectionChangedEvent event) {
				TreeSelection selection = (TreeSelection) event.getSelection();
				if (selection.getFirstElement() instanceof TablePartitionsObject) {
					TablePartitionsObject tableObject = (TablePartitionsObject) selection.getFirstElement();
					if (tableObject != null) {
						tableObject.setContent(content);

						if (getCurrentSelection() == null || !getCurrentSelection().equals(selection)) {
							setCurrentSelection(selection, tableObject);

							if (tableObject.getType().equals(TablePartitionsOverviewContent.TableType.COLUMN.name())
									|| tableObject.getType().equals(TablePartitionsOverviewContent.TableType.SPLIT.name())) {
								tableObject.setContent(content);
								tableDetailsComposite.setInput(tableObject, connection);
							} else {
								tableDetailsComposite.displayTextOnly(false);
							}

							// Names the tree item after the table so it can be found by that name.
							WidgetUtil.setName(tableViewer.getItem(tableObject), tableObject.getName());
						}
					}
				}
			}
		};
		tableViewer.addSelectionChangedListener(selectionChangedListener);

		// attach some work once someone (content provider for example)
		// updates the viewer input
		tableViewer.addUpdateCompleteListener(new JobChangeAdapter() {
			@Override
			public void done(IJobChangeEvent event) {
				// The input is read as the content model of the finished update; the block below
				// runs only when it really is such a model.
				final TablePartitionsOverviewContent content = (TablePartitionsOverviewContent) tableViewer.getInput();
				if (tableViewer.getInput() instanceof TablePartitionsOverviewContent) {

					// update the message header
					if (content.getStatus().getSeverity() != IStatus.CANCEL) {
						if (content.getStatus().isOK()) {
							// An empty but successful result shows a no-tables info message and
							// puts the details pane into its text-only state.
							if (content.getTableObjects().isEmpty()) {
								tmpTablePartitionsEditor.getMessageHeader().clearMessage();
								tmpTablePartitionsEditor.getMessageHeader().addInfoMessage(
										Resources.TablePartitionsOverviewSection_NO_Table_FOUND_XTXT);
								tableDetailsComposite.displayTextOnly(false);
							} else {
								tmpTablePartitionsEditor.getMessageHeader().clearMessage();
								// A status kept by the editor is shown once the rows are back,
								// expanded into its leaves by showStatus.
								IStatus status = tmpTablePartitionsEditor.popStatus();
								if (status != null) {
									showStatus(status);
								}
							}
						}
						else {
							tmpTablePartitionsEditor.getMessageHeader().setErrorMessage(content.getStatus().getMessage());
							SQLStudioUIPlugin.getLogger().log(content.getStatus());
						}

						// The hint text includes the row limit from the preferences, and it is
						// shown only when the content reports that more rows exist.
						long maxTables = SQLStudioUIPlugin.getPreferences().getForwardOnlyMaxRow();
						moreInfo.setText(NLS.bind(Resources.TablePartitionsOverviewSection_Max_Rows_Tbale_Distribution_XTXT,
								maxTables));
						if (content.isMoreInfo()) {
							WidgetUtil.setExclude(moreInfo, false);
						} else {
							WidgetUtil.setExclude(moreInfo, true);
						}

						topCompo.layout(true, true);

						// Restores the remembered selection while the selection listener is still
						// detached, so the details pane is updated only by the code below.
						tableViewer.setSelection(getCurrentSelection(), true);
					}

					WidgetUtil.setDefaultFocusHandlerEnabled(tableFilter, true);
					WidgetUtil.setDefaultFocusHandlerEnabled(schemaFilter, true);
                    WidgetUtil.setDefaultFocusHandlerEnabled(groupNameFilter, true);
                    WidgetUtil.setDefaultFocusHandlerEnabled(groupTypefilter, true);
                    WidgetUtil.setDefaultFocusHandlerEnabled(groupSubtypeFilter, true);
				}

				// An empty selection clears the remembered selection and object; otherwise the
				// remembered object decides between filling the details pane and showing text
				// only.
				if (tableViewer.getSelection().isEmpty()) {
					tableDetailsComposite.displayTextOnly(false);
					setCurrentSelection(null, null);
				} else if (currentTableObject.getType().equals(TablePartitionsOverviewContent.TableType.COLUMN.name())
						|| currentTableObject.getType().equals(TablePartitionsOverviewContent.TableType.SPLIT.name())) {
					currentTableObject.setContent(content);
					tableDetailsComposite.setInput(currentTableObject, connection);
				} else {
					tableDetailsComposite.displayTextOnly(false);
				}
				// Reattaches the listener that refresh() removed, so user selections update the
				// details pane again.
				tableViewer.addSelectionChangedListener(selectionChangedListener);

				super.done(event);
			}
		});
	}

	/**
	 * Show the given multi status at message header
	 * 
	 * @param inputStatus
	 *            the given multi status
	 */
	private void showStatus(final IStatus inputStatus) {
		// A multi-status is flattened by recursion, so each leaf is passed to showSimpleStatus;
		// nested multi-statuses are expanded the same way.
		if (inputStatus.isMultiStatus()) {
			IStatus[] children = inputStatus.getChildren();
			if (children != null) {
				for (IStatus childStatus : children) {
					showStatus(childStatus);
				}
				return;
			}
		} else {
			showSimpleStatus(inputStatus);
		}
	}

	/**
	 * Show the given (simple) status at message header
	 * 
	 * @param inputStatus
	 *            the status
	 */
	private void showSimpleStatus(final IStatus inputStatus) {
		if (inputStatus.isMultiStatus()) {
			return;
		}
		// Only an OK leaf becomes an info message; every other severity, including warnings and
		// cancels, is added as an error message.
		if (inputStatus.isOK()) {
			this.tmpTablePartitionsEditor.getMessageHeader().addInfoMessage(inputStatus.getMessage());
		} else {
			this.tmpTablePartitionsEditor.getMessageHeader().addErrorMessage(inputStatus.getMessage());
		}
	}

	@Override
	public void write(final PlainTextWriter writer) {
		// Writes a plain-text export: a blank line and the overview title, then the table tree
		// indented one more level, and then the details tree under its own title when details are
		// displayed.
		writer.increaseIndent();
		{
			writer.writeLine("");

			// write the overview
			writer.writeSectionTitle(Resources.TablePartitions_OVERVIEW_XTBS, true);
			writer.writeLine("");

			writer.increaseIndent();
			{
				writer.writeStructuredViewer(tableViewer, false);
			}
			writer.decreaseIndent();

			// write details if necessary
			if (tableDetailsComposite.isDetailsDisplayed()) {
				writer.writeLine("");
				writer.writeSectionTitle(tableDetailsComposite.getTableTitle(), true);
				writer.writeLine("");

				writer.increaseIndent();
				{
					writer.writeStructuredViewer(tableDetailsComposite.getTreeViewer(), false);
				}
				writer.decreaseIndent();
			}
		}
		writer.decreaseIndent();
	}

	public ISelection getCurrentSelection() {
		return currentSelection;
	}

	/**
	 * Keeps the selection and its table object together, because the update-complete listener
	 * restores one and reads the other.
	 */
	public void setCurrentSelection(ISelection currentSelection, TablePartitionsObject tableObject) {
		this.currentTableObject = tableObject;
		this.currentSelection = currentSelection;
	}
}
