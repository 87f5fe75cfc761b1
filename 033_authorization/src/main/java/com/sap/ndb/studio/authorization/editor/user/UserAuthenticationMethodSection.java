/*
 * Empty class with no fields, methods or behaviour of its own.
 */
package com.sap.ndb.studio.authorization.editor.user;

public class UserAuthenticationMethodSection {
}
