/*
 * Eclipse job that loads repository entities for dropped inputs through
 * AddDataSourceFeature.getEntity. run executes an outer recording command that only queues, via
 * asyncExec, a second recording command on the UI thread. The loading happens inside that inner
 * command, so run returns OK before any entity is loaded. backgroundEntity keeps only the result
 * of the last getEntity call.
 */
package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.net.URI;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.swt.widgets.Display;

public class AddJob extends Job {
	/**
	 * Inputs to load; when empty, the single input field is loaded instead.
	 */
	EList<Input> inputList;
	List<URI> uriList;
	Input input;
	AddDataSourceFeature addDataSourceFeature;
	ViewNode targetNode;
	/**
	 * Result of the most recent getEntity call; null until the inner command has run.
	 */
	EList<IRepositoryObject> backgroundEntity;
	boolean loadEntityInBackground;
	public AddJob(AddDataSourceFeature addDataSourceFeature, EList<Input> inputList, Input input, List<URI> uriList, ViewNode targetNode, boolean loadEntityInBackground) {
		super("Adding Object.."); //$NON-NLS-1$
		this.inputList = inputList;
		this.uriList = uriList;
		this.input = input;
		this.addDataSourceFeature = addDataSourceFeature;
		this.targetNode = targetNode;
		this.loadEntityInBackground = loadEntityInBackground;
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		final TransactionalEditingDomain editingDomain = addDataSourceFeature.getFeatureProvider().getDiagramTypeProvider().getDiagramBehavior().getEditingDomain();
		// Without a command stack nothing is queued, and the job still reports OK.
		if(editingDomain.getCommandStack()!= null){
			editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain,Messages.LOAD_ENTITY_BACKGROUND_XMSG) {

				protected void doExecute() {
					Display.getDefault().asyncExec(new Runnable() {
						
						@Override
						public void run() {
							editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {
								
								protected void doExecute() {
									// empty input list: load the entity of the single input
									if(inputList != null && inputList.isEmpty() && input != null){
										backgroundEntity = addDataSourceFeature.getEntity(input,uriList);																		
									}
									if(inputList != null) {
										// Each input is loaded in list order, and each result
										// overwrites backgroundEntity; this loop variable shadows
										// the input field.
										for (Input input : inputList) {												

											backgroundEntity = addDataSourceFeature.getEntity(input,uriList);
										}
									}
								}
							});
						}
					});
				}
			});
		}
		
		return Status.OK_STATUS;
	}

	/**
	 * May return null or a partial result if called before the queued UI-thread command has
	 * finished.
	 */
	public EList<IRepositoryObject> getEntity(){
		return backgroundEntity;
	}

	public List<Input> getInput() {
		return inputList;
	}
}
