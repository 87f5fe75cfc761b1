/*
 * Returns the job log XML for the stored job by building a new JobLogXMLCreator on each call, or
 * null when no job was supplied.
 */
package com.sap.ndb.studio.modeler.job.xml;

import com.sap.ndb.studio.modeler.job.ModelerJob;

public class XMLBuilder {

    private ModelerJob modelerJob;

    public XMLBuilder(final ModelerJob mJob) {
        this.modelerJob = mJob;
    }

    public String getXMLStream() {
        IJobLogXMLCreator jobLogXML = null;
        if (modelerJob != null) {
            jobLogXML = new JobLogXMLCreator(modelerJob);
        }
        if (jobLogXML != null) {
            return jobLogXML.getXMLStream();
        } else {
            return null;
        }
    }

}
