/*
 * Singleton Guava predicate that matches GeneralOperator instances whose output cardinalities and
 * output payloads add up to zero. Null lists and negative entries contribute nothing. Other
 * operator kinds never match.
 */
package com.sap.ndb.planviz.model.predicate;

import com.google.common.base.Predicate;
import com.sap.ndb.planviz.model.operator.GeneralOperator;
import com.sap.ndb.planviz.model.operator.IOperator;

import java.util.List;

/**
 * Predicate that returns true when the output size of an operator is zero.
 */
public class OutputSizeZeroPredicate implements Predicate<IOperator> {
    public static final OutputSizeZeroPredicate INSTANCE = new OutputSizeZeroPredicate();

    private OutputSizeZeroPredicate() {
    }

    @Override
    public boolean apply(IOperator input) {
        if (input instanceof GeneralOperator) {
            GeneralOperator genOp = (GeneralOperator) input;

            long total = 0;
            List<Long> outputCards = genOp.getOutputCardinalities();
            if (outputCards != null) {
                for (long outputCard : outputCards) {
                    // Negative values are skipped rather than subtracted, so the lists [-1, 0] and
                    // [5] give totals of 0 and 5; only a positive entry can prevent a match.
                    if (outputCard > 0) {
                        total += outputCard;
                    }
                }
            }

            List<Long> outputPayloads = genOp.getOutputPayloads();
            if (outputPayloads != null) {
                for (long outputPayload : outputPayloads) {
                    if (outputPayload > 0) {
                        total += outputPayload;
                    }
                }
            }

            // A total of zero means that every entry was zero, negative or absent.
            if (total <= 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public String toString() {
        return "Output size is zero";
    }
}
