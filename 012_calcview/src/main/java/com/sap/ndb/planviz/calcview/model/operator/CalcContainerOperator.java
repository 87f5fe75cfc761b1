/*
 * Container operator for calculation-scenario plans that can hold two scenario references. The
 * constructor only hands its arguments to the base container. The parser assigns the root active
 * scenario to every such container once the whole model is built.
 */
package com.sap.ndb.planviz.calcview.model.operator;

import com.sap.ndb.planviz.calcview.model.ActiveCalcScenario;
import com.sap.ndb.planviz.model.delegate.TextDelegate;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.source.ContainerSource;

public class CalcContainerOperator extends ContainerOperator {

    private ActiveCalcScenario activeScenario;
    /**
     * Receives the finished top-level scenario from CalcModelParser.parse for every container in
     * the model. This class only stores it and has no getter for it.
     */
    private ActiveCalcScenario rootactiveScenario;


    public CalcContainerOperator(ContainerSource containerSource,
            EnvelopeOperator envelopeOperator, TextDelegate textDelegate, int level) {
        super(containerSource, envelopeOperator, textDelegate, level);

    }

    public ActiveCalcScenario getActiveScenario() {
        return activeScenario;
    }

    public void setActiveScenario(ActiveCalcScenario activeScenario) {
        this.activeScenario = activeScenario;
    }

    public void setRootactiveScenario(ActiveCalcScenario rootactiveScenario) {
        this.rootactiveScenario = rootactiveScenario;
    }
}
