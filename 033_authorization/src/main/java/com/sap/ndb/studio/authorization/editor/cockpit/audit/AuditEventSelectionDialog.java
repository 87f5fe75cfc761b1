/*
 * Shows a dialog where the user checks audit actions in a two-column tree (name, description) and
 * returns the checked actions. The constructor loads the action groups from the policies.
 * createDialogArea turns each group into a labeled group node with one line per action, sizes the
 * tree from the text lengths, and wires the content, label and check-state providers. Once any
 * action is checked, clicks count only inside groups that already hold a checked action, and the
 * other rows turn gray. okPressed reports the checked actions only when they differ from the ones
 * passed in; otherwise it sets CANCEL.
 */
package com.sap.ndb.studio.authorization.editor.cockpit.audit;

import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.authorization.util.AuditDescriptionText;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicies;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicAuditAction;
import com.sap.ndb.studio.sql.model.accesscontrol.impl.DynamicAuditActionImpl;
import com.sap.ndb.studio.ui.viewers.ExtendedCheckboxTreeViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;
import com.sap.ui.controls.swt.composites.viewers.SearchMode;
import com.sap.ui.controls.swt.composites.viewers.TreeViewerCompositeEx;
import com.sap.ui.controls.swt.enums.SortType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.PixelConverter;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ICheckStateProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.dialogs.SelectionDialog;

public class AuditEventSelectionDialog extends SelectionDialog {

	/**
	 * Maps an action name to its description text; an action with no entry gets a null
	 * description, which shows as an empty cell and counts as zero width.
	 */
	private static Map<String, String> descriptionMap = AuditDescriptionText.getDescriptionMapForAuditActions();
	
	private static class AuditEventTreeViewer extends ExtendedCheckboxTreeViewer {

		public static final String ID = "com.sap.ndb.studio.authorizationeditor.cockpit.audit.event.viewer";

		/**
		 * The order of the constants is the column order: getColumnText maps a column index to
		 * values()[index], so reordering them changes which text lands in which column.
		 */
		public enum AUDIT_EVENT_COLUMN {
			NAME(Resources.AUDIT_ACTION_xcol, "0,,TEXT,SORTER"), //$NON-NLS-1$
			DESCRIPTION(Resources.AUDIT_ACTION_DESCRIPTION_xcol, "0,,TEXT,SORTER"); //$NON-NLS-1$

			private ExtendedViewerColumnDescription description;

			private AUDIT_EVENT_COLUMN(String label, String description) {
				// The constant's name() is appended as the last part of the spec, which makes it
				// the column id that getColumnValue resolves back with valueOf.
				this.description = new ExtendedViewerColumnDescription(label + "," + description + "," + name()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}

			public ExtendedViewerColumnDescription description() {
				return this.description;
			}

			/**
			 * Needs at least one width per constant; extra entries, such as the row count in slot
			 * 2 of the dialog's size array, are ignored. The description objects belong to the
			 * enum constants, so each call overwrites the widths of every viewer that uses them.
			 */
			public static ExtendedViewerColumnDescription[] descriptions(int[] width) {
				List<ExtendedViewerColumnDescription> list = new ArrayList<ExtendedViewerColumnDescription>();
				AUDIT_EVENT_COLUMN[] vls = values();
				for (int i = 0; i < vls.length; i++) {
					vls[i].description().setWidth(width[i]);
					list.add(vls[i].description());
				}
				return list.toArray(new ExtendedViewerColumnDescription[list.size()]);
			}
		}

		public AuditEventTreeViewer(Composite parent, int style, int[] width) {
			super(parent, style, ID, AUDIT_EVENT_COLUMN.descriptions(width));
		}

		@SuppressWarnings("unchecked")
		public List<AuditEventGroupNode> getInput() {
			return (List<AuditEventGroupNode>) super.getInput();
		}
	}

	private static final Color BLACK = new Color(null, 0, 0, 0);
	private static final Color GRAY = new Color(null, 128, 128, 128);

	private final AuditPolicies policies;
	/**
	 * Number of grid columns in the dialog area's container layout.
	 */
	private final int COLUMNS = 1;
	private AuditEventTreeViewer viewer;
	/**
	 * Copy of the actions checked when the dialog opened; it seeds each line's state and is the
	 * baseline that isModified compares against.
	 */
	private final List<DynamicAuditAction> originalSelected = new ArrayList<DynamicAuditAction>();
	private List<AuditEventGroupNode> input;
	/**
	 * Groups of actions as returned by the policies, one inner list per tree group; loaded once in
	 * the constructor.
	 */
	private final List<List<DynamicAuditAction>> availableActions;

	public AuditEventSelectionDialog(final Shell parentShell, final AuditPolicies policies, final List<DynamicAuditAction> selectedActions) {
		super(parentShell);
		this.policies = policies;
		// Runs after policies is assigned, because makeAuditActionsForVersion reads that field.
		this.availableActions = makeAuditActionsForVersion();
		setHelpAvailable(false);
		if (selectedActions != null) {
			this.originalSelected.addAll(selectedActions);
		}
	}

	/**
	 * Returns true as soon as any line's checked state differs from its membership in
	 * originalSelected. Original actions that match no line are never visited, so they do not
	 * count as changes.
	 */
	private boolean isModified() {
		
		for (AuditEventGroupNode node : viewer.getInput()) {
			for (AuditEventSelectionLine line : node.getAuditEvents()) {
				if (line.isSelected() && !originalSelected.contains(line.action)) {
					return true;
				}
				if (!line.isSelected() && originalSelected.contains(line.action)) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Builds a probe action used only for contains() checks. Its literal, which is what a line
	 * shows as its name, is the name itself, except "ALL", which becomes "ALL ACTIONS".
	 */
	private static DynamicAuditAction createDynamicAuditAction(String name){
		DynamicAuditAction dNode = new DynamicAuditActionImpl();
		dNode.setName(name);
		if (name.equals("ALL")){
			dNode.setLiteral("ALL ACTIONS");
		} else {
			dNode.setLiteral(name);
		}
		return dNode;
	}

	/**
	 * Builds one group node per action list. The group's label comes from the first probe action
	 * that the list contains, so the order of the checks decides the label when a list matches
	 * several probes. Every action becomes a line, checked if it is in originalSelected.
	 */
	private List<AuditEventGroupNode> createAuditEventGroupNodes() {
		DynamicAuditAction dAuditActionGrantRole = AccesscontrolFactory.eINSTANCE.createDynamicAuditAction();
		dAuditActionGrantRole.setName("GRANT ROLE");
		dAuditActionGrantRole.setLiteral("GRANT ROLE");
		
		List<AuditEventGroupNode> result = new ArrayList<AuditEventGroupNode>();
		AuditEventGroupNode node;
		final List<List<DynamicAuditAction>> versionGroups = this.availableActions;
		for (int i = 0; i < versionGroups.size(); i++) {
			// contains() compares with equals, so a group is recognized only when
			// DynamicAuditAction equality matches this newly built probe.
			if (versionGroups.get(i).contains(dAuditActionGrantRole)) {
				node = new AuditEventGroupNode("", Resources.AuditEvent_Grant_XTND); //$NON-NLS-1$
			} else if (versionGroups.get(i).contains(createDynamicAuditAction("CREATE USER"))) { //$NON-NLS-1$
				node = new AuditEventGroupNode("", Resources.AuditEvent_UserMgmt_XTND); //$NON-NLS-1$
			} else if (versionGroups.get(i).contains(createDynamicAuditAction("DELETE"))) { //$NON-NLS-1$
				node = new AuditEventGroupNode("", Resources.AuditEvent_DML_XTND); //$NON-NLS-1$
			} else if (versionGroups.get(i).contains(createDynamicAuditAction("EXECUTE"))) { //$NON-NLS-1$
				node = new AuditEventGroupNode("", Resources.AuditEvent_Procedure_XTND); //$NON-NLS-1$
			} else if (versionGroups.get(i).contains(createDynamicAuditAction("ALL"))) { //$NON-NLS-1$
				node = new AuditEventGroupNode("", Resources.AuditEvent_All_XTND); //$NON-NLS-1$
			} else if (versionGroups.get(i).contains(createDynamicAuditAction("CONNECT"))) { //$NON-NLS-1$
				node = new AuditEventGroupNode("", Resources.AuditEvent_Session_XTND); //$NON-NLS-1$
			} else if (versionGroups.get(i).contains(createDynamicAuditAction("DISABLE AUDIT POLICY"))) { //$NON-NLS-1$
				node = new AuditEventGroupNode("", Resources.AuditEvent_AuditConfiguration_XTND); //$NON-NLS-1$
			} else if (versionGroups.get(i).contains(createDynamicAuditAction("CREATE STRUCTURED PRIVILEGE"))) { //$NON-NLS-1$
				node = new AuditEventGroupNode("", Resources.AuditEvent_StructuredPrivilege_XTND); //$NON-NLS-1$
			} else if (versionGroups.get(i).contains(createDynamicAuditAction("ACTIVATE REPOSITORY CONTENT"))) { //$NON-NLS-1$
				node = new AuditEventGroupNode("", Resources.AuditEvent_Repository_XTND); //$NON-NLS-1$
			} else if (versionGroups.get(i).contains(createDynamicAuditAction("SET SYSTEM LICENSE"))) { //$NON-NLS-1$
				node = new AuditEventGroupNode("", Resources.AuditEvent_SetLicense_XTND); //$NON-NLS-1$
			} else if (versionGroups.get(i).contains(createDynamicAuditAction("UNSET SYSTEM LICENSE"))) { //$NON-NLS-1$
				node = new AuditEventGroupNode("", Resources.AuditEvent_UnsetLicense_XTND); //$NON-NLS-1$
			} else if (versionGroups.get(i).contains(createDynamicAuditAction("CREATE TABLE"))) { //$NON-NLS-1$
				node = new AuditEventGroupNode("", Resources.AuditEvent_DDL_XTND); //$NON-NLS-1$
			} else if (versionGroups.get(i).contains(createDynamicAuditAction("BACKUP CATALOG DELETE"))) { //$NON-NLS-1$
				node = new AuditEventGroupNode("", Resources.AuditEvent_Backup_Deletion_XTND); //$NON-NLS-1$
			} else if (versionGroups.get(i).contains(createDynamicAuditAction("ALTER PERSISTENCE ENCRYPTION"))) { //$NON-NLS-1$
				node = new AuditEventGroupNode("", Resources.PERSISTENCE_ENCRYPTION_XTND); //$NON-NLS-1$
			} else if (versionGroups.get(i).contains(createDynamicAuditAction("CREATE DATABASE"))) { //$NON-NLS-1$
				node = new AuditEventGroupNode("", Resources.AuditEvent_MultiDB_XTND); //$NON-NLS-1$
			} else if (versionGroups.get(i).contains(createDynamicAuditAction("CREATE EXTENDED STORAGE"))) { //$NON-NLS-1$
				node = new AuditEventGroupNode("", Resources.AuditEvent_DynamicTiering_XTND); //$NON-NLS-1$
			} else if (versionGroups.get(i).contains(createDynamicAuditAction("CREATE REMOTE SUBSCRIPTION"))) { //$NON-NLS-1$
				node = new AuditEventGroupNode("", Resources.AuditEvent_DataProvisioning_XTND); //$NON-NLS-1$
			} else {
				// Lists that match no probe take their label from their first action's group
				// description, so a list reaching this branch must hold at least one action.
				final String auditGroupDesc = versionGroups.get(i).get(0).getActionGroupDescription();
				if (auditGroupDesc != null && !auditGroupDesc.equals("")) { //$NON-NLS-1$
					node = new AuditEventGroupNode("", auditGroupDesc); //$NON-NLS-1$
				} else {
					// A null or empty group description gives the node an empty label.
					node = new AuditEventGroupNode("", ""); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
			result.add(node);
			for (DynamicAuditAction action : versionGroups.get(i)) {
				// Lines are added in the list's order; the NAME sorter set later decides the
				// display order.
				node.addAuditEvent(new AuditEventSelectionLine(originalSelected.contains(action), action, descriptionMap.get(action.getName()), node));
			}
		}
		return result;
	}
	
	/**
	 * Reads the input field, so it only works after createDialogArea has built the nodes.
	 */
	private boolean isAnyAuditEventSelected() {
		for (AuditEventGroupNode node : input) {
			if (node.isOneSelected()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @param colWidthAndHeight = int[3] (col0[name], col1[description], countElem = HEIGTH)
	 */
	private void getSize(final int[] colWidthAndHeight) {
		final Shell shell = getShell();
		final PixelConverter pixConverter = new PixelConverter(shell);
		for (AuditEventGroupNode node : input) {
			int lines = 0;
			colWidthAndHeight[0] = Math.max(colWidthAndHeight[0], node.getName().length());
			for (AuditEventSelectionLine line : node.getAuditEvents()) {
				//width
				colWidthAndHeight[0] = Math.max(colWidthAndHeight[0], line.getName().length());
				colWidthAndHeight[1] = Math.max(colWidthAndHeight[1], line.getDescription() != null ? line.getDescription().length() : 0);
				//			height
				lines++;
			}
			// The height is sized for the biggest group plus one row per group header, not for
			// every action expanded at once.
			colWidthAndHeight[2] = Math.max(colWidthAndHeight[2], lines);
		}
		colWidthAndHeight[0] = pixConverter.convertWidthInCharsToPixels(colWidthAndHeight[0]) + 16;
		colWidthAndHeight[1] = pixConverter.convertWidthInCharsToPixels(colWidthAndHeight[1]);
		colWidthAndHeight[2] = colWidthAndHeight[2] + input.size();
	}

	/**
	 * Height is item height × row count × correction factor (1.15 on Linux), capped at the display
	 * height minus 100. Example: 20-pixel items and 13 rows on Linux give round(20·13·1.15) = 299.
	 * Width is the sum of the two column widths, capped at the display width minus 50.
	 */
	private Point getTreeDim(final Tree tree, final int[] colWidthAndHeight) {
		double heightCorrectionFactor = 1.0d;
		if (Platform.getOS().equals(Platform.OS_LINUX)) {
			heightCorrectionFactor = 1.15d;
		}
		final Rectangle client = getShell().getDisplay().getClientArea();
		int tableHeight = Math.min(client.height - 100, (int) Math.round(tree.getItemHeight() * colWidthAndHeight[2] * heightCorrectionFactor));
		int tableWidht = Math.min(client.width - 50, colWidthAndHeight[0] + colWidthAndHeight[1]);
		return new Point(tableWidht, tableHeight);
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		final Composite container = new Composite(parent, SWT.NONE);
		// The nodes must exist before getSize and before the viewer is created, because the
		// anonymous composite below captures the size array as column widths.
		input = createAuditEventGroupNodes();
		final int[] colWidthAndHeight = new int[3];
		getSize(colWidthAndHeight);
		GridLayoutFactory.swtDefaults().numColumns(COLUMNS).margins(convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_MARGIN), convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_MARGIN)).applyTo(container);
		GridDataFactory.fillDefaults().align(GridData.FILL, GridData.FILL).grab(true, true).applyTo(container);

		CLabel label = new CLabel(container, SWT.NONE);
		label.setImage(Images.IMAGES_OBJ16.INFO_BALL.image());
		label.setText(Resources.AuditEventSelectionDialog_EDIT_AUDIT_ACTION_DESCRIPTION_ymsg);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.BEGINNING).grab(false, false).applyTo(label);
		
		
		final TreeViewerCompositeEx viewerComposite = new TreeViewerCompositeEx(container, SWT.NONE, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION | SWT.FLAT) {
			@Override
			protected TreeViewer createTreeViewer(Composite container, int style) {
				// Receives the whole three-slot array; only the first two slots are used as the
				// widths of the name and description columns.
				return new AuditEventTreeViewer(container, style, colWidthAndHeight);
			}
		};
		viewerComposite.setVisibleSearch(true);
		viewerComposite.setSearchMode(SearchMode.FILTER);
		viewerComposite.setVisibleRefresh(false);
		viewerComposite.setVisibleToolBarSeparator(true);
		viewerComposite.setVisibleSort(false);
		viewerComposite.setSortType(SortType.ASCENDING);
		GridDataFactory.fillDefaults().align(GridData.FILL, GridData.FILL).grab(true, true).applyTo(viewerComposite);
		// The cast holds because createTreeViewer above always returns an AuditEventTreeViewer.
		viewer = (AuditEventTreeViewer) viewerComposite.getTreeViewer();
		viewerComposite.setContentProvider(new AuditEventContentProvider());
		// One object supplies both the cell text and colors and the checkbox states, so checkmarks
		// always come from the model lines.
		AuditEventLabelProvider labelAndCheckedProvider = new AuditEventLabelProvider(viewer);
		viewerComposite.setLabelProvider(labelAndCheckedProvider);
		viewer.setCheckStateProvider(labelAndCheckedProvider);
		
		viewer.addCheckStateListener(new ICheckStateListener() {
			public void checkStateChanged(CheckStateChangedEvent event) {
				Object object = event.getElement();
				// With nothing checked, any row can be toggled. Otherwise only rows whose group
				// already has a checked action change, and a group row toggles all of its lines.
				// Ignored clicks are undone by the refresh, which redraws checkboxes from the
				// model.
				if (!isAnyAuditEventSelected() || (object instanceof TreeElement && ((TreeElement) object).isEnabled())) {
					((TreeElement) object).setSelected(event.getChecked());
				}
				// Needed after every click because checking one row changes the enabled state and
				// gray color of rows in other groups.
				viewer.refresh();
			}
		});		
		
		
		// The content provider captures the viewer in inputChanged, which setInput triggers;
		// before that, getElements returns an empty array.
		viewer.setInput(input);
		Tree tree = viewer.getTree();
		tree.setHeaderVisible(true);
		tree.setLinesVisible(true);

		Point tableDimension = getTreeDim(tree, colWidthAndHeight);
		
		// Treats the tree's layout data as FormData set by the composite and overwrites its size
		// with the computed dimensions.
		FormData data = (FormData) viewer.getTree().getLayoutData();
		data.height = tableDimension.y;
		data.width = tableDimension.x;
		tree.setLayoutData(data);
		
		// Sorts rows by the NAME column's sorter; the column is found through the enum ordinal.
		viewer.setSorter(viewer.getColumns().getColumn(AuditEventTreeViewer.AUDIT_EVENT_COLUMN.NAME.ordinal()).getSorter());
		// Expands only the groups that start with a checked action, so the current selection is
		// visible on open.
		for(AuditEventGroupNode node : input) {
			if (node.isOneSelected()) {
				viewer.expandToLevel(node, 1);
			}
		}
		viewer.refresh();
		return container;
	}

	@Override
	protected void okPressed() {
		// If nothing changed, the return code is CANCEL even though OK was pressed, and no result
		// is set, so callers can treat CANCEL as "keep the old actions".
		if (isModified()) {
			List<DynamicAuditAction> selections = new ArrayList<DynamicAuditAction>();
			setReturnCode(OK);
			for (AuditEventGroupNode node : viewer.getInput()) {
				for (AuditEventSelectionLine line : node.getAuditEvents()) {
					if (line.isSelected()) {
						selections.add(line.getAction());
					}
				}
			}
			// The result lists the checked actions in group and line order, not in the sorted
			// display order.
			super.setSelectionResult(selections.toArray(new DynamicAuditAction[selections.size()]));
		} else {
			setReturnCode(CANCEL);
		}
		close();
	}
	
	@Override
	public DynamicAuditAction[] getResult() {
		// Holds the DynamicAuditAction array set in okPressed.
		return (DynamicAuditAction[]) super.getResult();
	}

	private List<List<DynamicAuditAction>> makeAuditActionsForVersion() {
		return policies.getAuditEventList(null);
	}

	/**
	 * Common view of group rows and action rows, used by the label provider, the check-state
	 * provider and the check listener.
	 */
	private interface TreeElement {
		public String getName();
		public String getDescription();
		public boolean isSelected();
		void setSelected(boolean selected);
		boolean isEnabled();
		
	}
	
	/**
	 * One action row; the selected flag is the model state behind its checkbox.
	 */
	private class AuditEventSelectionLine implements TreeElement{

		private boolean selected;
		private final DynamicAuditAction action;
		private final String description;
		private final AuditEventGroupNode group;

		public AuditEventSelectionLine(boolean selected, DynamicAuditAction action, String descrition, AuditEventGroupNode group) {
			this.selected = selected;
			this.action = action;
			this.description = descrition;
			this.group = group;
		}

		public boolean isSelected() {
			return selected;
		}

		public void setSelected(boolean selected) {
			this.selected = selected;
		}

		public DynamicAuditAction getAction() {
			return action;
		}

		/**
		 * Two lines are equal only when they belong to the same dialog and hold the identical
		 * action object; the hash uses the same two parts.
		 */
		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + getOuterType().hashCode();
			result = prime * result + ((action == null) ? 0 : action.hashCode());
			return result;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (obj == null) {
				return false;
			}
			if (!(obj instanceof AuditEventSelectionLine)) {
				return false;
			}
			AuditEventSelectionLine other = (AuditEventSelectionLine) obj;
			if (!getOuterType().equals(other.getOuterType())) {
				return false;
			}
			if (action != other.action) {
				return false;
			}
			return true;
		}

		private AuditEventSelectionDialog getOuterType() {
			return AuditEventSelectionDialog.this;
		}

		public AuditEventGroupNode getGroup() {
			return group;
		}

		/**
		 * Shows the action's literal, so the "ALL" probe label reads "ALL ACTIONS".
		 */
		public String getName() {
			return action.getLiteral();
		}

		public String getDescription() {
			return description;
		}

		/**
		 * An action row is enabled when any line of its group is checked, itself included.
		 */
		public boolean isEnabled() {
			return group.isOneSelected();
		}
		

	}

	/**
	 * Group row. Callers pass "" as the description and the group label as the name, so the label
	 * sits in the NAME column with a blank description.
	 */
	private static class AuditEventGroupNode implements TreeElement{
		
		private final String description;
		private final String name;
		private final List<AuditEventSelectionLine> lines = new ArrayList<AuditEventSelectionLine>();

		public  AuditEventGroupNode(String descString, String name) {
			this.name = name;
			this.description = descString;
		}
		
		public void addAuditEvent(AuditEventSelectionLine auditEvent) {
			this.lines.add(auditEvent);
		}
		
		public List<AuditEventSelectionLine> getAuditEvents() {
			return this.lines;
		}

		public String getDescription() {
			return description;
		}

		/**
		 * True only when every line is checked; a group with no lines counts as checked.
		 */
		public boolean isSelected() {
			boolean selected = true;
			for (AuditEventSelectionLine line: lines) {
				selected &= line.isSelected();
			}
			return selected;
		}

		/**
		 * False for a group with no lines, so such a group is never enabled once something else is
		 * checked.
		 */
		public boolean isOneSelected() {
			for (AuditEventSelectionLine line:lines) {
				if (line.isSelected()) {
					return true;
				}
			}
			return false;
		}

		/**
		 * Checking or unchecking a group row applies the same state to each of its lines.
		 */
		public void setSelected(boolean selected) {
			for (AuditEventSelectionLine line : lines) {
				line.setSelected(selected);
			}
		}

		public String getName() {
			return name;
		}

		public boolean isEnabled() {
			return isOneSelected();
		}
	}

	/**
	 * Top-level rows are the group nodes, children are their lines, and each line's parent is its
	 * group.
	 */
	private static class AuditEventContentProvider implements ITreeContentProvider {

		private static final Object[] EMPTY_ARRAY = new Object[0];
		
		AuditEventTreeViewer viewer;

		public void dispose() {
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			if (viewer instanceof AuditEventTreeViewer) {
				this.viewer = (AuditEventTreeViewer) viewer;
			}
		}

		/**
		 * Ignores the argument and reads the group list from the viewer captured in inputChanged.
		 */
		public Object[] getElements(Object inputElement) {
			if (viewer == null){
				return EMPTY_ARRAY;
			}
			return viewer.getInput().toArray();
		}

		public Object[] getChildren(Object parentElement) {
			if (parentElement instanceof AuditEventGroupNode) {
				return ((AuditEventGroupNode) parentElement).getAuditEvents().toArray();
			}
			return EMPTY_ARRAY;
		}

		public Object getParent(Object element) {
			if (element instanceof AuditEventSelectionLine) {
				return ((AuditEventSelectionLine) element).getGroup();
			}
			return null;
		}

		public boolean hasChildren(Object element) {
			// Groups with no lines show no expand arrow.
			if (element instanceof AuditEventGroupNode && !((AuditEventGroupNode) element).getAuditEvents().isEmpty()) {
				return true;
			}
			return false;
		}
	}

	private class AuditEventLabelProvider extends ExtendedViewerLabelProvider implements ICheckStateProvider {

		public AuditEventLabelProvider(IExtendedViewer viewer) {
			super(viewer);
		}

		public String getColumnText(Object element, int columnIndex) {
			if (element instanceof TreeElement) {
				TreeElement line = (TreeElement) element;
				// The column index matches the enum ordinal.
				AuditEventTreeViewer.AUDIT_EVENT_COLUMN colId = AuditEventTreeViewer.AUDIT_EVENT_COLUMN.values()[columnIndex];
				switch (colId) {
				case NAME:
					return line.getName();
				case DESCRIPTION:
					return line.getDescription();
				default:
					break;
				}
			}
			return null;
		}

		@Override
		public Color getForeground(Object element, int columnIndex) {
			// While nothing is checked, all rows are black; after that, rows outside groups with a
			// checked action are gray.
			if (!isAnyAuditEventSelected()) {
				return BLACK;
			} else if (element instanceof TreeElement) {
				if (((TreeElement) element).isEnabled()) {
					return BLACK;
				} else {
					return GRAY;
				}
			} else {
				// A null color lets the viewer use its default foreground.
				return null;
			}
		}

		public boolean isChecked(Object element) {
			if (element instanceof TreeElement) {
				TreeElement line = (TreeElement) element;
				return line.isSelected();
			}
			return false;
		}

		/**
		 * Checkboxes are never shown partly checked, even for a group whose lines are only partly
		 * checked; isChecked reports the group as checked only when all its lines are.
		 */
		public boolean isGrayed(Object element) {
			return false;
		}

		public Object getColumnValue(Object element, String id) {
			if (element instanceof TreeElement) {
				TreeElement line = (TreeElement) element;
				// The id is the enum constant name placed last in the column spec; an id that
				// matches no constant makes valueOf throw.
				AuditEventTreeViewer.AUDIT_EVENT_COLUMN colId = AuditEventTreeViewer.AUDIT_EVENT_COLUMN.valueOf(id);
				switch (colId) {
				case NAME:
					return line.getName();
				case DESCRIPTION:
					return line.getDescription();
				default:
					break;
				}
			}
			return null;
		}
	}
}
