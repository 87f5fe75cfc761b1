/*
 * Decides whether objects picked for a calculation view can be inserted directly and, if not,
 * shows the matching dialog. Callers check canInsertWithoutWarning first and call
 * displayWarningDialog only when it returns false. The first check flags virtual or extended
 * tables whenever the engine is not CALC. The dialog step picks between an information message, an
 * error, or an offer to copy the model with a wizard. When the wizard ends with a non-empty
 * selection, a copy job is scheduled, and an OpenEditorJob waits for that job and then opens the
 * copy of the current model.
 */
package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.bi.navigator.wizards.CopyModelsWizard;
import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.catalog.ITableNDB;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobFactory;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.modeler.job.type.copymodels.CopyModelObjectWrapper;
import com.sap.ndb.studio.modeler.job.type.copymodels.CopyModelRootPackageWrapper;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.repository.MDResource;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.NotEnabledException;
import org.eclipse.core.commands.NotHandledException;
import org.eclipse.core.commands.common.NotDefinedException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;

public class FeaturesHelper {

	/**
	 * Returns false only when the engine is not CALC and at least one object is a virtual or
	 * extended table. For example, OLAP with a VIRTUAL ITableNDB gives false, while CALC gives
	 * true whatever the objects are. columnEngine must be non-null because equals is called on it.
	 */
	public static boolean canInsertWithoutWarning(ColumnEngine columnEngine, Object[] objectsToInsert) {
		if (!columnEngine.equals(ColumnEngine.CALC) && containsVirtualOrExtendedTable(objectsToInsert)) {
			return false;
		}
		return true;
	}

	public static void displayWarningDialog(ColumnView columnView, ColumnEngine columnEngine, Object[] objectsToInsert)
			throws InvalidURIException {
		// The feature switch is checked first; while it is off, only an information dialog
		// appears, whatever the engine or objects.
		if (!ViewUIActivator.getDefault().isEnableCopyAsCalculationFeature()) {
			MessageDialog.openInformation(Display.getDefault().getActiveShell(),
					Messages.CALC_VIEW_TO_CREATE_NO_SUPPORT_XTIT,
					Messages.CALC_VIEW_TO_CREATE_NO_SUPPORT_YMSG);

		} else if (!(columnEngine.equals(ColumnEngine.OLAP) || columnEngine.equals(ColumnEngine.JOIN))
				|| !containsVirtualOrExtendedTable(objectsToInsert)) {
			// Reached when the engine is neither OLAP nor JOIN, or when none of the objects is a
			// virtual or extended table. For example, a CALC engine with the switch on ends here.
			MessageDialog.openError(Display.getDefault().getActiveShell(),
					Messages.CALC_VIEW_TO_CREATE_NO_SUPPORT_XTIT,
					Messages.CALC_VIEW_TO_CREATE_NO_SUPPORT_YMSG);
		} else if (columnView.eResource() instanceof MDResource) {
			// Copying is offered only when the view's resource is an MDResource, because
			// launchMassCopyWizard casts it to read the model URI. Any other resource falls
			// through to the last branch, which shows a different error message.
			boolean copyWizard = displayQuestionMessage(Messages.CALC_VIEW_TO_CREATE_XTIT,
					Messages.CALC_VIEW_TO_CREATE_YMSG);
			if (copyWizard) {
				launchMassCopyWizard(columnView);
			}

		} else {
			MessageDialog.openError(Display.getDefault().getActiveShell(),
					Messages.CALC_VIEW_TO_CREATE_NO_SUPPORT_XTIT,
					Messages.CALC_VIEW_TO_CREATE_NO_SUPPORT_FROM_PROJECT_YMSG);

		}
	}

	/**
	 * syncExec runs the question on the UI thread and blocks until it returns, so ret.get(0) is
	 * already filled. The list carries the answer out of the anonymous Runnable, which cannot
	 * assign a local boolean.
	 */
	private static boolean displayQuestionMessage(final String title, final String question) {
		final List<Boolean> ret = new ArrayList<Boolean>();
		Display.getDefault().syncExec(new Runnable() {

			@Override
			public void run() {
				ret.add(MessageDialog.openQuestion(Display.getDefault().getActiveShell(), title, question));

			}
		});
		return ret.get(0);
	}

	/**
	 * Returns at the first match. SearchResult entries are judged by their Type attribute and
	 * ITableNDB entries by their engine table type. Other object kinds are ignored, so an empty
	 * array gives false.
	 */
	private static boolean containsVirtualOrExtendedTable(Object[] results) {

		for (Object result : results) {
			if (result instanceof SearchResult) {
				if (isVirtualOrExtendedTable((SearchResult) result))
					return true;
			} else if (result instanceof ITableNDB) {
				ITableNDB table = (ITableNDB) result;
				// Putting the constant on the left keeps a null engine table type from throwing; a
				// null type simply counts as no match.
				if ("VIRTUAL".equals(table.getEngineTableType())
						|| "EXTENDED".equals(table.getEngineTableType())) {
					return true;
				}

			}
		}
		return false;
	}

	/**
	 * The system URI selects the repository for the wizard and the copy job. The relative URI is
	 * later matched against the copy sources to find the model to open.
	 */
	private static void launchMassCopyWizard(ColumnView columnView) throws InvalidURIException {
		URI mainObjectURI = ((MDResource) columnView.eResource()).getResourceController().getURI();
		URI systemURI = URIToolKit.getSystemURI(mainObjectURI);
		URI relativeMainURI = URIToolKit.getRelativeURI(mainObjectURI);

		CopyModelsWizard wizard = new CopyModelsWizard(mainObjectURI, ModelerFactory.getRepository(systemURI));
		final WizardDialog dialog = new WizardDialog(Display.getDefault().getActiveShell(), wizard);

		// Nothing happens on Cancel or when the wizard returns an empty selection.
		if (dialog.open() == Dialog.OK) {
			List<CopyModelRootPackageWrapper> objectsToBeCopied = wizard.getObjectsToBeCopied();
			if (objectsToBeCopied.size() != 0) {

				// execute operations for copying models
				final ModelerJob copyJob = ModelerJobFactory.getInstance().createCopyModelJob(
						JobType.COPY_MODELS_TYPE.getDisplayName(), systemURI, objectsToBeCopied);
				// The copy job is scheduled before the editor job, which joins it; scheduling the
				// editor job alone would make it wait on a job that never runs.
				copyJob.schedule();

				// open copied model
				OpenEditorJob openEditor = (new FeaturesHelper()).new OpenEditorJob(copyJob, systemURI, relativeMainURI,
						objectsToBeCopied);

				// OpenEditorJob is a non-static inner class, so a throwaway FeaturesHelper is
				// built above only to serve as its enclosing instance.
				openEditor.schedule();
			}
		}

	}

	/**
	 * Only the second value of the Type attribute is compared. For example, ["X", "VIRTUAL_TABLE"]
	 * gives true, while a single-value list gives false.
	 */
	private static boolean isVirtualOrExtendedTable(SearchResult searchResult) {
		if (searchResult.hasAttribute("Type")) {
			List<String> types = searchResult.getAttributeValues("Type");
			if (types.size() > 1) {
				if ("VIRTUAL_TABLE".equals(types.get(1))
						|| "EXTENDED_TABLE".equals(types.get(1))) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Background job that runs after the copy job and opens the copied version of the model the
	 * user was editing.
	 */
	class OpenEditorJob extends Job {
		private ModelerJob modelerJob;
		private URI systemURI;
		private URI mainObjectURI;
		private List<CopyModelRootPackageWrapper> copiedObjects;

		public OpenEditorJob(ModelerJob modelerJob, URI systemURI, URI mainObjectURI,
				List<CopyModelRootPackageWrapper> copiedObjects) {
			super(Messages.OPENING_EDITOR_XMSG);
			this.modelerJob = modelerJob;
			this.systemURI = systemURI;
			this.mainObjectURI = mainObjectURI;
			this.copiedObjects = copiedObjects;
		}

		@Override
		protected IStatus run(IProgressMonitor arg0) {

			try {
				// Blocks until the copy job ends. An interrupt skips the rest of the method and
				// returns an error status.
				modelerJob.join();

				URI openResource = null;
				for (CopyModelRootPackageWrapper cmpw : copiedObjects) {

					for (CopyModelObjectWrapper cmow : cmpw.getModels()) {
						try {
							URI sourceURI = URIToolKit.addFileSuffix(cmow.getSourceURI());
							// The source URI gets a file suffix before it is compared. Only
							// selected models qualify, and if several match, the last one in
							// iteration order wins.
							if (mainObjectURI.equals(sourceURI) && cmow.isSelected()) {
								openResource = URIToolKit.addFileSuffix(cmow.getTargetURI());
								openResource = URIToolKit.getObjectURI(systemURI, openResource);
							}

						} catch (InvalidURIException e) {
							// A bad URI in any wrapper stops the whole search, and no editor is
							// opened.
							return new Status(IStatus.ERROR, "com.sap.ndb.studio.view.ui", e.getMessage());
						} catch (InvalidInputException e) {
							return new Status(IStatus.ERROR, "com.sap.ndb.studio.view.ui", e.getMessage());
						}

					}
				}

				// When no selected copy of the current model exists, the job ends with OK and
				// opens nothing.
				if (openResource == null) {

					return new Status(IStatus.OK, "com.sap.ndb.studio.view.ui", ""); //$NON-NLS-1$
				}

				// The handler service is taken from the first workbench window, not from the
				// active one.
				final IHandlerService handlerService = ((IHandlerService) PlatformUI.getWorkbench()
						.getWorkbenchWindows()[0].getService(IHandlerService.class));
				final Event event = new Event();
				event.data = openResource;
				// The open command runs on the UI thread with the target URI in event.data.
				// Command failures are only logged, so the job still returns OK.
				Display.getDefault().syncExec(new Runnable() {
					public void run() {
						try {
							handlerService.executeCommand("com.sap.ndb.studio.modeler.actions.open", event);
						} catch (ExecutionException e) {
							ViewUIActivator.getLogger().log(e.getMessage(), e);
						} catch (NotDefinedException e) {
							ViewUIActivator.getLogger().log(e.getMessage(), e);
						} catch (NotEnabledException e) {
							ViewUIActivator.getLogger().log(e.getMessage(), e);
						} catch (NotHandledException e) {
							ViewUIActivator.getLogger().log(e.getMessage(), e);
						}
					}
				});

				
			} catch (InterruptedException e) {
				return new Status(IStatus.ERROR, "com.sap.ndb.studio.view.ui", e.getMessage());
			}

			return new Status(IStatus.OK, "com.sap.ndb.studio.view.ui", ""); //$NON-NLS-1$
		}
	}

}
