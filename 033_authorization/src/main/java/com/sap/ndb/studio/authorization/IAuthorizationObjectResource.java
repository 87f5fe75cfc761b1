/*
 * Tree resource backed by one Principal model object, supplying its own image and a refresh that
 * runs against a caller-given connection.
 */
package com.sap.ndb.studio.authorization;

import com.sap.ndb.studio.sql.model.accesscontrol.Principal;

import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.swt.graphics.Image;

public interface IAuthorizationObjectResource extends IAuthorizationConnectionResource {

	Image getImage();

	Principal getModelObject();

	void refresh(Connection connection) throws SQLException;

}
