/*
 * Serializes one modeler job into job log XML through a JobLogXMLWriter, using element helpers
 * inherited from the parent class. write emits a header and a modelerjob root holding three blocks
 * in fixed order: jobinfo with the job's type, times, elapsed seconds, system URI and optional
 * result; executioninfo with the status message tree, summary messages dropped; and objectresults
 * with one object element per job object carrying a status derived from its state. Each element
 * opened with a false flag is matched by a closeElement call, so the nesting of the output follows
 * the call order.
 */
package com.sap.ndb.studio.modeler.job.xml;

import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.log.IJobLogStatus;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.modeler.job.step.IJobObjectData;
import com.sap.ndb.studio.modeler.job.step.IJobObjectData.JobObjectState;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.resource.base.core.SummaryStatusMessage;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The Class JobLogXMLCreator. This Class writes the XMl content in XML Writer. This
 * XML Writer stream will have the XML Data.
 */
public class JobLogXMLCreator extends AbstractJobLogXMLCreator {

    /** The modelerJob. */
    private ModelerJob              modelerJob;

    /** This map used to store the name and value for the particular tag. */
    private HashMap<String, String> nameValueMap;

    /**
     * Instantiates a new job log xml creator.
     * @param mJob the modeler job
     */
    public JobLogXMLCreator(final ModelerJob mJob) {
        this.modelerJob = mJob;
        nameValueMap = new HashMap<String, String>();
        // Called last, so the job and the attribute map are already set when the parent's
        // initialisation runs.
        init();
    }

    @Override
    public void write(final JobLogXMLWriter xmlWriter) {
        startHeader(xmlWriter);

        // Job Id
        nameValueMap.put("id", modelerJob.getJobId());
        // Opens the root, which stays open until the final closeElement; the false flag is used
        // for each element that later gets children and a closing call, while object elements use
        // true.
        writeElements(xmlWriter, "modelerjob", nameValueMap, false);

        // Job Info
        writeElements(xmlWriter, "jobinfo", nameValueMap, false);
        writeElements(xmlWriter, "Jobtype", modelerJob.getJobType().getDisplayName());
        // The date text is whatever toString of the returned time objects prints.
        writeElements(xmlWriter, "startdate", modelerJob.getStartTime().toString());
        writeElements(xmlWriter, "enddate", modelerJob.getEndTime().toString());
        // Elapsed time is written as text with a unit, for example 12 becomes "12 Seconds".
        writeElements(xmlWriter, "elapsedtime", String.valueOf(modelerJob.getElapsedTime()) + " Seconds");
        writeElements(xmlWriter, "systemuri", modelerJob.getSystemURI().toString());
        // The result element is omitted when getJobResult returns null.
        if (modelerJob.getJobResult() != null) {
            writeElements(xmlWriter, "result", modelerJob.getJobResult().getStatus().toString());
        }

        closeElement(xmlWriter, "jobinfo");

        // Execution Info
        writeElements(xmlWriter, "executioninfo", nameValueMap, false);

        // The job's flat result list is preferred; the result tree is used only when that list is
        // null or empty, and executioninfo stays empty when both are absent.
        IStatusMessage jobResult = modelerJob.getJobResult();
        List<IStatusMessage> listJobResult = modelerJob.getListJobResult();
        if (listJobResult != null && !listJobResult.isEmpty()) {
            // Looping over a copy lets summary messages be removed from the list itself without
            // the loop failing; the removal acts on the list the job returned.
            List<IStatusMessage> cpyListParentChildren = new ArrayList<IStatusMessage>(listJobResult);
            for (IStatusMessage iChildStatusMessage : cpyListParentChildren) {
                if (iChildStatusMessage instanceof SummaryStatusMessage) {
                    listJobResult.remove(iChildStatusMessage);
                }
            }
            // Each remaining top-level message is written with its children nested; for example a
            // list of a summary and an error message writes only the error.
            writeMessages(xmlWriter, listJobResult);
        } else if (jobResult != null) {
            // Remove the summary from the result list
            List<IStatusMessage> statusMessageList = jobResult.getStatusMessage(SummaryStatusMessage.class);
            // Summary messages are found by class and then removed from the result's own child
            // list by equality, again looping over a copy of the list being changed.
            List<IStatusMessage> listParentChildren = jobResult.getChildren();
            List<IStatusMessage> cpyListParentChildren = new ArrayList<IStatusMessage>(listParentChildren);
            for (IStatusMessage iStatusMessage : statusMessageList) {
                for (IStatusMessage iChildStatusMessage : cpyListParentChildren) {
                    if (iChildStatusMessage.equals(iStatusMessage)) {
                        listParentChildren.remove(iChildStatusMessage);
                    }
                }
            }
            // Writes the root result message and its remaining children recursively; if the root's
            // own text is empty nothing is written, children included.
            writeMessages(xmlWriter, jobResult);
        }
        closeElement(xmlWriter, "executioninfo");

        // Object Info
        writeElements(xmlWriter, "objectresults", nameValueMap, false);
        List<IJobObjectData> objectListWithStatus = modelerJob.getObjectListWithStatus();
        writeObjectStatus(xmlWriter, objectListWithStatus);
        closeElement(xmlWriter, "objectresults");

        closeElement(xmlWriter, "modelerjob");

    }

    /**
     * Method used to write the object status details to XML output stream.
     * @param xmlWriter the Writer Object. Output Stream in which the data has to be
     * written.
     * @param objectListWithStatus the object list with status.
     */
    private void writeObjectStatus(final JobLogXMLWriter xmlWriter,
        final List<com.sap.ndb.studio.modeler.job.step.IJobObjectData> objectListWithStatus) {
        // Status starts empty for each object and stays empty when no branch below assigns it.
        for (IJobObjectData iJobObjectData : objectListWithStatus) {
            String status = "";
            // For job types other than activation, cascade activation and deletion, the object
            // state is mapped directly and COMPLETED is refined by the severity of the object's
            // status; any other state leaves the status empty.
            if (!(modelerJob.getJobType().equals(JobType.ACTIVATION_TYPE)
                || modelerJob.getJobType().equals(JobType.CASCADE_ACTIVATION_TYPE) || modelerJob.getJobType().equals(
                JobType.DELETION_TYPE))) {
                if (iJobObjectData.getObjectState().equals(JobObjectState.WAITING)) {
                    status = IJobLogStatus.WAITING;
                } else if (iJobObjectData.getObjectState().equals(JobObjectState.RUNNING)) {
                    status = IJobLogStatus.RUNNING;
                } else if (iJobObjectData.getObjectState().equals(JobObjectState.OK)) {
                    status = IJobLogStatus.SUCCESS;
                } else if (iJobObjectData.getObjectState().equals(JobObjectState.ERROR)) {

                    status = IJobLogStatus.ERROR;
                } else if (iJobObjectData.getObjectState().equals(JobObjectState.INFORMATION)) {
                    status = IJobLogStatus.INFORMATION;
                } else if (iJobObjectData.getObjectState().equals(JobObjectState.WARNING)) {
                    status = IJobLogStatus.WARNINGS;
                } else if (iJobObjectData.getObjectState().equals(JobObjectState.COMPLETED)) {
                    // For example a COMPLETED object with severity 2 is reported as WARNINGS,
                    // severity 8 as ERROR, and severity 3 as an empty string.
                    int code = iJobObjectData.getStatus().getSeverity();
                    status = "";

                    // Map the severity code of the object's status to a job log status
                    switch (code) {
                        case 4:
                            status = IJobLogStatus.ERROR;
                            break;
                        case 8:
                            status = IJobLogStatus.ERROR;
                            break;
                        case 2:
                            status = IJobLogStatus.WARNINGS;
                            break;
                        case 1:
                            status = IJobLogStatus.SUCCESS;
                            break;
                        case 0:
                            status = IJobLogStatus.SUCCESS;
                            break;
                        default:
                            status = "";
                    }
                }
            } else if (modelerJob.getJobResult() == null) {
                // For activation, cascade activation and deletion jobs without a job result, every
                // object is reported RUNNING whatever its own state.
                status = IJobLogStatus.RUNNING;
            } else if (iJobObjectData.getObjectState().equals(JobObjectState.WAITING)) {
                status = IJobLogStatus.WAITING;
            } else if (iJobObjectData.getObjectState().equals(JobObjectState.RUNNING)) {
                status = IJobLogStatus.RUNNING;
            } else if (iJobObjectData.getObjectState().equals(JobObjectState.OK)) {
                status = IJobLogStatus.SUCCESS;
            } else if (iJobObjectData.getObjectState().equals(JobObjectState.ERROR)) {
                status = IJobLogStatus.ERROR;
            } else if (iJobObjectData.getObjectState().equals(JobObjectState.INFORMATION)) {
                status = IJobLogStatus.INFORMATION;
            } else if (iJobObjectData.getObjectState().equals(JobObjectState.WARNING)) {
                status = IJobLogStatus.WARNINGS;
            } else {
                // Any state not listed above, such as COMPLETED, is reported as COMPLETED for
                // these three job types.
                status = IJobLogStatus.COMPLETED;
            }
            // An object is identified by its URI when it has one and by its name only otherwise,
            // so this branch adds one of the two attributes per object.
            URI uri = iJobObjectData.getUri();
            if (uri != null) {
                nameValueMap.put("uri", uri.toString());
            } else {
                nameValueMap.put("name", iJobObjectData.getName());
            }
            nameValueMap.put("result", status);
            nameValueMap.put("type", iJobObjectData.getInnerJobType().getDisplayName());
            // True is passed because object elements get no later closeElement call.
            writeElements(xmlWriter, "object", nameValueMap, true);
        }
    }

    /**
     * Method used to write the status message details to XML output stream.
     * @param xmlWriter the Writer Object. Output Stream in which the data has to be
     * written.
     * @param listJobResult the list of job results.
     */
    private void writeMessages(final JobLogXMLWriter xmlWriter, final List<IStatusMessage> listJobResult) {
        // Messages are written in list order.
        for (IStatusMessage iStatusMessage : listJobResult) {
            writeMessages(xmlWriter, iStatusMessage);

        }
    }

    /**
     * Method used to write the status message details to XML output stream.
     * @param xmlWriter the Writer Object. Output Stream in which the data has to be
     * written.
     * @param statusMessage the status message.
     */
    private void writeMessages(final JobLogXMLWriter xmlWriter, final IStatusMessage statusMessage) {
        // A message with empty text is dropped together with all of its children, so a non-empty
        // child under an empty parent never reaches the log.
        if (!statusMessage.getMessage().isEmpty()) {
            writeElements(xmlWriter, "message", nameValueMap, false);

            writeElements(xmlWriter, "status", statusMessage.getStatus().name());
            writeElements(xmlWriter, "info", statusMessage.getMessage());
            Exception exception = statusMessage.getExceptionObject();
            if (exception != null) {
                String strackTrace = "";
                StringWriter sw = new StringWriter();
                // The full stack trace, as printStackTrace formats it with any causes, becomes the
                // text of an error element.
                exception.printStackTrace(new PrintWriter(sw));
                strackTrace = sw.toString();

                writeElements(xmlWriter, "error", strackTrace);
            }
            // Children are written before the closeElement below, so they nest inside their
            // parent's message element at any depth.
            if (statusMessage.hasChildren()) {
                for (IStatusMessage message : statusMessage.getChildren()) {
                    writeMessages(xmlWriter, message);
                }
            }
            closeElement(xmlWriter, "message");
        }

    }

}
