/*
 * Marks a wizard page that can hand out a java.sql.Connection.
 */
package com.sap.ndb.studio.bi.navigator.wizards.pages;

import java.sql.Connection;

import org.eclipse.jface.wizard.IWizardPage;

public interface ICopyModelsPage extends IWizardPage {

	public Connection getConnection();

}
