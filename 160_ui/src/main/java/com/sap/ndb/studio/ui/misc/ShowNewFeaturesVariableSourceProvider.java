/*
 * Exposes a workbench source variable whose value lists the "new feature" options enabled on the
 * command line. getCurrentState checks every CMD_LINE_ARG_SHOW_NEW_FEATURE constant against the
 * held CommandLineArguments and maps the variable name to the names that are on.
 * setCommandLineArguments replaces the held arguments (falling back to the shared instance on
 * null) and then calls updateVariable, which recomputes the state on the UI thread and fires it as
 * a source change.
 */
package com.sap.ndb.studio.ui.misc;

import com.sap.ndb.studio.common.CommandLineArguments;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.AbstractSourceProvider;
import org.eclipse.ui.ISources;

/**
 * Provides a variable for the setting of the command line argument to show the "new features" for a particular tool.
 */ 
public class ShowNewFeaturesVariableSourceProvider extends AbstractSourceProvider {
    
    public static final String ID = "com.sap.ndb.studio.ui.misc.ShowNewFeaturesVariableSourceProvider"; //$NON-NLS-1$
    public static final String SHOW_NEW_FEATURES_VARIABLE = "com.sap.ndb.studio.ui.misc.showNewFeaturesVariable";  //$NON-NLS-1$
    public static final String[] PROVIDED_SOURCE_NAMES = {
        SHOW_NEW_FEATURES_VARIABLE
    };

	/**
	 * Read by getCurrentState each time it runs, so it must be set before updateVariable fires.
	 */
	private CommandLineArguments commandLineArguments = null;
    
    public ShowNewFeaturesVariableSourceProvider() {
		
    	this.commandLineArguments = getDefaultCommandLineArguments();
    	
    }

    @SuppressWarnings("unchecked")
	public Map getCurrentState() {

        // Each call builds a new map; the list is empty when no feature option is set.
        Map<String, List<String>> map = new HashMap<String, List<String>>();

    	ArrayList<String> values = new ArrayList<String>();
    	for (CommandLineArguments.CMD_LINE_ARG_SHOW_NEW_FEATURE newFeature:CommandLineArguments.CMD_LINE_ARG_SHOW_NEW_FEATURE.values()){
			if (commandLineArguments.isOptionShowNewFeature(newFeature)){
				values.add(newFeature.name());
			}
        }
        map.put(SHOW_NEW_FEATURES_VARIABLE, values); // "showNewFeaturesVariable" receives a List with the names of the "NEW_FEATURE" constants
        
        return map;
    }

    public String[] getProvidedSourceNames() {
        return PROVIDED_SOURCE_NAMES;
    }

    public void dispose() {
    }
    
	public CommandLineArguments getCommandLineArguments() {
		return commandLineArguments;
	}

	public void setCommandLineArguments(CommandLineArguments newCommandLineArguments) {
		// Null restores the shared CommandLineArguments instance instead of leaving the field
		// null.
		if (newCommandLineArguments == null) {
			this.commandLineArguments = getDefaultCommandLineArguments();
		} else {
			this.commandLineArguments = newCommandLineArguments;
		}
		updateVariable();
	}
	
	private CommandLineArguments getDefaultCommandLineArguments() {

		CommandLineArguments newCommandLineArguments = CommandLineArguments.getInstance();		

        return newCommandLineArguments;
		
	}
	
    public void updateVariable() {
        // syncExec runs the notification on the display thread and blocks the caller until
        // listeners have received the new state.
        Display.getDefault().syncExec(new Runnable() {
            public void run() {
                fireSourceChanged(ISources.WORKBENCH, getCurrentState());
            }
        });
    }
}
