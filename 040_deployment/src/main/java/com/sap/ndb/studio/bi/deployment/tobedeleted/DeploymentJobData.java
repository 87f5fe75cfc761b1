package com.sap.ndb.studio.bi.deployment.tobedeleted;

/**
 * job data for deployment jobs
 */
public class DeploymentJobData {

}
