/*
 * Shows the activation history of one repository object: a header with the object's name, type,
 * package and system, a toolbar refresh action, and a four-column table of versions.
 * createPartControl builds the widgets and wires a content provider that reads rows from a
 * HistoryObjectWrapper and a label provider that reads each row as a String array. refresh fills
 * the header, hands the object's URI and repository to the refresh action and sets the wrapper as
 * table input, so it must run after createPartControl. The viewer and table live in static fields
 * shared by all instances of the view.
 */
package com.sap.ndb.studio.modeler.views;

import com.sap.ndb.studio.modeler.actions.HistoryAction;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.wrappers.HistoryObjectWrapper;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.part.ViewPart;

public class HistoryView extends ViewPart {

	public static String HISTORY_VIEW_ID = "com.sap.ndb.studiomodeler.history.view"; //$NON-NLS-1$
	public static boolean call = false;
	/**
	 * Reassigned on every createPartControl call, so with several instances these statics point at
	 * the table of the last one created.
	 */
	public static TableViewer tableViewer;
	public static Table table;

	private HistoryAction refreshHisoryAction;

	private Label name;
	private Label type;
	private Label systeName;
	private Label packageName;

	@Override
	public void createPartControl(Composite parent) {

		GridLayout grid = new GridLayout(1, false);
		parent.setLayout(grid);
		GridDataFactory.fillDefaults().grab(false, false).applyTo(parent);

		GridLayout grid5 = new GridLayout(2, true);
		// Negative top and bottom margins pull the header rows 10 pixels closer to the edges above
		// and below.
		grid5.marginTop = -10;
		grid5.marginBottom = -10;
		Composite Des = new Composite(parent, 1);
		Des.setLayout(grid5);
		Des.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		GridDataFactory.fillDefaults().grab(true, false).applyTo(Des);

		Composite first = new Composite(Des, SWT.NONE);
		// One two-column layout, label then value, is shared by both header halves, which sit side
		// by side in the two equal-width columns of Des.
		GridLayout grid6 = new GridLayout(2, false);
		first.setLayout(grid6);
		first.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		GridDataFactory.fillDefaults().grab(false, false).applyTo(first);

		Composite second = new Composite(Des, SWT.NONE);
		second.setLayout(grid6);
		second.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		GridDataFactory.fillDefaults().grab(true, false).applyTo(second);

		Label NameLab = new Label(first, SWT.SHADOW_IN);
		NameLab.setText(Messages.OBJECT_NAME_XFLD);

		name = new Label(first, SWT.SHADOW_IN);
		name.setText(" "); //$NON-NLS-1$
		GridDataFactory.fillDefaults().grab(true, false).applyTo(name);

		Label TypeLab = new Label(first, SWT.SHADOW_IN);
		TypeLab.setText(Messages.TYPE_XFLD);

		type = new Label(first, SWT.SHADOW_IN);
		type.setText(" "); //$NON-NLS-1$
		GridDataFactory.fillDefaults().grab(true, false).applyTo(type);

		Label PackageLab = new Label(second, SWT.SHADOW_IN);
		PackageLab.setText(Messages.PACKAGE_XFLD);

		packageName = new Label(second, SWT.SHADOW_IN);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(packageName);

		Label systemLab = new Label(second, SWT.SHADOW_IN);
		systemLab.setText(Messages.SYSTEM_XFLD);

		systeName = new Label(second, SWT.SHADOW_IN);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(systeName);

		// Carries no object details yet; refresh later passes it the URI and repository through
		// setDetails.
		refreshHisoryAction = new HistoryAction();
		refreshHisoryAction.setToolTipText(Messages.REFRESH_XTXT);
		refreshHisoryAction.setImageDescriptor(FrameworkIcons.Small.REFRESH);

		final IToolBarManager toolbarMGR = getViewSite().getActionBars().getToolBarManager();
		toolbarMGR.add(refreshHisoryAction);

		Composite tableComposite = new Composite(parent, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(tableComposite);
		// TableColumnLayout sets column widths from the ColumnWeightData whenever the composite
		// lays out, replacing the setWidth and pack values below; with four equal weights of 50, a
		// 400-pixel table gives each column 100 pixels.
		TableColumnLayout tl = new TableColumnLayout();
		tableComposite.setLayout(tl);

		tableViewer = new TableViewer(tableComposite, SWT.SINGLE | SWT.V_SCROLL | SWT.FULL_SELECTION);

		table = tableViewer.getTable();
		table.setHeaderVisible(true);
		table.setLinesVisible(true);

		// Column order must match the String array indices the label provider reads: 0 version, 1
		// activated by, 2 activation date, 3 last activated.
		TableColumn VersionID = new TableColumn(table, SWT.LEFT);
		VersionID.setText(Messages.VERSION_XFLD);
		VersionID.setWidth(100);
		VersionID.pack();
		tl.setColumnData(VersionID, new ColumnWeightData(50));

		TableColumn ActiveBy = new TableColumn(table, SWT.LEFT);
		ActiveBy.setWidth(100);
		ActiveBy.setText(Messages.ModelerPropertySource_Activated_By_XFLD);
		ActiveBy.pack();
		tl.setColumnData(ActiveBy, new ColumnWeightData(50));

		TableColumn LastActivated = new TableColumn(table, SWT.LEFT);
		LastActivated.setText(Messages.ACTIVATION_DATE_XFLD);
		LastActivated.setWidth(100);
		LastActivated.pack();
		tl.setColumnData(LastActivated, new ColumnWeightData(50));

		TableColumn TimeStamp = new TableColumn(table, SWT.LEFT);
		TimeStamp.setText(Messages.LAST_ACTIVATED_XFLD);
		TimeStamp.setWidth(100);
		TimeStamp.pack();
		tl.setColumnData(TimeStamp, new ColumnWeightData(50));

		tableViewer.setContentProvider(new IStructuredContentProvider() {

			@Override
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}

			@Override
			public void dispose() {
			}

			@Override
			public Object[] getElements(Object inputElement) {
				// Before the first refresh the input is null, which casts without error and yields
				// an empty table.
				HistoryObjectWrapper wrapper = (HistoryObjectWrapper) inputElement;

				if (wrapper != null) {

					return wrapper.getlist().toArray();
				}
				return new Object[] {};

			}
		});
		tableViewer.setLabelProvider(new ITableLabelProvider() {
			@Override
			public void removeListener(ILabelProviderListener listener) {

			}

			@Override
			public boolean isLabelProperty(Object element, String property) {

				return false;
			}

			@Override
			public void dispose() {

			}

			@Override
			public void addListener(ILabelProviderListener listener) {

			}

			@Override
			public String getColumnText(Object element, int columnIndex) {

				// Each element of getlist() must be a String array with at least one entry per
				// column; an array shorter than four fails with ArrayIndexOutOfBoundsException
				// when that column is drawn.
				String[] values = (String[]) element;
				return values[columnIndex];
			}

			@Override
			public Image getColumnImage(Object element, int columnIndex) {

				return null;
			}
		});
	}

	@Override
	protected void setPartName(String partName) {
		super.setPartName(partName);

	}

	@Override
	public void setFocus() {
		// Goes through the static viewer, so createPartControl must have run first.
		tableViewer.getTable().setFocus();
	}

	public void refresh(HistoryObjectWrapper historyObjectWrapper) {

		name.setText(historyObjectWrapper.getObjectName());
		packageName.setText(historyObjectWrapper.getPackageName());
		type.setText(historyObjectWrapper.getType());

		// If no system id can be taken from the URI, the error is logged, the system label keeps
		// its previous text and the rest of the refresh still runs.
		try {
			systeName.setText(URIToolKit.getSystemIdFromURI(historyObjectWrapper.getUri()));
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
		table.clearAll();

		// Points the toolbar refresh action at this object, so its next run uses this URI and
		// repository.
		refreshHisoryAction.setDetails(historyObjectWrapper.getUri(), historyObjectWrapper.getRepository());

		tableViewer.setInput(historyObjectWrapper);
		tableViewer.refresh();

	}
}
