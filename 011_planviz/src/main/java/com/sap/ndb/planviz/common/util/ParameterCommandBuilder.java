/*
 * Builds a parameterized Eclipse command. The constructor looks the command up by id in the
 * workbench command service. Each add pairs one of its parameters, found by id, with a value, and
 * build wraps every pair in the order added.
 */
package com.sap.ndb.planviz.common.util;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.handler.CommandParameterId;

import java.util.List;

import org.eclipse.core.commands.Command;
import org.eclipse.core.commands.Parameterization;
import org.eclipse.core.commands.ParameterizedCommand;
import org.eclipse.core.commands.common.NotDefinedException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;

public class ParameterCommandBuilder {

    private final Command            command;
    private final List<Parameterization> list = Lists.newArrayList();

    public ParameterCommandBuilder(String commandId) {
        ICommandService commandService = (ICommandService) PlatformUI
            .getWorkbench().getService(ICommandService.class);
        this.command = commandService.getCommand(commandId);
    }

    /**
     * NotDefinedException from getParameter is passed on to the caller, and adding the same
     * parameter twice keeps both entries in the list.
     */
    public void add(CommandParameterId commandParameter, String value) throws NotDefinedException {
        this.list.add(new Parameterization(this.command.getParameter(commandParameter.getId()),
            value));
    }

    public ParameterizedCommand build() {
        return new ParameterizedCommand(this.command, this.list
            .toArray(new Parameterization[] {}));
    }

}
