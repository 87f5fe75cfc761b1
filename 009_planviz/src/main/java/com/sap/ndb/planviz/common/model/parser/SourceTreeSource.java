/*
 * Mutable holder for one plan's header data. init() fills it from the attributes of a plan start
 * tag, and the setters receive the contents of header elements read later. The parser shares one
 * instance among the trees it builds for that plan. clone() copies every field, but only the
 * compilation time gets its own copy.
 */
package com.sap.ndb.planviz.common.model.parser;

import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.model.xmlobject.ExecutionTimestamp;
import com.sap.ndb.planviz.model.xmlobject.SystemVersion;
import com.sap.ndb.planviz.model.xmlobject.XmlStartTag;
import com.sap.ndb.planviz.model.xmlobject.XmlTagType;
import com.sap.ndb.planviz.model.xmlobject.XmlTagTypeV2;

/**
 * Raw source information for post processing of loaded XML.
 */
public class SourceTreeSource implements Cloneable {
	/**
	 * Stays null when the plan tag has no id attribute.
	 */
	private String id;
	
	private String version;

	private boolean estimated;

	private int revision;

	private boolean hasException;
	
	/**
	 * 0 when the attribute is absent on a fresh instance, and -1 when it is present but not an
	 * integer.
	 */
	private int sequence;
	
	private String rule;
	
	private PlanType planType;
	
	private SystemVersion systemVersion;
	
	private String sql;
	
	private ExecutionTimestamp compilationTime;
	
	private String stmtStats;
	
	private String compileSummary;

	private String stmtMemStats;

	private boolean isChildrenRemoved;

	public SourceTreeSource() {
		
	}
	
	/**
	 * A later init() call replaces this plan type.
	 */
	public SourceTreeSource(final PlanType planType) {
		this.planType = planType;
	}

	/**
	 * Resets estimated, revision, hasException and planType. Id, sequence, rule and the
	 * element-derived strings keep their values when their attributes are absent.
	 */
	public SourceTreeSource init(final XmlStartTag startTag) {
		this.estimated = false;
		this.revision = 0;
		this.hasException = false;
		this.planType = PlanType.Row;

		if (startTag.hasValue(XmlTagType.ATTR_ID)) {
			id = startTag.getValue(XmlTagType.ATTR_ID);
		}

		if (startTag.hasValue(XmlTagType.ATTR_TYPE)) {
			// Case-sensitive exact match, so a value such as "estimated" gives false.
			estimated = startTag.getValue(XmlTagType.ATTR_TYPE).equals("Estimated");
		}

		if (startTag.hasValue(XmlTagType.ATTR_REVISION)) {
			// Unlike sequence, a non-numeric revision throws NumberFormatException out of init.
			revision = Integer.parseInt(startTag.getValue(XmlTagType.ATTR_REVISION));
		}

		if (startTag.hasValue(XmlTagType.ATTR_HASEXCEPTION)) {
			// Boolean.valueOf yields true only for "true", ignoring case. Any other text gives
			// false.
			hasException = Boolean.valueOf(startTag.getValue(XmlTagType.ATTR_HASEXCEPTION));
		}
		
		// Checked after the type attribute, so when both are present the phase decides the
		// estimated flag.
		if (startTag.hasValue(XmlTagTypeV2.ATTR_PHASE)) {
			estimated = startTag.getValue(XmlTagTypeV2.ATTR_PHASE).equals("Estimated");
		}

		// The tag name takes precedence over the plan-type attribute. valueOf requires the
		// attribute to match a PlanType constant name exactly, or it throws
		// IllegalArgumentException.
		if (XmlTagType.COLUMN_PLAN.equals(startTag)) {
			planType = PlanType.Column;
		} else if (XmlTagType.ROW_PLAN.equals(startTag)) {
			planType = PlanType.Row;
		} else if (XmlTagType.LOGICAL_PLAN.equals(startTag)) {
			planType = PlanType.Logical;
		}
		else if ( startTag.hasValue( XmlTagTypeV2.ATTR_PLAN_TYPE ) ) {
			planType = PlanType.valueOf( startTag.getValue( XmlTagTypeV2.ATTR_PLAN_TYPE ) );
		}
		else {
			planType = PlanType.Row;
		}

        if (startTag.hasValue(XmlTagType.ATTR_SEQUENCE)) {
            try {
                sequence = Integer.valueOf(startTag.getValue(XmlTagType.ATTR_SEQUENCE));
            } catch (NumberFormatException e) {
                sequence = -1;
            }
        }

        if (startTag.hasValue(XmlTagType.ATTR_RULE)) {
            rule = startTag.getValue(XmlTagType.ATTR_RULE);
        }
        
		// Returns this so the call can be chained.
		return this;
	}

	public String getId() {
		return id;
	}

	public boolean isEstimated() {
		return estimated;
	}

	public int getRevision() {
		return revision;
	}

	public boolean getHasException() {
		return hasException;
	}

	public PlanType getPlanType() {
		return planType;
	}
	
	public SystemVersion getSystemVersion() {
		return systemVersion;
	}

	public void setSystemVersion(final SystemVersion systemVersion) {
		this.systemVersion = systemVersion;
	}

    /**
     * @return the sql
     */
    public String getSql() {
        return sql;
    }

    /**
     * @param sql the sql to set
     */
    public void setSql(final String sql) {
        this.sql = sql;
    }

    /**
     * @return the compilationTime
     */
    public ExecutionTimestamp getCompilationTime() {
        return compilationTime;
    }

    /**
     * @param compilationTime the compilationTime to set
     */
    public void setCompilationTime(final ExecutionTimestamp compilationTime) {
        this.compilationTime = compilationTime;
    }
    
    /**
     * @return the sequence
     */
    public int getSequence() {
        return sequence;
    }

    public String getRule() {
        return rule;
    }

    public String getStmtStats() {
        return stmtStats;
    }

    public void setStmtStats(final String stmtStats) {
        this.stmtStats = stmtStats;
    }
    
    public String getCompileSummary() {
        return compileSummary;
    }

    public void setCompileSummary(final String compileSummary) {
        this.compileSummary = compileSummary;
    }

    public boolean isChildrenRemoved() {
        return isChildrenRemoved;
    }

    public void setChildrenRemoved(final boolean isChildrenRemoved) {
        this.isChildrenRemoved = isChildrenRemoved;
    }

    /**
     * @return the stmtMemStats
     */
    public String getStmtMemStats() {
        return stmtMemStats;
    }

    /**
     * @param stmtMemStats the stmtMemStats to set
     */
    public void setStmtMemStats(final String stmtMemStats) {
        this.stmtMemStats = stmtMemStats;
    }

	public String getVersion() {
		return version;
	}

	public void setVersion(final String version) {
		this.version = version;
	}
	
    @Override
    public Object clone() throws CloneNotSupportedException {
		final SourceTreeSource source = (SourceTreeSource) super.clone();
		if (compilationTime != null) {
			source.setCompilationTime((ExecutionTimestamp) compilationTime.clone());
		}
		return source;
	}
}
