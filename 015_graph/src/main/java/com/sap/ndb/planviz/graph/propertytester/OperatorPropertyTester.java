/*
 * Answers property tests on operators for declarative expressions, matching either the operator
 * source's name or a key in its JSON details. Each case returns false unless its check succeeds.
 */
package com.sap.ndb.planviz.graph.propertytester;

import com.google.gson.JsonElement;
import com.google.gson.stream.MalformedJsonException;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.source.OperatorSource;

import java.util.Map;
import java.util.Set;

import org.eclipse.core.expressions.PropertyTester;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Property tester for operators
 *
 */
public class OperatorPropertyTester extends PropertyTester {
	
	private static final Logger logger = LoggerFactory.getLogger(OperatorPropertyTester.class.getName());  

	/**
	 * Property key for name
	 */
	public static final String NAME = "name";

	/**
	 * Property key for detail containing key
	 */
	public static final String DETAIL_CONTAINS_KEY = "detailcontainskey";

    @Override
    public boolean test(final Object receiver, final String property, final Object[] args,
            final Object expectedValue) {
        // A receiver that is not an operator, or an operator with no source, never matches.
        if (!(receiver instanceof IOperator)) {
			return false;
		}

        final IOperator op = (IOperator) receiver;
        final OperatorSource source = op.getOperatorSource();
		if (source == null) {
			return false;
		}

		if (NAME.equals(property)) {
			if (!(expectedValue instanceof String)) {
				return false;
			}

			final String name = source.getName();
			if (name == null) {
				return false;
			}
			// Name matching is exact and case-sensitive, so an expected value of "JOIN" does not
			// match a name of "Join".
			return name.equals(expectedValue);
		} else if (DETAIL_CONTAINS_KEY.equals(property)) {
			if (!(expectedValue instanceof String)) {
				return false;
			}

			Set<Map.Entry<String, JsonElement>> details;
			try {
				details = source.getDetailsInJsonElement();
				for (Map.Entry<String, JsonElement> e : details) {
					if (e.getKey().equalsIgnoreCase((String)expectedValue)) {
						return true;
					}
				}
	    	} catch (MalformedJsonException e1) {
	    		logger.error(e1.getMessage(),e1);
	    		return false;
	    	}
		}

		// Reached for an unknown property, or when no detail key matches.
		return false;
	}
}
