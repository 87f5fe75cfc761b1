/*
 * Shows a table of audit policies, one row per policy, and lets several of its cells be edited in
 * place. The constructor builds the column descriptions from AUDIT_POLICY_COLUMN, sets up the
 * content and label providers, and attaches editing support to the name, events, state, level and
 * event status columns. Subject and target cells become editable only after setCatalog, and trail
 * cells only after addAuditTargetCellEditor. Each editor writes into the AuditPolicy model object
 * and then refreshes the viewer. The name editor uses the section passed to setSection, so
 * setSection must be called before a name is edited.
 */
package com.sap.ndb.studio.authorization.editor.cockpit.audit;

import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.catalog.internal.Catalog;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditEventState;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditLevel;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicies;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicy;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditTrailTarget;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicAuditAction;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesFactory;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.viewers.ExtendedTableViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class AuditPoliciesViewer extends ExtendedTableViewer {

	public static final String ID = "com.sap.ndb.studio.authorizationeditor.cockpit.audit.viewer";

	private final AuditPoliciesContentProvider contentProvider;

	private final AuditPoliciesLabelProvider labelProvider;
	
	AuditPoliciesConfigurationSection section;

	/**
	 * The declaration order is the column order: the constructor finds each column by ordinal(),
	 * so reordering constants moves the editors to different columns.
	 */
	public static enum AUDIT_POLICY_COLUMN {

		NAME(Resources.AUDIT_POLICY_NAME_xcol, "120,,TEXT,SORTER"),
		STATE(Resources.AUDIT_POLICY_STATE_xcol, "70,,TEXT,SORTER"),
		EVENTS(Resources.AUDIT_POLICY_EVENTS_xcol, "175,,TEXT,SORTER"),
		EVENT_STATUS(Resources.AUDIT_POLICY_EVENT_STATUS_xcol, "90,,TEXT,SORTER"),
		LEVEL(Resources.AUDIT_POLICY_PRIORITY_xcol, "60,,TEXT,SORTER"),
		SUBJECT(Resources.AUDIT_POLICY_SUBJECT_xcol, "120,,TEXT,SORTER"),
		TARGET(Resources.AUDIT_POLICY_TARGET_xcol, "120,,TEXT,SORTER"),
		TRAIL(Resources.AUDIT_POLICY_TRAIL_xcol, "120,,TEXT,SORTER");

		private ExtendedViewerColumnDescription description;

		private AUDIT_POLICY_COLUMN(String label, String description_) {
			// Joins the label, the given spec and the constant name with commas, e.g. for NAME:
			// "<label>,120,,TEXT,SORTER,NAME".
			this.description = new ExtendedViewerColumnDescription(
					new StringBuilder(String.valueOf(label)).append(",").append(description_).append(",").append(name()).toString());
		}
		
		public ExtendedViewerColumnDescription description() {
			return this.description;
		}

		/**
		 * Walks the constants in declaration order, so array index equals ordinal. STATE,
		 * EVENT_STATUS and LEVEL get a width measured from the strings those cells can show, and
		 * the other columns keep their spec. The description objects belong to the enum constants,
		 * so the width set here is shared by every viewer built later.
		 */
		public static ExtendedViewerColumnDescription[] descriptions(Control control) {
			ArrayList<ExtendedViewerColumnDescription> list = new ArrayList<ExtendedViewerColumnDescription>();
			for (int i=0;i<values().length;++i) {
				switch (AUDIT_POLICY_COLUMN.values()[i]) {
					case STATE:
						adjustColumnWidth(new String[] { Resources.AUDIT_STATE_ENABLED_xlst, Resources.AUDIT_STATE_DISABLED_xlst}, control, values()[i].description());
						break;
					case EVENT_STATUS:
						adjustColumnWidth(new String[] {	AuditEventState.SUCCESSFUL.toString(), AuditEventState.UNSUCCESSFUL.toString(), AuditEventState.ALL.toString()}, control, values()[i].description());
						break;
					case LEVEL:
						adjustColumnWidth(new String[] { 
								AuditLevel.ALERT.toString(), AuditLevel.EMERGENCY.toString(), AuditLevel.CRITICAL.toString(), AuditLevel.INFO.toString(), AuditLevel.WARNING.toString()}, control,
								values()[i].description());
						break;
					default :
						break;
				}
				list.add(values()[i].description());
			}
			return list.toArray(new ExtendedViewerColumnDescription[list.size()]);
		}
		
		/**
		 * Measures each text with the control's font and keeps the widest. Example: widest value
		 * 50 px gives 90 after padding; a 70 px header keeps 90; a 250 px header gives 250, cut to
		 * the 200 cap.
		 */
		private static void adjustColumnWidth(String[] args, Control control, ExtendedViewerColumnDescription desc) {
			int width = 0;
			GC gc = new GC(control);
			gc.setFont(control.getFont());
			for (String text : args) {
				width = Math.max(gc.textExtent(text).x, width);
			}
			// The 40 pixels are added to the widest value only; the header label is compared
			// unpadded on the next line.
			width += 40;
			width = Math.max(gc.textExtent(desc.getLabel()).x, width);
			// The GC holds a native resource and must be disposed once measuring is done.
			gc.dispose();
			desc.setWidth(Math.min(width, 200));
		}
	}

	public AuditPoliciesViewer(Composite parent, int style) {
		// The parent is passed for text measurement because the table does not exist until the
		// superclass constructor has run.
		super(parent, style, AuditPoliciesViewer.ID, AUDIT_POLICY_COLUMN.descriptions(parent));

		contentProvider = new AuditPoliciesContentProvider();
				
		getTable().setHeaderVisible(true);
		getTable().setLinesVisible(true);

		WidgetUtil.setName(getTable(), AuditPoliciesViewer.class.getSimpleName());

		setContentProvider(contentProvider);

		labelProvider = new AuditPoliciesLabelProvider(this);

		setLabelProvider(labelProvider);

		ColumnViewerToolTipSupport.enableFor(this);

		// These lookups by ordinal depend on the columns having been created in enum order.
		getColumns().getColumn(AUDIT_POLICY_COLUMN.NAME.ordinal()).setEditingSupport(new PolicyNameEditingSupport(this));
		getColumns().getColumn(AUDIT_POLICY_COLUMN.EVENTS.ordinal()).setEditingSupport(new AuditEventEditingSupport(this));
		getColumns().getColumn(AUDIT_POLICY_COLUMN.STATE.ordinal()).setEditingSupport(new EnableDisableEditingSupport(this));
		getColumns().getColumn(AUDIT_POLICY_COLUMN.LEVEL.ordinal()).setEditingSupport(new AuditLevelEditingSupport(this));
		getColumns().getColumn(AUDIT_POLICY_COLUMN.EVENT_STATUS.ordinal()).setEditingSupport(new AuditStateEditingSupport(this));
	}

	/**
	 * Trail cells are read-only until this is called.
	 */
	public void addAuditTargetCellEditor() {
		getColumns().getColumn(AUDIT_POLICY_COLUMN.TRAIL.ordinal()).setEditingSupport(new AuditTrailEditingSupport(this));
	}
	
	public void setSection(AuditPoliciesConfigurationSection section) {
		this.section = section;
	}
	
	public void setCatalog(Catalog catalog) {
		// Columns are looked up here by the constant's name, the last field of each spec string,
		// rather than by ordinal.
		getColumns().getColumn(AUDIT_POLICY_COLUMN.SUBJECT.toString()).setEditingSupport(new UserSearchEditingSupport(this, catalog));
		getColumns().getColumn(AUDIT_POLICY_COLUMN.TARGET.toString()).setEditingSupport(new ObjectSearchEditingSupport(this, catalog));
	}
	
	@Override
	public AuditPolicies getInput() {
		return (AuditPolicies) super.getInput();
	}

	/**
	 * Clears sorting first, so the row appears where it is inserted in the model list. Needs an
	 * input. The policy takes the input's version. It goes at index 0 when nothing is selected;
	 * otherwise it goes at the first selected policy's index, pushing that policy down, e.g.
	 * selection at 3 puts the new one at 3 and the old one at 4. A selected element missing from
	 * the list also sends it to index 0.
	 */
	public void addPolicy(AuditPolicy policy) {
		setSorter(null);
		getTable().setSortColumn(null);
		getTable().setSortDirection(SWT.NONE);
		policy.setVersion(getInput().getVersion());

		if (getSelection().isEmpty()) {
			getInput().getPolicies().add(0, policy);
		} else {
			if (getSelection() instanceof StructuredSelection && !getSelection().isEmpty()) {
				Object sel = ((StructuredSelection) getSelection()).getFirstElement();
				int index = getInput().getPolicies().indexOf(sel);
				if (index >= 0) {
					getInput().getPolicies().add(index, policy);
				} else {
					getInput().getPolicies().add(0, policy);
				}
			}
		}
	}

	/**
	 * Removes each entry from the input's policy list; entries not in the list change nothing.
	 */
	public void deletePolicies(Collection<AuditPolicy> entries) {
		for (AuditPolicy entry : entries) {
			getInput().getPolicies().remove(entry);
		}
	}

	/**
	 * Only unpersisted policies count as new, and only those may be renamed.
	 */
	boolean isNewPolicy(AuditPolicy policy) {
		return !policy.isPersisted();
	}

	public AuditPoliciesLabelProvider getLabelProvider() {
		return labelProvider;
	}

	public AuditPoliciesContentProvider getContentProvider() {
		return contentProvider;
	}

	private int version = 0;

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	/**
	 * The combo lists Disabled first and Enabled second, so index 0 means disabled and 1 means
	 * enabled in getValue and setValue.
	 */
	private static class EnableDisableEditingSupport extends EditingSupport {

		private final AuditPoliciesViewer viewer;

		public EnableDisableEditingSupport(AuditPoliciesViewer viewer) {
			super(viewer);
			this.viewer = viewer;
		}

		protected CellEditor getCellEditor(Object element) {
			return new ComboBoxCellEditor1(viewer.getTable(), new String[] { Resources.AUDIT_STATE_DISABLED_xlst, Resources.AUDIT_STATE_ENABLED_xlst }, SWT.READ_ONLY);
		}

		/**
		 * Builds a throwaway action named UNKNOWN and locks the cell when the policy's actions
		 * contain an equal one, so the check depends on DynamicAuditAction equality.
		 */
		protected boolean canEdit(Object element) {
			DynamicAuditAction unknownAction = AccesscontrolFactory.eINSTANCE.createDynamicAuditAction();
			unknownAction.setName("UNKNOWN");
			unknownAction.setLiteral("UNKNOWN");
			if (element instanceof AuditPolicy) {
				if (((AuditPolicy) element).getAuditActions().contains(unknownAction))
					return false;
			}

			return true;
		}

		protected Object getValue(Object element) {
			if (element instanceof AuditPolicy) {
				return ((AuditPolicy) element).isEnabled() ? 1 : 0;
			}
			return null;
		}

		protected void setValue(Object element, Object value) {
			if (element instanceof AuditPolicy) {
				((AuditPolicy) element).setEnabled(1 == ((Integer) value).intValue());
			}
			viewer.refresh();
		}
	}

	private static class AuditStateEditingSupport extends EditingSupport {

		private final AuditPoliciesViewer viewer;
		/**
		 * getValue gives the combo the state's ordinal and setValue maps the chosen index back
		 * through AuditEventState.get, so this array must list the states in that same order.
		 */
		private final static String[] states = { AuditEventState.SUCCESSFUL.getLiteral(), AuditEventState.UNSUCCESSFUL.getLiteral(), AuditEventState.ALL.getLiteral() };

		public AuditStateEditingSupport(AuditPoliciesViewer viewer) {
			super(viewer);
			this.viewer = viewer;
		}

		protected CellEditor getCellEditor(Object element) {
			return new ComboBoxCellEditor1(viewer.getTable(), states, SWT.READ_ONLY);
		}

		protected boolean canEdit(Object element) {
			DynamicAuditAction unknownAction = AccesscontrolFactory.eINSTANCE.createDynamicAuditAction();
			unknownAction.setName("UNKNOWN");
			unknownAction.setLiteral("UNKNOWN");
			if (element instanceof AuditPolicy) {
				if (((AuditPolicy) element).getAuditActions().contains(unknownAction))
					return false;

			} else {
				return false;
			}
			return true;
		}

		protected Object getValue(Object element) {
			if (element instanceof AuditPolicy) {
				return ((AuditPolicy) element).getEventState().ordinal();
			}
			return null;
		}

		protected void setValue(Object element, Object value) {
			if (element instanceof AuditPolicy) {
				((AuditPolicy) element).setEventState(AuditEventState.get((Integer) value));
			}
			viewer.refresh();
		}
	}

	public static class PolicyNameEditingSupport extends EditingSupport {

		final AuditPoliciesViewer viewer;

		public PolicyNameEditingSupport(AuditPoliciesViewer viewer) {
			super(viewer);
			this.viewer = viewer;
		}

		/**
		 * While the text editor is active, the section's copy/paste handler is switched off, and
		 * it is switched back on when the editor deactivates.
		 */
		public CellEditor getCellEditor(Object element) {
			return new TextCellEditor(viewer.getTable()){
				@Override
				public void activate() {
					viewer.section.toggleCopyPasteHandler(false);
					super.activate();
				}
				
				@Override
				public void deactivate() {
					viewer.section.toggleCopyPasteHandler(true);
					super.deactivate();
				}
			};
		}

		protected boolean canEdit(Object element) {
			if (element instanceof AuditPolicy) {
				AuditPolicy policy = (AuditPolicy) element;
				return viewer.isNewPolicy(policy);
			}
			return false;
		}

		protected Object getValue(Object element) {
			if (element instanceof AuditPolicy) {
				AuditPolicy policy = (AuditPolicy) element;
				return policy.getPolicyName();
			}
			return null;
		}

		/**
		 * Trims the input, drops this policy's earlier errors, and sets the name. It then scans
		 * every element the content provider returns for an object that equals this policy but is
		 * a different instance. If one exists and the name is not empty, it adds a not-unique
		 * error. A value that is not a String changes nothing, but the table still refreshes.
		 */
		protected void setValue(Object element, Object value) {
			if (element instanceof AuditPolicy && value instanceof String) {
				AuditPolicy policy = (AuditPolicy) element;
				String name = ((String) value).trim();
				viewer.getLabelProvider().removeErrors(new AuditPolicy[] {policy});
				policy.setPolicyName(name);
				for (Object obj : viewer.getContentProvider().getElements(policy)) {
					if (policy.equals(obj)) {
						if (policy != obj && !"".equals(policy.getPolicyName())) {
							DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
							error.setMessage(Resources.ERROR_AUDIT_POLICY_NOT_UNIQUE_xmsg);
							error.setObject(policy);
							viewer.getLabelProvider().addError(error);
						}
					}
				}
			}
			viewer.refresh();
		}

	}

	private static class AuditLevelEditingSupport extends EditingSupport {

		private final AuditPoliciesViewer viewer;
		/**
		 * The combo index is read from getAuditLevel().ordinal() and written back through
		 * AuditLevel.get, so this order must match those mappings; it differs from the order used
		 * for the width measurement.
		 */
		private final static String[] states = { AuditLevel.EMERGENCY.getLiteral(), AuditLevel.CRITICAL.getLiteral(), AuditLevel.ALERT.getLiteral(), AuditLevel.WARNING.getLiteral(),
				AuditLevel.INFO.getLiteral() };

		public AuditLevelEditingSupport(AuditPoliciesViewer viewer) {
			super(viewer);
			this.viewer = viewer;
		}

		protected CellEditor getCellEditor(Object element) {
			return new ComboBoxCellEditor1(viewer.getTable(), states, SWT.READ_ONLY);
		}

		protected boolean canEdit(Object element) {
			DynamicAuditAction unknownAction = AccesscontrolFactory.eINSTANCE.createDynamicAuditAction();
			unknownAction.setName("UNKNOWN");
			unknownAction.setLiteral("UNKNOWN");
			if (element instanceof AuditPolicy) {
				if (((AuditPolicy) element).getAuditActions().contains(unknownAction))
					return false;

			} else {
				return false;
			}
			return true;
		}

		protected Object getValue(Object element) {
			if (element instanceof AuditPolicy) {
				return ((AuditPolicy) element).getAuditLevel().ordinal();
			}
			return null;
		}

		protected void setValue(Object element, Object value) {
			if (element instanceof AuditPolicy) {
				((AuditPolicy) element).setAuditLevel(AuditLevel.get((Integer) value));
			}
			viewer.refresh();
		}
	}

	private static class AuditTrailEditingSupport extends AbstractAuditTrailEditingSupport {

		public AuditTrailEditingSupport(AuditPoliciesViewer viewer) {
			super(viewer);

		}

		/**
		 * Returns one display string per trail, or an empty array when the policy has none.
		 */
		protected Object[] getValue(Object element) {
			if (element instanceof AuditPolicy && ((AuditPolicy) element).getTrails().size() > 0) {
				String[] result = new String[((AuditPolicy) element).getTrails().size()];
				int i = 0;
				for (AuditTrailTarget target : ((AuditPolicy) element).getTrails()) {
					result[i++] = policyTrailToDisplayString(target);
				}
				return result;
			}
			return new String[0];
		}

		/**
		 * Replaces all trails. A single String gives one trail. An array adds a trail for each
		 * String in it, skips other elements, and is then sorted.
		 */
		protected void setValue(Object element, Object value) {
			if (element instanceof AuditPolicy) {
				AuditPolicy policy = (AuditPolicy) element;
				policy.getTrails().clear();

				if (value instanceof String) {
					policy.getTrails().add(displayStringToPolicyTarget((String) value));
				} else if (value instanceof Object[]) {
					for (Object target : (Object[]) value) {
						if (target instanceof String) {
							policy.getTrails().add(displayStringToPolicyTarget((String) target));
						}
					}
					ECollections.sort(policy.getTrails());
				}
			}
			getViewer().refresh();
		}

	}

	/**
	 * Picking an item calls focusLost, which applies the value and ends the edit without waiting
	 * for focus to leave the combo.
	 */
	private final static class ComboBoxCellEditor1 extends ComboBoxCellEditor implements SelectionListener {

		public ComboBoxCellEditor1(Composite parent, String[] items, int style) {
			super(parent, items, style);
			((CCombo) getControl()).addSelectionListener(this);
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
		}

		@Override
		public void widgetSelected(SelectionEvent e) {
			focusLost();
		}
	};
}
