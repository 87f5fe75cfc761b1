/*
 * Shows a resizable dialog with two tables: the delivery units read from the repository for a
 * context URI, and the packages assigned to the selected unit. The repository is looked up once,
 * cached in repo and disposed when the dialog closes. createDialogArea builds both tables, selects
 * the first unit and fills its package list, and then hookListeners wires the Create, Delete, Add
 * and Remove buttons and both selection listeners. Each handler calls the repository or a child
 * dialog, reloads the affected list and refreshes the details table and button states, mostly
 * through selectDeliveryUnit, which disables Delete while a unit still holds packages.
 */
package com.sap.ndb.studio.bi.dialogs;

import com.sap.ndb.studio.bi.i18n.Messages;
import com.sap.ndb.studio.bi.providers.DeliveryUnitsCotentProvider;
import com.sap.ndb.studio.bi.providers.DeliveryUnitsDetailsLabelProvider;
import com.sap.ndb.studio.bi.providers.DeliveryUnitsLableProvider;
import com.sap.ndb.studio.bi.providers.DeliveryUnitsModifier;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IDeliveryUnit;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;
import com.sap.ui.controls.swt.celleditors.StringCellEditor;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PlatformUI;

/**
 * A dialog that displays all delivery unit along with their details.
 * 
 */
public class DeliveryUnitsDialog extends TitleAreaDialog {

	/**
	 * Create (addButton) and Delete (removeButton) act on the unit table; assign (Add) and
	 * unAssign (Remove) act on the packages of selectedDU.
	 */
	private Button addButton, removeButton, assign, unAssign;

	/**
	 * tableViewer lists delivery units; tableViewerForDUDetails lists the packages of one unit.
	 */
	private TableViewer tableViewer, tableViewerForDUDetails;

	/**
	 * Filled once in createDialogArea with the first unit's packages as the initial details input;
	 * later handlers set the details input directly and do not touch this list.
	 */
	private List<IRepositoryPackage> packageList = new ArrayList<IRepositoryPackage>();

	private URI contextUri;

	@SuppressWarnings("unused")
	Shell parentShellForAddButton;

	/**
	 * Built in createDialogArea with this dialog passed in, and installed as the cell modifier of
	 * the unit table.
	 */
	DeliveryUnitsModifier deliveryUnitsModifier = null;

	/**
	 * Result of the last getDeliveryUnits call; stays null until loaded, and is replaced on each
	 * reload after a create or delete.
	 */
	private List<IDeliveryUnit> deliveryUnits = null;

	private IRepository repo = null;

	/**
	 * Unit that the Add and Remove handlers work on; updated by unit selection changes and after a
	 * unit is created.
	 */
	private IDeliveryUnit selectedDU = null;

	/**
	 * Index of the last non-empty row selection in the unit table; starts at 0, matching the row
	 * selected when the dialog opens.
	 */
	private int last;

	public DeliveryUnitsDialog(Shell parentShell, URI contextUri) {
		super(parentShell);
		setTitle(Messages.DELIVERY_UNITS_XTIT);
		this.contextUri = contextUri;
		// Loads the units eagerly because createDialogArea feeds this list straight into the
		// table.
		getDeliveryUnits();
	}

	/**
	 * Creates the dialog without loading the delivery units.
	 */
	public DeliveryUnitsDialog(Shell parentShell, URI contextUri, boolean dialogFlag) {
		super(parentShell);
		setTitle(Messages.DELIVERY_UNITS_XTIT);
		// deliveryUnits stays null here; it is filled only when getDeliveryUnits runs later from
		// the Create or Delete handler.
		this.contextUri = contextUri;
	}

	private void getDeliveryUnits() {
		// Only an INewDBRepository can list delivery units; for any other repository the field
		// keeps its previous value, which is null on first use.
		if (getRepository() instanceof INewDBRepository) {
			deliveryUnits = ((INewDBRepository) getRepository()).getAllDeliveryUnits();
		}
	}

	/**
	 * to validate the delivery unit name to ensure that it contains only upper case letters, numbers and underscores.
	 */
	public static boolean isValidDeliveryUnitName(String duName) {
		// The + needs at least one character and matches() tests the whole string, so "MY_DU1"
		// passes while "My_DU" and "MY-DU" fail; a null name throws NullPointerException at
		// toString().
		Pattern p = Pattern.compile("[A-Z0-9_]+"); //$NON-NLS-1$
		Matcher m = p.matcher(duName.toString());
		return m.matches();
	}

	@Override
	protected boolean isResizable() {
		// Lets the user enlarge the dialog to see the wide unit table.
		return true;
	}

	@Override
	protected Control createDialogArea(final Composite parent) {
		Composite parentComposite = new Composite(parent, SWT.FILL);
		final GridLayout layout = new GridLayout(1, false);
		parentComposite.setLayout(layout);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		parentComposite.setLayoutData(data);

		// Registers the help context shown when help is requested on this area; setHelpAvailable
		// at the end shows the help button.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parentComposite, "com.sap.ndb.studio.bi.help.delivery_units_dialog"); //$NON-NLS-1$

		/*
		 * 1. Delivery Units The Delivery Units dialog will list all the delivery units and associate packages (if already exists) in the repository.
		 * 
		 * 2. Table Composite which will contain a table and 2 buttons 'Create' and 'Delete' buttons.
		 */

		final Group compositeForDU = new Group(parentComposite, SWT.FILL);
		// Two columns: the unit table on the left and the Create/Delete buttons stacked on the
		// right.
		compositeForDU.setLayout(new GridLayout(2, false));
		compositeForDU.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		compositeForDU.setText(Messages.DELIVERY_UNITS_TITLE_XMSG);

		// Create the table viewer and the table
		tableViewer = new TableViewer(compositeForDU, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION | SWT.MULTI | SWT.SYSTEM_MODAL);
		final Table deliveryUnitTable = tableViewer.getTable();

		// define the layout data
		GridData tableGridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		// The eleven columns below add up to 1020 pixels (125+55+90+65+145+90+80+80+130+80+80),
		// more than this 630 hint, so the table may need its horizontal scroll bar at the first
		// size.
		tableGridData.widthHint = 630;
		tableGridData.heightHint = 240;
		// Spanning two rows lets the table sit beside both buttons, which occupy one row each in
		// the right-hand column.
		tableGridData.verticalSpan = 2;
		deliveryUnitTable.setLayoutData(tableGridData);
		deliveryUnitTable.setVisible(true);

		// define layout for the viewer
		deliveryUnitTable.setLinesVisible(true);
		deliveryUnitTable.setHeaderVisible(true);

		// viewer column for the Name of Delivery Unit
		final TableViewerColumn nameColumn = new TableViewerColumn(tableViewer, SWT.LEFT | SWT.RESIZE);
		nameColumn.getColumn().setWidth(125);
		nameColumn.getColumn().setResizable(true);
		nameColumn.getColumn().setText(Messages.NAME_XFLD);

		// viewer column for the Vendor of Delivery Unit
		final TableViewerColumn vendorColumn = new TableViewerColumn(tableViewer, SWT.LEFT | SWT.RESIZE);
		vendorColumn.getColumn().setWidth(55);
		vendorColumn.getColumn().setResizable(true);
		vendorColumn.getColumn().setText(Messages.VENDOR_XFLD);

		// viewer column for the ResponsibleName of Delivery Unit
		final TableViewerColumn responsibleColumn = new TableViewerColumn(tableViewer, SWT.LEFT | SWT.RESIZE);
		responsibleColumn.getColumn().setWidth(90);
		responsibleColumn.getColumn().setResizable(true);
		responsibleColumn.getColumn().setText(Messages.RESPONSIBLE_XFLD);

		// viewer column for the Version of Delivery Unit
		final TableViewerColumn versionColumn = new TableViewerColumn(tableViewer, SWT.LEFT | SWT.RESIZE);
		versionColumn.getColumn().setWidth(65);
		versionColumn.getColumn().setResizable(true);
		versionColumn.getColumn().setText(Messages.VERSION_XFLD);

		// viewer column for the SupportPackageVersion of Delivery Unit
		final TableViewerColumn supportPkgVersionColumn = new TableViewerColumn(tableViewer, SWT.LEFT | SWT.RESIZE);
		supportPkgVersionColumn.getColumn().setWidth(145);
		supportPkgVersionColumn.getColumn().setResizable(true);
		supportPkgVersionColumn.getColumn().setText(Messages.SUPPORT_PKG_VERSION_XFLD);

		// viewer column for the PatchVersion of Delivery Unit
		final TableViewerColumn patchVersionColumn = new TableViewerColumn(tableViewer, SWT.LEFT | SWT.RESIZE);
		patchVersionColumn.getColumn().setWidth(90);
		patchVersionColumn.getColumn().setResizable(true);
		patchVersionColumn.getColumn().setText(Messages.PATCH_VERSION_XFLD);

		// viewer column for the PPMSId of Delivery Unit
		final TableViewerColumn ppmsIdColumn = new TableViewerColumn(tableViewer, SWT.LEFT | SWT.RESIZE);
		ppmsIdColumn.getColumn().setWidth(80);
		ppmsIdColumn.getColumn().setResizable(true);
		ppmsIdColumn.getColumn().setText(Messages.PPMS_ID_XFLD);

		// viewer column for the Caption of Delivery Unit
		final TableViewerColumn captionColumn = new TableViewerColumn(tableViewer, SWT.LEFT | SWT.RESIZE);
		captionColumn.getColumn().setWidth(80);
		captionColumn.getColumn().setResizable(true);
		captionColumn.getColumn().setText(Messages.CAPTION_XFLD);

		// viewer column for the LastUpdate of Delivery Unit
		final TableViewerColumn lastUpdateColumn = new TableViewerColumn(tableViewer, SWT.LEFT | SWT.RESIZE);
		lastUpdateColumn.getColumn().setWidth(130);
		lastUpdateColumn.getColumn().setResizable(true);
		lastUpdateColumn.getColumn().setText(Messages.LAST_UPDATE_XFLD);

		// viewer column for the SPPPMSId of Delivery Unit
		final TableViewerColumn spPpmsIdColumn = new TableViewerColumn(tableViewer, SWT.LEFT | SWT.RESIZE);
		spPpmsIdColumn.getColumn().setWidth(80);
		spPpmsIdColumn.getColumn().setResizable(true);
		spPpmsIdColumn.getColumn().setText(Messages.SP_PPMS_ID_XFLD);

		// viewer column for the ACHId of Delivery Unit
		final TableViewerColumn columnLast = new TableViewerColumn(tableViewer, SWT.LEFT | SWT.RESIZE);
		columnLast.getColumn().setWidth(80);
		columnLast.getColumn().setResizable(true);
		columnLast.getColumn().setText(Messages.ACH_XFLD);

		// set the content provider
		tableViewer.setContentProvider(new DeliveryUnitsCotentProvider());
		tableViewer.setLabelProvider(new DeliveryUnitsLableProvider());

		// Column properties are the localized header texts, so the cell modifier receives these
		// texts as property names; their order must match the column order and the editors array
		// below.
		tableViewer.setColumnProperties(new String[] { nameColumn.getColumn().getText(), vendorColumn.getColumn().getText(),
				responsibleColumn.getColumn().getText(), versionColumn.getColumn().getText(), supportPkgVersionColumn.getColumn().getText(),
				patchVersionColumn.getColumn().getText(), ppmsIdColumn.getColumn().getText(), captionColumn.getColumn().getText(),
				lastUpdateColumn.getColumn().getText(), spPpmsIdColumn.getColumn().getText(), columnLast.getColumn().getText() });

		// The viewer gets an array snapshot; later changes to deliveryUnits appear only after
		// setInput runs again.
		tableViewer.setInput(deliveryUnits.toArray());

		// Selecting the first row from the Delivery Units table on opening the dialog
		tableViewer.getTable().setSelection(0);

		// cell editors for each column
		CellEditor[] editors = new CellEditor[11];
		// editors[i] edits column i, so one editor per column for all eleven columns in the order
		// they were created.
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
		// and the cell modifier
		deliveryUnitsModifier = new DeliveryUnitsModifier(tableViewer, this, null);
		tableViewer.setCellModifier(deliveryUnitsModifier);

		// add and remove buttons

		addButton = new Button(compositeForDU, SWT.NONE);
		GridData addButtonData = new GridData(SWT.RIGHT, SWT.TOP, false, false);
		addButtonData.widthHint = 60;
		addButton.setText(Messages.CREATE_XBUT);
		addButton.setLayoutData(addButtonData);
		addButton.setAlignment(SWT.LEFT);

		removeButton = new Button(compositeForDU, SWT.NONE);
		GridData removeButtonData = new GridData(SWT.RIGHT, SWT.TOP, false, false);
		removeButtonData.widthHint = 60;
		removeButton.setText(Messages.DELETE_XBUT);
		removeButton.setLayoutData(removeButtonData);
		removeButton.setAlignment(SWT.LEFT);

		/*
		 * Delivery Unit details table which will show name and description of the associated packages.
		 */
		final Group compositeForDUDetails = new Group(parentComposite, SWT.FILL);
		compositeForDUDetails.setLayout(new GridLayout(2, false));
		compositeForDUDetails.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		compositeForDUDetails.setText(Messages.ASSIGNED_PACKAGES_DU_XFLD);

		tableViewerForDUDetails = new TableViewer(compositeForDUDetails, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION | SWT.MULTI | SWT.SYSTEM_MODAL);
		// The table's layout data set here is overwritten below by tableGridData1.
		tableViewerForDUDetails.getControl().setLayoutData(new GridData(GridData.FILL_BOTH, SWT.FILL, false, false));

		final Table deliveryUnitDetailsTable = tableViewerForDUDetails.getTable();

		// define the layout data
		GridData tableGridData1 = new GridData(SWT.FILL, SWT.FILL, true, true);
		tableGridData1.widthHint = 630;
		tableGridData1.heightHint = 240;
		// As in the unit table, the two-row span places the Add and Remove buttons beside the
		// package table.
		tableGridData1.verticalSpan = 2;

		deliveryUnitDetailsTable.setVisible(true);
		// define layout for the viewer
		deliveryUnitDetailsTable.setLinesVisible(true);
		deliveryUnitDetailsTable.setHeaderVisible(true);
		deliveryUnitDetailsTable.setLayoutData(tableGridData1);

		// viewer column for the name of the assigned package
		final TableViewerColumn packagesColumn = new TableViewerColumn(tableViewerForDUDetails, SWT.LEFT | SWT.RESIZE);
		packagesColumn.getColumn().setWidth(300);
		packagesColumn.getColumn().setResizable(true);
		packagesColumn.getColumn().setText(Messages.PACKAGES_DU_XFLD);

		// viewer column for the description of the assigned package
		final TableViewerColumn descriptionColumn = new TableViewerColumn(tableViewerForDUDetails, SWT.LEFT | SWT.RESIZE);
		descriptionColumn.getColumn().setWidth(300);
		descriptionColumn.getColumn().setResizable(true);
		descriptionColumn.getColumn().setText(Messages.DECRIPTION_DU_XFLD);

		// Add and Remove buttons
		assign = new Button(compositeForDUDetails, SWT.NONE);
		assign.setText(Messages.ADD_XBUT);
		GridData assignButtonData = new GridData(SWT.RIGHT, SWT.TOP, false, false);
		assignButtonData.widthHint = 60;
		assign.setLayoutData(assignButtonData);
		assign.setAlignment(SWT.CENTER);
		assign.setVisible(true);

		unAssign = new Button(compositeForDUDetails, SWT.NONE);
		unAssign.setText(Messages.REMOVE_XBUT);
		GridData unAssignButtonData = new GridData(SWT.RIGHT, SWT.TOP, false, false);
		unAssignButtonData.widthHint = 60;
		unAssign.setLayoutData(unAssignButtonData);
		unAssign.setAlignment(SWT.CENTER);
		unAssign.setVisible(true);

		// set the content provider
		tableViewerForDUDetails.setContentProvider(new DeliveryUnitsCotentProvider());
		tableViewerForDUDetails.setLabelProvider(new DeliveryUnitsDetailsLabelProvider());

		// Two properties, one per column: package name and description.
		tableViewerForDUDetails.setColumnProperties(new String[] { packagesColumn.getColumn().getText(), descriptionColumn.getColumn().getText() });

		List<IRepositoryPackage> packagesInDeliveryUnit = null;

		// Selecting Delivery Unit from list
		ISelection selection = tableViewer.getSelection();

		// The row selected above makes the first unit the selection; selectDeliveryUnit fills the
		// package table and sets the buttons, then Delete is set again by whether that unit holds
		// packages.
		if (selection instanceof IStructuredSelection) {
			Object object = ((IStructuredSelection) selection).getFirstElement();
			if (object instanceof IDeliveryUnit) {
				selectedDU = (IDeliveryUnit) object;
				packagesInDeliveryUnit = selectedDU.getPackagesUnderDeliveryUnit();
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

		// The details table holds package rows, so this block acts only if an IDeliveryUnit
		// element is selected there.
		ISelection detailsSelection = tableViewerForDUDetails.getSelection();

		if (detailsSelection instanceof IStructuredSelection) {
			Object object = ((IStructuredSelection) detailsSelection).getFirstElement();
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

		// if packagesInDeliveryUnit is null , then button is enable with in
		// above iteration.
		if (deliveryUnits != null && deliveryUnits.size() > 0) {
			// With at least one unit, the first unit's packages go into packageList and the first
			// unit is selected again, which reruns selectDeliveryUnit; with no units, Delete, Add
			// and Remove are all disabled.
			packageList.addAll(packagesInDeliveryUnit);
			selectDeliveryUnit(deliveryUnits.get(0));
			tableViewer.getTable().select(0);
		} else {
			removeButton.setEnabled(false);
			assign.setEnabled(false);
			unAssign.setEnabled(false);
		}

		// set the input
		if (packageList != null) {
			// Sets the package list as the details input, replacing what selectDeliveryUnit set
			// with the same first unit's packages.
			tableViewerForDUDetails.setInput(packageList.toArray());
		}
		// By default unassign button should be disabled when there are no
		// repository packages associated with Delivery Unit.
		if ((packageList != null) && (!packageList.isEmpty())) {
			// Remove starts enabled only when the first unit has packages, and the first package
			// row is preselected.
			unAssign.setEnabled(true);
			tableViewerForDUDetails.getTable().select(0);
		}
		// Listeners are added last, so the programmatic selections above do not fire them.
		hookListeners();
		setHelpAvailable(true);
		return parentComposite;
	}

	/*
	 * This method attaches listeners to the widget
	 */
	private void hookListeners() {

		// On Add button action, create new delivery unit and add it to
		// delivery units
		addButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {

				// Clears any earlier error so a message only reflects the current action.
				setErrorMessage(null);
				CreateDeliveryUnitDialog createDeliveryUnitDialog = new CreateDeliveryUnitDialog(Display.getCurrent().getActiveShell(), contextUri,
						getRepository());
				createDeliveryUnitDialog.create();
				createDeliveryUnitDialog.getShell().setSize(425, 450);
				// The unit list is reloaded only when the create dialog ends with OK; cancelling
				// leaves both tables unchanged.
				if (createDeliveryUnitDialog.open() == Dialog.OK) {
					assign.setEnabled(true);

					// Reloads from the repository so the new unit appears, then sorts the array by
					// name with IDeliveryUnitSorting before showing it.
					getDeliveryUnits();

					IDeliveryUnit[] objects = deliveryUnits.toArray(new IDeliveryUnit[deliveryUnits.size()]);
					Arrays.sort(objects, new IDeliveryUnitSorting());

					tableViewer.setInput(objects);

					IDeliveryUnit createdDeliveryUnit = createDeliveryUnitDialog.getCreatedDeliveryUnit();

					// Highlight the newly created delivery unit
					for (int i = 0; i < objects.length; i++) {
						// A unit is identified by name and vendor together; the first array entry
						// matching both is selected, e.g. a created unit named "SALES_DU" with
						// vendor "v1" matches only the row with exactly those values.
						if (objects[i].getName().equals(createdDeliveryUnit.getName()) && objects[i].getVendor().equals(createdDeliveryUnit.getVendor())) {
							tableViewer.getTable().setSelection(i);
							break;
						}
					}

					// selectedDU is taken from the selected row so a following Add targets the new
					// unit.
					selectedDU = (IDeliveryUnit) tableViewer.getTable().getItem(tableViewer.getTable().getSelectionIndex()).getData();
					// Show all package assigned to selected delivery unit
					if (!((tableViewer.getTable().getSelection() == null) || (tableViewer.getTable().getSelection().length == 0))) {
						TableItem tableItem = tableViewer.getTable().getSelection()[0];
						selectDeliveryUnit((IDeliveryUnit) tableItem.getData());
					}
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		// on Delete button action, delete the selected delivery unit
		removeButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				setErrorMessage(null);
				IDeliveryUnit itemDeleted = null;
				// Getting selection from table Viewer
				ISelection selection = tableViewer.getSelection();

				if (selection instanceof IStructuredSelection) {
					IStructuredSelection structuredSelection = (IStructuredSelection) selection;
					Iterator<IDeliveryUnit> iterator = structuredSelection.iterator();

					// One confirmation covers every selected unit; each is then deleted in turn.
					boolean deleteConfirm = MessageDialog.openConfirm(Display.getDefault().getActiveShell(), Messages.DELETE_DELIVERY_UNIT_XMSG,
							Messages.CONFIRM_DELETE_DELIVERY_UNIT_XMSG);
					if (deleteConfirm) {
						while (iterator.hasNext()) {
							itemDeleted = (IDeliveryUnit) iterator.next();
							IStatusMessage deletestatus = null;
							deletestatus = itemDeleted.delete();
							// An error from delete() shows in the title area; with several
							// failures, each message replaces the one before, so the last failure
							// is what remains.
							if (deletestatus.getStatus() == IStatusMessage.StatusType.ERROR) {
								setErrorMessage(deletestatus.getMessage());
							}
						}
						// Reloads after deleting, disables Add if no units remain, and selects the
						// first row so the details table shows the first remaining unit.
						getDeliveryUnits();
						if ((deliveryUnits != null) && deliveryUnits.isEmpty()) {
							assign.setEnabled(false);
						}
						if (deliveryUnits != null) {
							tableViewer.setInput(deliveryUnits.toArray());
						}
						tableViewer.getTable().select(0);
						if ((deliveryUnits != null) && !deliveryUnits.isEmpty()) {
							selectDeliveryUnit(deliveryUnits.get(0));
						}
					}
				}

			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		tableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {

				// An empty selection leaves no unit to delete, so Delete is disabled.
				if (event.getSelection().isEmpty()) {
					removeButton.setEnabled(false);
				}

				TableViewer source = (TableViewer) event.getSource();
				int currentIndex = source.getTable().getSelectionIndex();

				// The error message is cleared only when the user moves to a different row; e.g.
				// with last at 2, selecting row 3 clears it and sets last to 3, while reselecting
				// row 2 keeps it.
				if (currentIndex >= 0 && last != currentIndex) {
					setErrorMessage(null);
				}

				// Index -1 means no row is selected; last keeps the previous row so a later
				// reselection of that row does not clear the message.
				if (currentIndex != -1) {
					last = currentIndex;
				}

				ISelection selection = event.getSelection();

				if (selection instanceof IStructuredSelection) {
					Object object = ((IStructuredSelection) selection).getFirstElement();
					if (object instanceof IDeliveryUnit) {
						// Tracks the unit for Add and Remove and refreshes its package list and
						// button states.
						selectedDU = (IDeliveryUnit) object;
						selectDeliveryUnit((IDeliveryUnit) object);
					}
				}
			}
		});

		tableViewerForDUDetails.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				// Remove is enabled exactly while at least one package row is selected.
				if (event.getSelection().isEmpty()) {
					unAssign.setEnabled(false);
				} else {
					unAssign.setEnabled(true);
				}
			}
		});

		assign.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				setErrorMessage(null);
				List<IRepositoryPackage> updatedPackagesList = null;

				// Wizard for assigning a package
				AssignPackagesWizard assignPackages = new AssignPackagesWizard(Display.getDefault().getActiveShell(), contextUri, selectedDU);

				// WizardDialog for DU
				WizardDialog dialog = new WizardDialog(Display.getDefault().getActiveShell(), assignPackages);
				dialog.create();
				dialog.getShell().setSize(600, 600);
				// open() blocks until the wizard closes; the package list is then reread whether
				// the wizard finished or was cancelled.
				dialog.open();

				// get the packages after assignment
				updatedPackagesList = selectedDU.getPackagesUnderDeliveryUnit();
				// A unit holding packages cannot be deleted, so Delete is disabled once packages
				// exist.
				if (updatedPackagesList.size() != 0) {
					unAssign.setEnabled(true);
					removeButton.setEnabled(false);
				}
				IRepositoryPackage[] irps = updatedPackagesList.toArray(new IRepositoryPackage[updatedPackagesList.size()]);
				// Refreshes the details table from the unit's current packages and selects the
				// first row.
				tableViewerForDUDetails.setInput(updatedPackagesList.toArray());
				tableViewerForDUDetails.getTable().setSelection(0);
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		unAssign.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

			}

			@Override
			public void widgetSelected(SelectionEvent e) {
				setErrorMessage(null);
				List<IRepositoryPackage> updatedPackagesList = null;
				List<IRepositoryPackage> selectedPackageList = new ArrayList<IRepositoryPackage>();
				INewDBRepositoryPackage selectedItem = null;

				// get selection from table viewer
				ISelection selection = tableViewerForDUDetails.getSelection();
				if (selection instanceof IStructuredSelection) {
					IStructuredSelection structuredSelection = (IStructuredSelection) selection;
					// Every selected row is cast to INewDBRepositoryPackage, so the details table
					// is expected to hold only such packages.
					Iterator<IDeliveryUnit> iterator = structuredSelection.iterator();
					// iterate all the selected rows
					while (iterator.hasNext()) {
						selectedItem = (INewDBRepositoryPackage) iterator.next();
						selectedPackageList.add(selectedItem);
					}
				}

				// logic to remove the package
				if (selectedPackageList != null && !selectedPackageList.isEmpty()) {
					boolean deleteConfirm = MessageDialog.openConfirm(Display.getDefault().getActiveShell(), Messages.UNASSSIGN_PACKAGE_XMSG,
							Messages.CONFIRM_UNASSIGN_PACKAGE_XMSG);
					if (deleteConfirm) {
						IStatusMessage msg = null;
						Map<String, IStatusMessage> summary = new HashMap<String, IStatusMessage>();
						// Unassigning clears each package's delivery unit and vendor and then
						// saves with update(); a null status counts as success.
						for (IRepositoryPackage iRepositoryPackage : selectedPackageList) {
							if (selectedItem != null) {
								((INewDBRepositoryPackage) iRepositoryPackage).setDeliveryUnit("");
								((INewDBRepositoryPackage) iRepositoryPackage).setVendor("");
							}
							msg = iRepositoryPackage.update();
							if (msg != null) {
								if (msg.getStatus().equals(IStatusMessage.StatusType.ERROR)) {
									// Failures are collected by package name, so two packages with
									// the same name keep only the later message.
									summary.put(iRepositoryPackage.getName(), msg);
								}
							}
						}
						// All failures are shown together in one dialog after the loop, not one by
						// one.
						if (!summary.isEmpty()) {
							ErrorDialog errorDialog = new ErrorDialog(Display.getDefault().getActiveShell(), summary);
							errorDialog.setHeaderMessage(Messages.FAILED_PACKAGE_XGRP);
							errorDialog.create();
							errorDialog.open();
						}
					}
				}

				// Rereads the unit's packages after the updates, so packages that failed to update
				// stay listed.
				updatedPackagesList = selectedDU.getPackagesUnderDeliveryUnit();

				// set the unassign button enabler
				if (updatedPackagesList != null && updatedPackagesList.size() == 0) {
					unAssign.setEnabled(false);
					removeButton.setEnabled(true);
				}

				// Refreshes the table; an empty result enables Delete and disables Remove, a
				// non-empty one selects the first row and keeps Delete disabled.
				if (updatedPackagesList != null) {
					tableViewerForDUDetails.setInput(updatedPackagesList.toArray());
				}

				if (updatedPackagesList != null && !updatedPackagesList.isEmpty()) {
					tableViewerForDUDetails.getTable().select(0);
					removeButton.setEnabled(false);
				} else {
					removeButton.setEnabled(true);
				}
			}
		});
	}

	private void selectDeliveryUnit(IDeliveryUnit deliveryUnit) {
		// Shows the unit's packages and sets the buttons: with packages, Delete is disabled and
		// Add and Remove enabled; with none, Delete is enabled and Remove disabled, while Add
		// keeps its state.
		List<IRepositoryPackage> packagesInDeliveryUnit = deliveryUnit.getPackagesUnderDeliveryUnit();
		if ((packagesInDeliveryUnit != null) && (packagesInDeliveryUnit.size() > 0)) {
			removeButton.setEnabled(false);
			unAssign.setEnabled(true);
			assign.setEnabled(true);
		} else {
			removeButton.setEnabled(true);
			unAssign.setEnabled(false);
		}
		if (packagesInDeliveryUnit != null) {
			tableViewerForDUDetails.setInput(packagesInDeliveryUnit.toArray());
		}
		// Selects the first package row; with an empty table nothing gets selected.
		tableViewerForDUDetails.getTable().select(0);
	}

	@Override
	protected Button createButton(Composite parent, int id, String label, boolean defaultButton) {

		// The dialog asks for buttons by id; OK (id 0) gets no button, so the area holds only the
		// button made below.
		if (id == 0) {
			return null;
		}

		// Every other request, normally Cancel, yields a default Close button with id 1, the
		// cancel id, so closing acts as cancel.
		return super.createButton(parent, 1, IDialogConstants.CLOSE_LABEL, true);
	}

	@Override
	public boolean close() {
		// Closes an open help tray before closing the dialog.
		if (this.getTray() != null) {
			closeTray();
		}

		// Disposes the cached repository; if none was fetched yet, getRepository looks one up just
		// to dispose it.
		getRepository().dispose();

		return super.close();
	}

	@Override
	public void create() {

		// The shell text, title and message are set after super.create() because the title area
		// widgets exist only from then on.
		super.create();
		getShell().setText(Messages.DELIVERY_UNITS_TITLE_XMSG);
		setTitle(Messages.DELIVERY_UNITS_TITLE_XMSG);
		setMessage(Messages.SET_CONTENT_VENDOR_TITLE_XMSG);
	}

	private IRepository getRepository() {
		// Looks up the repository for contextUri on first use and reuses it, so loading, the
		// create dialog and close() share one instance.
		if (repo == null) {
			repo = ModelerFactory.getRepository(contextUri);
		}
		return repo;
	}

	@Override
	protected Point getInitialLocation(Point initialSize) {
		// Changing the location of the Dialog. The code getCenterPoint() returns
		// the center of the workbench window.
		Point shellCenter = getCenterPoint();
		// Centers the dialog on the workbench window and lifts it 100 pixels; e.g. a center of
		// (800, 500) and a size of (600, 400) give (500, 200).
		return new Point(shellCenter.x - initialSize.x / 2, (shellCenter.y - initialSize.y / 2) - 100);
	}

	/**
	 * To get the center point of the workbench window.
	 */
	public Point getCenterPoint() {
		Shell parentShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		Rectangle shellBounds = parentShell.getBounds();
		// Center is the bounds origin plus half the width and height, in integer division; bounds
		// (0, 0, 1601, 1000) give (800, 500).
		Point point = new Point(shellBounds.x + shellBounds.width / 2, shellBounds.y + shellBounds.height / 2);
		return point;
	}

	/*
	 * Implement the Comparator interface; this will arrange Delivery Units in ascending order of their names.
	 */
	public class IDeliveryUnitSorting implements Comparator {

		@Override
		public int compare(Object o1, Object o2) {
			// Orders units by name with String.compareTo, which is case-sensitive and
			// lexicographic, so "ABC" sorts before "ABD" and "Z" before "a".
			if (o1 instanceof IDeliveryUnit && o2 instanceof IDeliveryUnit) {
				return ((IDeliveryUnit) o1).getName().compareTo(((IDeliveryUnit) o2).getName());
			}

			// Any pair that is not two delivery units counts as equal.
			return 0;
		}
	}

	public void checkVisibility(IDeliveryUnit deliveryUnit) {
		// Refreshes the package table like selectDeliveryUnit, but disables Remove in both cases,
		// leaves Add alone and selects no row; Delete is enabled only when the unit has no
		// packages.
		List<IRepositoryPackage> packagesInDeliveryUnit = deliveryUnit.getPackagesUnderDeliveryUnit();
		if ((packagesInDeliveryUnit != null) && (packagesInDeliveryUnit.size() > 0)) {
			removeButton.setEnabled(false);
			unAssign.setEnabled(false);
		} else {
			removeButton.setEnabled(true);
			unAssign.setEnabled(false);
		}
		if (packagesInDeliveryUnit != null) {
			tableViewerForDUDetails.setInput(packagesInDeliveryUnit.toArray());
		}
	}

}
