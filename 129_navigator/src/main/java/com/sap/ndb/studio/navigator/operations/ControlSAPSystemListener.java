/*
 * Job change listener that overrides none of the adapter's callbacks.
 */
package com.sap.ndb.studio.navigator.operations;

import org.eclipse.core.runtime.jobs.JobChangeAdapter;

public class ControlSAPSystemListener extends JobChangeAdapter {

}
