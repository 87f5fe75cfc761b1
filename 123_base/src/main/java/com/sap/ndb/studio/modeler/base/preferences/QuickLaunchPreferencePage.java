package com.sap.ndb.studio.modeler.base.preferences;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * User will get the connections in form of list which are present in the navigator to set as a default connection for
 * Quick Launch feature.
 */

public class QuickLaunchPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {
    /**
     * Constructor
     */
    public QuickLaunchPreferencePage() {
        super(GRID);
        setPreferenceStore(ModelerBaseActivator.getDefault().getPreferenceStore());

    }

    /**
     * Collects the sorted labels of the systems present in the navigator.
     */
    @Override
    protected void createFieldEditors() {
        String[][] labels = null;
        // Only ISAPSystem elements under the navigator root are collected.
        Object[] systems = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class).toArray();
        List<String> labelSet = new ArrayList<String>();
        // The leading empty entry offers "no connection". It sorts first, since "" orders before
        // any other string, and keeps the list from ever being empty.
        labelSet.add("");
        for (int i = 0; i < systems.length; i++) {
            labelSet.add(((ISAPSystem) systems[i]).getLabel());
        }
        if (!labelSet.isEmpty()) {
            labels = new String[labelSet.size()][2];
            Collections.sort(labelSet);
            for (int i = 0; i < labelSet.size(); i++) {
                // Each row is a label and value pair; here both are the system label.
                labels[i][0] = labelSet.get(i);
                labels[i][1] = labelSet.get(i);
            }
        }
    }

    @Override
    public void init(IWorkbench workbench) {
    }
}
