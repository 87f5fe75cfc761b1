package com.sap.ndb.studio.xse.debugger.core;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.Job;

/**
 * 
 * Class represent asynchronous work in Eclipse
 *
 */
public class XSDBGJob extends Job {
	
	/**
	 * Job family name
	 */
    String family = "xsjsJobFamily"; 
    

    
	/**
	 * Constructor
	 * @param name - Job name
	 */
	public XSDBGJob(String name) {
		super(name);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.jobs.Job#run(org.eclipse.core.runtime.IProgressMonitor)
	 */
	@Override
	protected IStatus run(IProgressMonitor monitor) {
		return null;
	}
    
	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.jobs.Job#belongsTo(java.lang.Object)
	 */
	@Override
    public boolean belongsTo(Object family) {
        // The parameter shadows the field, so this.family is the fixed string "xsjsJobFamily". Job
        // manager calls given that string, such as cancel or join, match every instance.
        return this.family.equals(family);
    }    
}
