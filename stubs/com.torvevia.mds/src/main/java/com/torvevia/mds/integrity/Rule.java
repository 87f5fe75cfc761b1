/* Stand-in for the Torvevia MDS integrity rule framework (com.torvevia.mds.integrity): the rule descriptor. */
package com.torvevia.mds.integrity;

/**
 * An integrity rule: its identity, texts, cost and category, which objects it applies to, and
 * the executor that checks one object. Rules are contributed through the extension point
 * {@code com.torvevia.mds.integrity.rule} and collected by {@link RuleRegistry}.
 */
public abstract class Rule {

	private final String id;
	private final String name;
	private final String description;
	private final Cost cost;
	private final String category;

	/**
	 * Creates a rule.
	 *
	 * @param id the unique id of the rule
	 * @param name the name shown to the user
	 * @param description the description shown to the user
	 * @param cost how expensive the rule is
	 * @param category the category the rule is listed under
	 */
	protected Rule(String id, String name, String description, Cost cost, String category) {
		if (id == null) {
			throw new IllegalArgumentException("A rule needs an id"); //$NON-NLS-1$
		}
		this.id = id;
		this.name = name;
		this.description = description;
		this.cost = cost == null ? Cost.MEDIUM : cost;
		this.category = category;
	}

	/**
	 * @return the unique id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return the name shown to the user
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the description shown to the user
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @return how expensive the rule is; the scheduler starts expensive rules first
	 */
	Cost getCost() {
		return cost;
	}

	/**
	 * @return the category the rule is listed under
	 */
	public String getCategory() {
		return category;
	}

	/**
	 * Tells whether this rule checks the given object.
	 *
	 * @param checkedObject the object to check
	 * @return true if the rule applies to it
	 */
	public abstract boolean isFor(Object checkedObject);

	/**
	 * Creates an executor that runs this rule over one object.
	 *
	 * @return the executor, or null if the rule cannot check the last object given to
	 *         {@link #isFor(Object)}
	 */
	public abstract IRuleExecutor createExecutor();

	@Override
	public String toString() {
		return name != null ? name : id;
	}
}
