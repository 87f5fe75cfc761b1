package com.sap.ndb.studio.datamodel.internal;

import com.sap.ndb.studio.datamodel.ILink;
import com.sap.ndb.studio.datamodel.IMemento;
import com.sap.ndb.studio.datamodel.controler.DataModel;

/**
 * The Class Link. A link refers to another element in the datamodel.
 * 
 * <br>
 * ---
 * 
 * 
 */
public class Link extends Container implements ILink {

	/**
	 * Only location is persisted. After a restore, link is null and isBroken is false until set.
	 */
	String location = null; // location it points to
	ILink link = null; // target it points to
	boolean isBroken = false; // indicates if target is broken

	/**
	 * Create a new link from a model memento.
	 * 
	 * @param memento
	 *            the memento
	 * 
	 * @return the Link
	 */
	public static ILink createFromMemento(IMemento memento) {
		String name = memento.getString("name");

		ILink share = (ILink) DataModel.createByType(DataModel.ELEMENT_TYPE.LINK, name);

		share.setLocation(memento.getString("location"));

		return share;
	}

	/**
	 * Create a new link.
	 */
	public Link(String name) {
		super(name);
	}

	/**
	 * Get element type.
	 */
	public DataModel.ELEMENT_TYPE getType() {
		return DataModel.ELEMENT_TYPE.LINK;
	}

	/**
	 * Create memento.
	 */
	public IMemento createMemento(IMemento memento) {
		IMemento link = memento.createChild("link");
		link.putString("name", getName());
		// Written under the same "location" key that createFromMemento reads back.
		link.putString("location", getLocation());
		return link;
	}

	public String getLocation() {
		return location;
	}

	@Override
	public void setLocation(String location) {
		this.location = location;
	}

	@Override
	public ILink getLink() {
		return this.link;
	}

	@Override
	public void setLink(ILink link) {
		this.link = link;
	}

	@Override
	public boolean linkIsBroken() {
		// Returns the stored flag. Nothing here works it out from link or location.
		return this.isBroken;
	}

	@Override
	public void setLinkIsBroken(boolean isBroken) {
		this.isBroken = isBroken;
	}
}
