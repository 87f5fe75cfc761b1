/*
 * Stand-in for the CDS DDL tooling, which no registry serves: a code completion proposal of the
 * CDS DDL parser.
 */
package com.sap.cds.ddl.internal.codecompletion;

/**
 * A proposal: the text to insert and its type. Proposals are equal when their class, name and
 * type are.
 */
public abstract class AbstractDdlCodeCompletionProposal {

	/**
	 * The type of a proposal. Each type is an object of its own (types are told apart by identity,
	 * not by their number); the number orders the proposals, lower numbers first.
	 */
	public static class DdlCodeCompletionType {

		/** A keyword of the grammar. */
		public static final DdlCodeCompletionType KEYWORD = new DdlCodeCompletionType(699);

		/** An annotation or a value of one. */
		public static final DdlCodeCompletionType ANNOTATION = new DdlCodeCompletionType(399);

		private final int relevance;

		/**
		 * @param relevance
		 *            orders the proposals of this type among the others, lower numbers first
		 */
		public DdlCodeCompletionType(int relevance) {
			this.relevance = relevance;
		}

		/**
		 * @return the number that orders the proposals of this type
		 */
		public int getRelevance() {
			return relevance;
		}
	}

	private final String name;
	private final DdlCodeCompletionType type;

	/**
	 * @param name
	 *            the text to insert
	 * @param type
	 *            the type
	 */
	protected AbstractDdlCodeCompletionProposal(String name, DdlCodeCompletionType type) {
		this.name = name;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public DdlCodeCompletionType getType() {
		return type;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + ((type == null) ? 0 : type.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		AbstractDdlCodeCompletionProposal other = (AbstractDdlCodeCompletionProposal) obj;
		return type == other.type && (name == null ? other.name == null : name.equals(other.name));
	}
}
