/*
 * Eclipse command handler that refactors modeler resources by moving them. execute collects the
 * selected navigator resources, opens a RefactorWizard on them and, if the wizard ends with OK and
 * returns a target package, derives the system URI and schedules a background refactor job. The
 * wizard's result is kept in protected fields that createRefactorJob reads, so execute must fill
 * those fields before it calls createRefactorJob. setEnabled decides, for the current selection,
 * whether the command is offered.
 */
package com.sap.ndb.studio.modeler.actions;

import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobFactory;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.modeler.menus.RegisterActions;
import com.sap.ndb.studio.modeler.wizard.RefactorWizard;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

public class RefactorHandler extends AbstractHandler {

	/**
	 * Built anew by createWizard on each execute; a subclass may build a wizard subtype here and
	 * cast it back in its own createRefactorJob.
	 */
	RefactorWizard wizard;

	URI packageUri = null;

	/**
	 * Filled from the current selection in execute and handed to the wizard.
	 */
	List<IAnalyticalObjectsResource> selectedPackages = new ArrayList<IAnalyticalObjectsResource>();

	/**
	 * This field and the next three hold the wizard's result after OK and are the inputs of
	 * createRefactorJob; systemURI is derived from targetURI.
	 */
	protected boolean isObjMove;

	protected List<URI> finalSourceList;

	protected URI targetURI;

	protected URI systemURI;

	/**
	 * Set while setEnabled scans a selection: a package, or a non-package object, has been seen;
	 * the two exclude each other.
	 */
	private boolean packageInstance;

	private boolean objectInstance;

	/**
	 * Names of resource types contributed to the resource type extension point; a selected object
	 * enables the command only if its type is among them.
	 */
	private List<String> names = new ArrayList<String>();

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		ISelection selection = HandlerUtil.getCurrentSelection(event);
		if (selection instanceof IStructuredSelection) {
			Iterator<Object> elements = ((IStructuredSelection) selection)
					.iterator();
			// Cleared first so resources from an earlier run do not reach the new wizard.
			selectedPackages.clear();
			while (elements.hasNext()) {
				Object obj = elements.next();
				// One element that is not a navigator resource aborts the whole command with an
				// information dialog; no wizard opens.
				if (!(obj instanceof IAnalyticalObjectsResource)) {
					// show error
					MessageDialog.openInformation(Display.getDefault()
							.getActiveShell(),
							Messages.INFORMATION_XTIT,
							Messages.ERROR_QUICK_ACCESS_REFACTOR_XMSG);
					return null;
				}
				selectedPackages.add((IAnalyticalObjectsResource) obj);
			}

			createWizard();
			WizardDialog dialog = new WizardDialog(PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getShell(), wizard);
			dialog.open();

			// Cancel leaves the result fields as they were and schedules nothing.
			if (dialog.getReturnCode() == Window.OK) {
				isObjMove = wizard.isObjectMove();
				finalSourceList = wizard.getFinalSourceListURI();
				targetURI = wizard.getTargetPackageURI();

				try {
					// Without a target package the wizard result is dropped and no job runs.
					if (targetURI != null) {
						// An invalid target URI throws here; the error is logged and no job is
						// scheduled.
						systemURI = URIToolKit.getSystemURI(targetURI);

						ModelerJob refactorJob = createRefactorJob();
						refactorJob.schedule();

					}
				} catch (InvalidURIException e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				}
			}
		}

		return null;
	}

	/**
	 * Combines the stored fields with the wizard's change info; subclasses override this to build
	 * a different job from the same fields.
	 */
	protected ModelerJob createRefactorJob() {
		return ModelerJobFactory.getInstance().createRefactorJob(
				JobType.REFACTOR_MODELS.getDisplayName(), systemURI,
				finalSourceList, targetURI, isObjMove,
				wizard.getChangeInfo());
	}

	protected void createWizard() {
		wizard = new RefactorWizard(selectedPackages);
	}

	@Override
	public void setEnabled(Object evaluationContext) {
		IConfigurationElement[] config = Platform.getExtensionRegistry()
				.getConfigurationElementsFor(
						"com.sap.ndb.studio.resourcetype"); //$NON-NLS-1$
		for (IConfigurationElement resType : config) {
			String resName = (resType.getAttribute("name"));
			names.add(resName);
		}
		Object defaultSelection = null;
		URI previousPackageURI = null;
		packageInstance = false;
		objectInstance = false;

		Map<String, Object> regActions = RegisterActions.getResourceActions();
		// With no registered resource actions the command is disabled without looking at the
		// selection.
		if (null == regActions || regActions.entrySet().size() == 0) {
			setBaseEnabled(false);
			return;
		}
		
		if (evaluationContext instanceof IEvaluationContext) {
			defaultSelection = ((IEvaluationContext) evaluationContext)
					.getDefaultVariable();

			// If the default variable is not a List, the enabled state is left as an earlier call
			// set it.
			if (defaultSelection instanceof List) {
				List<?> list = (List<?>) defaultSelection;
				if (list.size() == 0) {
					setBaseEnabled(false);
					return;
				}
				for (Object element : list) {
					if (element instanceof IAnalyticalObjectsResource) {
						// Packages are accepted only while no plain object has been seen, so
						// packages and objects cannot be mixed.
						if (element instanceof IPackage) {
							if (!objectInstance) {
								packageInstance = true;
							} else {
								setBaseEnabled(false);
								return;
							}
						} else if (element instanceof IAnalyticalObjectsRootFolder) {
							setBaseEnabled(false);
							return;
						} else {
							// Plain objects must all sit in one package: two objects whose package
							// URIs are both a.b keep the command enabled, while one in a.b and one
							// in a.c disable it.
							if (!packageInstance) {
								URI packageURI = getPackageURI((IAnalyticalObjectsResource) element);
								if (previousPackageURI == null) {
									previousPackageURI = packageURI;
								} else {// Same packages check
									if (!previousPackageURI.equals(packageURI)) {
										setBaseEnabled(false);
										return;
									}
								}
								objectInstance = true;
								if (element instanceof IAnalyticalObjectsResource) {
									ResourceType resourceType = ((IAnalyticalObjectsResource) element)
											.getResourceType();
									// Includes only registered resource types
									if (!names.contains(resourceType.getName())) {
										setBaseEnabled(false);
										return;
									}
								}
							} else {
								setBaseEnabled(false);
								return;
							}

						}

					}
				}
				// Reached only when every resource element passed the checks; elements that are
				// not navigator resources are skipped.
				setBaseEnabled(true);
			}
		}
	}

	/**
	 * Returns null for a null resource or when its URI cannot be resolved to a package URI.
	 */
	private URI getPackageURI(IAnalyticalObjectsResource objectResource) {
		try {
			if (objectResource == null) {
				return null;
			} else {
				return URIToolKit.getPackageURI(objectResource.getURI());
			}
		} catch (InvalidURIException e) {
			return null;
		}
	}

}
