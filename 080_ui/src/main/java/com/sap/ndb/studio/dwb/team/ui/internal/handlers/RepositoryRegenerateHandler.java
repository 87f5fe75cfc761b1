/*
 * Turns the current repository selection into a regeneration job: the base handler's execute flow
 * calls getJobToExecute from doExecute, schedules the returned job, and runs postDoExecute once it
 * finishes.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.internal.jobs.JobFactory;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.IErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.statushandlers.CheckResultStatusHandler;

import java.util.Set;

import org.eclipse.core.runtime.jobs.Job;

public abstract class RepositoryRegenerateHandler extends RepositoryHandler {

  /**
   * Builds and returns the job to be executed.
   */
  @Override
  protected Job getJobToExecute() {
	  
    // The selection was stored by execute before doExecute asks for the job, so this reads what
    // the command was invoked on.
    RepositoryClientResourceSet<? extends RepositoryResourceId> repositoryResources = asClientResourceSet(this.selectedRepositoryResources);
    
    // Results of the regeneration run are reported through this handler, using the regeneration
    // message and title.
    IErrorStatusHandler statusHandler = 
    		new CheckResultStatusHandler(activePart, 
    				Messages.RepositoryRegenerateHandler_regenerationFinishedWithResults_XSEL,
    				Messages.RepositoryRegenerateHandler_regenerationFinished_XTIT);

    // A non-null job makes doExecute schedule it as a user job and return true, so postDoExecute
    // runs from the job listener, not directly.
    return JobFactory.getInstance().createRegenerateJob(repositoryResources, statusHandler);
  }

  protected abstract Set<? extends RepositoryResourceId> getRepositoryResourcesToRegenerate(
    RepositoryResourceSet<?> repositoryResources);

}
