package com.sap.ndb.studio.admin.alert.configuration;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.monitoring.alert.Check;
import com.sap.ndb.studio.admin.model.monitoring.alert.Checks;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.util.Geometry;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;

/**
 * Class that represents the alerts threshold configuration page.
 * 
 */
public class ThresholdComposite extends AbstractCheckComposite implements Listener {

	// referenced model
	private Listener client;
	private Checks m_checks;
	private FilteredTree filteredTree;
	private PatternFilter patternFilter;
	private TreeViewer viewer;
	private TreeViewerColumn columnCheckID;
	private TreeViewerColumn columnAlertName;
	private TreeViewerColumn columnWarning1;
	private TreeViewerColumn columnWarning2;
	private TreeViewerColumn columnWarning3;

	/**
	 * Lists only checks that have at least one of the low, medium or high thresholds, so checks
	 * without thresholds never appear. The tree is flat: the Checks input is the only parent and
	 * every Check is a leaf.
	 */
	private class ThresholdContentProvider implements ITreeContentProvider {

		public ThresholdContentProvider() {
		}

		public Object[] getChildren(Object parentElement) {
			if (parentElement instanceof Checks) {
				ArrayList<Check> list = new ArrayList<Check>();
				Iterator<Check> i = ((Checks) parentElement).getChecks()
						.iterator();
				while (i.hasNext()) {
					Check check = i.next();
					if (check.getLowThreshold() != null
							|| check.getMediumThreshold() != null
							|| check.getHighThreshold() != null) {
						list.add(check);
					}
				}
				return list.toArray();
			}
			return new Object[0];
		}

		public Object getParent(Object element) {
			if (element instanceof Check) {
				// Every Check reports the current model as its parent, even a Check taken from an
				// input that updateElements has since replaced.
				return m_checks;
			}
			return null;
		}

		public boolean hasChildren(Object element) {
			if (element instanceof Checks) {
				return true;
			}
			return false;
		}

		public void dispose() {

		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}

		// the input
		public Object[] getElements(Object inputElement) {
			// The root itself is not shown; its filtered checks become the top-level rows.
			return getChildren(inputElement);
		}
	}

	/**
	 * Sorts by numeric check id, so 9 comes before 10, unlike a text sort. Pairs that are not both
	 * Checks compare as equal.
	 */
	private class FirstColumnSorter extends ViewerSorter {
		public int compare(Viewer viewer, Object e1, Object e2) {
			if (e1 instanceof Check && e2 instanceof Check) {
				return (new Integer(((Check) e1).getId())).compareTo(new Integer(
						((Check) e2).getId()));
			}
			return 0;
		}
	}
	
	/**
	 * The column index passed in is used only for tooltips; update() reads the index from the
	 * cell. Indices 0 to 4 must match the order in which createContent creates the columns.
	 */
	private class ThresholdLabelProvider extends ColumnLabelProvider {

		private int columnIndex = 0;

		public ThresholdLabelProvider(int columnIndex) {
			super();
			this.columnIndex = columnIndex;
		}

		@Override
		public String getToolTipText(Object element) {
			if (element instanceof Check) {
				if (columnIndex == 1) {
					// alert name column
					return ((Check) element).getDescription();
				} else if (columnIndex == 2) {
					// first value column
					if (((Check) element).getLowThreshold() != null) {
						if (((Check) element).getLowThreshold().getDescription() != null
								&& !((Check) element).getLowThreshold().getDescription().equals("")) {
							return ((Check) element).getLowThreshold().getDescription();
						}
					}
				} else if (columnIndex == 3) {
					// second value column
					if (((Check) element).getMediumThreshold() != null) {
						if (((Check) element).getMediumThreshold().getDescription() != null
								&& !((Check) element).getMediumThreshold().getDescription().equals("")) {
							return ((Check) element).getMediumThreshold().getDescription();
						}
					}
				} else if (columnIndex == 4) {
					// third value column
					if (((Check) element).getHighThreshold() != null) {
						if (((Check) element).getHighThreshold().getDescription() != null
								&& !((Check) element).getHighThreshold().getDescription().equals("")) {
							return ((Check) element).getHighThreshold().getDescription();
						}
					}
				}
			}
			// A null or empty description gives null, so the cell shows no tooltip.
			return null;
		}

		@Override
		public void update(ViewerCell cell) {
			if (cell.getColumnIndex() == 0) {
				cell.setText(new Integer(
						((Check) cell.getElement()).getId()).toString());
			} else if (cell.getColumnIndex() == 1) {
				cell.setText(((Check) cell.getElement()).getName());
			} else if (cell.getColumnIndex() == 2) {
				if (((Check) cell.getElement()).getLowThreshold() != null) {
					// This reads the composite's current flag at render time, unlike
					// WarningEditingSupport, which keeps the value it was given when it was built.
					if (newStatisticsServer) {
						cell.setText(((Check) cell.getElement())
								.getLowThreshold().getActiveValue());
					} else {
						String internal = ((Check) cell.getElement())
								.getLowThreshold().getActiveValue();
						String local = internalNumberFormatter
								.internalToLocal(internal);
						// An unparsable value, for example an empty string, is shown unconverted.
						if (local == null) {
							local = internal;
						}
						cell.setText(local);
					}
				}
			} else if (cell.getColumnIndex() == 3) {
				if (((Check) cell.getElement()).getMediumThreshold() != null) {
					if (newStatisticsServer) {
						cell
								.setText(((Check) cell.getElement())
										.getMediumThreshold().getActiveValue());
					} else {
						String internal = ((Check) cell.getElement())
								.getMediumThreshold().getActiveValue();
						String local = internalNumberFormatter
								.internalToLocal(internal);
						if (local == null) {
							local = internal;
						}
						cell.setText(local);
					}
				}
			} else if (cell.getColumnIndex() == 4) {
				if (((Check) cell.getElement()).getHighThreshold() != null) {
					if (newStatisticsServer) {
						cell.setText(((Check) cell.getElement())
								.getHighThreshold().getActiveValue());
					} else {
						String internal = ((Check) cell.getElement())
								.getHighThreshold().getActiveValue();
						String local = internalNumberFormatter
								.internalToLocal(internal);
						if (local == null) {
							local = internal;
						}
						cell.setText(local);
					}
				}
			}
		}
	}

	/**
	 * Converting between presentation and internal numbers.
	 * If it is not the new statistics server, the internal representation
	 * of the numbers has to be converted to a local representation and back.
	 *
	 */
	public class InternalNumberFormatter {

		/**
		 * The NumberFormat reflects the users local settings.
		 */
		NumberFormat nf = NumberFormat.getInstance();
		/**
		 * The DecimalFormat is used to mimic the "old" format without user
		 * settings. That means thousands separator is ',' and decimal separator
		 * is '.'
		 */
		DecimalFormat df = null;

		public InternalNumberFormatter() {
			DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();

			otherSymbols.setDecimalSeparator('.');
			otherSymbols.setGroupingSeparator(',');
			
			// The pattern has no grouping, so output never contains ',' and keeps at most two
			// fraction digits. For example, 3.14159 is formatted as "3.14".
			this.df = new DecimalFormat("###.##", otherSymbols);
		}

		/**
		 * Convert a internal numeric value to a locale aware numeric value
		 * @param internalNumber as string.
		 * @return converted number as string, or null if it cannot be parsed
		 */
		public String internalToLocal(String internalNumber) {
			double doubleValue;
			try {
				// Parsing stops at the first character that is not part of the number, so "12abc"
				// gives 12. A ParseException comes only when no number starts the text. Example,
				// German locale: "1234.5" becomes "1.234,5".
				doubleValue = this.df.parse(internalNumber).doubleValue();
				return this.nf.format(doubleValue);
			} catch (ParseException e) {
				// not a number, handled by the caller
			}
			return null;
		}

		/**
		 * Convert a locale aware numeric value to a internal numeric value
		 * @param localNumber input string as aware numeric value
		 * @return converted value as string as internal numeric value, or null
		 *         if it cannot be parsed
		 */
		public String localToInternal(String localNumber) {
			try {
				// Reverse of internalToLocal. In a German locale "1.234,5" becomes "1234.5"; in a
				// US locale "1,234.5" gives the same result.
				return this.df
						.format(this.nf.parse(localNumber).doubleValue());
			} catch (ParseException e) {
				// not a number, handled by the caller
			}
			return null;
		}
	}

	/**
	 * Keeps its own copy of the statistics server flag, so the editors must be rebuilt through
	 * setNewStatisticsServer whenever the flag changes.
	 */
	private class WarningEditingSupport extends EditingSupport {

		private int columnId = 0;
		private boolean newStatisticsServer = false;

		/**
		 * Creates a new instance of this class.
		 *
		 * @param viewer
		 *            the column viewer
		 */
		public WarningEditingSupport(ColumnViewer viewer, int columnIndex,
				boolean newStatisticsServer) {
			super(viewer);
			this.columnId = columnIndex;
			this.newStatisticsServer = newStatisticsServer;
		}

		@Override
		protected CellEditor getCellEditor(Object element) {
			// A new editor is created for each edit.
			return new TextCellEditor(viewer.getTree());
		}

		@Override
		protected boolean canEdit(Object element) {
			// Only columns 2 to 4 can be edited, and only when that threshold exists. getValue and
			// setValue call the threshold without a null check and rely on this guard.
			if (element instanceof Check) {
				switch (columnId) {

				case 2: {

					// edit low warning column

					if (((Check) element).getLowThreshold() != null) {
						return true;
					}

					break;
				}
				case 3: {

					// edit medium warning column

					if (((Check) element).getMediumThreshold() != null) {
						return true;
					}

					break;
				}
				case 4: {

					// edit high warning column

					if (((Check) element).getHighThreshold() != null) {
						return true;
					} 

					break;
				}
				}
			}
			return false;
		}

		@Override
		protected Object getValue(Object element) {

			if (element instanceof Check) {

				Check check = (Check) element;

				String value = null;

				switch (columnId) {

				case 2: {

					// low warning column

					value = check.getLowThreshold().getActiveValue();

					break;
				}
				case 3: {

					// medium warning column

					value = check.getMediumThreshold().getActiveValue();

					break;
				}
				case 4: {

					// high warning column

					value = check.getHighThreshold().getActiveValue();

					break;
				}
				}
				// If the value cannot be converted, the editor starts from the internal text.
				if (!this.newStatisticsServer && (value != null)) {
					String local = null;
					local = internalNumberFormatter.internalToLocal(value);
					if (local != null) {
						value = local;
					}
				}
				return value;

			} else {

				return null;

			}
		}

		@Override
		protected void setValue(Object element, Object value) {

			String newValue = "";

			if (element instanceof Check) {

				Check check = (Check) element;

				// TextCellEditor supplies a String.
				newValue = value.toString();

				// The conversion happens before the switch, so all three thresholds store the same
				// internal form. Input that cannot be parsed is stored exactly as typed.
				if (!this.newStatisticsServer) {
					String local = newValue;
					newValue = internalNumberFormatter.localToInternal(local);
					if (newValue == null) {
						newValue = local;
					}
				}
				
				switch (columnId) {

				case 2: {

					// low

					// the check object and the low threshold entity have
					// to prepare for modification
					// to determine, if something has changed or not ...
					check.getLowThreshold().prepareForModify();

					// active value will be modified and will mark the model
					// object as dirty
					check.getLowThreshold().setActiveValue(newValue);

					break;
				}
				case 3: {
					// medium

					// the check object and the medium threshold entity have
					// to prepare for modification
					// to determine, if something has changed or not ...
					check.getMediumThreshold().prepareForModify();

					// active value will be modified and will mark the model
					// object as dirty
					check.getMediumThreshold().setActiveValue(newValue);

					break;
				}
				case 4: {
					// high

					// the check object and the high threshold entity have
					// to prepare for modification
					// to determine, if something has changed or not ...
					check.getHighThreshold().prepareForModify();

					// active value will be modified and will mark the model
					// object as dirty
					check.getHighThreshold().setActiveValue(newValue);

					break;
				}
				}

				// ... update the viewer
				getViewer().update(element, null);
			}
		}
	}
	
	/**
	 * Shared by the label providers and the editing supports.
	 */
	private InternalNumberFormatter internalNumberFormatter = new InternalNumberFormatter();
	/**
	 * Package-private and read by ThresholdLabelProvider on every render. Set it only through
	 * setNewStatisticsServer so the editors stay consistent with it.
	 */
	boolean newStatisticsServer = false;

	private Button buttonRestoreDefaults;
	private ChecksConfigurationDialog m_dialog;

	public ThresholdComposite(Composite parent, int style, Listener client,
			Checks checks, AdminConnection adminConnection, ChecksConfigurationDialog dialog) {
		super(parent, style);

		this.client = client;
		this.m_checks = checks;
		this.m_dialog = dialog;
		createContent(this);
	}

	private void createContent(Composite parent) {
		// backgroundcolor for composite
		parent.setBackground(parent.getParent().getBackground());
		/*
		 * create a margin right and bottom via empty rectangle
		 */
		Rectangle margins = Geometry.createDiffRectangle(4, 4, 4, 4);
		GridLayoutFactory.swtDefaults().extendedMargins(margins).numColumns(1)
				.applyTo(parent);
		
		patternFilter = new PatternFilter();
		// Filter text matches anywhere in a label, not only at its start.
		patternFilter.setIncludeLeadingWildcard(true);
		
		filteredTree = new FilteredTree(parent, 
				8456192
				, patternFilter, true);
		viewer = filteredTree.getViewer();
		viewer.getTree().setHeaderVisible(true);
		viewer.getTree().setLinesVisible(true);
		ColumnViewerToolTipSupport.enableFor(viewer);
		viewer.setSorter(new FirstColumnSorter());
		
		WidgetUtil.setName(viewer.getTree(), "alertsthresholdsviewer"); //$NON-NLS-1$
		
		columnCheckID = new TreeViewerColumn(viewer, SWT.NONE);
		columnCheckID.getColumn().setText(Messages.AlertSection_ALERT_ID_XCOL);
		columnCheckID.getColumn().setWidth(50);
		columnAlertName = new TreeViewerColumn(viewer, SWT.NONE);
		columnAlertName.getColumn().setText(Messages.AlertEmailDialog_CHECK_NAME_XCOL);
		columnAlertName.getColumn().setWidth(300);
		columnWarning1 = new TreeViewerColumn(viewer, SWT.NONE);
		columnWarning1.getColumn().setText(Messages.AlertThresholdDialog_LOW_XCOL);
		columnWarning1.getColumn().setWidth(80);
		columnWarning1.getColumn().setAlignment(SWT.RIGHT);
		columnWarning2 = new TreeViewerColumn(viewer, SWT.NONE);
		columnWarning2.getColumn().setText(Messages.AlertThresholdDialog_MEDIUM_XCOL);
		columnWarning2.getColumn().setWidth(80);
		columnWarning2.getColumn().setAlignment(SWT.RIGHT);
		columnWarning3 = new TreeViewerColumn(viewer, SWT.NONE);
		columnWarning3.getColumn().setText(Messages.AlertThresholdDialog_HIGH_XCOL);
		columnWarning3.getColumn().setWidth(80);
		columnWarning3.getColumn().setAlignment(SWT.RIGHT);

		// Columns 0 to 4 are created in this order. The label and editing providers identify their
		// columns by these indices.
		viewer.setContentProvider(new ThresholdContentProvider());

		columnCheckID.setLabelProvider(new ThresholdLabelProvider(0));
		columnAlertName.setLabelProvider(new ThresholdLabelProvider(1));
		columnWarning1.setLabelProvider(new ThresholdLabelProvider(2));
		columnWarning2.setLabelProvider(new ThresholdLabelProvider(3));
		columnWarning3.setLabelProvider(new ThresholdLabelProvider(4));
		GridDataFactory.fillDefaults().grab(true, true).hint(50, 50)
				.span(2, 1).applyTo(filteredTree);

		fillContent();

		// restore default
		this.buttonRestoreDefaults = new Button(parent, SWT.NONE);
		this.buttonRestoreDefaults
				.setText(Messages.AlertThresholdDialog_RESTORE_DEFAULTS_XBUT);
		// The model must be prepared for modification before the defaults are written. Setting the
		// input again makes the viewer read the new values.
		this.buttonRestoreDefaults.setFocus();

		this.buttonRestoreDefaults
				.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(
							SelectionEvent e) {

						// call prepare for modify
						m_checks.prepareForModify();

						// restore default values
						m_checks.insertDefaultValues();

						// fill the viewer
						fillContent();
					}
				});
	}

	public void handleEvent(Event event) {
		validate();

		if (client != null) {
			client.handleEvent(event);
		}
	}

	/**
	 * Validate the editor content.
	 * 
	 * @return IStatus.OK_STATUS if the content is valid.
	 */
	public IStatus validate() {
		IStatus status = Status.OK_STATUS;

		return status;
	}

	// Show the checks in the viewer
	public void fillContent() {

		// Setting the input again rebuilds all rows from the model.
		this.viewer.setInput(this.m_checks);
		this.viewer.expandAll();
	}

	@Override
	protected void updateElements() {
		
		// retrieve the current model from the dialog
		this.m_checks = m_dialog.getChecksModelObject();
		
		this.viewer.setInput(this.m_checks);
		this.viewer.getTree().layout();
	}

	/**
	 * Until this is called, no editing support is installed and the threshold columns cannot be
	 * edited.
	 */
	public void setNewStatisticsServer(boolean newStatisticsServer) {
		this.newStatisticsServer = newStatisticsServer;
		this.columnWarning1.setEditingSupport(new WarningEditingSupport(
				viewer, 2, this.newStatisticsServer));
		this.columnWarning2.setEditingSupport(new WarningEditingSupport(
				viewer, 3, this.newStatisticsServer));
		this.columnWarning3.setEditingSupport(new WarningEditingSupport(
				viewer, 4, this.newStatisticsServer));
	}
}
