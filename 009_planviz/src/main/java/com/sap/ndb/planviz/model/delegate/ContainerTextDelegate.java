/*
 * Builds label text for container operators from the envelope operator they wrap. If the envelope
 * has no container, both text methods return empty results. Otherwise the multiline text is the
 * source name and the single-line text comes from TextDelegate. Cost and time strings are null for
 * containers.
 */
package com.sap.ndb.planviz.model.delegate;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.mode.TEXT_MODE;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.source.OperatorSource;

import java.util.List;

/**
 * Text-delegate for container operators.
 */
public class ContainerTextDelegate extends TextDelegate {

    @Override
    public List<String> getMultilineText(PlanModel planModel) {

        // The cast requires the delegate's operator to be a ContainerOperator; any other type
        // throws ClassCastException.
        ContainerOperator containerOperator = (ContainerOperator) operator;
        EnvelopeOperator envelopeOperator = containerOperator.getEnvelopeOperator();

        List<String> lineList = Lists.newLinkedList();
        if (envelopeOperator.getContainer() == null) {
            return lineList;
        }

        OperatorSource operatorSource = envelopeOperator.getOperatorSource();
        TEXT_MODE textMode = planModel.getConfig().getTextMode();

        // DETAIL uses the default branch, so every text mode yields only the source name.
        switch (textMode) {
            case DETAIL:
            default:
                {
                    lineList.add(operatorSource.getName());
                }
                break;
        }

        return lineList;
    }

    @Override
    public String getText(PlanModel planModel) {
        ContainerOperator containerOperator = (ContainerOperator) operator;
        EnvelopeOperator envelopeOperator = containerOperator.getEnvelopeOperator();
        // This is the same guard as in the multiline method; it returns an empty string instead of
        // the inherited text.
        if (envelopeOperator.getContainer() == null) {
            return "";
        }

        return super.getText(planModel);
    }

    @Override
    public String[] getCostString(PlanModel planModel) {
        return null;
    }

    @Override
    public String[] getTimeString(PlanModel planModel) {
        return null;
    }
}
