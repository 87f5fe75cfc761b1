package com.sap.ndb.planviz.calcview.model.operator;

import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractObjectNode;
import com.sap.ndb.planviz.calcview.model.calcnode.CalculationRuntimeNode;
import com.sap.ndb.planviz.calcview.model.ce.CalculationScenario;
import com.sap.ndb.planviz.model.delegate.ContainerTextDelegate;
import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.operator.GeneralOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.model.source.ContainerSource;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.model.source.SourceFactory;

import java.util.Collection;
import java.util.List;
import java.util.Observable;

/**
 * Factory for operator models.
 */
public class CalcOperatorFactory extends Observable {

	/**
	 * Get an instance of this class.
	 * 
	 * @return an instance of this class.
	 */
	public static CalcOperatorFactory newInstance() {
		return new CalcOperatorFactory();
	}

	/**
	 * Constructor.
	 */
	private CalcOperatorFactory() {
	}

	/**
	 * Creates an operator based on the given operator source.
	 * 
	 * @param source
	 *            operator source
	 * @return created operator
	 */
	public IOperator create(OperatorSource source) {
		// The operator is built first so that observers receive the finished object.
		// create(PlanType, ...) and createOperatorForDataSource end with the same notify step.
		IOperator operator = this.createOperator(source);
		// java.util.Observable sends nothing unless the changed flag is set first, and
		// notifyObservers clears the flag again.
		this.setChanged();
		this.notifyObservers(operator);
		return operator;
	}

	/**
	 * create an operator for the given operator source.
	 * 
	 * @param operatorSource
	 *            the operator source.
	 * @return the operator created.
	 */
	private GeneralOperator createOperator(OperatorSource operatorSource) {
		// A List adaptable, or a runtime node with at least one inner child, gets an
		// EnvelopeOperator. Everything else gets a GeneralOperator, including a null adaptable,
		// because instanceof is false for null.
		Object adaptable = operatorSource.getAdaptable();
		GeneralOperator operator;
		if (adaptable instanceof List) {
			operator = new EnvelopeOperator(operatorSource, null);
		} else if (adaptable instanceof CalculationRuntimeNode) {
			CalculationRuntimeNode runtimeNode = (CalculationRuntimeNode)adaptable;
			Collection<CalcAbstractObjectNode> innerList = runtimeNode.getInnerChildren();
			// A runtime node whose inner children are null or empty is treated like a leaf.
			if (innerList != null && innerList.size() > 0) {
				operator = new EnvelopeOperator(operatorSource, null);
			} else {
				operator = new GeneralOperator(operatorSource, null);
			}			
		} else {
			operator = new GeneralOperator(operatorSource, null);
		}
		return operator;
	}
	
	/**
	 * Creates an operator for the given operator source, create an 
	 * envelop operator if the calculation scenario belong to this operator 
	 * has nodes, or else create a general operator.
	 * 
	 * @param operatorSource
	 * 				the operator source which the operator wraps.
	 * @param scenario
	 * 				the calculation scenario which the operator belong to.
	 * @return the operator.
	 */
	public IOperator createOperatorForDataSource(OperatorSource operatorSource,
			CalculationScenario scenario) {
		IOperator operator = null; 
		// A null scenario or an empty node map gives a GeneralOperator. One or more nodes gives an
		// envelope.
		if (scenario != null && scenario.getNodeMap().size() > 0) {
			operator = new EnvelopeOperator(operatorSource, null);
		} else {
			operator = new GeneralOperator(operatorSource, null);
		}
		this.setChanged();
		this.notifyObservers(operator);
		return operator;
	}
	
	/**
	 * create a container operator.
	 * 
	 * @param planType
	 *            the plan type.
	 * @param containerHost
	 *            the host envelope operator.
	 * @param level
	 *            the container's level.
	 * @return the created container operator.
	 */
	public CalcContainerOperator create(PlanType planType,
			EnvelopeOperator containerHost, int level) {
		// The container source is built from the host's operator source and given the host's
		// adaptable, so the container refers to the same model object as its host.
		ContainerSource containerSource = SourceFactory.createContainer(
				planType, containerHost.getOperatorSource());
		containerSource.setAdaptable(containerHost.getOperatorSource().getAdaptable());
		CalcContainerOperator containerOperator = new CalcContainerOperator(
				containerSource, containerHost, new ContainerTextDelegate(),
				level);

		// Observers receive the new container operator, not the host envelope.
		this.setChanged();
		this.notifyObservers(containerOperator);
		return containerOperator;
	}

}
