/*
 * Adds the models builder to a project's build spec when the nature is configured, and takes it
 * out again when the nature is deconfigured. The platform hands over the project through
 * setProject before either call. Both methods read the project description, edit its array of
 * build commands and write the description back.
 */
package com.sap.ndb.studio.view.ui.builders;

import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IProjectNature;
import org.eclipse.core.runtime.CoreException;

/**
 * The nature the view editors give a project that holds models: it puts the
 * {@link BIModelsBuilder} on the project, so that changed models are validated on build.
 */
public class ModelerNature implements IProjectNature {

	private IProject project;

	@Override
	public void configure() throws CoreException {
		IProjectDescription description = project.getDescription();
		ICommand[] commands = description.getBuildSpec();
		for (ICommand command : commands) {
			// When an entry with the builder's id is already present, nothing is added, so calling
			// configure again never puts the builder in twice.
			if (BIModelsBuilder.BUILDER_ID.equals(command.getBuilderName())) {
				return;
			}
		}
		// The new command goes last, after the existing ones. With two commands, for example, the
		// new array has length 3 and the builder sits at index 2.
		ICommand[] newCommands = new ICommand[commands.length + 1];
		System.arraycopy(commands, 0, newCommands, 0, commands.length);
		ICommand command = description.newCommand();
		command.setBuilderName(BIModelsBuilder.BUILDER_ID);
		newCommands[commands.length] = command;
		description.setBuildSpec(newCommands);
		project.setDescription(description, null);
	}

	@Override
	public void deconfigure() throws CoreException {
		IProjectDescription description = project.getDescription();
		ICommand[] commands = description.getBuildSpec();
		for (int i = 0; i < commands.length; i++) {
			if (BIModelsBuilder.BUILDER_ID.equals(commands[i].getBuilderName())) {
				// The commands before and after index i are copied around the removed entry. Only
				// the first entry with the id is removed, and when none matches the description is
				// left unchanged.
				ICommand[] newCommands = new ICommand[commands.length - 1];
				System.arraycopy(commands, 0, newCommands, 0, i);
				System.arraycopy(commands, i + 1, newCommands, i, commands.length - i - 1);
				description.setBuildSpec(newCommands);
				project.setDescription(description, null);
				return;
			}
		}
	}

	@Override
	public IProject getProject() {
		return project;
	}

	@Override
	public void setProject(IProject project) {
		this.project = project;
	}
}
