/*
 * Shows the partition details of one table in a tree, or a header with a pending or info message
 * instead, by stacking two containers in a StackLayout and raising one of them. setInput and
 * displayTextOnly first save the tree's expanded elements and selection. setInput then builds a
 * fresh TablePartInfoRoot and hands it to the viewer, whose deferred loader fills the tree in the
 * background. When that load completes, the listener added in createTableDisplay restores the
 * saved expansion and selection, but only if the saved elements belong to the same schema and
 * table. The context menu offers a move-partitions command, gated by canDoMovePartition both when
 * the menu opens and when the action runs.
 */
package com.sap.ndb.studio.sql.editor.tablepartitions;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.editor.tabledefeditor.runtime.RuntimeInfoLabelProvider;
import com.sap.ndb.studio.sql.editor.tabledefeditor.runtime.ServerInfo;
import com.sap.ndb.studio.sql.editor.tabledefeditor.runtime.TableMultLevelPartitionInfo;
import com.sap.ndb.studio.sql.editor.tabledefeditor.runtime.TablePartInfoRoot;
import com.sap.ndb.studio.sql.editor.tabledefeditor.runtime.TablePartInfoViewer;
import com.sap.ndb.studio.sql.editor.tabledefeditor.runtime.TablePartionInfoNode;
import com.sap.ndb.studio.sql.editor.tabledefeditor.runtime.TablePartitionInfo;
import com.sap.ndb.studio.sql.editor.tabledefeditor.runtime.TableSingleLevelPartitionInfo;
import com.sap.ndb.studio.sql.editor.tabledefeditor.runtime.TableSubPartionInfo;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.ui.misc.CommandUtil;
import com.sap.ndb.studio.ui.misc.MenuUtil;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.viewers.ExtendedTreeViewer;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;
import com.sap.ui.controls.swt.common.Fonts;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;

import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.progress.PendingUpdateAdapter;

public class TableDetailsComposite extends Composite {

	private TablePartInfoViewer treeViewer;
	private TablePartInfoRoot rootElement;
	private FormToolkit toolkit ;
	private Composite bottomComposite;
	private Composite detailsContainer;
	private Composite noDetailsContainer;
	private CLabel infoTextLabel;
	private Label tableTitle;
	/**
	 * Name and schema of the table last passed to setInput; the load-complete listener compares
	 * saved nodes against them so that state saved for another table is not reapplied.
	 */
	private String currentTableName = null;
	private String currentSchemaName = null;
	/**
	 * Snapshot taken just before the input changes or the text view is shown; read back by the
	 * load-complete listener.
	 */
	private TreeSelection currentSelection;
	private Object[] currentExpandedElements;

	private MovePartitionAction m_movePartitionAction;

	/**
	 * Context menu action; run re-checks canDoMovePartition so the command only receives a
	 * selection made entirely of partition nodes on a table with at least two locations.
	 */
	private class MovePartitionAction extends Action {
		public MovePartitionAction() {
			setText(Resources.TablePartitions_action_move_partitions_XMIT);
		}

		@Override
		public void run() {
			if (canDoMovePartition()) {
				CommandUtil.execute("com.sap.ndb.studio.sql.movePartitions",
						treeViewer.getSelection());
			}
		}
	}

	private class TableDetailsLabelProviderNew extends
			RuntimeInfoLabelProvider {

		/**
		 * Assigns the inherited viewer field only when the viewer is a
		 * TablePartitionsOverviewViewer; any other viewer is handled by the superclass constructor
		 * alone.
		 */
		private TableDetailsLabelProviderNew(IExtendedViewer viewer) {
			super(viewer);
			if (viewer instanceof TablePartitionsOverviewViewer) {
				this.viewer = (TablePartitionsOverviewViewer) viewer;
			}
		}

		@Override
		public String getColumnText(Object element, int columnIndex) {
			String result = "";
			
			// A PendingUpdateAdapter is the placeholder row the deferred loader shows while
			// fetching; it gets the pending text in the first column and blanks in all others.
			if(element instanceof PendingUpdateAdapter){
				if ( columnIndex == 0 ) {
					result = Resources.Pending_YMSG;
				} else {
					result = "";
				}
			} else {
				result = super.getColumnText(element,columnIndex);
			}
			return result;
		}
		@Override
		public Image getColumnImage(Object element, int columnIndex) {
			
			// The pending icon goes only in column 0, matching the text shown for the placeholder
			// row.
			if(element instanceof PendingUpdateAdapter && columnIndex == 0){
				return Images.IMAGES_OBJ16.PENDING.image();
			}
			return super.getColumnImage(element, columnIndex);
		}
	}

	/**
	 * Constructs table details composite
	 * 
	 * @param parent
	 *            parent
	 * @param style
	 *            style
	 * @param toolkit
	 *            form toolkit
	 */
	public TableDetailsComposite(final Composite parent, final int style,
			FormToolkit toolkit) {
		super(parent, style);
		// An empty root exists from the start, so setInput can cancel loading for rootElement
		// before any table has been set.
		rootElement = new TablePartInfoRoot();
		this.toolkit =  toolkit;
		createContent(this);
	}

	private final void createContent(final Composite parent) {
		bottomComposite = toolkit.createComposite(parent);

		final StackLayout stackLayout = new StackLayout();
		bottomComposite.setLayout(stackLayout);

		GridDataFactory.fillDefaults().grab(true, true)
				.applyTo(bottomComposite);

		// Create both versions 'displaying table info' or 'empty'
		createEmptyDisplay(bottomComposite);
		// Both containers share bottomComposite; the StackLayout displays only its topControl, so
		// switching views never recreates widgets.
		createTableDisplay(bottomComposite);

		// Start with the empty version
		switchToTableDisplay(false);

		// Must run after createTableDisplay, because the menu is attached to the tree viewer's
		// control.
		initContextMenu();

	}

	private void createEmptyDisplay(final Composite parent) {
		noDetailsContainer = toolkit.createComposite(parent, SWT.V_SCROLL);
		GridLayoutFactory.fillDefaults().applyTo(noDetailsContainer);
		GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL, SWT.FILL).applyTo(noDetailsContainer);
		Label headerLabel = toolkit.createLabel(noDetailsContainer,
				Resources.TablePartitions_Details_xtit, SWT.NONE);
		GridDataFactory.fillDefaults().indent(6, 5).grab(false, false)
				.applyTo(headerLabel);
		headerLabel.setFont(Fonts.getDefaultBoldFont());

		infoTextLabel = new CLabel(noDetailsContainer, SWT.NONE);
		infoTextLabel.setImage(Images.IMAGES_OBJ16.INFO_BALL.image());
		infoTextLabel.setText(Resources.TablePartitions_select_column_table_ytxt);
		infoTextLabel.setBackground(noDetailsContainer.getBackground());

		GridDataFactory.fillDefaults().indent(6, 5).grab(true, false)
				.applyTo(infoTextLabel);
	}

	private void createTableDisplay(final Composite parent) {
		detailsContainer = toolkit.createComposite(parent, SWT.V_SCROLL);
		GridLayoutFactory.fillDefaults().applyTo(detailsContainer);
		GridDataFactory.fillDefaults().grab(true, true)
				.applyTo(detailsContainer);

		tableTitle = toolkit.createLabel(detailsContainer,
				Resources.TablePartitions_Details_xtit, SWT.NONE);
		GridDataFactory.fillDefaults().indent(6, 5).align(SWT.FILL, SWT.FILL).applyTo(tableTitle);
		tableTitle.setFont(Fonts.getDefaultBoldFont());

		final int style = SWT.MULTI | SWT.FULL_SELECTION | SWT.BORDER;
		treeViewer = new TablePartInfoViewer(detailsContainer, style);
		WidgetUtil.setName(treeViewer.getTree(),"TablePartitionsDetailsTree");
		treeViewer.setLabelProvider(new TableDetailsLabelProviderNew(
				treeViewer));

		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL)
				.grab(true, true).applyTo(treeViewer.getTree());

		
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL)
		.grab(true, true).applyTo(treeViewer.getTree());

		
		// Runs each time the deferred loader finishes an update. If the saved selection has no
		// first element (for example an empty selection) and something was expanded, the first
		// saved expanded element stands in for it. State is restored only when that element is a
		// TablePartionInfoNode whose table name and schema equal the current ones.
		treeViewer.getDeferredTreeContentManager().addUpdateCompleteListener(new JobChangeAdapter(){
		@Override
		public void done(IJobChangeEvent event) {
		if (treeViewer.getInput() !=null
				&& treeViewer.getInput() instanceof TablePartInfoRoot)
		{
		if(getCurrentSelection() != null){
			Object firstElement = getCurrentSelection().getFirstElement();
			if(firstElement == null 
					&& getCurrentExpandedElements() !=null
							&& getCurrentExpandedElements().length > 0){
				// we are handling a "virtual" selection
				// we assume to work with  TreeSelection(TreePath(...))
				// and take the first element as the right one to be selected
				firstElement = getCurrentExpandedElements()[0];
			} 
			if ((firstElement instanceof TablePartionInfoNode 
						&& ((TablePartionInfoNode)firstElement).getTablePartitionObject().getName().equals(currentTableName)
						&& ((TablePartionInfoNode)firstElement).getTablePartitionObject().getSchema().equals(currentSchemaName)
				)
			) {
				// re expand
				treeViewer.setExpandedElements(getParentsToExpand(getCurrentSelection(),getCurrentExpandedElements()));
				// reset selected rows
				treeViewer.setSelection(getCurrentSelection());
			}
		}
		super.done(event);
		}}}); 




	}

	/**
	 * Sets the input in the treeViewer.
	 * If either passed in param is null, the empty display is shown
	 * and the treeviewer is hidden.
	 * 
	 * @param tablePartitionObject
	 *            table
	 * @param connection
	 *            connection
	 */
	public void setInput(final TablePartitionsObject tablePartitionObject, final Connection connection) {

		// Stops a load that may still be running for the old root before the snapshot is taken and
		// the root is replaced.
		treeViewer.getDeferredTreeContentManager().cancel(rootElement);
		setCurrentExpandedElements(treeViewer.getExpandedElements());
		setCurrentSelection((TreeSelection)treeViewer.getSelection());
		if (tablePartitionObject != null && connection != null) {
			
			rootElement = new TablePartInfoRoot();

			rootElement.setConnection(connection);
			rootElement.setInput(tablePartitionObject);
			rootElement.markStale(true);
			currentTableName = tablePartitionObject .getName();
			currentSchemaName = tablePartitionObject.getSchema();
			
			// The input is only set once the tree has columns; the title and the stacked view
			// still update either way.
			if (treeViewer.getTree().getColumnCount() > 0) {
				treeViewer.setInput(rootElement);
			}

			// For schema S and table A&B the bound argument becomes "S"."A&&B"; SWT labels treat a
			// single & as a mnemonic marker, so doubling it shows a literal ampersand.
			tableTitle.setText(NLS.bind(
					Resources.TablePartitions_details_title_with_name_xtit, "\"" + tablePartitionObject.getSchema() + "\".\""
							+ tablePartitionObject.getName() + "\"")
							.replace("&","&&"));
			switchToTableDisplay(true);
		} else {
			// Show 'Select column table for details' message
			switchToTableDisplay(false);
		}
	}

	private void initContextMenu() {

		m_movePartitionAction = new MovePartitionAction();

		final MenuManager menuMgr = MenuUtil.createContextMenu();

		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(final IMenuManager manager) {
				// The menu is rebuilt on every opening, so it is cleared first to avoid items
				// piling up.
				manager.removeAll();

				manager.add(new GroupMarker("group.tasks"));

				// The move action, separator and "additions" group appear only while moving is
				// allowed, so contributions placed in "additions" appear only then as well.
				if (canDoMovePartition()) {
					manager.add(m_movePartitionAction);
					manager.add(new Separator());
					manager.add(new GroupMarker("additions"));
				}

			}
		});

		final Menu menu = menuMgr.createContextMenu(treeViewer.getControl());
		treeViewer.getControl().setMenu(menu);

		// Registering with the active part's site lets the workbench add contributions to this
		// menu; the step is skipped when there is no active part.
		if (PlatformUI.getWorkbench().getActiveWorkbenchWindow()
				.getActivePage().getActivePart() != null) {
			PlatformUI.getWorkbench().getActiveWorkbenchWindow()
					.getActivePage().getActivePart().getSite()
					.registerContextMenu(menuMgr, treeViewer);
		}
	}

	/**
	 * Used to display a Pending or Info text instead of the treeviewer
	 * 
	 * @param pending
	 *            given 'pending' or 'info' text
	 */
	public void displayTextOnly(final boolean pending) {
		// Saves the tree state just as setInput does, so a later load can restore it after the
		// message view has been shown.
		setCurrentExpandedElements(treeViewer.getExpandedElements());
		setCurrentSelection((TreeSelection)treeViewer.getSelection());
		if (pending) {
			infoTextLabel.setImage(Images.IMAGES_OBJ16.PENDING.image());
			infoTextLabel.setText(Resources.Pending_YMSG);
		} else {
			infoTextLabel.setImage(Images.IMAGES_OBJ16.INFO_BALL.image());
			infoTextLabel
					.setText(Resources.TablePartitions_select_column_table_ytxt);
		}
		switchToTableDisplay(false);
	}

	public ExtendedTreeViewer getTreeViewer() {
		return treeViewer;
	}

	public boolean isDetailsDisplayed() {
		// True only while the tree container, not the message container, is on top of the stack.
		if (((StackLayout) bottomComposite.getLayout()).topControl == detailsContainer) {
			return true;
		} else {
			return false;
		}
	}

	public String getTableTitle() {
		return tableTitle.getText();
	}

	private void switchToTableDisplay(final boolean toTableDisplay) {
		if (toTableDisplay) {
			((StackLayout) bottomComposite.getLayout()).topControl = detailsContainer;
		} else {
			((StackLayout) bottomComposite.getLayout()).topControl = noDetailsContainer;
		}
		// A StackLayout only shows a new topControl after layout() runs.
		bottomComposite.layout();
	}

	private TreeSelection getCurrentSelection() {
		return currentSelection;
	}

	private void setCurrentSelection(TreeSelection selection) {
		this.currentSelection = selection;
	}

	private Object[] getCurrentExpandedElements() {
		return currentExpandedElements;
	}

	private void setCurrentExpandedElements(Object[] currentExpandedElements) {
		this.currentExpandedElements = currentExpandedElements;
	}
	/**
	 * Starts from the saved expanded elements and adds the ancestors of each selected node so that
	 * it becomes visible again. For a subpartition it adds the parent multi-level partition. For a
	 * partition it adds its own ServerInfo, plus the first other top-level ServerInfo whose
	 * partitions map contains the same partition id, which covers a partition now listed under
	 * another server. Each added element is checked with contains first, so nothing is added
	 * twice.
	 */
	private Object[] getParentsToExpand(TreeSelection selection, Object[] currentExpanded) {
		ArrayList<Object> parentsToExpand = new ArrayList<Object>();
		parentsToExpand.addAll(Arrays.asList(currentExpanded));
		for (Object selectedElement : selection.toArray()){
			Object childNode = selectedElement;
			if (childNode instanceof TableSubPartionInfo) {
				// check for parent & add it to list of subitemselements
				TableMultLevelPartitionInfo parentNode = ((TableSubPartionInfo) childNode)
						.getParentNode();
				if (parentNode != null) {
					if (!parentsToExpand.contains(parentNode)) {
						parentsToExpand.add(parentNode);
					}
					// Continues with the parent, so the server lookup below runs for the partition
					// that owns the subpartition.
					childNode = parentNode;
				}

			}

			if (childNode instanceof TableMultLevelPartitionInfo
					|| childNode instanceof TableSingleLevelPartitionInfo) {
				// find the parent/serverinfo of the selected
				// partition or subpartition
				TablePartitionInfo child = (TablePartitionInfo) childNode;
				if (!parentsToExpand.contains(child.getServerInfo())) {
					parentsToExpand.add(child.getServerInfo());
				}

				// find the new location of the partition/subpartition on the
				// refreshed data
				for(TreeItem treeItem :treeViewer.getTree().getItems()){
				if ((treeItem.getData()) instanceof ServerInfo) {
					ServerInfo serverToCheck = (ServerInfo) treeItem.getData();

					if (!serverToCheck.equals(child.getServerInfo())
							&& serverToCheck.getPartitions().containsKey(
									child.getPartitionId())) {
						if (!parentsToExpand.contains(serverToCheck)) {
							parentsToExpand.add(serverToCheck);
						}
						break;
					}
				}
				}
			}
		}
		
		return parentsToExpand.toArray();
	}


	/**
	 * Moving needs at least two locations for the table. It also needs a non-empty selection made
	 * up only of TablePartitionInfo elements. For example, selecting one partition together with a
	 * server node returns false.
	 */
	private boolean canDoMovePartition() {
		TablePartitionsObject tableObject = (TablePartitionsObject) rootElement
				.getInput();
		if (tableObject.getContent().getLocations().size() < 2) {
			return false;
		}

		// double check the selection
		IStructuredSelection selection = (IStructuredSelection) treeViewer
				.getSelection();
		Object firstElement = selection.getFirstElement();
		// A null first element covers the empty selection.
		if (firstElement == null
				|| !(firstElement instanceof TablePartitionInfo)) {
			return false;
		}
		for (Object element : selection.toArray()) {
			if (!(element instanceof TablePartitionInfo)) {
				return false;
			}
		}
		return true;
	}
}
