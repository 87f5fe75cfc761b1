/*
 * Lets an editor be told that a project's parser version changed.
 */
package com.sap.ndb.studio.cds.editor.internal.parser.versions.callback;

import org.eclipse.core.resources.IProject;

public interface IParserVersionFactoryCallback {

	void versionChanged(IProject project);
}
