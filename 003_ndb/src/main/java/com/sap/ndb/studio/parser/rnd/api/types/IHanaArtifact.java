/*
 * Read-only view of one database artifact: display and schema names, columns, comment, image, type
 * and replacement text.
 */
package com.sap.ndb.studio.parser.rnd.api.types;

import org.eclipse.swt.graphics.Image;

public interface IHanaArtifact {
	public String getDisplayName();
	public String getSchemaName();
	public String getColumnNames(); 
	public String getComment();
	public Image getImage();
	public String getType();
	public String getReplacementString();  
}
