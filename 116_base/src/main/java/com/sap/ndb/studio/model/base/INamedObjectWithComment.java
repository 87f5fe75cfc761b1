/*
 * Named object that also carries a comment as a plain string, unlike the structured
 * CommentProperties.
 */
package com.sap.ndb.studio.model.base;

public interface INamedObjectWithComment extends INamedObject {
	String getComment();
	void setComment(String value);
}
