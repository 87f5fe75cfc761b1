package com.sap.ndb.studio.modeler.job;

import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisherAdapter;
import com.sap.ndb.studio.datamodel.controler.IDataModelPublisher;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.base.workbench.WorkbenchUtil;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.log.ui.DeploymentLogViewPart;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.modeler.job.step.IJobObjectData;
import com.sap.ndb.studio.modeler.job.step.IJobObjectData.JobObjectState;
import com.sap.ndb.studio.modeler.job.step.JobObjectData;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IObjectStatus;
import com.sap.ndb.studio.sdk.resource.base.core.ISummaryStatusMessage;

import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.ui.IViewPart;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

/**
 * <i> This is the super class of Modeler Jobs.</i>
 *
 */
public class ModelerJob extends Job implements IModelerJob
{

  private URI systemURI;

  private IJobChangeListener jobChangeListener;

  protected String jobId;

  private Date startTime;

  private Date endTime;

  protected IStatusMessage jobResult;

  protected List<IStatusMessage> listJobResult;

  private Date submitedTime;

  private boolean isCancelled;

  protected List<IJobObjectData> objectListWithStatus = new ArrayList<IJobObjectData>();

  private String currentJobStatusDesc;

  private IViewPart viewPart;

  private DataModelPublisherAdapter dataModelPublisher;

  private ServiceRegistration<?> dataModelPublisherRegistration;

  private String jobDescription;

  /**
   * Creates a job with a given name and associated system URI.
   *
   * @param name job name.
   * @param systemURI system URI.
   *
   * @see #ModelerJob(String, String, URI)
   */
  public ModelerJob(String name, URI systemURI) throws InvalidURIException
  {
    // Same as the three-argument constructor, with a default description pointing users to the log
    // file.
    this(name, "Check the log file for more information", systemURI);
  }

  /**
   * Creates a job with a given job name, job description and associated SAP System.
   *
   * @param jobName The name of the job, as it will appear in workbench job manager.
   * @param jobDescription The description of the job.
   * @param systemURI System URI.
   * @param shouldFocusJobLogView Should job log view be given focus.
   * @throws InvalidURIException if systemURI is not valid.
   *
   * @see IModelerJobType
   */
  public ModelerJob(String jobName, String jobDescription, URI systemURI, boolean shouldFocusJobLogView)
    throws InvalidURIException
  {
    super(jobName);
    this.jobDescription = jobDescription;
    // Both the null check and URIToolKit.isValid must pass before anything else is set up, so an
    // invalid URI leaves no listener or service behind.
    if (systemURI == null || !URIToolKit.isValid(systemURI))
    {
      throw new InvalidURIException();
    }
    this.systemURI = systemURI;
    setRule(new ModelerSchedulingRule(this.systemURI));
    // The adapter is created before viewPart is assigned, so it reads null here and fetches the
    // view part lazily on its first event.
    jobChangeListener = new ModelerJobChangeAdapter(this);
    addJobChangeListener(jobChangeListener);
    // getJobType() is overridable and runs before a subclass constructor body, so an override must
    // not rely on subclass fields. The id has the form systemId_type_user_millis.
    jobId = new StringBuilder().append(URIToolKit.getSystemIdFromURI(this.systemURI)).append("_").append(
      getJobType().getType()).append("_").append(URIToolKit.getUserName(this.systemURI)).append("_").append(String.valueOf(System.currentTimeMillis())).toString();
    submitedTime = new Date(System.currentTimeMillis());
    // Both branches resolve the deployment log view; only the first one is asked to give it focus.
    if (shouldFocusJobLogView)
    {
      viewPart = WorkbenchUtil.getViewPart(getJobViewID());
    }
    else
    {
      viewPart = WorkbenchUtil.getViewPartWOExplicitFocus(getJobViewID());
    }
    dataModelPublisher = new DataModelPublisherAdapter()
      {
        @Override
        public IStatus closeElementCancel(IElement element)
        {
          // Matching is by identity with the system freshly resolved from systemURI. If that
          // lookup fails, getSAPSystem() returns null and no element matches.
          if (element != null && element == getSAPSystem())
          {
            // While the job is running, closing its system is answered with a CANCEL status
            // instead of cancelling the job.
            if (getState() == Job.RUNNING)
            {
              return new Status(IStatus.CANCEL, "com.sap.ndb.studio.modeler.editor", Messages.LOGOFF_CANCEL_XMSG);
            }
            // A job that has not started yet is cancelled and flagged, so done() skips writing the
            // job log file.
            if (getState() == Job.SLEEPING || getState() == Job.WAITING)
            {
              cancel();
              setCancelled(true);
            }
            return super.closeElementCancel(element);
          }
          return Status.OK_STATUS;
        }
      };
    // The publisher is registered as an OSGi service here and unregistered by the change adapter
    // when the job is done.
    Bundle editorBundle = ModelerEditorActivator.getDefault().getBundle();
    BundleContext bundleContext = editorBundle.getBundleContext();
    dataModelPublisherRegistration = bundleContext.registerService(
      IDataModelPublisher.class.getName(), dataModelPublisher, null);
  }

  /**
   * Creates a job with a given job name, job description and associated SAP System.
   *
   * @param jobName The name of the job, as it will appear in workbench job manager.
   * @param jobDescription The description of the job.
   * @param systemURI System URI.
   * @throws InvalidURIException if systemURI is not valid.
   *
   * @see IModelerJobType
   */
  public ModelerJob(String jobName, String jobDescription, URI systemURI) throws InvalidURIException
  {
    // Same steps as the four-argument constructor, except the log view is always fetched with
    // focus.
    super(jobName);
    this.jobDescription = jobDescription;
    if (systemURI == null || !URIToolKit.isValid(systemURI))
    {
      throw new InvalidURIException();
    }
    this.systemURI = systemURI;
    setRule(new ModelerSchedulingRule(this.systemURI));
    jobChangeListener = new ModelerJobChangeAdapter(this);
    addJobChangeListener(jobChangeListener);
    jobId = new StringBuilder().append(URIToolKit.getSystemIdFromURI(this.systemURI)).append("_").append(
      getJobType().getType()).append("_").append(URIToolKit.getUserName(this.systemURI)).append("_").append(String.valueOf(System.currentTimeMillis())).toString();
    submitedTime = new Date(System.currentTimeMillis());
    viewPart = WorkbenchUtil.getViewPart(getJobViewID());
    dataModelPublisher = new DataModelPublisherAdapter()
      {
        @Override
        public IStatus closeElementCancel(IElement element)
        {
          if (element != null && element == getSAPSystem())
          {
            if (getState() == Job.RUNNING)
            {
              return new Status(IStatus.CANCEL, "com.sap.ndb.studio.modeler.editor", Messages.LOGOFF_CANCEL_XMSG);
            }
            if (getState() == Job.SLEEPING || getState() == Job.WAITING)
            {
              cancel();
              setCancelled(true);
            }
            return super.closeElementCancel(element);
          }
          return Status.OK_STATUS;
        }
      };
    Bundle editorBundle = ModelerEditorActivator.getDefault().getBundle();
    BundleContext bundleContext = editorBundle.getBundleContext();
    dataModelPublisherRegistration = bundleContext.registerService(
      IDataModelPublisher.class.getName(), dataModelPublisher, null);
  }

  /**
   * Returns null instead of throwing when the URI cannot be resolved, which makes the identity
   * check in closeElementCancel fail.
   */
  private ISAPSystem getSAPSystem()
  {
    try
    {
      return ConnectionUtil.getSAPSystem(systemURI);
    }
    catch (InvalidURIException e)
    {
      return null;
    }
  }

  @Override
  protected IStatus run(IProgressMonitor monitor)
  {
    return null;
  }

  /**
   * Get the type of the job.
   *
   * @return job type.
   */
  public JobType getJobType()
  {
    // Subclasses override this. Because the constructor calls it, it must work before subclass
    // state is initialised.
    return JobType.GENERIC_TYPE;
  }

  /**
   * Get the result of the job.
   *
   * @return job result.
   */
  public IStatusMessage getJobResult()
  {
    return jobResult;
  }

  /**
   * Get the ID of the job.
   *
   * @return job id.
   */
  public String getJobId()
  {
    return jobId;
  }

  /**
   * get the system URI.
   *
   * @return system URI.
   */
  public URI getSystemURI()
  {
    return systemURI;
  }

  /**
   * Get the job change listener.
   *
   * @return job change listener
   */
  public IJobChangeListener getJobChangeListener()
  {
    return jobChangeListener;
  }

  /**
   * return the startTime of the job.
   *
   * @return the start time.
   */
  public Date getStartTime()
  {
    return startTime;
  }

  /**
   * Setting the start time of the job.
   *
   * @param startTime
   *          start time.
   */
  public void setJobStartTime(Date startTime)
  {
    this.startTime = startTime;
  }

  /**
   * Return the end time of the job.
   *
   * @return The end time.
   */
  public Date getEndTime()
  {
    return endTime;
  }

  /**
   * Set the end time of the job.
   *
   * @param endTime
   *          The end time.
   */
  public void setEndTime(Date endTime)
  {
    this.endTime = endTime;
  }

  /**
   * Return the object list with instuctor objects and their status.
   *
   * @return the object list with status.
   */
  public List<IJobObjectData> getObjectListWithStatus()
  {
    return objectListWithStatus;
  }

  /**
   * Return the list of status messages.
   *
   * @return the list of status messages.
   */
  public List<IStatusMessage> getListJobResult()
  {
    return listJobResult;
  }

  /**
   * Set the list of status messages to the field listJobResult. Every list of status has corresponding parent object, which is the outer collection
   * class to marshall XMLs.
   *
   * @param listJobResult
   *          the list of status messges.
   */
  public void setListJobResult(List<IStatusMessage> listJobResult)
  {
    // Add every statusmessage to jobResult, which is the parent outer collection class to marshall XMLs.
    jobResult = new StatusMessage(StatusType.NONE, "");
    // listJobResult must not be null. Each call replaces jobResult with a new NONE-status parent,
    // so children from an earlier call are dropped.
    jobResult.getChildren().addAll(listJobResult);
    // add the list of results to the field listJobResult.
    this.listJobResult = listJobResult;
  }

  /**
   * Get the corresponding Eclipse status from the status message
   *
   * @param statusMessage
   *          the status message
   * @return the coressponding Eclipse status.
   */
  public IStatus getStatusFromStatusMessage(IStatusMessage statusMessage, String classid, String message)
  {
    // ERROR, WARNING, INFORMATION and OK map directly. NONE is reported as INFO, and any other
    // status type yields null.
    if (statusMessage.getStatus().equals(StatusType.ERROR))
    {
      return new Status(IStatus.ERROR, classid, message);
    }
    else if (statusMessage.getStatus().equals(StatusType.WARNING))
    {
      return new Status(IStatus.WARNING, classid, message);
    }
    else if (statusMessage.getStatus().equals(StatusType.INFORMATION))
    {
      return new Status(IStatus.INFO, classid, message);
    }
    else if (statusMessage.getStatus().equals(StatusType.OK))
    {
      return new Status(IStatus.OK, classid, message);
    }
    else if (statusMessage.getStatus().equals(StatusType.NONE))
    {
      return new Status(IStatus.INFO, classid, message);
    }
    return null;
  }

  /**
   * Returns the ID of the Deplyment view that presents the current job
   *
   * @return ID of the Deplyment view .
   */
  public String getJobViewID()
  {
    return DeploymentLogViewPart.VIEW_ID;
  }

  /**
   * Both start and end time must be set. Example: a 2500 ms difference gives 2.5 seconds.
   */
  public Float getElapsedTime()
  {
    Long diff = getEndTime().getTime() - getStartTime().getTime();
    Float time = diff / (1000.0f);
    return time;
  }

  protected void initializeObjectList()
  {
  }

  /*
   * Returns the object state of the Instructor Object based on the Status of the Status message passed.
   */
  public JobObjectState getJobObjectState(StatusType objectStatus)
  {

    // COMPLETED has no StatusType counterpart; updateJobSummaryStatus assigns it directly. Unknown
    // types yield null.
    if (objectStatus.equals(StatusType.OK))
    {
      return JobObjectState.OK;
    }
    else if (objectStatus.equals(StatusType.INFORMATION))
    {
      return JobObjectState.INFORMATION;
    }
    else
    {
      if (objectStatus.equals(StatusType.WARNING))
      {
        return JobObjectState.WARNING;
      }
      else
      {
        if (objectStatus.equals(StatusType.ERROR))
        {
          return JobObjectState.ERROR;
        }
        else
        {
          if (objectStatus.equals(StatusType.NONE))
          {
            return JobObjectState.NONE;
          }
        }
      }
    }
    return null;
  }

  /*
   * Initializes the objectListWithStatus. The list of URIs passed are the URIs of the Objects on which the process is performed. For each object of the passed
   * list a JobObjectData is created and added to the objectListWithStatus. It is a Constructor like function.
   */
  protected void initializeObjectList(List<URI> listOfObjects)
  {

    // A null or empty list leaves objectListWithStatus unchanged.
    if (listOfObjects == null || listOfObjects.size() == 0)
    {
      return;
    }

      // Entries are appended without clearing the list, so calling this twice adds the same URIs
      // twice.
      for (URI object : listOfObjects)
      {
        JobObjectData jobObjectData = new JobObjectData(this, object);
        objectListWithStatus.add(jobObjectData);
      }
  }

  /**
   * Get the object data by specifying the object URI.
   *
   * @param uri
   *          the object URI.
   * @return object data.
   */
  public IJobObjectData getObject(URI uri)
  {
    List<IJobObjectData> jobStepDataList = getObjectListWithStatus();
    JobObjectData stepData = null;
    for (IJobObjectData iJobStepData : jobStepDataList)
    {
      // Entries with a null URI are skipped. Every entry must be a JobObjectData, otherwise the
      // cast fails. The first match wins, and null means no match.
      if (iJobStepData.getUri() != null && ((JobObjectData) iJobStepData).getUri().equals(uri))
      {
        stepData = (JobObjectData) iJobStepData;
        break;
      }
    }
    return stepData;
  }

  /**
   * Get the object data by specifying the object Name.
   *
   * @param name
   *          the object Name.
   * @return object data.
   */
  public IJobObjectData getObject(String name)
  {
    List<IJobObjectData> jobStepDataList = getObjectListWithStatus();
    JobObjectData stepData = null;
    for (IJobObjectData iJobStepData : jobStepDataList)
    {
      // Unlike the URI lookup, this requires every entry to have a non-null name.
      if (((JobObjectData) iJobStepData).getName().equals(name))
      {
        stepData = (JobObjectData) iJobStepData;
        break;
      }
    }

    return stepData;
  }

  /**
   * Get the time when the job has been submitted.
   *
   * @return submit time.
   */
  public Date getSubmitTime()
  {
    return submitedTime;
  }

  /**
   * Set the state whether job has been cancelled or not.
   *
   * @param isCancelled
   *          boolean value to set the state.
   */
  public void setCancelled(boolean isCancelled)
  {
    this.isCancelled = isCancelled;

  }

  /**
   * Return the state of the job, caneclld or not.
   *
   * @return true if the job has been cancelled.
   */
  public boolean isCancelled()
  {
    return isCancelled;
  }

  /**
   * Set current job status decription.
   *
   * @param currentJobStatusDes
   *          decription for current job status.
   */
  public void setJobStatusDesc(String currentJobStatusDes)
  {
    this.currentJobStatusDesc = currentJobStatusDes;
  }

  /**
   * Get the decription for the current job status.
   *
   * @return the current job status decription.
   */
  public String getCurrentStatusDesc()
  {
    return currentJobStatusDesc;
  }

  /**
   * Update job sumary status message.
   */
  public void updateJobSummaryStatus()
  {

    // jobResult must already be set, for example by setListJobResult. Only the first summary
    // message is used.
    List<IStatusMessage> statusMessageList = jobResult.getStatusMessage(ISummaryStatusMessage.class);
    ISummaryStatusMessage summaryStatusMessage = null;
    if (statusMessageList.size() > 0)
    {
      summaryStatusMessage = (ISummaryStatusMessage) statusMessageList.get(0);
      for (IJobObjectData iJobObjectData : objectListWithStatus)
      {
        IObjectStatus objectStatus = summaryStatusMessage.getObjectStatus(iJobObjectData.getUri());

        // Objects the summary does not mention are marked COMPLETED. Each object gets the overall
        // job status, not its own.
        if (objectStatus == null)
        {
          (((JobObjectData) iJobObjectData)).updateStatus(JobObjectState.COMPLETED,
            getStatusFromStatusMessage(jobResult, getJobId(), null));
        }
        else
        {
          JobObjectState objectState = getJobObjectState(objectStatus.getStatusType());
          ((JobObjectData) iJobObjectData).updateStatus(objectState, getStatusFromStatusMessage(jobResult,
            getJobId(), null));
        }
      }
    }
    else
    {
      // Without a summary message, every object is marked COMPLETED.
      for (IJobObjectData iJobObjectData : objectListWithStatus)
      {
        ((JobObjectData) iJobObjectData).updateStatus(JobObjectState.COMPLETED, getStatusFromStatusMessage(
          jobResult, getJobId(), null));
      }
    }
  }

  /**
   * Get the view part of modeler jobs.
   *
   * @return view part.
   */
  public IViewPart getModelerJobViewPart()
  {
    return viewPart;
  }

  /**
   * Return the description of the job.
   *
   * @return the jobDescription desrcription of the job.
   */
  public String getJobDescription()
  {
    return jobDescription;
  }

  /**
   * Return the service registration for the data model publisher registered for the current job.
   *
   * @return - the data model publisher service registration.
   */
  public ServiceRegistration<?> getDataModelPublisherRegistration()
  {
    return dataModelPublisherRegistration;
  }

  /**
   * Get the ratio of completion of the job based on the number of object that have been completely processed.
   *
   * @return The completion ratio integer value between 0 and 100.
   */
  public int getCompletionRatio()
  {
    List<IJobObjectData> objectListWithStatus = getObjectListWithStatus();
    int totalUnits = objectListWithStatus.size();
    int completedUnits = 0;
    for (IJobObjectData iJobObjectData : objectListWithStatus)
    {
      if (iJobObjectData.getObjectState().equals(JobObjectState.COMPLETED))
      {
        completedUnits += 1;
      }
    }
    // An empty object list is treated as one unit, so the result is 0 rather than a division by
    // zero.
    if(totalUnits==0){
      totalUnits=1;
    }
    // Integer division truncates. Example: 3 of 8 completed gives 300 / 8 = 37.
    int percentage = (completedUnits * 100) / totalUnits;
    return percentage;
  }
}
