package com.sap.ndb.studio.modeler.job.xml;

/**
 * This interface provides the API to get the xml stream which represents the
 * logs.
 */

public interface IJobLogXMLCreator {

	/**
	 * Gets the XML stream which represents the job logs.
	 * 
	 * @return the output xml stream
	 */
	public String getXMLStream();

}
