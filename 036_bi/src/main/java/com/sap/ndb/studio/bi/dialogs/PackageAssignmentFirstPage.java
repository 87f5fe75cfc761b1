/*
 * Wizard page that lists the repository content of the system resolved from the context URI. It
 * collects the packages the user picks for a delivery unit. Each tree selection rebuilds two
 * lists: the directly selected packages, and those plus their child packages when the check box is
 * ticked. It also sets flags that decide between Next and Finish: a package already owned by
 * another delivery unit enables Next. Next adds a new second page to the wizard. Finish uses
 * performFinishAction, and packagesWithoutDU gives the delivery unit and vendor to packages that
 * have none, reporting failed updates in an ErrorDialog.
 */
package com.sap.ndb.studio.bi.dialogs;

import com.sap.ndb.studio.bi.ModelingActivator;
import com.sap.ndb.studio.bi.i18n.Messages;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsLabelProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsSorter;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.StandaloneAnalyticalObjectsContentProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.StyledTextLabelProvider;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFolder;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IDeliveryUnit;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;

/**
 * 
 * This <code>class</code> shows the first page of the package assignment
 * wizard.
 * 
 */
public class PackageAssignmentFirstPage extends WizardPage {

	URI contextURI;
	Composite leftComp1, leftComp2;

	TreeViewer treeViewer;
	Tree tree;
	Button checkBox;

	/**
	 * Mirrors the check box. It starts true to match the box being ticked by default.
	 */
	boolean checkBoxSelected = true;

	IDeliveryUnit deliveryUnit;

	/**
	 * Set when a selected package or child belongs to a delivery unit other than this one. It
	 * makes Next available even if the page is not complete.
	 */
	boolean canFlipPage = false;
	boolean isPageComplete = true;

	/**
	 * Holds only the packages picked directly in the tree, rebuilt on every tree selection.
	 */
	List<IRepositoryPackage> repoPackageList = new ArrayList<IRepositoryPackage>();

	public List<IRepositoryPackage> getRepoPackageList() {
		return repoPackageList;
	}

	public void setRepoPackageList(List<IRepositoryPackage> repoPackageList) {
		this.repoPackageList = repoPackageList;
	}

	/**
	 * List to store all the packages
	 */
	List<INewDBRepositoryPackage> selectedPackages = new ArrayList<INewDBRepositoryPackage>();

	/**
	 * Holds the selected packages plus, when the check box was ticked at selection time, their
	 * child packages.
	 */
	List<IRepositoryFolder> finalPackagesList = new ArrayList<IRepositoryFolder>();

	public List<IRepositoryFolder> getFinalPackagesList() {
		return finalPackagesList;
	}

	/**
	 * The choice follows the check box as it is now, while the lists were filled at the last tree
	 * selection. Ticking the box after selecting therefore returns a list built without children.
	 */
	public List performFinishAction() {
		if (checkBoxSelected) {
			return getFinalPackagesList();
		}
		return getRepoPackageList();

	}

	public void setFinalPackagesList(List<IRepositoryFolder> finalPackagesList) {
		this.finalPackagesList = finalPackagesList;
	}

	/**
	 * Overwritten for each selected item, so it reflects only the last item in the selection.
	 */
	private boolean canFinish = false;

	private PackageAssignmentSecondPage secondPage;

	/**
	 * @param uri
	 * @param deliveryUnit
	 */
	protected PackageAssignmentFirstPage(URI uri, IDeliveryUnit deliveryUnit) {
		// With this constructor contextURI stays null and is passed as such when the tree input is
		// resolved.
		super(Messages.PACKAGES_XTXT);
		this.contextURI = uri;
		this.deliveryUnit = deliveryUnit;

		setTitle(Messages.ASSIGN_PKG_XTIT);
		setDescription(Messages.ASSIGN_PKG_DESC_XMSG);
	}

	/**
	 * @param deliveryUnit
	 */
	protected PackageAssignmentFirstPage(IDeliveryUnit deliveryUnit) {
		super(Messages.PACKAGES_XTXT);
		this.deliveryUnit = deliveryUnit;

		setTitle(Messages.ASSIGN_PKG_XTIT);
		setDescription(Messages.ASSIGN_PKG_DESC_XMSG);
	}

	/**
	 * To create the controls on the page.
	 */
	public void createControl(Composite parent) {

		Composite mainComposite = new Composite(parent, SWT.NONE);
		mainComposite.setLayout(new GridLayout(3, false));
		mainComposite.setLayoutData(new GridData(GridData.FILL_BOTH));

		PlatformUI.getWorkbench().getHelpSystem().setHelp(mainComposite, "com.sap.ndb.studio.bi.help.package_assignment_page");

		Composite leftComposite = new Composite(mainComposite, SWT.NONE);
		leftComposite.setLayout(new GridLayout(1, true));
		leftComposite.setLayoutData(new GridData(GridData.FILL_BOTH));

		Group leftGroup = new Group(leftComposite, SWT.NONE);
		leftGroup.setLayout(new GridLayout());

		GridData gridData = new GridData(GridData.FILL_BOTH);
		// Size hints in pixels for the selection group.
		gridData.heightHint = 500;
		gridData.widthHint = 250;
		leftGroup.setLayoutData(gridData);

		leftGroup.setText(Messages.SELECT_PKG_XTIT);

		leftComp1 = new Composite(leftGroup, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(leftComp1);
		GridLayout grid2 = new GridLayout(2, false);
		// Negative margins pull the inner composites closer to the group's top and bottom edges.
		grid2.marginBottom = -5;
		grid2.marginTop = -3;
		leftComp1.setLayout(grid2);

		leftComp2 = new Composite(leftGroup, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(leftComp2);
		GridLayout grid3 = new GridLayout(2, false);
		grid3.marginBottom = -5;
		grid3.marginTop = -2;
		leftComp2.setLayout(grid3);

		treeViewer = new TreeViewer(leftComp2);

		checkBox = new Button(leftComposite, SWT.CHECK);
		checkBox.setText(Messages.SELECT_PKG_YMSG);
		checkBox.setSelection(true);

		checkBox.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				checkBoxSelected = checkBox.getSelection();
			}

			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});

		tree = treeViewer.getTree();
		GridDataFactory.fillDefaults().grab(true, true).applyTo(tree);

		Map<Object, List<Object>> sourceProviderOptions = new HashMap<Object, List<Object>>();
		sourceProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", null);
		sourceProviderOptions.put("OPTION_INITIAL_LOAD_REPOSITORY", null);
		sourceProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", null);

		treeViewer.setContentProvider(new StandaloneAnalyticalObjectsContentProvider(sourceProviderOptions, treeViewer));
		treeViewer.setLabelProvider(new StyledTextLabelProvider(new AnalyticalObjectsLabelProvider()));
		treeViewer.setSorter(new AnalyticalObjectsSorter());

		// The page starts incomplete until a tree selection marks it otherwise.
		setPageComplete(false);

		ISAPSystem sourceTreeSystem = null;
		try {
			sourceTreeSystem = ConnectionUtil.getSAPSystem(contextURI);
		} catch (InvalidURIException e1) {
			ModelingActivator.getLogger().log(e1.getMessage(), e1);
		}

		// Expands the first two levels of the tree when the input is set.
		treeViewer.setAutoExpandLevel(2);
		treeViewer.setInput(sourceTreeSystem);

		setControl(mainComposite);

		tree.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				IRepositoryPackage repositoryPackage;

				String duName = null;

				TreeItem[] items = tree.getSelection();
				// Both lists and the flags are reset so that they match only the current
				// multi-selection.
				finalPackagesList.clear();
				repoPackageList.clear();
				canFlipPage = false;
				setPageComplete(false);
				for (TreeItem treeItem : items) {

					Object element = treeItem.getData();
					if (element instanceof IPackage) {
						canFinish = true;
						IRepository repo = ((IPackage) element).getRepository();
						try {
							repositoryPackage = repo.getPackage(((IPackage) element).getURI());
							repoPackageList.add(repositoryPackage);
							((List) finalPackagesList).add(repositoryPackage);

							// The cast assumes every package from the repository is an
							// INewDBRepositoryPackage.
							duName = ((INewDBRepositoryPackage) repositoryPackage).getDeliveryUnit();
							// A package with no delivery unit, or with this one (compared ignoring
							// case), marks the page incomplete. This can undo a true set by an
							// earlier item in the same selection, while canFlipPage stays true.
							if (duName == null || duName.isEmpty() || duName.equalsIgnoreCase(deliveryUnit.getName())) {
								setPageComplete(false);
							} else {
								canFlipPage = true;
								setPageComplete(true);

							}

							if (checkBoxSelected) {
								List<IRepositoryPackage> packagesList = repositoryPackage.getChildPackages(true);
								for (IRepositoryPackage iRepositoryPackage : packagesList) {

									duName = ((INewDBRepositoryPackage) iRepositoryPackage).getDeliveryUnit();
									if (duName == null || duName.isEmpty() || duName.equalsIgnoreCase(deliveryUnit.getName())) {
										// Sets completeness to its current value, so children with
										// no delivery unit or with this one never change it.
										if (isPageComplete()) {
											setPageComplete(true);
										} else {
											setPageComplete(false);
										}

									} else {
										canFlipPage = true;
										setPageComplete(true);
									}

									((List) finalPackagesList).add(iRepositoryPackage);
								}
							}

						} catch (FolderDoesNotExistException e1) {
							// If getPackage fails, the item adds nothing. If the child lookup
							// fails, the package itself is already in both lists.
							ModelingActivator.getLogger().log(e1.getMessage(), e1);
						}
					} else {
						canFinish = false;
					}
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});

	}

	/**
	 * Assigns the delivery unit and vendor to the packages that have none.
	 * 
	 * @param finalList
	 * @param execute
	 */
	@SuppressWarnings("unchecked")
	public void packagesWithoutDU(List finalList, boolean execute) {

		// Does nothing unless both the delivery unit name and its vendor are non-empty.
		String duName = deliveryUnit.getName();
		String vendor = deliveryUnit.getVendor();

		String packageDU, packageVendor;

		IStatusMessage msg = null;
		Map<String, IStatusMessage> summary = new HashMap<String, IStatusMessage>();

		for (Object object : finalList) {
			if (object instanceof IRepositoryFolder) {

				packageDU = ((INewDBRepositoryPackage) object).getDeliveryUnit();
				packageVendor = ((INewDBRepositoryPackage) object).getVendor();

				// Only packages whose delivery unit and vendor are both empty are changed.
				if (duName != null && !duName.isEmpty() && vendor != null && !vendor.isEmpty() && packageDU.isEmpty() && packageVendor.isEmpty()) {

					if (!duName.equalsIgnoreCase(packageDU)) {
						((INewDBRepositoryPackage) object).setDeliveryUnit(duName);
						((INewDBRepositoryPackage) object).setVendor(vendor);
						// With execute false, the values are set on the objects but update is not
						// called, so msg stays null and no failure is recorded.
						if (execute) {
							msg = ((INewDBRepositoryPackage) object).update();
						}
						if (msg != null && msg.getStatus().equals(IStatusMessage.StatusType.ERROR)) {
							// Failures are keyed by package name, so two failing packages with the
							// same name keep only the later message.
							summary.put(((INewDBRepositoryPackage) object).getName(), msg);
						}
					}
				}
			}
		}

		if (!summary.isEmpty()) {
			// The header is set before create() because the dialog reads it while building its
			// area.
			ErrorDialog errorDialog = new ErrorDialog(getShell(), summary);
			errorDialog.setHeaderMessage(Messages.FAILED_PACKAGE_XGRP);
			errorDialog.create();
			errorDialog.open();

		}

	}

	@Override
	public boolean canFlipToNextPage() {

		// Next is allowed when a package of another delivery unit was selected. Otherwise it
		// follows the page's completeness.
		if (canFlipPage) {
			return canFlipPage;
		}

		return isPageComplete();

	}

	@Override
	public IWizardPage getNextPage() {
		String message = Messages.REASSIGN_PKG_XTXT;
		// A new second page is built and added to the wizard on every call. The cast needs the
		// wizard to be an AssignPackagesWizard.
		secondPage = new PackageAssignmentSecondPage(message, deliveryUnit);
		((AssignPackagesWizard) getWizard()).addPage(secondPage);
		return secondPage;

	}

	@SuppressWarnings("unused")
	private boolean isNextButtonEnabled(List packagesList) {

		String packageDU;
		String packageVendor;
		for (Object object : packagesList) {
			if (object instanceof IRepositoryFolder) {
				packageDU = ((INewDBRepositoryPackage) object).getDeliveryUnit();
				packageVendor = ((INewDBRepositoryPackage) object).getVendor();
			}
		}
		return true;
	}

	/**
	 * Finish is enabled only when no other delivery unit was found, the page is incomplete, and
	 * the last selected item was a package. For example, selecting one package with no delivery
	 * unit leaves canFlipPage false and the page incomplete while canFinish is true, so this
	 * returns true.
	 */
	public boolean canFinish() {

		if (canFlipPage) {
			return false;
		}

		if (isPageComplete()) {
			return false;
		}

		if (!canFinish) {
			return false;
		}

		return true;
	}

}
