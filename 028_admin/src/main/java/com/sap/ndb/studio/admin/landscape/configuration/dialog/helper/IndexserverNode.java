/*
 * Empty class with no fields or methods; its instances carry no state.
 */
package com.sap.ndb.studio.admin.landscape.configuration.dialog.helper;

public class IndexserverNode {
}
