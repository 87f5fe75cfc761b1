/*
 * Builds the wizard page that shows, for each object chosen for migration, a tree of the other
 * repository objects it affects, and lets the user filter that tree with a checkbox. createControl
 * does all the work: it reads relations from the repository, builds a MigrateInput tree with one
 * child per selected object, and hands it to DisplaylistImpactedObjects for display. When a target
 * package is set, each child is marked as a simulation, and the code checks whether a calculation
 * view with the same name already exists there. With no target package, the used-by relations are
 * recorded in impactedList instead. The later getters expose that state and the constructor
 * arguments to the wizard.
 */
package com.sap.ndb.studio.migration.ui.wizardpages;

import com.sap.ndb.studio.migration.ui.MigrationUIActivator;
import com.sap.ndb.studio.migration.ui.i18n.Messages;
import com.sap.ndb.studio.migration.ui.provider.MigrateTreeContentProvider;
import com.sap.ndb.studio.migration.ui.provider.MigrateTreeLabelProvider;
import com.sap.ndb.studio.migration.ui.util.MigrateInput;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.editor.job.migration.JoinOrderType;
import com.sap.ndb.studio.modeler.editor.job.migration.MigrationType;
import com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.RelationType;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryFile;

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
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TreeColumn;

public class MigrateImpactObjectsPage extends WizardPage {

	/**
	 * Objects the user selected for migration; createControl adds one MigrateInput child per
	 * entry.
	 */
	private List<IAnalyticalObjectsResource> listOfObjects;

	private IRepository repository;

	/**
	 * Filled only by the no-target-package branch of createControl: keys are selected object URIs,
	 * values are their used-by URIs plus any analytic or attribute views they use. It stays empty
	 * until createControl runs.
	 */
	private Map<URI, List<URI>> impactedList = new HashMap<URI, List<URI>>();

	/**
	 * A null value selects the used-by analysis in createControl; a non-null value selects the
	 * target-location simulation.
	 */
	private URI targetPackage = null;

	private MigrationType migrationType;
	
	private boolean isHiddenChked;
	
	private JoinOrderType joinOrderType;
	
	/**
	 * Kept in fields so the checkbox listener can refilter the tree after createControl returns;
	 * both are assigned before any user event can reach the listener.
	 */
	private TreeViewer buffTreeViewer;
	
	private MigrateInput buffMigrateInput;

	protected MigrateImpactObjectsPage(String pageName,
			List<IAnalyticalObjectsResource> listOfObjects,
			IRepository repository, URI targetPackage,
			MigrationType migrationType, boolean isHiddenChk, JoinOrderType joinOrderType) {
		// The page name serves as both the page name and the title, and no image is set.
		super(pageName, pageName, null);
		setMessage(Messages.LIST_OF_IMPACTED_OBJECTS_XMSG);
		this.listOfObjects = listOfObjects;
		this.repository = repository;
		this.targetPackage = targetPackage;
		this.migrationType = migrationType;
		this.isHiddenChked = isHiddenChk;
		this.joinOrderType = joinOrderType;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
	 */

	public void createControl(final Composite parent) {
		final Composite mainComposite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout(1, false);
		mainComposite.setLayout(gridLayout);

		GridData mainCompositeLayoutData = new GridData();
		mainCompositeLayoutData.grabExcessVerticalSpace = true;
		mainCompositeLayoutData.horizontalAlignment = GridData.FILL;
		mainCompositeLayoutData.verticalAlignment = GridData.FILL;
		mainCompositeLayoutData.grabExcessHorizontalSpace = true;
		mainComposite.setLayoutData(mainCompositeLayoutData);

		final Button showErrorsCheck = new Button(mainComposite, SWT.CHECK);
		showErrorsCheck.setText(Messages.CHECKBOX_ERROR_ONLY);
		showErrorsCheck.setSelection(true);
		showErrorsCheck.setEnabled(true);
		// The page starts incomplete, and every checkbox toggle sets it incomplete again;
		// finishing is enabled through the wizard's setCanFinish at the end of createControl.
		setPageComplete(false);
		
		GridData treeGridData = new GridData(GridData.FILL_BOTH | GridData.GRAB_VERTICAL
				| GridData.GRAB_HORIZONTAL);
		
		final TreeViewer treeViewer = new TreeViewer(mainComposite,
				SWT.BORDER | SWT.FULL_SELECTION);
		treeViewer.getControl().setLayoutData(treeGridData);
		treeViewer.setLabelProvider(new MigrateTreeLabelProvider(migrationType));
		treeViewer.setContentProvider(new MigrateTreeContentProvider());
		treeViewer.setAutoExpandLevel(TreeViewer.ALL_LEVELS);

		treeViewer.getTree().setLinesVisible(true);
		treeViewer.getTree().setHeaderVisible(true);

		TreeColumn tc1 = new TreeColumn(treeViewer.getTree(), SWT.NONE);
		tc1.setText(Messages.OBJECT_XTIT);
		tc1.setWidth(200);

		TreeColumn tc2 = new TreeColumn(treeViewer.getTree(), SWT.NONE);
		tc2.setText(Messages.SUMMARY_XTIT);
		tc2.setWidth(460);

		GridData layoutData = new GridData();
		layoutData.grabExcessHorizontalSpace = true;
		layoutData.verticalAlignment = GridData.FILL;
		layoutData.grabExcessVerticalSpace = true;
		layoutData.horizontalAlignment = GridData.FILL;
		// Replaces the layout data set on the tree earlier with an equivalent fill-and-grab
		// setting.
		treeViewer.getControl().setLayoutData(layoutData);

		setControl(mainComposite);
		// URIs of every selected object, used below so that objects already being migrated are not
		// listed as impacted children.
		List<URI> migrationObjects = new ArrayList<URI>();
		boolean active = false;
		Map<URI, Boolean> statusMap = new HashMap<URI, Boolean>();
		for (IAnalyticalObjectsResource file : listOfObjects) {

			migrationObjects.add(file.getURI());
		}
		URI targetURI = null;
		// Root node with a null URI; its getMigrateInput list holds one child input per selected
		// object, in selection order.
		MigrateInput migrateInput = new MigrateInput(null);
		if (targetPackage != null) {
			for (IAnalyticalObjectsResource file : listOfObjects) {
				URI itr = file.getURI();
				// Reset for each object so that a URI-building failure does not reuse the previous
				// object's target.
				targetURI = null;
				try {
					String objName = URIToolKit.getObjectNameFromURI(itr);
					String systemName = URIToolKit.getSystemNameFromURI(itr);
					String targetPkgName = URIToolKit
							.getPackageNameFromURI(targetPackage);
					String migObjectsPkg = URIToolKit
							.getPackageNameFromURI(file.getURI());
					// Nests the source package under the target, e.g. target "a.b" and source
					// package "x.y" give "a.b.x.y"; the target is a calculation view with the
					// source's system and object name.
					targetPkgName = targetPkgName + "." + migObjectsPkg; //$NON-NLS-1$

					targetURI = URIToolKit
							.getURI(
									systemName,
									targetPkgName,
									BIResourceType.CALCULATION_VIEW
											.getBaseResourceType(), objName);
				} catch (InvalidURIException e2) {
					MigrationUIActivator.getLogger().log(e2.getMessage(), e2);
				} catch (InvalidInputException e) {
					MigrationUIActivator.getLogger().log(e.getMessage(), e);
				}
				MigrateInput input = new MigrateInput(file.getURI());
				input.setSimulate(true);
				// When the target already exists, the input is flagged so the summary can report
				// it.
				if (repository.fileExists(targetURI)) {
					input.setExist(true);
				}
				List<URI> uses = repository.getRelatedFiles(file.getURI(),
						RelationType.USES);
				for (URI uri : uses) {
					ResourceType resourceType = null;
					try {
						resourceType = URIToolKit.getResourceTypeFromURI(uri);
					} catch (InvalidURIException e) {
						MigrationUIActivator.getLogger()
								.log(e.getMessage(), e);
					}
					// Only used analytic and attribute views are considered; other resource types
					// and URIs whose type cannot be read are ignored.
					if (resourceType != null
							&& (resourceType
									.equals(BIResourceType.ANALYTIC_VIEW
										.getBaseResourceType()) || resourceType
									.equals(BIResourceType.ATTRIBUTE_VIEW
											.getBaseResourceType()))) {
						try {
							active = ((INewDBRepositoryFile) repository.getFile(uri))
									.isActive();
							if (active) {
								statusMap.put(uri, active);
							}
						} catch (FileDoesNotExistException e) {
							MigrationUIActivator.getLogger()
									.log(e.getMessage(), e);
						}
						// A used view becomes a child only if it is active and not itself part of
						// the selection.
						if (!migrationObjects.contains(uri) && active) {
							input.getChildren().add(uri);
							input.getStatusMap().put(uri, active);

						}

					}
				}
				// Every selected object gets an entry, even one with no children.
				migrateInput.getMigrateInput().add(input);
			}
		} else {
			for (IAnalyticalObjectsResource file : listOfObjects) {

				List<URI> usedByURIsWithSystem = repository.getRelatedFiles(
						file.getURI(), RelationType.USED_BY);
				List<URI> uses = repository.getRelatedFiles(file.getURI(),
						RelationType.USES);

				// add analytic/attributeview from "uses" to the impacted
				// list of analytic privilege
				for (URI uri : uses) {
					ResourceType resourceType = null;
					try {
						resourceType = URIToolKit.getResourceTypeFromURI(uri);
					} catch (InvalidURIException e) {
						MigrationUIActivator.getLogger()
								.log(e.getMessage(), e);
					}
					if (resourceType != null
							&& (resourceType
									.equals(BIResourceType.ANALYTIC_VIEW
										.getBaseResourceType()) || resourceType
									.equals(BIResourceType.ATTRIBUTE_VIEW
											.getBaseResourceType()))) {
						usedByURIsWithSystem.add(uri);
					}
				}

				// Stores the combined used-by and used-view list for this object;
				// getImpactObjectMap returns it.
				impactedList.put(file.getURI(), usedByURIsWithSystem);

				// A LinkedHashSet drops duplicate URIs and keeps the order in which they were
				// first found.
				Set<URI> newURISet = new LinkedHashSet<URI>();

				for (URI uri : usedByURIsWithSystem) {
					// Selected objects are skipped here, and only active ones are kept.
					if (!migrationObjects.contains(uri)) {
						try {
							active = ((INewDBRepositoryFile) repository.getFile(uri))
									.isActive();
							if (active) {
								statusMap.put(uri, active);
							}
						} catch (FileDoesNotExistException e) {
							MigrationUIActivator.getLogger()
									.log(e.getMessage(), e);
						}
						if (active) {
							newURISet.add(uri);
						}

					}
				}
				// For the classic-to-SQL privilege migration, every used attribute, analytic or
				// calculation view is added, whether or not it is active or selected.
				if (migrationType != null
						&& MigrationType.CLASSICL_AP_TO_SQL_AP
								.equals(migrationType)) {
					for (URI uri : uses) {
						try {
							ResourceType resourceType = URIToolKit
									.getResourceTypeFromURI(uri);
							if (BIResourceType.ATTRIBUTE_VIEW
									.getBaseResourceType().equals(resourceType)
									|| BIResourceType.ANALYTIC_VIEW
											.getBaseResourceType().equals(
													resourceType)
									|| BIResourceType.CALCULATION_VIEW
											.getBaseResourceType().equals(
													resourceType)) {
								newURISet.add(uri);
							}
						} catch (InvalidURIException e) {
							MigrationUIActivator.getLogger()
									.log(e.getMessage(), e);
						}
					}
				}
				if (!newURISet.isEmpty()) {

					// The node is keyed by the selected object's URI, and its children are the
					// collected impacted URIs.
					MigrateInput subInput = new MigrateInput(file.getURI());

					subInput.getChildren().addAll(newURISet);
					migrateInput.getMigrateInput().add(subInput);
				} else {
					// It assures the analytic privilege will be visible in
					// impacted objects page even if there are no impacted
					// objects.
					MigrateInput subInput = new MigrateInput(file.getURI());
					migrateInput.getMigrateInput().add(subInput);
				}

			}
		}
		// Toggling the checkbox rebuilds the display from the stored viewer and input, passing the
		// checkbox state as the errors-only flag.
		showErrorsCheck.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				boolean verifyResultsButtonSelection = showErrorsCheck
						.getSelection();
				DisplaylistImpactedObjects impactedErrorObjects = new DisplaylistImpactedObjects();
				
				impactedErrorObjects.getErrorObjects(verifyResultsButtonSelection,
						buffTreeViewer, buffMigrateInput);
				setPageComplete(false);
			}
		});
		buffTreeViewer = treeViewer;
		buffMigrateInput = migrateInput;
		// The first display uses errors-only mode, which matches the checkbox's initial checked
		// state.
		DisplaylistImpactedObjects impactedErrorObjects = new DisplaylistImpactedObjects();
		impactedErrorObjects.getErrorObjects(true,
				treeViewer, migrateInput);
		((QuickLaunchActionsWizard) getWizard()).setCanFinish(true);
		

	}

	/**
	 * Returns the hidden-option flag passed to the constructor unchanged.
	 */
	public boolean getHiddenChked() {
		return isHiddenChked;
	}
	
	public JoinOrderType getJoinOrderType() {
		return joinOrderType;
	}
	
	/**
	 * Returns the map filled by createControl; it is empty if a target package was given or the
	 * control has not been created.
	 */
	public Map<URI, List<URI>> getImpactObjectMap() {

		return impactedList;
	}

	public List<IAnalyticalObjectsResource> getResurceObjects() {
		return listOfObjects;
	}

	public URI getTargetPackage() {
		return targetPackage;
	}


}
