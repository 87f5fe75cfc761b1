/*
 * Static creators for each kind of source: containers, operators read from a StAX parser,
 * collapsed groups of merged nodes, network transfer operators and child edges. A shared counter
 * supplies ids for collapsed operators created without an explicit one.
 */
package com.sap.ndb.planviz.model.source;

import com.sap.ndb.planviz.common.model.parser.merger.MergableGroup;
import com.sap.ndb.planviz.common.model.parser.merger.MergeCountType;
import com.sap.ndb.planviz.model.operator.OperatorType;
import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.model.xmlobject.ChildObj;
import com.sap.ndb.planviz.model.xmlobject.RelationNode;
import com.sap.ndb.planviz.model.xmlobject.StaxParser;

import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.stream.XMLStreamException;

/**
 * Central source creator to allow deeper customization of objects
 */

public class SourceFactory {

    /**
     * Shared by every caller in the JVM and never reset. AtomicInteger keeps concurrent calls from
     * receiving the same number.
     */
    private final static AtomicInteger idGen = new AtomicInteger();


    public static ContainerSource createContainer(PlanType type, OperatorSource source) {
        return new ContainerSource(type, source);
    }

    /**
     * Reads the operator at the parser's current position and passes the import-only-estimated and
     * omit-details flags straight through. Read errors surface as XMLStreamException.
     */
    public static OperatorSource createOperator(StaxParser staxParser, boolean configImportOnlyEstimated, boolean configOmitDetails) throws XMLStreamException {
        return new OperatorSource(staxParser, configImportOnlyEstimated, configOmitDetails);
    }

    public static OperatorSource createMergedOperator(String name, MergableGroup<RelationNode> mergableGroup, MergeCountType mergeCountType) {
        // The first call yields id "Collapsed_0" and the next "Collapsed_1". The operator type is
        // left null.
        return new CollapsedOperatorSource(
                new StringBuilder().append("Collapsed_").append(idGen.getAndIncrement()).toString(), 
                name, null, mergableGroup, mergeCountType);
    }
    
    public static OperatorSource createMergedOperator(String id, String name, OperatorType type, MergableGroup<RelationNode> mergableGroup, MergeCountType mergeCountType) {
        return new CollapsedOperatorSource(id, name, type, mergableGroup, mergeCountType);
    }
    
    public static OperatorSource createNetworkOperator(String name) {
    	// The id is built from the enum's name() plus the given name, so "A" gives
    	// "NETWORK_DATA_TRANSFER_A". Two calls with the same name produce the same id.
    	return new OperatorSource(new StringBuilder().append(OperatorType.NETWORK_DATA_TRANSFER.name()).append("_").append(name).toString(), OperatorType.NETWORK_DATA_TRANSFER.toString(), OperatorType.NETWORK_DATA_TRANSFER);
    }
    
    public static ChildSource createChild(ChildObj childObj) {
        return new ChildSource(childObj);
    }
}
