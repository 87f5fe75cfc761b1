/* Stand-in for the data explorer library: the base class of data providers. */
package com.sap.dataexplorer.core.dataprovider;

/**
 * A {@link DataProvider} that keeps its name and a field for the outline it has built;
 * subclasses describe the source and run its queries.
 */
public abstract class AbstractDataProvider implements DataProvider {

	/** The outline built by {@link #getOutline()}, kept to be handed out again; null until then. */
	protected Outline outline;

	private String name;

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}
}
