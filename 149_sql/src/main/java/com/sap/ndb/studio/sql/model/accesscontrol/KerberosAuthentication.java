/*
 * An authentication method that redeclares getCredentials and adds nothing.
 */
package com.sap.ndb.studio.sql.model.accesscontrol;

public interface KerberosAuthentication extends AuthenticationMethod {
    
    @Override
    String getCredentials();
    
}
