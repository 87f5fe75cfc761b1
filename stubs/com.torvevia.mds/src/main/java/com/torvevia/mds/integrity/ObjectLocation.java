/* Stand-in for the Torvevia MDS integrity rule framework (com.torvevia.mds.integrity): where a checked object lives. */
package com.torvevia.mds.integrity;

/**
 * The location of a checked object: the resource that holds it, its name, a readable location
 * text and an identifier.
 */
public class ObjectLocation {

	private final String resource;
	private final String name;
	private final String location;
	private final String identifier;

	/**
	 * Creates a location.
	 *
	 * @param resource the resource (path or URN) that holds the object
	 * @param name the name of the object
	 * @param location a readable location text
	 * @param identifier an identifier of the object within its resource
	 */
	public ObjectLocation(String resource, String name, String location, String identifier) {
		this.resource = resource;
		this.name = name;
		this.location = location;
		this.identifier = identifier;
	}

	/**
	 * @return the resource (path or URN) that holds the object
	 */
	public String getResource() {
		return resource;
	}

	/**
	 * @return the name of the object
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return a readable location text
	 */
	public String getLocation() {
		return location;
	}

	/**
	 * @return the identifier of the object within its resource
	 */
	public String getIdentifier() {
		return identifier;
	}

	@Override
	public String toString() {
		return location;
	}
}
