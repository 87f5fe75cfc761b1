/*
 * Display folder model object that adds nothing to its named parent with end-user texts except
 * binding itself to the DISPLAY_FOLDER EClass used by EMF's reflective feature lookup.
 */
package com.sap.ndb.studio.model.data.type.impl;

import com.sap.ndb.studio.model.data.type.DisplayFolder;
import com.sap.ndb.studio.model.data.type.TypePackage;
import com.sap.ndb.studio.repository.model.resource.impl.NamedObjectWithEndUserTextsImpl;

import org.eclipse.emf.ecore.EClass;

public class DisplayFolderImpl extends NamedObjectWithEndUserTextsImpl
		implements DisplayFolder {

	protected DisplayFolderImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TypePackage.Literals.DISPLAY_FOLDER;
	}

} //DisplayFolderImpl
