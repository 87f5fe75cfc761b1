/*
 * Form page contract that adds validate, whose status messages the federation form editor collects
 * before saving.
 */
package com.sap.ndb.studio.federation.editor;

import com.sap.ndb.studio.sdk.base.IStatusMessage;

import java.util.List;

import org.eclipse.ui.forms.editor.IFormPage;

public interface IFederationFormPage extends IFormPage {

	public List<IStatusMessage> validate();

}
