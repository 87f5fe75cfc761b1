/*
 * A wizard page that shows, in a two-column tree, which objects a repair or migration of the
 * selected analytical objects affects. createControl builds the tree and fills a root RepairInput
 * with one entry per selected object. With a target package, each entry is a simulated move that
 * carries its destination-exists flag and the analytic or attribute views it uses. Without one,
 * each entry lists dependent and used views, and these are also recorded in impactedList, which
 * getImpactObjectMap exposes. The page casts its wizard to QuickLaunchActionsWizard at the end of
 * createControl, so it only works inside that wizard type.
 */
package com.sap.ndb.studio.modeler.quickview.RepairDependencies;

import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.editor.job.repair.RepairType;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard;
import com.sap.ndb.studio.modeler.repair.ui.provider.RepairInput;
import com.sap.ndb.studio.modeler.repair.ui.provider.RepairTreeContentProvider;
import com.sap.ndb.studio.modeler.repair.ui.provider.RepairTreeLabelProvider;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.RelationType;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TreeColumn;

public class RepairImpactObjectsPage extends WizardPage {

	private List<IAnalyticalObjectsResource> listOfObjects;
	private IRepository repository;
	/**
	 * Filled only in the branch without a target package, so it stays empty when targetPackage is
	 * set or before createControl runs.
	 */
	private Map<URI, List<URI>> impactedList = new HashMap<URI, List<URI>>();
	/**
	 * Null selects the in-place repair branch; non-null selects the migrate-into-package branch.
	 */
	private URI targetPackage = null;
	private RepairType repairType;
	private boolean isHiddenChked;

	/**
	 * The constructor.
	 * 
	 * @param pageName
	 *            page name and title.
	 * @param listOfObjects
	 *            object list.
	 * @param repository
	 *            repository
	 * @param targetPackage
	 *            target package.
	 * @param repairType
	 *            Repair type
	 * @param isHiddenChk
	 *            hidden check flag
	 */
	protected RepairImpactObjectsPage(String pageName, List<IAnalyticalObjectsResource> listOfObjects,
			IRepository repository, URI targetPackage, RepairType repairType, boolean isHiddenChk) {
		// The page name doubles as the title, and no image is given.
		super(pageName, pageName, null);
		this.listOfObjects = listOfObjects;
		this.repository = repository;
		this.targetPackage = targetPackage;
		this.repairType = repairType;
		this.isHiddenChked = isHiddenChk;
	}

	/**
	 * Creates the page's controls and fills the impact tree.
	 */
	public void createControl(Composite parent) {

		Composite migrationComposite = new Composite(parent, SWT.NONE);
		migrationComposite.setLayout(new GridLayout(1, false));
		GridData gridData = new GridData();
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;
		migrationComposite.setLayoutData(gridData);
		// The page never marks itself complete; finishing is enabled instead through the wizard's
		// setCanFinish call at the end of this method.
		setPageComplete(false);
		
		GridData treeViewerGridData = new GridData(GridData.FILL_BOTH);

		TreeViewer tviewer = new TreeViewer(migrationComposite, SWT.BORDER | SWT.FULL_SELECTION);
		tviewer.getControl().setLayoutData(treeViewerGridData);
		tviewer.setLabelProvider(new RepairTreeLabelProvider(repairType));
		tviewer.setContentProvider(new RepairTreeContentProvider());
		tviewer.setAutoExpandLevel(TreeViewer.ALL_LEVELS);
		tviewer.getTree().setLinesVisible(true);
		tviewer.getTree().setHeaderVisible(true);

        TreeColumn col1 = new TreeColumn(tviewer.getTree(), SWT.NONE);
        col1.setText(Messages.OBJECT_XTIT);
        col1.setWidth(200);

        TreeColumn col2 = new TreeColumn(tviewer.getTree(), SWT.NONE);
        col2.setText(Messages.SUMMARY_XTIT);
        col2.setWidth(460);

		// Replaces the layout data set earlier on the tree control with equivalent fill-and-grab
		// settings.
		gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		tviewer.getControl().setLayoutData(gridData);

		setControl(migrationComposite);
		// URIs of all selected objects, used to keep a selected object from also appearing as
		// another object's child row.
		List<URI> migrationObjects = new ArrayList<URI>();
		for (IAnalyticalObjectsResource iAObject : listOfObjects) {
			migrationObjects.add(iAObject.getURI());
		}
		// The root node has no URI of its own; every selected object becomes one entry in its
		// migrate-input list.
		RepairInput repairInput = new RepairInput(null);// Input for View
		/*
		 * This part will be executed in case if the package is not null,
		 * that means migrating all objects into target package.
		 */
		if (targetPackage != null) {
			for (IAnalyticalObjectsResource aObject : listOfObjects) {
				URI targetURI = aObject.getURI();
				URI targetObjUri = null;
				try {
					String objectName = URIToolKit.getObjectNameFromURI(targetURI);
					String systemName = URIToolKit.getSystemNameFromURI(targetURI);
					String targetPackageName = URIToolKit.getPackageNameFromURI(targetPackage);
					String resourcePackage = URIToolKit.getPackageNameFromURI(aObject.getURI());
					// append the source object package to target package
					targetPackageName = targetPackageName + "." + resourcePackage;
					// The destination is always built as a calculation view, whatever the source
					// type. For example, target package "a.b" and source package "x.y" give object
					// name N in package "a.b.x.y".
					targetObjUri = URIToolKit.getURI(systemName, targetPackageName,
							BIResourceType.CALCULATION_VIEW.getBaseResourceType(), objectName);
				} catch (InvalidURIException e) {
				} catch (InvalidInputException e) {
				}
				RepairInput repairobjInput = new RepairInput(aObject.getURI());
				// Marks the row as a simulated move rather than an already applied one.
				repairobjInput.setSimulate(true);
				// Flags rows whose destination URI already holds a file, so the label provider can
				// show the clash.
				if (repository.fileExists(targetObjUri)) {
					repairobjInput.setExist(true);
				}
				// Only used objects of analytic or attribute view type become children; every
				// other type is ignored.
				List<URI> usesUriList = repository.getRelatedFiles(aObject.getURI(), RelationType.USES);
				for (URI usesUri : usesUriList) {
					ResourceType type = null;
					try {
						type = URIToolKit.getResourceTypeFromURI(usesUri);
					} catch (InvalidURIException e) {
						// A used URI whose resource type cannot be parsed is dropped instead of
						// aborting the whole page.
						continue;
					}
					if (type != null
							&& (type.equals(BIResourceType.ANALYTIC_VIEW.getBaseResourceType()) || type
									.equals(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType()))) {

						// skip objects that are migrated themselves
						if (migrationObjects.contains(usesUri)) {
							continue;
						}
						repairobjInput.getChildren().add(usesUri);
					}
				}
				repairInput.getMigrateInput().add(repairobjInput);
			}
		}
		else {

			for (IAnalyticalObjectsResource aObject : listOfObjects) {
				// This list is extended below with used analytic and attribute views, so the list
				// stored in impactedList mixes both directions.
				List<URI> usedByList = repository.getRelatedFiles(aObject.getURI(), RelationType.USED_BY);
				List<URI> usesList = repository.getRelatedFiles(aObject.getURI(), RelationType.USES);
				for (URI usesUri : usesList) {
					ResourceType type = null;
					try {
						type = URIToolKit.getResourceTypeFromURI(usesUri);
					} catch (InvalidURIException e) {
						continue;
					}
					if (type != null
							&& (type.equals(BIResourceType.ANALYTIC_VIEW.getBaseResourceType()) || type
									.equals(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType()))) {
						usedByList.add(usesUri);
					}
				}
				// Stored before filtering, so this entry still includes objects that are
				// themselves selected.
				impactedList.put(aObject.getURI(), usedByList);
				// Insertion order is kept and duplicates are dropped, so a view that is both used
				// and using appears once.
				Set<URI> migrationSet = new LinkedHashSet<URI>();

				for (URI uri : usedByList) {
					if (!migrationObjects.contains(uri)) {
						migrationSet.add(uri);
					}
				}
				// For this repair type, all used views, calculation views included, are added even
				// when they are selected. Analytic and attribute views are already in the set from
				// usedByList, so only calculation views are actually new.
				if (this.repairType != null && RepairType.REPAIR_DER_ATRV.equals(this.repairType)) {
					for (URI uri : usesList) {
						try {
							ResourceType type = URIToolKit.getResourceTypeFromURI(uri);
							if (BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType().equals(type)
									|| BIResourceType.ANALYTIC_VIEW.getBaseResourceType().equals(type)
									|| BIResourceType.CALCULATION_VIEW.getBaseResourceType().equals(type)) {
								migrationSet.add(uri);
							}
						} catch (InvalidURIException e) {
						}
					}
				}
				// Both branches add a row for the object; an empty set just yields a childless
				// leaf.
				if (!migrationSet.isEmpty()) {
					RepairInput repairobjInput = new RepairInput(aObject.getURI());
					repairobjInput.getChildren().addAll(migrationSet);
					repairInput.getMigrateInput().add(repairobjInput);
				}
				else {
					RepairInput repairobjInput = new RepairInput(aObject.getURI());
					repairInput.getMigrateInput().add(repairobjInput);
				}
			}
		}
		// Because the auto-expand level was set earlier, the whole tree opens fully when input is
		// assigned.
		tviewer.setInput(repairInput);
		((QuickLaunchActionsWizard) getWizard()).setCanFinish(true);
	}

	/**
	 * Get the Hidden Check feature.
	 * 
	 * @return the Hidden Check feature.
	 **/
	public boolean getHiddenChked() {
		// Returns the flag exactly as passed to the constructor; this page never changes it.
		return this.isHiddenChked;
	}

	/**
	 * Get all impacted objects.
	 * 
	 * @return all impacted objects.
	 */
	public Map<URI, List<URI>> getImpactObjectMap() {
		// Returns the field itself rather than a copy, keyed by selected object URI.
		return impactedList;
	}

	/**
	 * Get List of original resource objects.
	 * 
	 * @return original resource objects.
	 */
	public List<IAnalyticalObjectsResource> getResurceObjects() {
		// The same list given to the constructor, in its original order.
		return listOfObjects;
	}

	/**
	 * Null means the page ran the in-place repair branch rather than the migration branch.
	 */
	public URI getTargetPackage() {
		return targetPackage;
	}
}
