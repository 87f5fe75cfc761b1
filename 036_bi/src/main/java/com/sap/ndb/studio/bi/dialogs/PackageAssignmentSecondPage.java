/*
 * Builds a wizard page with a three-column table of packages to be moved to a target delivery
 * unit. When its control is created, it asks the wizard's starting page for the chosen packages.
 * It keeps those that already belong to another non-empty delivery unit and have a vendor, and
 * wraps each one as a pre-selected row. Clicking the header toggles the selection flag on those
 * wrapper objects, and the wizard reads the same list back through performFinishSecondPageAction.
 */
package com.sap.ndb.studio.bi.dialogs;

import com.sap.ndb.studio.bi.i18n.Messages;
import com.sap.ndb.studio.bi.providers.PackageAssignmentContentProvider;
import com.sap.ndb.studio.bi.providers.PackageAssignmentLabelProvider;
import com.sap.ndb.studio.bi.providers.PackageTableWrapper;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFolder;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IDeliveryUnit;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

public class PackageAssignmentSecondPage extends WizardPage {
	TableViewer tableViewer;
	IDeliveryUnit deliveryUnit;
	TableViewerColumn column0;
	String pageName;
	PackageAssignmentFirstPage firstPage;
	/**
	 * Column property keys handed to the viewer with setColumnProperties. Their order matches the
	 * cell editor array, so index 0 is the check box, 1 the package name and 2 the old delivery
	 * unit.
	 */
	public static String[] PROPS = new String[] { "CheckBox",
			"Package Name", "Old Delivery Unit" };
	/**
	 * Rows shown in the table. createControl appends to this list, and the viewer input is an
	 * array of the same wrapper objects, so selection changes made in the table show up through
	 * this list.
	 */
	List<PackageTableWrapper> wrapperList=new ArrayList<PackageTableWrapper>();
	
	
	public void setWrapperList(List<PackageTableWrapper> wrapperList) {
		this.wrapperList = wrapperList;
	}
	
	public List<PackageTableWrapper> getWrapperList() {
		return wrapperList;
	}
	
	/**
	 * Page used with a target delivery unit. createControl compares each package's delivery unit
	 * with this unit's name, so it must be set before the control is built.
	 */
	protected PackageAssignmentSecondPage(String pageName, IDeliveryUnit deliveryUnit) {
		super(pageName);
		this.deliveryUnit = deliveryUnit;
		this.pageName = pageName;
		setTitle(Messages.REASSIGN_PKG_XTIT);
		setDescription(Messages.REASSIGN_PKG_DESC_XMSG);
	}
	protected PackageAssignmentSecondPage(String pageName) {
		super(pageName);
		this.pageName=pageName;
	}
	@Override
	public void createControl(Composite parent) {
		Composite parentComposite = new Composite(parent, SWT.SHADOW_IN);
			
		GridLayout layout = new GridLayout(1, false);
		parentComposite.setLayout(layout);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		parentComposite.setLayoutData(data);			
		// The page is marked complete up front, so the wizard can finish without the user touching
		// the table.
		setPageComplete(true);
		
		Composite compositeForDU=new Composite(parentComposite, SWT.SHADOW_IN);
		compositeForDU.setLayout(new GridLayout(4,false));
		compositeForDU.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		Composite tableComposite = new Composite(compositeForDU, SWT.SHADOW_IN);
		GridLayout glTablecomposite = new GridLayout();
		tableComposite.setLayout(glTablecomposite);
		tableComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		tableComposite.setVisible(true);
		
		Label dUlabel = new Label(tableComposite, SWT.LEFT);
		dUlabel.setText(Messages.DELIVERY_UNITS_TITLE_XMSG);
				
		tableViewer = new TableViewer(tableComposite, SWT.BORDER | SWT.H_SCROLL
						| SWT.V_SCROLL | SWT.MULTI | SWT.FULL_SELECTION
						| SWT.HIDE_SELECTION);
		
		tableViewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH, SWT.FILL, false, true));
		final Table table = tableViewer.getTable();
		table.setSize(800, 800);
		table.setVisible(true);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		table.setLayoutData(new GridData(
		GridData.FILL_BOTH));
		
		// Checkbox column; clicking the header toggles all rows
		column0 = new TableViewerColumn(tableViewer, SWT.NONE);
		column0.getColumn().setWidth(30);
		column0.getColumn().setResizable(true);
		column0.getColumn().setImage(
				com.sap.ndb.studio.modeler.base.FrameworkIcons.Small
						.getCheckboxOn(true));
		column0.getColumn().setText("CheckBox");
		// Toggles every row at once. The header image tells the current state, and a click flips
		// both the image and each wrapper's flag.
		column0.getColumn().addSelectionListener(new SelectionListener(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				boolean selected=true;
				// The state is read by comparing the header image reference with the on image. For
				// example, while the on image shows, a click switches to the off image and clears
				// every row.
				if ((column0.getColumn().getImage()==com.sap.ndb.studio.modeler.base.FrameworkIcons.Small
						.getCheckboxOn(true))){
					selected=false;
					column0.getColumn().setImage(
							com.sap.ndb.studio.modeler.base.FrameworkIcons.Small
									.getCheckboxOff(true));
						} else{
							selected=true;
							column0.getColumn().setImage(
									com.sap.ndb.studio.modeler.base.FrameworkIcons.Small
											.getCheckboxOn(true));
						}
					// Walks the widget items rather than wrapperList, reaching each row's wrapper
					// through getData, which the viewer has set to the input element.
					TableItem[] tbitem=tableViewer.getTable().getItems();
					for(TableItem tableItem:tbitem){
						PackageTableWrapper wrapperObject=(PackageTableWrapper) tableItem.getData();
						if(selected){
							wrapperObject.setIsSelected(true);
						}else{
							wrapperObject.setIsSelected(false);
						}
					}
					// Refresh so the label provider redraws the check-box column from the updated
					// flags.
					tableViewer.refresh();
				}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
					}
			});
		// Package Name
		TableViewerColumn column1 = new TableViewerColumn(tableViewer, SWT.LEFT | SWT.RESIZE);
		column1.getColumn().setWidth(125);
		column1.getColumn().setResizable(true);
		column1.getColumn().setText(Messages.PKG_NAME_XCOL);
		//Old Delivery Unit
		TableViewerColumn column2 = new TableViewerColumn(tableViewer, SWT.LEFT | SWT.RESIZE);
		column2.getColumn().setWidth(125);
		column2.getColumn().setResizable(true);
		column2.getColumn().setText(Messages.OLD_DELIVERY_UNIT_XCOL);
				
		// Sized from the three columns created above; each editor sits at the same index as its
		// property in PROPS.
		CellEditor[] editors = new CellEditor[table.getColumnCount()];
		editors[0] = new CheckboxCellEditor(table, SWT.CHECK);
		editors[1] = new TextCellEditor(table);
		editors[2]=  new TextCellEditor(table);
			
		tableViewer.setCellModifier(new PackageAssignTableCellModifier(tableViewer));
		tableViewer.setCellEditors(editors);		
		tableViewer.setColumnProperties(PROPS);
		
		//Adding some entries in the table
		
		 PackageAssignmentFirstPage firstPage=(PackageAssignmentFirstPage)getWizard().getStartingPage();
		 // Requires the starting page to be a PackageAssignmentFirstPage. Its performFinishAction
		 // supplies the packages, and every entry is cast to INewDBRepositoryPackage below.
		 List<IRepositoryFolder> packagesList=firstPage.performFinishAction();
		 PackageTableWrapper oldTableWrapper=null;
		 for (IRepositoryFolder folder : packagesList) {
			String packageDU=((INewDBRepositoryPackage)folder).getDeliveryUnit();
			String vendor=((INewDBRepositoryPackage)folder).getVendor();
			// Keeps only packages that already have a delivery unit and a vendor, and whose unit
			// differs, ignoring case, from the target unit's name.
			if(!packageDU.isEmpty() && !vendor.isEmpty() && !packageDU.equalsIgnoreCase(this.deliveryUnit.getName())){
				PackageTableWrapper wrapper=new PackageTableWrapper();
				wrapper.setName(folder.getName());
				wrapper.setDeliveryUnit(((INewDBRepositoryPackage)folder).getDeliveryUnit());
				// The first accepted package is added here and becomes oldTableWrapper. The next
				// check then sees the same name and does not add it twice.
				if(oldTableWrapper==null){
					oldTableWrapper=wrapper;
					wrapper.setIsSelected(true);
					wrapper.setiRepositoryFolder(folder);
					wrapperList.add(wrapper);
				}
				if(oldTableWrapper!=null){	
					// Only the previous row's name is compared, so a package is dropped when its
					// name equals, ignoring case, the one accepted just before it. For example, A,
					// a, B yields rows A and B.
					if(!wrapper.getName().equalsIgnoreCase(oldTableWrapper.getName())){
						wrapper.setIsSelected(true);
						wrapper.setiRepositoryFolder(folder);
						wrapperList.add(wrapper);
						oldTableWrapper=wrapper;
					}
					}
				}
			}
		 setWrapperList(wrapperList);
		 tableViewer.setLabelProvider(new PackageAssignmentLabelProvider());
		 tableViewer.setContentProvider(new PackageAssignmentContentProvider());
		 // toArray copies the list's references, so the viewer and wrapperList share the same
		 // wrapper objects.
		 tableViewer.setInput(wrapperList.toArray());
		 setControl(parentComposite);
	}
	
	/**
	 * Returns all rows, selected or not; callers check each wrapper's selection flag.
	 */
	public List<PackageTableWrapper> performFinishSecondPageAction(){
		return getWrapperList();
	}
	


}
