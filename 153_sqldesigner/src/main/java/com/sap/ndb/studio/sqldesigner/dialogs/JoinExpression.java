package com.sap.ndb.studio.sqldesigner.dialogs;

/**
 * One candidate join condition built by the SQL join generator: the SQL text for the where clause
 * and its weight, the summed join quality of the column pairs it joins. The generator keeps the
 * candidates with the highest weight.
 */
public class JoinExpression {

	private final String expression;
	private int weight;

	public JoinExpression(String expression) {
		this.expression = expression;
	}

	public String getExpression() {
		return expression;
	}

	public int getWeight() {
		return weight;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	@Override
	public String toString() {
		return expression + " (" + weight + ")"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
