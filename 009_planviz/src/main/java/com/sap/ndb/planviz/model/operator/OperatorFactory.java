package com.sap.ndb.planviz.model.operator;

import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.delegate.ContainerTextDelegate;
import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.model.source.ContainerSource;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.model.source.SourceFactory;

/**
 * Responsible for creating operators and adding them to the plan model.
 */
public class OperatorFactory {

    /**
     * Must be set through setPlanModel before either create method, or adding the operator throws
     * NullPointerException.
     */
    private PlanModel planModel;
    
    /**
     * Creates and adds an operator
     * @param source
     * @throws PlanVizException 
     */
    public IOperator create(OperatorSource source) throws PlanVizException {
        IOperator operator = createOperator(source);
        planModel.addOperator(operator);
        return operator;
    }

    private GeneralOperator createOperator(OperatorSource source) {
        
        OperatorType type = source.getType();
        // The inner plan check comes first, so a MERGE_AGGREGATE or TABLE source with an inner
        // plan still becomes an EnvelopeOperator.
        if (source.hasInnerPlan()) {
            // Every created operator starts with a null text delegate.
            return new EnvelopeOperator(source, null);
        } else if (type == OperatorType.MERGE_AGGREGATE) {
            return new MergeAggregateOperator(source, null);
        } else if (type == OperatorType.TABLE) {
            return new TableScanOperator(source, null);
        } else {
            return new GeneralOperator(source, null);
        }
    }

    /**
     * Creates and adds a container operator based on type of plan and its enclosing operator.
     * @param planType
     * @param enclosingOperator
     * @param level
     * @throws PlanVizException
     */
    public ContainerOperator create(PlanType planType, EnvelopeOperator enclosingOperator, int level) throws PlanVizException {
        
        // enclosingOperator must not be null. Its source seeds the container source, and the
        // container is registered in the plan model.
        ContainerSource containerSource = SourceFactory.createContainer(planType, enclosingOperator.getOperatorSource());
        ContainerOperator containerOperator = new ContainerOperator(containerSource, enclosingOperator, new ContainerTextDelegate(), level);
        planModel.addOperator(containerOperator);

        return containerOperator;
    }

    public void setPlanModel(PlanModel planModel) {
        this.planModel = planModel;
    }
   
}
