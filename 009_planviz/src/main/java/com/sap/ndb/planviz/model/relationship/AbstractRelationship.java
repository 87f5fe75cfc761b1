/*
 * Shared base for edges between operators. An edge is built either from two IOperator objects or
 * from two bare OperatorSource objects. Each constructor fills only its own pair of fields, so
 * getSource and getDest are null for edges built from sources, and getSourceOps and getDestOps are
 * null for edges built from operators. Both constructors run network labelling, which writes "dest
 * -> source" location text onto the source's network-transfer children. Hidden is fixed at false
 * here, and critical is a plain mutable flag.
 */
package com.sap.ndb.planviz.model.relationship;

import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.model.xmlobject.ChildObj;
import com.sap.ndb.planviz.util.StringUtils;

/**
 * An abstract implementation of the <tt>IRelationship</tt> interface.
 */
public abstract class AbstractRelationship implements IRelationship {
    private IOperator source;
    private IOperator dest;
    private OperatorSource sourceOps;
    private OperatorSource destOps;
    private boolean isCritical;

    public AbstractRelationship(IOperator source, IOperator dest) {
        this.source = source;
        this.dest = dest;
        // Labelling runs during construction, so children are labelled as soon as the edge exists;
        // because the method is private, subclasses cannot change it.
        setNetworkInfo(source, dest);
    }

    public AbstractRelationship(OperatorSource source, OperatorSource dest) {
        this.sourceOps = source;
        this.destOps = dest;
        setNetworkInfo(source, dest);
    }

    @Override
    public IOperator getSource() {
        return source;
    }

    @Override
    public IOperator getDest() {
        return dest;
    }

    /**
     * These protected setters let subclasses swap ends, as reverseDirection does; the
     * OperatorSource fields are left untouched.
     */
    protected void setSource(IOperator source) {
        this.source = source;
    }

    protected void setDest(IOperator dest) {
        this.dest = dest;
    }

    @Override
    public String toString() {
        return new StringBuilder("[@").append(getClass().getSimpleName())
                .append(" S: ").append(source)
                .append(", D: ").append(dest).append("@]")
                .toString();
    }

    // the relationship text is null by default
    public String getText() {
        return null;
    }

    @Override
    public OperatorSource getSourceOps() {
        return sourceOps;
    }

    @Override
    public OperatorSource getDestOps() {
        return destOps;
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    /**
     * The value is ignored here, so isHidden stays false unless a subclass overrides both methods.
     */
    @Override
    public void setHidden(boolean isHidden) {
        // do nothing
    }

    @Override
    public boolean isCritical() {
        return isCritical;
    }

    @Override
    public void setCritical(boolean isCritical) {
        this.isCritical = isCritical;
    }

    // label network data transfers of the source's children with the locations of dest and source
    private void setNetworkInfo(IOperator source, IOperator dest) {
        if (source != null && dest != null) {
            // Edges built from operators reuse the OperatorSource path; a null end skips labelling
            // entirely.
            setNetworkInfo(source.getOperatorSource(), dest.getOperatorSource());
        }
    }

    private void setNetworkInfo(OperatorSource source, OperatorSource dest) {
        // children that already carry network info, or operators without locations, are left unchanged
        if (source != null && dest != null) {
            ChildObj[] childArray = source.getChildArray();
            if (childArray != null) {
                for (ChildObj childObj : childArray) {
                    // Only network-transfer children with blank network text are written, so the
                    // first edge to reach a child sets its label and later edges never overwrite
                    // it. Example: dest locations "B" and source locations "A" give "B -> A".
                    if (childObj.isNetworkDataTransfer() && StringUtils.isNullOrEmptyAfterTrim(childObj.getNetwork())) {
                        final String srcLocations = source.getLocations();
                        final String destLocations = dest.getLocations();
                        if (!StringUtils.isNullOrEmptyAfterTrim(srcLocations) && !StringUtils.isNullOrEmptyAfterTrim(destLocations)) {
                            childObj.setNetwork(new StringBuilder(destLocations).append(" -> ").append(srcLocations).toString());
                        }
                    }
                }
            }
        }
    }
}
