package com.sap.ndb.studio.admin.systemmonitor;

/**
 * Alert item for SystemMonitorSystemItem
 */
public abstract class SystemMonitorAlertItem 
{
    /**
     * The parent system monitor item, reference to the system owning this alert.
     */
    private SystemMonitorSystemItem systemItem;
    /**
     * The severity
     */
    protected int severity;
    /**
     * The level
     */
    protected int level;
    /**
     * The message belonging to the alert.
     */
    protected String message;
		
    /**
     * Public constructor for the SystemMonitorAlertItem
     * @param systemItem the system
     */
    public SystemMonitorAlertItem(SystemMonitorSystemItem systemItem, int severity, int level, String message)
    {
        // All values are stored as given. Severity and level are not range-checked, and the
        // message may be null.
        this.systemItem = systemItem;
        this.severity = severity;
        this.level = level;
        this.message = message;
    }	

    /**
     * Get the SystemMonitor system item
     */
    public SystemMonitorSystemItem getSystemItem()
    {
        return this.systemItem;
    }
    
    /**
     * Get the severity
     */
    public int getSeverity()
    {
        return this.severity;
    }
    
    /**
     * Get the level
     */
    public int getLevel()
    {
        return this.level;
    }
    
    /**
     * Get the message
     */    
    public String getMessage()
    {
        return this.message;
    }    
}
