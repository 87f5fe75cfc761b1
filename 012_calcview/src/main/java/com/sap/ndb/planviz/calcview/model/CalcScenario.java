/*
 * Plain data holder for one calculation scenario's listing attributes: name, persistence
 * indicator, flags, memory size, creation time, component and version. A flag also records whether
 * the entry came from the SQL cache. It has only getters and setters, with no validation. The
 * boxed and reference fields stay null until set.
 */
package com.sap.ndb.planviz.calcview.model;

import java.sql.Timestamp;

public class CalcScenario
{
    private String scenarioName;
    /**
     * Kept as a String rather than a boolean, holding whatever text the caller supplies.
     */
    private String isPersistent;
    /**
     * Boxed Long, so an unset or null value stays null and unboxing it into a long would throw.
     */
    private Long flags;
    private Long memSize;
    private Timestamp createTime;
    private String component;
    private String version;
    
    /**
     * Primitive field, so it reads false until set.
     */
    private boolean isSQLCache;

    public boolean isSQLCache()
	{
		return isSQLCache;
	}

	public void setSQLCache(boolean isSQLCache)
	{
		this.isSQLCache = isSQLCache;
	}

	public String getScenarioName()
    {
        return scenarioName;
    }

    public void setScenarioName(String scenarioName)
    {
        this.scenarioName = scenarioName;
    }

    public String getIsPersistent()
    {
        return isPersistent;
    }

    public void setIsPersistent(String isPersistent)
    {
        this.isPersistent = isPersistent;
    }

    public Long getFlags()
    {
        return flags;
    }

    public void setFlags(Long flags)
    {
        this.flags = flags;
    }

    public Long getMemSize()
    {
        return memSize;
    }

    public void setMemSize(Long memSize)
    {
        this.memSize = memSize;
    }

    public Timestamp getCreateTime()
    {
        return createTime;
    }

    public void setCreateTime(Timestamp createTime)
    {
        this.createTime = createTime;
    }

    public String getComponent()
    {
        return component;
    }

    public void setComponent(String component)
    {
        this.component = component;
    }

    public String getVersion()
    {
        return version;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }
}
