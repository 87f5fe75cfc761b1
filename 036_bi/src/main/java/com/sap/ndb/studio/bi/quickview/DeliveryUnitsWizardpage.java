/*
 * Builds a wizard page with two tables: the upper one lists the delivery units of the repository
 * reached through the context URI, and the lower one lists the packages assigned to the selected
 * unit. createControl calls createContentArea, which loads the units under a progress monitor,
 * builds both tables, sets the first selection and the button states, and then hookListeners wires
 * the four buttons and the two selection listeners. The fields deliveryUnits, selectedDU and
 * packagesInDeliveryUnit are shared state. Background runnables write them, and the UI thread
 * reads them afterwards to refresh the lower table and enable or disable buttons. The repository
 * is fetched once, on first use, and close disposes it.
 */
package com.sap.ndb.studio.bi.quickview;

import com.sap.ndb.studio.bi.dialogs.AssignPackagesWizard;
import com.sap.ndb.studio.bi.dialogs.CreateDeliveryUnitDialog;
import com.sap.ndb.studio.bi.dialogs.ErrorDialog;
import com.sap.ndb.studio.bi.i18n.Messages;
import com.sap.ndb.studio.bi.providers.CellModifyListener;
import com.sap.ndb.studio.bi.providers.DeliveryUnitsCotentProvider;
import com.sap.ndb.studio.bi.providers.DeliveryUnitsDetailsLabelProvider;
import com.sap.ndb.studio.bi.providers.DeliveryUnitsLableProvider;
import com.sap.ndb.studio.bi.providers.DeliveryUnitsModifier;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IDeliveryUnit;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;
import com.sap.ui.controls.swt.celleditors.StringCellEditor;

import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PlatformUI;

public class DeliveryUnitsWizardpage extends WizardPage {

	private Button addButton;
	private Button removeButton;
	private Button assign;
	private Button unAssign;
	private TableViewer tableViewer;
	private TableViewer tableViewerForDUDetails;
	private List<IRepositoryPackage> packageList = new ArrayList<>();
	private URI contextUri;
	Shell parentShellForAddButton;
	/**
	 * Created in createContentArea around the upper viewer with whatever listener
	 * getCellModifyListener returns at that moment, so setCellModifyListener has to be called
	 * before createControl for the modifier to see it.
	 */
	DeliveryUnitsModifier deliveryUnitsModifier = null;
	/**
	 * Stays null until getDeliveryUnits finds an INewDBRepository, and each reload replaces the
	 * whole list.
	 */
	private List<IDeliveryUnit> deliveryUnits = null;
	/**
	 * Holds the packages of the unit last loaded. Runnables on a worker thread write it, and code
	 * on the UI thread reads it right after the run returns.
	 */
	List<IRepositoryPackage> packagesInDeliveryUnit = null;
	private IRepository repo = null;
	/**
	 * The unit that the assign and unassign buttons act on. It is set from the upper table's
	 * selection and after a successful create.
	 */
	private IDeliveryUnit selectedDU = null;
	/**
	 * Last non-negative selection index of the upper table, starting at 0. The selection listener
	 * uses it to clear the error message only when the selection moves to a different row.
	 */
	private int last;
	private CellModifyListener cellModifyListener = null;

	public CellModifyListener getCellModifyListener() {
		return cellModifyListener;
	}

	public void setCellModifyListener(CellModifyListener cellModifyListener) {
		this.cellModifyListener = cellModifyListener;
	}

	public URI getContextUri() {
		return contextUri;
	}

	/**
	 * The title comes from the message bundle and no image is given. The URI is kept for every
	 * connection probe and for the repository lookup.
	 */
	public DeliveryUnitsWizardpage(String pageName, URI contextUri) {
		super(pageName, Messages.DELIVERY_UNITS_TITLE_XMSG, null);
		this.contextUri = contextUri;
	}

	/**
	 * Reloads the unit list only when the repository is an INewDBRepository. Otherwise the
	 * previous value, null at first, is left in place. Both getRepository calls return the same
	 * cached instance.
	 */
	private void getDeliveryUnits() {
		if (getRepository() instanceof INewDBRepository)
			deliveryUnits = ((INewDBRepository) getRepository()).getAllDeliveryUnits();
	}

	/**
	 * matches requires the whole string to match, so the name must be one or more uppercase ASCII
	 * letters, digits or underscores. For example, "MY_DU1" passes, while "my_du", "MY-DU" and ""
	 * fail. The pattern is compiled again on every call.
	 */
	public static boolean isValidDeliveryUnitName(String duName) {
		Pattern p = Pattern.compile("[A-Z0-9_]+");
		Matcher m = p.matcher(duName.toString());
		return m.matches();
	}

	/**
	 * Lays out a one-column parent with the delivery unit row above the package row. The unit row
	 * holds the table and the create/delete buttons in a four-column grid. The package row holds
	 * the details table and the assign/unassign buttons in a two-column grid. The method returns
	 * null instead of the composite when the final connection probe yields no connection.
	 */
	protected Composite createContentArea(Composite parent) {

		Composite parentComposite = new Composite(parent, SWT.FILL);
		GridLayout layout = new GridLayout(1, false);
		parentComposite.setLayout(layout);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		parentComposite.setLayoutData(data);

		PlatformUI.getWorkbench().getHelpSystem().setHelp(parentComposite, "com.sap.ndb.studio.bi.help.delivery_units_dialog"); //$NON-NLS-1$

		Composite compositeForDU = new Composite(parentComposite, SWT.FILL);
		compositeForDU.setLayout(new GridLayout(4, false));
		compositeForDU.setLayoutData(new GridData(GridData.FILL_BOTH, SWT.FILL, true, true));

		Composite tableComposite = new Composite(compositeForDU, SWT.FILL);
		GridLayout glTablecomposite = new GridLayout();
		tableComposite.setLayout(glTablecomposite);
		tableComposite.setLayoutData(new GridData(GridData.FILL_BOTH, SWT.FILL, true, true));
		tableComposite.setVisible(true);

		Label dUlabel = new Label(tableComposite, SWT.LEFT);
		dUlabel.setText(Messages.DELIVERY_UNITS_TITLE_XMSG);

		tableViewer = new TableViewer(tableComposite, 199426);
		Table deliveryUnitTable = tableViewer.getTable();
		// Grabs horizontal space only, with a preferred size of 630 by 240 pixels.
		GridDataFactory.fillDefaults().grab(true, false).hint(630, 240).applyTo(deliveryUnitTable);
		deliveryUnitTable.setVisible(true);
		deliveryUnitTable.setLinesVisible(true);
		deliveryUnitTable.setHeaderVisible(true);

		// The order of these eleven columns is also the order of the column properties and of the
		// eleven cell editors below, so adding a column means extending all three.
		TableViewerColumn column0 = new TableViewerColumn(tableViewer, SWT.LEFT | SWT.RESIZE);
		column0.getColumn().setWidth(125);
		column0.getColumn().setResizable(true);
		column0.getColumn().setText(Messages.NAME_XFLD);

		TableViewerColumn column1 = new TableViewerColumn(tableViewer, SWT.LEFT | SWT.RESIZE);
		column1.getColumn().setWidth(55);
		column1.getColumn().setResizable(true);
		column1.getColumn().setText(Messages.VENDOR_XFLD);

		TableViewerColumn column2 = new TableViewerColumn(tableViewer, SWT.LEFT | SWT.RESIZE);
		column2.getColumn().setWidth(90);
		column2.getColumn().setResizable(true);
		column2.getColumn().setText(Messages.RESPONSIBLE_XFLD);

		TableViewerColumn column3 = new TableViewerColumn(tableViewer, SWT.LEFT | SWT.RESIZE);
		column3.getColumn().setWidth(65);
		column3.getColumn().setResizable(true);
		column3.getColumn().setText(Messages.VERSION_XFLD);

		TableViewerColumn column4 = new TableViewerColumn(tableViewer, SWT.LEFT | SWT.RESIZE);
		column4.getColumn().setWidth(145);
		column4.getColumn().setResizable(true);
		column4.getColumn().setText(Messages.SUPPORT_PKG_VERSION_XFLD);

		TableViewerColumn column5 = new TableViewerColumn(tableViewer, SWT.LEFT | SWT.RESIZE);
		column5.getColumn().setWidth(90);
		column5.getColumn().setResizable(true);
		column5.getColumn().setText(Messages.PATCH_VERSION_XFLD);

		TableViewerColumn column6 = new TableViewerColumn(tableViewer, SWT.LEFT | SWT.RESIZE);
		column6.getColumn().setWidth(80);
		column6.getColumn().setResizable(true);
		column6.getColumn().setText(Messages.PPMS_ID_XFLD);

		TableViewerColumn column7 = new TableViewerColumn(tableViewer, SWT.LEFT | SWT.RESIZE);
		column7.getColumn().setWidth(80);
		column7.getColumn().setResizable(true);
		column7.getColumn().setText(Messages.CAPTION_XFLD);

		TableViewerColumn column8 = new TableViewerColumn(tableViewer, SWT.LEFT | SWT.RESIZE);
		column8.getColumn().setWidth(130);
		column8.getColumn().setResizable(true);
		column8.getColumn().setText(Messages.LAST_UPDATE_XFLD);

		TableViewerColumn column9 = new TableViewerColumn(tableViewer, SWT.LEFT | SWT.RESIZE);
		column9.getColumn().setWidth(80);
		column9.getColumn().setResizable(true);
		column9.getColumn().setText(Messages.SP_PPMS_ID_XFLD);

		TableViewerColumn columnLast = new TableViewerColumn(tableViewer, SWT.LEFT | SWT.RESIZE);
		columnLast.getColumn().setWidth(80);
		columnLast.getColumn().setResizable(true);
		columnLast.getColumn().setText(Messages.ACH_XFLD);

		tableViewer.setContentProvider(new DeliveryUnitsCotentProvider());
		tableViewer.setLabelProvider(new DeliveryUnitsLableProvider());

		// The property names are the localized header texts, so the cell modifier receives those
		// texts to identify which column is being edited.
		tableViewer.setColumnProperties(new String[] { column0.getColumn().getText(), column1.getColumn().getText(), column2.getColumn().getText(), column3.getColumn().getText(), column4.getColumn().getText(),
				column5.getColumn().getText(), column6.getColumn().getText(), column7.getColumn().getText(), column8.getColumn().getText(), column9.getColumn().getText(), columnLast.getColumn().getText() });

		try {
			// run(true, true, ...) forks the runnable off the UI thread with cancel enabled and
			// blocks until it ends. It loads the unit list, and it loads the packages too if a
			// unit is already selected. On first creation selectedDU is still null, so only the
			// units are loaded.
			getContainer().run(true, true, new IRunnableWithProgress() {
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					monitor.beginTask("loading", 7); //$NON-NLS-1$
					monitor.worked(2);
					if (monitor.isCanceled()) {
						monitor.done();
						return;
					}
					Connection connection = null;
					try {
						// The connection is opened only to be closed again in finally. A null
						// result ends the runnable before any unit is loaded, while an exception
						// records the message and loading continues.
						connection = ConnectionUtil.getJDBCConnection(DeliveryUnitsWizardpage.this.getContextUri());
						if (connection == null) {
							return;
						}
					} catch (Exception e) {
						setErrorMessage(e.getMessage());
					} finally {
						if (connection != null) {
							try {
								connection.close();
							} catch (SQLException e) {
								// do nothing
							}
						}
					}

					getDeliveryUnits();
					// A cancel after loading empties the list, so the table is shown empty instead
					// of partly filled.
					if (monitor.isCanceled()) {
						deliveryUnits.clear();
						return;
					}

					try {
						// This is the same probe again. A null connection ends the runnable before
						// the packages of selectedDU are fetched.
						connection = ConnectionUtil.getJDBCConnection(DeliveryUnitsWizardpage.this.getContextUri());
						if (connection == null) {
							return;
						}
					} catch (Exception e) {
						setErrorMessage(e.getMessage());
					} finally {
						if (connection != null) {
							try {
								connection.close();
							} catch (SQLException e) {
								// do nothing
							}
						}
					}
					if (selectedDU != null)
						packagesInDeliveryUnit = selectedDU.getPackagesUnderDeliveryUnit();
					if (monitor.isCanceled()) {
						deliveryUnits.clear();
						if (packagesInDeliveryUnit != null)
							packagesInDeliveryUnit.clear();
						monitor.done();
						return;
					}

					monitor.worked(6);
					monitor.done();
				}
			});
		} catch (InvocationTargetException e) {
			// The wrapped exception's cause carries the message shown at the top of the page.
			setErrorMessage(e.getCause().getMessage());
		} catch (InterruptedException e) {
			setErrorMessage(e.getCause().getMessage());
		}

		// When no INewDBRepository was found, the table gets no input and stays empty. Selecting
		// index 0 makes the first unit, if there is one, the initial selection read back below.
		if (deliveryUnits != null)
			tableViewer.setInput(deliveryUnits.toArray());
		tableViewer.getTable().setSelection(0);

		// Each column gets a plain string editor at the same index, so editor i edits column i.
		CellEditor[] editors = new CellEditor[11];
		editors[0] = new StringCellEditor(deliveryUnitTable, SWT.NONE);
		editors[1] = new StringCellEditor(deliveryUnitTable, SWT.NONE);
		editors[2] = new StringCellEditor(deliveryUnitTable, SWT.NONE);
		editors[3] = new StringCellEditor(deliveryUnitTable, SWT.NONE);
		editors[4] = new StringCellEditor(deliveryUnitTable, SWT.NONE);
		editors[5] = new StringCellEditor(deliveryUnitTable, SWT.NONE);
		editors[6] = new StringCellEditor(deliveryUnitTable, SWT.NONE);
		editors[7] = new StringCellEditor(deliveryUnitTable, SWT.NONE);
		editors[8] = new StringCellEditor(deliveryUnitTable, SWT.NONE);
		editors[9] = new StringCellEditor(deliveryUnitTable, SWT.NONE);
		editors[10] = new StringCellEditor(deliveryUnitTable, SWT.NONE);

		tableViewer.setCellEditors(editors);

		// The second constructor argument is passed as null.
		deliveryUnitsModifier = new DeliveryUnitsModifier(tableViewer, null, getCellModifyListener());
		tableViewer.setCellModifier(deliveryUnitsModifier);

		Composite buttonComposite = new Composite(compositeForDU, SWT.FILL);
		buttonComposite.setLayout(new GridLayout(1, true));
		GridData gridData = new GridData(GridData.FILL_VERTICAL, SWT.FILL, true, true);
		gridData.verticalAlignment = GridData.FILL_VERTICAL;
		// Pushes the button column 18 pixels down from the top of its cell.
		gridData.verticalIndent = 18;
		buttonComposite.setLayoutData(gridData);

		addButton = new Button(buttonComposite, SWT.PUSH | SWT.RESIZE);
		addButton.setText(Messages.CREATE_XBUT);
		addButton.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
		addButton.setAlignment(SWT.LEFT);

		removeButton = new Button(buttonComposite, SWT.PUSH | SWT.RESIZE);
		removeButton.setText(Messages.DELETE_XBUT);
		removeButton.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
		removeButton.setAlignment(SWT.LEFT);

		Composite compositeForDUDetails = new Composite(parentComposite, SWT.FILL);
		compositeForDUDetails.setLayout(new GridLayout(2, false));
		compositeForDUDetails.setLayoutData(new GridData(GridData.FILL_BOTH, SWT.FILL, true, true));

		// Composite for DU Details

		Composite dUDetailsTableComposite = new Composite(compositeForDUDetails, SWT.FILL);

		Label label = new Label(dUDetailsTableComposite, SWT.LEFT);
		label.setText(Messages.ASSIGNED_PACKAGES_DU_XFLD);

		GridLayout deliveryUnitDetails = new GridLayout();
		dUDetailsTableComposite.setLayout(deliveryUnitDetails);
		dUDetailsTableComposite.setLayoutData(new GridData(GridData.FILL_BOTH, SWT.FILL, true, true));
		dUDetailsTableComposite.setVisible(true);

		tableViewerForDUDetails = new TableViewer(dUDetailsTableComposite, 199426);

		tableViewerForDUDetails.getControl().setLayoutData(new GridData(GridData.FILL_BOTH, SWT.FILL, false, false));
		Table deliveryUnitDetailsTable = tableViewerForDUDetails.getTable();
		GridDataFactory.fillDefaults().grab(true, false).hint(630, 230).applyTo(deliveryUnitDetailsTable);
		deliveryUnitDetailsTable.setVisible(true);
		deliveryUnitDetailsTable.setLinesVisible(true);
		deliveryUnitDetailsTable.setHeaderVisible(true);

		TableViewerColumn column10 = new TableViewerColumn(tableViewerForDUDetails, SWT.LEFT | SWT.RESIZE);
		column10.getColumn().setWidth(300);
		column10.getColumn().setResizable(true);
		column10.getColumn().setText(Messages.PACKAGES_DU_XFLD);

		TableViewerColumn column11 = new TableViewerColumn(tableViewerForDUDetails, SWT.LEFT | SWT.RESIZE);
		column11.getColumn().setWidth(300);
		column11.getColumn().setResizable(true);
		column11.getColumn().setText(Messages.DECRIPTION_DU_XFLD);

		Composite packageAssignComposite = new Composite(compositeForDUDetails, SWT.FILL);
		packageAssignComposite.setLayout(new GridLayout(1, false));
		GridData gridDataForPackage = new GridData(GridData.FILL_VERTICAL, SWT.FILL, true, true);
		gridDataForPackage.verticalAlignment = GridData.FILL_VERTICAL;
		gridDataForPackage.verticalIndent = 18;
		packageAssignComposite.setLayoutData(gridDataForPackage);

		assign = new Button(packageAssignComposite, SWT.PUSH | SWT.RESIZE);
		assign.setText(Messages.ADD_XBUT);
		assign.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
		assign.setAlignment(SWT.CENTER);
		assign.setVisible(true);

		unAssign = new Button(packageAssignComposite, SWT.PUSH | SWT.RESIZE);
		unAssign.setText(Messages.REMOVE_XBUT);
		unAssign.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
		unAssign.setAlignment(SWT.CENTER);
		unAssign.setVisible(true);

		tableViewerForDUDetails.setContentProvider(new DeliveryUnitsCotentProvider());
		tableViewerForDUDetails.setLabelProvider(new DeliveryUnitsDetailsLabelProvider());

		tableViewerForDUDetails.setColumnProperties(new String[] { column10.getColumn().getText(), column11.getColumn().getText() });

		// Reads back the row selected above. Both branches load that unit through
		// selectDeliveryUnit, and then overwrite the delete button state that call set. The new
		// state is decided by packagesInDeliveryUnit as it stood before the call.
		ISelection selection = tableViewer.getSelection();
		if (selection instanceof IStructuredSelection) {
			Object object = ((IStructuredSelection) selection).getFirstElement();
			if (object instanceof IDeliveryUnit) {
				selectedDU = (IDeliveryUnit) object;
				if (packagesInDeliveryUnit != null && packagesInDeliveryUnit.size() > 0) {
					selectDeliveryUnit(selectedDU);
					removeButton.setEnabled(false);
					tableViewerForDUDetails.getTable().select(0);
				} else {
					selectDeliveryUnit(selectedDU);
					removeButton.setEnabled(true);
				}
			}
		}

		// Acts only when the first selected row of the lower table is an IDeliveryUnit. Those rows
		// come from getPackagesUnderDeliveryUnit.
		ISelection selection1 = tableViewerForDUDetails.getSelection();
		if (selection1 instanceof IStructuredSelection) {
			Object object = ((IStructuredSelection) selection1).getFirstElement();
			if (object instanceof IDeliveryUnit) {
				selectedDU = (IDeliveryUnit) object;
				packagesInDeliveryUnit = selectedDU.getPackagesUnderDeliveryUnit();
				if (packagesInDeliveryUnit != null && packagesInDeliveryUnit.size() > 0) {
					removeButton.setEnabled(false);
				} else {
					removeButton.setEnabled(true);
				}
			}
		}

		// With units present, the packages loaded just above are copied into packageList and the
		// first unit is loaded again. With none, delete, assign and unassign are disabled so
		// nothing can act on selectedDU.
		if (deliveryUnits != null && deliveryUnits.size() > 0) {
			packageList.addAll(packagesInDeliveryUnit);
			selectDeliveryUnit(deliveryUnits.get(0));
			tableViewer.getTable().select(0);
		} else {
			removeButton.setEnabled(false);
			assign.setEnabled(false);
			unAssign.setEnabled(false);
		}

		// packageList is created with the page and is never null here. This replaces the lower
		// table's input that selectDeliveryUnit just set with the copy taken above.
		if (packageList != null)
			tableViewerForDUDetails.setInput(packageList.toArray());

		if (packageList != null && !packageList.isEmpty()) {
			unAssign.setEnabled(true);
			tableViewerForDUDetails.getTable().select(0);
		}

		// This is the last probe. On an exception the create button is disabled and the message
		// shown. On a null connection the method returns null before the listeners are attached
		// and before the page message is set.
		Connection conn = null;
		try {
			conn = ConnectionUtil.getJDBCConnection(getContextUri());
			if (conn == null) { return null; }
		} catch (Exception ex) {
			addButton.setEnabled(false);
			setErrorMessage(ex.getMessage());
		} finally {
			if (conn != null) {
				try {
					conn.close();
				} catch (SQLException e) {
					// Do nothing
				}
			}
		}
		// The listeners are attached only after the initial selection and button states are built.
		hookListeners();
		setMessage(Messages.SET_CONTENT_VENDOR_TITLE_XMSG);
		return parentComposite;
	}

	/**
	 * Wires create and delete for units, assign and unassign for packages, and the selection
	 * listeners of both tables. Each button handler first clears the page error.
	 */
	private void hookListeners() {
		addButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				setErrorMessage(null);
				// The dialog gets the same cached repository. Opening it blocks until the user
				// closes it, and OK signals that a unit was created.
				CreateDeliveryUnitDialog createDeliveryUnitDialog = new CreateDeliveryUnitDialog(Display.getCurrent().getActiveShell(), contextUri, getRepository());
				createDeliveryUnitDialog.create();
				// The size can only be set after create, because the shell does not exist before
				// that.
				createDeliveryUnitDialog.getShell().setSize(425, 450);
				int createStatus = createDeliveryUnitDialog.open();

				if (createStatus != Window.OK) { return; }

				// At least one unit exists now, so assigning packages is possible again even if an
				// earlier delete had disabled it.
				assign.setEnabled(true);

				// After a create the reloaded units are sorted by name, whereas the first load
				// shows them in repository order.
				getDeliveryUnits();
				IDeliveryUnit objects[] = deliveryUnits.toArray(new IDeliveryUnit[deliveryUnits.size()]);
				Arrays.sort(objects, new IDeliveryUnitSorting());
				tableViewer.setInput(objects);

				IDeliveryUnit createdDeliveryUnit = createDeliveryUnitDialog.getCreatedDeliveryUnit();
				// The new unit is found by both name and vendor. For example, two units named A
				// from vendors X and Y are told apart by vendor.
				for (int i = 0; i < objects.length; i++) {
					if (objects[i].getName().equals(createdDeliveryUnit.getName()) && objects[i].getVendor().equals(createdDeliveryUnit.getVendor())) {
						tableViewer.getTable().setSelection(i);
						break;
					}
				}

				selectedDU = (IDeliveryUnit) tableViewer.getTable().getItem(tableViewer.getTable().getSelectionIndex()).getData();

				if (tableViewer.getTable().getSelection() == null || tableViewer.getTable().getSelection().length == 0)
					return;

				// A selection set in code does not fire the viewer's selection listener, so the
				// new unit's packages are loaded explicitly here.
				TableItem tableItem = tableViewer.getTable().getSelection()[0];
				selectDeliveryUnit((IDeliveryUnit) tableItem.getData());

			}

			public void widgetDefaultSelected(SelectionEvent e) {
				// Do Nothing
			}
		});

		removeButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				setErrorMessage(null);
				IDeliveryUnit itemDeleted = null;
				IStructuredSelection structuredSelection;
				// A single confirmation covers every selected unit. Each failed delete shows its
				// status message, and a later failure replaces an earlier one.
				ISelection selection = tableViewer.getSelection();
				if (selection instanceof IStructuredSelection) {
					structuredSelection = (IStructuredSelection) selection;
					Iterator<IDeliveryUnit> iterator = structuredSelection.iterator();

					boolean deleteConfirm = MessageDialog.openConfirm(Display.getDefault().getActiveShell(), Messages.DELETE_DELIVERY_UNIT_XMSG, Messages.CONFIRM_DELETE_DELIVERY_UNIT_XMSG);
					if (!deleteConfirm) { return; }
					while (iterator.hasNext()) {
						itemDeleted = (IDeliveryUnit) iterator.next();
						IStatusMessage deletestatus = null;
						deletestatus = itemDeleted.delete();
						if (deletestatus.getStatus() == IStatusMessage.StatusType.ERROR) {
							setErrorMessage(deletestatus.getMessage());
						}
					}
					// After deleting, the list is reloaded and the first unit is selected and
					// loaded in code. When no units remain, assign is disabled.
					getDeliveryUnits();
					if (deliveryUnits != null && deliveryUnits.isEmpty()) assign.setEnabled(false);

					if (deliveryUnits != null) tableViewer.setInput(deliveryUnits.toArray());

					tableViewer.getTable().select(0);
					if (deliveryUnits != null && !deliveryUnits.isEmpty()) selectDeliveryUnit(deliveryUnits.get(0));
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				// Do Nothing
			}
		});

		// When the selection is empty, delete is disabled. The error is cleared only on moving to
		// another row: with last at 2, clicking row 2 keeps the message, while clicking row 4
		// clears it and sets last to 4. A deselect, with index -1, leaves last unchanged.
		tableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {

				if (event.getSelection().isEmpty()) {
					removeButton.setEnabled(false);
				}
				TableViewer tableViewer = (TableViewer) event.getSource();
				int currentIndex = tableViewer.getTable().getSelectionIndex();

				if (currentIndex >= 0 && last != currentIndex) {
					setErrorMessage(null);
				}

				if (currentIndex != -1) last = currentIndex;

				ISelection selection = event.getSelection();
				if (selection instanceof IStructuredSelection) {
					Object object = ((IStructuredSelection) selection).getFirstElement();
					if (object instanceof IDeliveryUnit) {
						selectedDU = (IDeliveryUnit) object;
						// Loads the packages off the UI thread and then updates the lower table
						// and buttons.
						selectDeliveryUnitInBackground((IDeliveryUnit) object);
					}

					// Opens and closes a connection. On an exception the package list and lower
					// table are emptied, and only the part before the first semicolon is shown.
					// For example, "A;B" shows "A". "A;" splits into one part only, so the full
					// "A;" is shown.
					Connection conn = null;
					try {
						conn = ConnectionUtil.getJDBCConnection(DeliveryUnitsWizardpage.this.getContextUri());

						if (conn == null) { return; }
					} catch (Exception e) {
						packagesInDeliveryUnit.clear();
						tableViewerForDUDetails.setInput(null);
						String[] errorMessage = e.getMessage().split(";");
						if (errorMessage.length > 1) {
							setErrorMessage(errorMessage[0]);

						} else {
							setErrorMessage(e.getMessage());
						}
					} finally {
						if (conn != null) {
							try {
								conn.close();
							} catch (SQLException e) {
								// Do nothing
							}
						}
					}
				}
			}
		});

		// Unassign is enabled exactly when at least one package row is selected.
		tableViewerForDUDetails.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				// if selection is empty, disable the “un-assign” button
				if (event.getSelection().isEmpty()) {
					unAssign.setEnabled(false);
				} else {
					unAssign.setEnabled(true);
				}
			}
		});

		assign.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				setErrorMessage(null);
				List<IRepositoryPackage> updatedPackagesList = null;
				// The wizard works on selectedDU. Its return value is ignored, so the package list
				// is read again from the unit whether the wizard finished or was cancelled.
				AssignPackagesWizard assignPackages = new AssignPackagesWizard(Display.getDefault().getActiveShell(), contextUri, selectedDU);
				WizardDialog dialog = new WizardDialog(Display.getDefault().getActiveShell(), assignPackages);
				dialog.create();
				dialog.getShell().setSize(600, 600);
				dialog.open();
				updatedPackagesList = selectedDU.getPackagesUnderDeliveryUnit();
				// A non-empty list enables unassign and disables delete. An empty list leaves both
				// buttons as they were.
				if (updatedPackagesList.size() != 0) {
					unAssign.setEnabled(true);
					removeButton.setEnabled(false);
				}
				IRepositoryPackage[] irps = updatedPackagesList.toArray(new IRepositoryPackage[updatedPackagesList.size()]);

				tableViewerForDUDetails.setInput(updatedPackagesList.toArray());
				tableViewerForDUDetails.getTable().setSelection(0);

			}

			public void widgetDefaultSelected(SelectionEvent e) {
				// Do Nothing
			}

		});

		unAssign.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				setErrorMessage(null);
				List<IRepositoryPackage> updatedPackagesList = null;
				IStructuredSelection structuredSelection;
				// Every selected row is cast to INewDBRepositoryPackage and collected before the
				// single confirmation.
				List<IRepositoryPackage> selectedPackageList = new ArrayList<IRepositoryPackage>();
				INewDBRepositoryPackage selectedItem = null;
				ISelection selection = tableViewerForDUDetails.getSelection();
				if (selection instanceof IStructuredSelection) {
					structuredSelection = (IStructuredSelection) selection;
					Iterator<IDeliveryUnit> iterator = structuredSelection.iterator();
					while (iterator.hasNext()) {
						selectedItem = (INewDBRepositoryPackage) iterator.next();
						selectedPackageList.add(selectedItem);
					}

					if (selectedPackageList != null && !selectedPackageList.isEmpty()) {

						boolean deleteConfirm = MessageDialog.openConfirm(Display.getDefault().getActiveShell(), Messages.UNASSSIGN_PACKAGE_XMSG, Messages.CONFIRM_UNASSIGN_PACKAGE_XMSG);
						if (deleteConfirm) {
							IStatusMessage msg = null;
							Map<String, IStatusMessage> summary = new HashMap<String, IStatusMessage>();
							for (IRepositoryPackage iRepositoryPackage : selectedPackageList) {
								// selectedItem is the last element collected. It passed the same
								// cast as every other element, so this test holds for each package
								// in the list.
								if (selectedItem instanceof INewDBRepositoryPackage) {
									((INewDBRepositoryPackage) iRepositoryPackage).setDeliveryUnit(""); //$NON-NLS-1$
									((INewDBRepositoryPackage) iRepositoryPackage).setVendor(""); //$NON-NLS-1$
								}
								// Failures are gathered by package name, one entry per name, and
								// shown together in one dialog after the loop.
								msg = iRepositoryPackage.update();
								if (msg != null && msg.getStatus().equals(IStatusMessage.StatusType.ERROR)) {
									summary.put(iRepositoryPackage.getName(), msg);
								}
							}
							if (!summary.isEmpty()) {
								ErrorDialog errorDialog = new ErrorDialog(Display.getDefault().getActiveShell(), summary);
								errorDialog.setHeaderMessage(Messages.FAILED_PACKAGE_XGRP);
								errorDialog.create();
								errorDialog.open();

							}
						}
					}
				}

				// The list is read again from the unit even when the user declined, so the table
				// always mirrors what the unit reports.
				updatedPackagesList = selectedDU.getPackagesUnderDeliveryUnit();
				if (updatedPackagesList != null && updatedPackagesList.size() == 0) {
					unAssign.setEnabled(false);
					removeButton.setEnabled(true);
				}
				if (updatedPackagesList != null)
					tableViewerForDUDetails.setInput(updatedPackagesList.toArray());

				// Delete ends up enabled only when no packages remain, which overrides the state
				// set just above.
				if (updatedPackagesList != null && !updatedPackagesList.isEmpty()) {
					tableViewerForDUDetails.getTable().select(0);
					removeButton.setEnabled(false);
				} else
					removeButton.setEnabled(true);

			}

			public void widgetDefaultSelected(SelectionEvent e) {
				// Do Nothing
			}

		});
	}

	/**
	 * Fetches the unit's packages in a forked, cancelable runnable. A cancel after the fetch
	 * empties the list, and failures are only printed. Afterwards, on the UI thread, a non-empty
	 * list disables delete and enables assign and unassign. An empty list enables delete, disables
	 * unassign and leaves assign as it was.
	 */
	private void selectDeliveryUnitInBackground(final IDeliveryUnit deliveryUnit) {
		try {
			getContainer().run(true, true, new IRunnableWithProgress() {
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					monitor.beginTask("loading", 7); //$NON-NLS-1$
					monitor.worked(2);
					if (monitor.isCanceled()) {
						monitor.done();
						return;
					}
					packagesInDeliveryUnit = deliveryUnit.getPackagesUnderDeliveryUnit();
					if (monitor.isCanceled()) {
						packagesInDeliveryUnit.clear();
						return;
					}
					monitor.worked(6);
					monitor.done();
				}
			});
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		if (packagesInDeliveryUnit != null && packagesInDeliveryUnit.size() > 0) {
			removeButton.setEnabled(false);
			unAssign.setEnabled(true);
			assign.setEnabled(true);
		} else {
			removeButton.setEnabled(true);
			unAssign.setEnabled(false);
		}
		if (packagesInDeliveryUnit != null)
			tableViewerForDUDetails.setInput(packagesInDeliveryUnit.toArray());

		// Selecting row 0 in code does not fire the lower table's listener, so unassign keeps the
		// state set above.
		tableViewerForDUDetails.getTable().select(0);
	}

	/**
	 * Like the background variant, but without cancel checks, and with a connection probe after
	 * the fetch. An exception from the probe empties the fetched list, so the unit appears to have
	 * no packages. For example, a unit with three packages and a failing probe leaves the lower
	 * table empty with delete enabled.
	 */
	private void selectDeliveryUnit(final IDeliveryUnit deliveryUnit) {

		try {
			getContainer().run(true, true, new IRunnableWithProgress() {
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					packagesInDeliveryUnit = deliveryUnit.getPackagesUnderDeliveryUnit();
					Connection connection = null;
					try {
						connection = ConnectionUtil.getJDBCConnection(DeliveryUnitsWizardpage.this.getContextUri());
						if (connection == null) {
							return;
						}
					} catch (Exception e) {
						packagesInDeliveryUnit.clear();
						return;
					} finally {
						if (connection != null) {
							try {
								connection.close();
							} catch (SQLException e) {
								// do nothing
							}
						}
					}
				}
			});
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		if (packagesInDeliveryUnit != null && packagesInDeliveryUnit.size() > 0) {
			removeButton.setEnabled(false);
			unAssign.setEnabled(true);
			assign.setEnabled(true);
		} else {
			removeButton.setEnabled(true);
			unAssign.setEnabled(false);
		}
		if (packagesInDeliveryUnit != null)
			tableViewerForDUDetails.setInput(packagesInDeliveryUnit.toArray());

		tableViewerForDUDetails.getTable().select(0);
	}

	/**
	 * If no repository was fetched yet, getRepository fetches one so that it can be disposed.
	 */
	public void close() {
		getRepository().dispose();
	}

	/**
	 * Looked up once per page from the context URI and cached for every later call.
	 */
	private IRepository getRepository() {
		if (repo == null) {
			repo = ModelerFactory.getRepository(contextUri);
		}
		return repo;
	}

	/**
	 * x is the midpoint of the active workbench shell. y is (y + height) / 2: for example, bounds
	 * x=100, width=800, y=50, height=600 give the point (500, 325).
	 */
	public Point getCenterPoint() {
		Shell parentShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		Rectangle shellBounds = parentShell.getBounds();
		return new Point(shellBounds.x + shellBounds.width / 2, (shellBounds.y + shellBounds.height) / 2);
	}

	/**
	 * Orders units by comparing their names. Any pair that is not two units compares as equal, and
	 * the object sort in Arrays.sort is stable, so equal names keep their reload order.
	 */
	public class IDeliveryUnitSorting implements Comparator<Object> {
		public int compare(Object arg0, Object arg1) {
			if (arg0 instanceof IDeliveryUnit && arg1 instanceof IDeliveryUnit) return ((IDeliveryUnit) arg0).getName().compareTo(((IDeliveryUnit) arg1).getName());
			return 0;
		}
	}

	/**
	 * Reads the packages on the caller's thread into a local list and leaves the field untouched.
	 * Delete is enabled only when the unit has no packages, and unassign is disabled in both
	 * cases.
	 */
	public void checkVisibility(IDeliveryUnit deliveryUnit) {
		List<IRepositoryPackage> packagesInDeliveryUnit = deliveryUnit.getPackagesUnderDeliveryUnit();
		if (packagesInDeliveryUnit != null && packagesInDeliveryUnit.size() > 0) {
			removeButton.setEnabled(false);
			unAssign.setEnabled(false);
		} else {
			removeButton.setEnabled(true);
			unAssign.setEnabled(false);
		}

		if (packagesInDeliveryUnit != null)
			tableViewerForDUDetails.setInput(packagesInDeliveryUnit.toArray());
	}

	/**
	 * The page control is whatever createContentArea returns, which is null when its final
	 * connection probe gets no connection.
	 */
	@Override
	public void createControl(Composite parent) {
		Composite composite = createContentArea(parent);
		setControl(composite);
	}

}
