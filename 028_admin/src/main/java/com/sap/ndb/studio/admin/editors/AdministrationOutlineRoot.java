package com.sap.ndb.studio.admin.editors;

/*
 * Root element of the administration outline, holding its AdministrationEditor.
 */
public class AdministrationOutlineRoot {

	private AdministrationEditor editor;

	/**
	 * Holds the editor that owns this outline.
	 */
	public AdministrationOutlineRoot(AdministrationEditor editor) {
		this.editor = editor;
	}

	public AdministrationEditor getEditor() {
		return this.editor;
	}
}
