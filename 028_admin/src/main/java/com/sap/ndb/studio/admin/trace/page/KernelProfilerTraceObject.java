package com.sap.ndb.studio.admin.trace.page;

/**
 * Kernel Profiler object entity class
 */
public class KernelProfilerTraceObject extends TraceObject {
    
    /**
     * A separate enum from TraceElementKernelProfiler.KERNEL_PROFILER_STATUS and without display
     * text, so values must be mapped between the two.
     */
    public static enum STATUS {
    	UNKNOWN, INACTIVE, ACTIVE
    }  
    
    /**
     * The constructor always overwrites this, so a null status passed in stays null.
     */
    private STATUS m_status = STATUS.UNKNOWN;

	/**
	 * Constructor
	 */
	public KernelProfilerTraceObject(String name, STATUS status, boolean userConfigured){
		super(name,userConfigured);
		m_status = status;
	}
		
	/**
	 * Return the status of kernel profiler trace object
	 */
	public STATUS getStatus(){
		return m_status;
	}
}
