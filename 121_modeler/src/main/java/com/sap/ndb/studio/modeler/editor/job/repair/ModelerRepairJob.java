package com.sap.ndb.studio.modeler.editor.job.repair;

import com.sap.ndb.studio.modeler.editor.job.repair.log.IRepairStatusMessage;
import com.sap.ndb.studio.modeler.editor.job.repair.log.RepairLogFileManager;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobChangeAdapter;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.jobs.IJobChangeEvent;

/**
 * Base job for repairing modeler objects.
 */
public class ModelerRepairJob extends ModelerJob {

    private String logFileLoc;
    private URI    targetLoc;
    private boolean isSimulate;
    private List<IRepairStatusMessage> repairStatus;
    /**
     * Objects refreshed in the navigator when the job is done. It is filled only through
     * setObjectURIs.
     */
    private List<URI> listOfObjectURI = new ArrayList<URI>();
    /**
     * @return the logFileLoc
     */
    public String getLogFileLoc() {
        return logFileLoc;
    }

    /**
     * @param logFileLoc
     *            the logFileLoc to set
     */
    public void setLogFileLoc(String logFileLoc) {
        this.logFileLoc = logFileLoc;
    }

    /**
     * @return the targetLoc
     */
    public URI getTargetLoc() {
        return targetLoc;
    }

    /**
     * @param targetLoc
     *            the targetLoc to set
     */
    public void setTargetLoc(URI targetLoc) {
        this.targetLoc = targetLoc;
    }

    /**
     * @return the repairStatus
     */
    public List<IRepairStatusMessage> getRepairStatus() {
        return repairStatus;
    }

    /**
     * @param repairStatus
     *            the repairStatus to set
     */
    public void setRepairStatus(List<IRepairStatusMessage> repairStatus) {
        this.repairStatus = repairStatus;
    }

    public ModelerRepairJob(String name, URI systemURI) throws InvalidURIException {
        super(name, systemURI);
        repairStatus = new ArrayList<IRepairStatusMessage>();
        // call the base class remove and add the job change listener associate with the current job
        // change back the job change listener after the super constructor
        removeJobChangeListener(getJobChangeListener());
        addJobChangeListener(new RepairJobChangeListener(this));
    }

    // allow sub classes to use their own job change listener and stop using the RepairJobChangeListener of the current class
    public ModelerRepairJob(String name, URI systemURI, boolean isOwnJobChangeListener) throws InvalidURIException {
        super(name, systemURI);
        repairStatus = new ArrayList<IRepairStatusMessage>();

        // if the flag is raised using the subclass preferred job change listener
        if (!isOwnJobChangeListener) {
            // otherwise use this class's job change listener
            removeJobChangeListener(getJobChangeListener());
            addJobChangeListener(new RepairJobChangeListener(this));
        }
    }

    // allow sub classes to use their own job change listener and stop using the RepairJobChangeListener of the current class
    public ModelerRepairJob(String jobName, String jobDescription, URI systemURI, boolean isOwnJobChangeListener) throws InvalidURIException {
        super(jobName, jobDescription, systemURI);
        repairStatus = new ArrayList<IRepairStatusMessage>();

        // if the flag is raised using the subclass preferred job change listener
        if (!isOwnJobChangeListener) {
            // otherwise use this class's job change listener
            removeJobChangeListener(getJobChangeListener());
            addJobChangeListener(new RepairJobChangeListener(this));
        }
    }

    @Override
    public JobType getJobType() {
        return JobType.REPAIR_TYPE;
    }

    /**
     * @return the isSimulate
     */
    public boolean isSimulate() {
        return isSimulate;
    }

    /**
     * @param isSimulate
     *            the isSimulate to set
     */
    public void setSimulate(boolean isSimulate) {
        this.isSimulate = isSimulate;
    }

    public void setObjectURIs(List<URI> listOfObjectURI) {
        // Appends rather than replaces. Calling this twice with the same list duplicates the
        // entries.
        this.listOfObjectURI.addAll(listOfObjectURI);
    }
    /**
     * Writes the repair log file and refreshes the navigator once the job is done.
     */
    public class RepairJobChangeListener extends ModelerJobChangeAdapter {
        public RepairJobChangeListener(ModelerJob modelerJob) {
            super(modelerJob);
        }

        @Override
        public void done(IJobChangeEvent event) {
            super.done(event);
            // No log file is written unless a location was set, e.g. through setLogFileLoc in run.
            if (logFileLoc != null) {
                RepairLogFileManager fileManager = new RepairLogFileManager();
                fileManager.buildRepairLogFile(ModelerRepairJob.this);
            }
            // Skipped for an empty list, so the navigator is never refreshed with nothing.
            if(!listOfObjectURI.isEmpty()) {
            	super.refreshNavigator(listOfObjectURI);
            }
        }
    }
}
