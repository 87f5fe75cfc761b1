package com.sap.ndb.studio.sdk.resource.deployment.bi.cv;

import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.CollectionElementImpl;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;

/**
 * The Class JoinConditionCollectionElement.
 */
public class JoinConditionCollectionElement extends CollectionElementImpl implements Element {
    
    /** The Constant NAME. */
    public static final String NAME = "joinConditions"; //$NON-NLS-1$
    
    /**
     * Instantiates a new join condition collection element.
     * 
     * @param context
     *            the context
     */
    public JoinConditionCollectionElement(final DeploymentContext context) {
        // NAME makes this collection serialize under the tag joinConditions.
        super(NAME, context);
    }
    
    /**
     * Adds the join condition.
     */
    public void addJoinCondition() {
        // <joinCondition name="A_1" cardinality="1:1" joinType="inner"
        // referentialIntegrity="false">
    }
}
