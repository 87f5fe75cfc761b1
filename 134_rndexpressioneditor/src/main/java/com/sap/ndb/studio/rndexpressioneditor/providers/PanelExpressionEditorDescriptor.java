/*
 * Tells the expression editor panel how to show and insert its tree elements: groups get their
 * label and a folder icon, and identifiers get their own label and icon. Any identifier can be
 * inserted, a function as its first signature and any other identifier as its label. Autocomplete
 * is reported as supported, but no element contributes to it, and an operators panel turns off
 * collapse-all, expand-all and search.
 */
package com.sap.ndb.studio.rndexpressioneditor.providers;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.rndexpressioneditor.IFunctionIdentifier;
import com.sap.ndb.studio.rndexpressioneditor.IGroupInfo;
import com.sap.ndb.studio.rndexpressioneditor.IIdentifier;

import org.eclipse.swt.graphics.Image;

public class PanelExpressionEditorDescriptor extends ExpressionEditorDescriptor {

	/**
	 * True for an operators panel; the collapse-all, expand-all and search flags below all return
	 * its negation.
	 */
	private boolean operatorsPanel;

	public PanelExpressionEditorDescriptor(boolean operationsPanel) {
		operatorsPanel = operationsPanel;
	}

	@Override
	public String getName(Object element) {
		if (element instanceof IGroupInfo) {
			return ((IGroupInfo) element).getLabel();
		} else if (element instanceof IIdentifier) {
			return ((IIdentifier) element).getLabel();
		}
		return new String();
	}

	@Override
	public Image getImage(Object element) {
		if (element instanceof IGroupInfo) {
			return FrameworkIcons.Small.getFolder(true);
		} else if (element instanceof IIdentifier) {
			return ((IIdentifier) element).getIconPath();
		}
		return null;
	}

	@Override
	public boolean canInsert(Object element) {
		if (element instanceof IIdentifier) {
			return true;
		} else {
			// Elements that are not identifiers, such as groups, leave the decision to the
			// superclass.
			return super.canInsert(element);
		}
	}

	@Override
	public String getTextToInsert(Object element) {
		String textToInsert = "";
		if (element instanceof IFunctionIdentifier) {
			IFunctionIdentifier functionIdentifier = (IFunctionIdentifier) element;
			// Takes the signature at index 0, so the function's signature list needs at least one
			// entry.
			textToInsert = functionIdentifier.getSignatures().get(0);
		} else if (element instanceof IIdentifier) {
			IIdentifier identifier = (IIdentifier) element;
			textToInsert = identifier.getLabel();
		}
		return textToInsert;
	}

	@Override
	public boolean isAutoCompleteSupported() {
		return true;
	}

	@Override
	public boolean canContributeToAutoComplete(Object element) {
		return false;
	}

	@Override
	public boolean isCollapseAllSupported() {
		return !operatorsPanel;
	}

	@Override
	public boolean isExpandAllSupported() {
		return !operatorsPanel;
	}

	@Override
	public boolean isSearchSupported() {
		return !operatorsPanel;
	}

}
