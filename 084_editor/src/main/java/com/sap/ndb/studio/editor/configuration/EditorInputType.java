/*
 * Declares the two constants EditorInputType can take, EditorInput and EditorInputStore.
 */
package com.sap.ndb.studio.editor.configuration;

public enum EditorInputType {
	EditorInput, EditorInputStore
}
