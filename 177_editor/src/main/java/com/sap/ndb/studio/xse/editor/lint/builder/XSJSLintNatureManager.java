package com.sap.ndb.studio.xse.editor.lint.builder;

import com.sap.ndb.studio.xse.editor.XSJSEditorLogger;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.runtime.CoreException;

/**
 * Switches the XSJSLint nature of a project on and off. Adding the nature puts the lint command
 * into the project's build specification, removing it takes the command out again.
 */
public class XSJSLintNatureManager {

	/**
	 * Adds the XSJSLint nature to the project when it lacks it, else removes it. Closed projects
	 * are left alone; a failure is logged.
	 *
	 * @param project
	 *            the project
	 */
	public void toggleNature(IProject project) {
		if (!project.isOpen()) {
			return;
		}
		try {
			IProjectDescription description = project.getDescription();
			String[] natures = description.getNatureIds();
			List<String> newNatures = new ArrayList<String>();
			boolean found = false;
			for (String nature : natures) {
				if (XSJSLintNature.NATURE_ID.equals(nature)) {
					found = true;
				} else {
					newNatures.add(nature);
				}
			}
			if (!found) {
				newNatures.add(XSJSLintNature.NATURE_ID);
			}
			description.setNatureIds(newNatures.toArray(new String[newNatures.size()]));
			project.setDescription(description, null);
		} catch (CoreException e) {
			XSJSEditorLogger.logErrorMessage("Could not toggle the XSJSLint nature of project " //$NON-NLS-1$
					+ project.getName() + ": " + e.getMessage()); //$NON-NLS-1$
		}
	}
}
