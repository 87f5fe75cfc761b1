/*
 * Plan graph for a calculation scenario that also acts as an operator-creation listener: each
 * operator it is notified about is added to the graph. It carries the root container operator, the
 * parsed scenario, a map of DebugInfo entries and a runtime flag, all set from outside through
 * setters. Each instance takes a unique sequential id from a static counter. dispose() raises the
 * disposed flag before the superclass tears the graph down.
 */
package com.sap.ndb.planviz.calcview.model;

import com.sap.ndb.planviz.calcview.model.ce.CalculationScenario;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.model.AbstractPlanGraph;
import com.sap.ndb.planviz.model.listener.OperatorCreationListener;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.IOperator;

import java.util.Map;
import java.util.Observable;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalcModel extends AbstractPlanGraph implements OperatorCreationListener
{
    private static final Logger logger = LoggerFactory.getLogger(CalcModel.class.getName());
    /**
     * Shared by all instances. Being atomic, concurrent constructions still get distinct ids,
     * counting up from 0.
     */
    private static AtomicInteger planId = new AtomicInteger(0);
    private ContainerOperator rootContainerOperator;

    /**
     * Taken once at construction: the first model gets 0, the next 1, and so on.
     */
    private final int id = planId.getAndIncrement();
    private boolean disposed;

    private boolean isRuntime;
    
    private CalculationScenario scenario;
    /**
     * Null until setDebugInfo is called, and the map is stored as given.
     */
    private Map<String, DebugInfo> debugInfo;

    public int getId()
    {
        return this.id;
    }

    public boolean isRuntime()
    {
        return isRuntime;
    }

    public void setRuntime(boolean isRuntime)
    {
        this.isRuntime = isRuntime;
    }

    public ContainerOperator getRootContainerOperator()
    {
        return rootContainerOperator;
    }

    public void setRootContainerOperator(ContainerOperator rootContainerOperator)
    {
        this.rootContainerOperator = rootContainerOperator;
    }    
    
    /**
     * Null when no root container has been set.
     */
    public IOperator getRootOperator()
    {
        if (this.rootContainerOperator != null)
            return this.rootContainerOperator.getRootOperator();
        return null;
    }
    
    /**
     * Counts operators only; relationships are not considered.
     */
    public boolean isEmpty()
    {
        return this.getOperators().isEmpty();
    }

    /**
     * The notification argument must be an IOperator. A PlanVizException from addOperator is
     * logged, so the failed operator is missing from the graph while notification goes on.
     */
    @Override
    public void update(Observable o, Object operator)
    {
        try
        {
            this.addOperator((IOperator) operator);
        }
        catch (PlanVizException e)
        {
            logger.error(e.getMessage(), e);
        }        
    }  
    
    public Map<String, DebugInfo> getDebugInfo()
    {
        return debugInfo;
    }

    public void setDebugInfo(Map<String, DebugInfo> debugInfo)
    {
        this.debugInfo = debugInfo;
    }
    
    public CalculationScenario getScenario()
    {
        return scenario;
    }

    public void setScenario(CalculationScenario scenario)
    {
        this.scenario = scenario;
    }
    
    /**
     * For example, five operators joined by four edges prints "# of operators: 5, # of
     * relationships: 4".
     */
    @Override
    public String toString()
    {
        return new StringBuilder().append("# of operators: ").append(
                this.getOperators().size()).append(", ")
                .append("# of relationships: ")
                .append(this.getRelationships().size()).toString(); 
    }
    
    public boolean isDisposed()
    {
        return this.disposed;
    }
    
    @Override
    public void dispose()
    {
        // The flag is set first, so isDisposed() already reports true while the superclass
        // releases its state.
        this.disposed = true;
        super.dispose();
    }
}
