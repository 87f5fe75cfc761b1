package com.sap.ndb.studio.xse.editor.lint.builder;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.runtime.CoreException;

/**
 * Adds the XSJSLint build command to a project's build specification and removes it again. The
 * XSJSLint nature uses it when it is added to or removed from a project.
 */
public class XSJSLintCommandManager {

	/** ID of the builder that checks the XS JavaScript files of a project with JSLint. */
	public static final String BUILDER_ID = "com.sap.ndb.studio.xse.editor.xsjsLintBuilder"; //$NON-NLS-1$

	/**
	 * Appends the lint command to the project's build specification, unless it is there already.
	 *
	 * @param project
	 *            the project
	 * @throws CoreException
	 *             if the project description cannot be read or written
	 */
	public void addTo(IProject project) throws CoreException {
		IProjectDescription description = project.getDescription();
		ICommand[] commands = description.getBuildSpec();
		if (indexOf(commands) >= 0) {
			return;
		}
		ICommand command = description.newCommand();
		command.setBuilderName(BUILDER_ID);
		ICommand[] newCommands = new ICommand[commands.length + 1];
		System.arraycopy(commands, 0, newCommands, 0, commands.length);
		newCommands[commands.length] = command;
		description.setBuildSpec(newCommands);
		project.setDescription(description, null);
	}

	/**
	 * Removes the lint command from the project's build specification, if it is there.
	 *
	 * @param project
	 *            the project
	 * @throws CoreException
	 *             if the project description cannot be read or written
	 */
	public void removeFrom(IProject project) throws CoreException {
		IProjectDescription description = project.getDescription();
		ICommand[] commands = description.getBuildSpec();
		if (indexOf(commands) < 0) {
			return;
		}
		List<ICommand> kept = new ArrayList<ICommand>();
		for (ICommand command : commands) {
			if (!BUILDER_ID.equals(command.getBuilderName())) {
				kept.add(command);
			}
		}
		description.setBuildSpec(kept.toArray(new ICommand[kept.size()]));
		project.setDescription(description, null);
	}

	private static int indexOf(ICommand[] commands) {
		for (int i = 0; i < commands.length; i++) {
			if (BUILDER_ID.equals(commands[i].getBuilderName())) {
				return i;
			}
		}
		return -1;
	}
}
