/*
 * Holds one stack frame: its location, index, language, type and debug-compiled flag, plus
 * separate lists of local and object variables.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.messages.elements;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.Location;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CrossFireFrame {
    public List<CrossFireVariable> localVariables;
    public List<CrossFireVariable> objectVariables;
    public Location location;
    public int index;
    public boolean isDebugCompiled;
    public String type;
    public String language;
    
    /**
     * Both lists start empty and are copy-on-write, so they can be iterated while variables are
     * added, at the cost of copying the list on each write.
     */
    public CrossFireFrame() {
        objectVariables = new CopyOnWriteArrayList<CrossFireVariable>();
        localVariables = new CopyOnWriteArrayList<CrossFireVariable>();
    }
}
