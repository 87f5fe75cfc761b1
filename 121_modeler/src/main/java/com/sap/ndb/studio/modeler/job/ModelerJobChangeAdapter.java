/*
 * Follows the lifecycle of one ModelerJob and mirrors it into the deployment log view, pushing the
 * job to the view on the display thread at every event from scheduled through done. On scheduled
 * the job is also added to the view, and on running its start time is stamped. On done the end
 * time is stamped (not for DevWorkbenchJob), the XML log is written, the publisher service is
 * unregistered and the view's job list is trimmed. refreshNavigator separately refreshes navigator
 * nodes for changed object URIs and remembers package and type pairs across calls.
 */
package com.sap.ndb.studio.modeler.job;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.job.log.ui.DeploymentLogViewPart;
import com.sap.ndb.studio.modeler.job.type.dwb.DevWorkbenchJob;
import com.sap.ndb.studio.modeler.job.xml.JobLogFileManager;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryNode;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;

import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewPart;
import org.osgi.framework.ServiceRegistration;

/**
 * The message change adapter for the modeler jobs. This class updates the log view with the progress of jobs and adjust the viewer when the job is done.
 * There are other actions like refreshing the navigator component and finally storing the job logs to a file.
 *
 */
public class ModelerJobChangeAdapter extends JobChangeAdapter
{
  /**
   * This is the job whose events are reported here, and the source of the view part, result,
   * cancel flag and service registration read in done.
   */
  private ModelerJob modelerJob;

  /**
   * Maps a package name to the file suffixes already refreshed by refreshNavigator. It lives as
   * long as the adapter, so a package and suffix pair is refreshed at most once across all calls.
   */
  private Map<String, List<String>> refreshedNodes = new HashMap<String, List<String>>();

  /**
   * This may be null, so every UI method looks it up again from the job while it is still null.
   */
  private IViewPart viewPart;

  public ModelerJobChangeAdapter(ModelerJob modelerJob)
  {
    this.modelerJob = modelerJob;
    // When the ModelerJob constructor builds this adapter, it has not yet set its view part, so
    // this is null and the lazy lookups below supply it later.
    viewPart = this.modelerJob.getModelerJobViewPart();
  }

  @Override
  public void aboutToRun(IJobChangeEvent event)
  {
    super.aboutToRun(event);
    // Each of these state changes only refreshes the job's row in the view.
    callUpdateJob();
  }

  @Override
  public void awake(IJobChangeEvent event)
  {
    super.awake(event);
    callUpdateJob();
  }

  @Override
  public void done(IJobChangeEvent event)
  {
    super.done(event);
    // No end time is set here for DevWorkbenchJob instances.
    if (!(event.getJob() instanceof DevWorkbenchJob))
    {
      modelerJob.setEndTime(new Date(System.currentTimeMillis()));
    }
    callUpdateJob();
    // The XML log is built only for jobs that were not cancelled and have a result, such as one
    // set through setListJobResult.
    if (!modelerJob.isCancelled() && modelerJob.getJobResult() != null)
    {
      new JobLogFileManager().buildXMLFile(modelerJob);
    }
    // This removes the publisher service that the ModelerJob constructor registered, so a finished
    // job no longer answers closeElementCancel for its system.
    if (modelerJob.getDataModelPublisherRegistration() != null)
    {
      try
      {
        ServiceRegistration<?> dataModelPublisherReg = modelerJob.getDataModelPublisherRegistration();
        dataModelPublisherReg.unregister();
      }
      catch(IllegalStateException e)
      {
        // No action required. The data model publisher may already be unregistered.
      }
    }
    updateViewer();
  }

  @Override
  public void running(IJobChangeEvent event)
  {
    super.running(event);
    modelerJob.setJobStartTime(new Date(System.currentTimeMillis()));
    callUpdateJob();
  }

  @Override
  public void scheduled(IJobChangeEvent event)
  {
    super.scheduled(event);
    if (viewPart == null)
    {
      viewPart = this.modelerJob.getModelerJobViewPart();
    }
    if (viewPart instanceof DeploymentLogViewPart)
    {
      final DeploymentLogViewPart viewpart = (DeploymentLogViewPart) viewPart;
      // The view takes the job on the display thread, without waiting: the display thread may be
      // the one scheduling the job.
      Display.getDefault().asyncExec(new Runnable()
      {
        public void run()
        {
          viewpart.addJob(modelerJob);
        }
      });
    }
    callUpdateJob();
  }

  @Override
  public void sleeping(IJobChangeEvent event)
  {
    super.sleeping(event);
    callUpdateJob();
  }

  /**
   * Runs updateJob on the display thread and blocks the calling job thread until it finishes; on
   * the display thread itself, syncExec runs it at once.
   */
  private void callUpdateJob()
  {
    Display.getDefault().syncExec(new Runnable()
      {
        public void run()
        {

          if (viewPart == null)
          {
            viewPart = modelerJob.getModelerJobViewPart();
          }
          // Any other kind of view part, or none, means the update is skipped without error.
          if (viewPart instanceof DeploymentLogViewPart)
          {
            ((DeploymentLogViewPart) viewPart).updateJob(modelerJob);
          }
        }
      });
  }

  private void updateViewer()
  {
    Display.getDefault().syncExec(new Runnable()
      {
        public void run()
        {

          if (viewPart == null)
          {
            viewPart = modelerJob.getModelerJobViewPart();
          }
          if (viewPart instanceof DeploymentLogViewPart)
          {
            DeploymentLogViewPart jobLogViewPart = ((DeploymentLogViewPart) viewPart);
            TableViewer jobViewer = jobLogViewPart.getJobViewer();
            Object input = jobViewer.getInput();
            // Only a List input is trimmed. Its elements are treated as ModelerJob, and removeAll
            // changes the viewer's own input list, so that list must be modifiable.
            if (input instanceof List<?>)
            {

              List<?> list = (List<?>) input;
              List<ModelerJob> currentJobs = (List<ModelerJob>) list;
              /*
               * Keep at most five finished or cancelled jobs in the deployment view.
               */
              int maximum = 5;
              // Example: with 8 jobs, of which the first 6 in list order are finished or
              // cancelled, count passes 5 only at the sixth finished job, so that one alone is
              // removed. Running jobs are never counted or removed.
              if (currentJobs.size() > maximum)
              {
                int count = 0;
                List<ModelerJob> deleteJobs = new ArrayList<ModelerJob>();
                for (ModelerJob modelerJob : currentJobs)
                {
                  IStatusMessage jobResult = modelerJob.getJobResult();
                  // Because of &&, ++count runs only for finished or cancelled jobs, so the first
                  // five of them in list order are kept.
                  if ((jobResult != null || modelerJob.isCancelled()) && ++count > maximum)
                  {
                    deleteJobs.add(modelerJob);
                  }
                }

                currentJobs.removeAll(deleteJobs);
                jobViewer.setInput(currentJobs);
              }

              ((DeploymentLogViewPart) viewPart).refreshHistory();
            }
          }
        }
      });
  }

  /**
   * Refreshes the navigator for objects a job touched, asynchronously on the display thread so the
   * caller does not block. A URI whose package and suffix pair was seen in any earlier call is
   * skipped entirely.
   */
  public void refreshNavigator(final List<URI> listOfURIs)
  {
    Display.getDefault().asyncExec(new Runnable()
      {
        public void run()
        {
          HashSet<String> packagesRefreshed = new HashSet<String>();
          HashSet<String> folderRefreshed = new HashSet<String>();
          IAnalyticalObjectsFolder folder = null;
          if (ModelerBaseActivator.getCommonNavigatorViewer() != null)
          {
            // Selecting a new dummy object clears the navigator's current selection before any
            // nodes are refreshed.
            ModelerBaseActivator.getCommonNavigatorViewer().setSelection(new StructuredSelection(new Object()));
          }
          if (listOfURIs != null)
          {
            for (URI uri : listOfURIs)
            {
              try
              {
                String folderType = URIToolKit.deriveFileSuffix(uri);
                String packageName = URIToolKit.getPackageNameFromURI(uri);
                if (refreshedNodes.containsKey(packageName) && refreshedNodes.get(packageName).contains(folderType))
                {
                  continue;
                }
                if (refreshedNodes.containsKey(packageName))
                {
                  refreshedNodes.get(packageName).add(folderType);
                }
                else
                {
                  List<String> types = new ArrayList<String>();
                  types.add(folderType);
                  refreshedNodes.put(packageName, types);
                }
                // The parent node is cast without a check, so a parent of another type throws
                // ClassCastException, which the catch logs. The pair was already recorded, so it
                // is not retried later.
                folder = (IAnalyticalObjectsFolder) ModelerBaseActivator.getParentNode(uri);

                // The repository refresh happens once per package per call. Its target depends on
                // the parent type: the root folder, the package itself, or, for a type folder, the
                // package that contains it.
                if (!packagesRefreshed.contains(packageName))
                {
                  packagesRefreshed.add(packageName);
                  if (folder instanceof IAnalyticalObjectsRootFolder)
                  {
                    IAnalyticalObjectsRootFolder parentFolder = (IAnalyticalObjectsRootFolder) folder;
                    parentFolder.getRepository().getRootFolder().refresh(false);
                  }
                  else if (folder instanceof IPackage)
                  {
                    IPackage packageFolder = (IPackage) folder;
                    packageFolder.getRepository().getPackage(uri).refresh(false);
                  }
                  else if (folder instanceof IAnalyticalObjectsTypeFolder)
                  {
                    IRepositoryNode parentNode = folder.getRepository().getObjectTypeFolder(uri,
                      ((IAnalyticalObjectsTypeFolder) folder).getResourceType()).getParent();
                    if (parentNode instanceof IRepositoryPackage)
                    {
                      IRepositoryPackage repoPackage = folder.getRepository().getPackage(uri);
                      repoPackage.getChildFiles(true);
                      repoPackage.getChildPackages(true);
                      repoPackage.getChildFolders();
                      ((IRepositoryPackage) parentNode).refresh(false);
                    }
                  }
                }
                // Folders are matched by name, so two same-named folders in different packages get
                // only one navigator refresh per call.
                if (folder != null && !folderRefreshed.contains(folder.getName()))
                {
                  folderRefreshed.add(folder.getName());
                  ModelerBaseActivator.getCommonNavigatorViewer().refresh(folder);
                }
              }
              catch (Exception e)
              {
                // A failure for one URI is logged, and the loop continues with the next one.
                ModelerEditorActivator.getLogger().log(e.getMessage(), e);
              }
            }
          }
        }
      });
  }

}
