package com.sap.ndb.studio.quickview.view;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.Hyperlink;

/**
 * 
 * Holds for every link the corresponding link object
 *
 */
public class ActionLinkObject {

	/**
	 * Every field can be replaced through its setter. Nothing here keeps the link, its id and its
	 * composites consistent with each other.
	 */
	private Hyperlink link;
	private String linkId;
	private String linkDescription;
	private Composite actionLinkComposite;
	private Composite parentComposite;
	/**
	 * The favorite and detail states are plain flags. Changing them here does not update any
	 * widget or icon.
	 */
	private boolean isAddedAsFavorite = false;
	private boolean isDetailShown = false;

	/**
	 * Constructor
	 * 
	 * @param link
	 * @param linkId
	 */
	public ActionLinkObject(Hyperlink link, String linkId, Composite actionLinkComposite) {
		// Only the link, id and action composite are set here. The description and parent
		// composite stay null until their setters are called, and both flags start false.
		super();
		this.link = link;
		this.linkId = linkId;
		this.actionLinkComposite = actionLinkComposite;
	}

	/**
	 * @return the link
	 */
	public Hyperlink getLink() {
		return link;
	}

	/**
	 * @param link
	 *            the link to set
	 */
	public void setLink(Hyperlink link) {
		this.link = link;
	}

	/**
	 * @return the linkId
	 */
	public String getLinkId() {
		return linkId;
	}

	/**
	 * @param linkId
	 *            the linkId to set
	 */
	public void setLinkId(String linkId) {
		this.linkId = linkId;
	}

	/**
	 * @return the linkDescription
	 */
	public String getLinkDescription() {
		return linkDescription;
	}

	/**
	 * @param linkDescription
	 *            the linkDescription to set
	 */
	public void setLinkDescription(String linkDescription) {
		this.linkDescription = linkDescription;
	}

	/**
	 * @return the actionLinkComposite
	 */
	public Composite getActionLinkComposite() {
		return actionLinkComposite;
	}

	/**
	 * @param actionLinkComposite
	 *            the actionLinkComposite to set
	 */
	public void setActionLinkComposite(Composite actionLinkComposite) {
		this.actionLinkComposite = actionLinkComposite;
	}

	/**
	 * @return the parentComposite
	 */
	public Composite getParentComposite() {
		return parentComposite;
	}

	/**
	 * @param parentComposite
	 *            the parentComposite to set
	 */
	public void setParentComposite(Composite parentComposite) {
		this.parentComposite = parentComposite;
	}

	/**
	 * @return the isAddedAsFavorite
	 */
	public boolean isAddedAsFavorite() {
		return isAddedAsFavorite;
	}

	/**
	 * @param isAddedAsFavorite
	 *            the isAddedAsFavorite to set
	 */
	public void setAddedAsFavorite(boolean isAddedAsFavorite) {
		this.isAddedAsFavorite = isAddedAsFavorite;
	}

	/**
	 * @return the isDetailShown
	 */
	public boolean isDetailShown() {
		return isDetailShown;
	}

	/**
	 * @param isDetailShown
	 *            the isDetailShown to set
	 */
	public void setDetailShown(boolean isDetailShown) {
		this.isDetailShown = isDetailShown;
	}
}
