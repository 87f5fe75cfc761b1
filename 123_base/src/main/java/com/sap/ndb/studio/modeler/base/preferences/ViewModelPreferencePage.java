package com.sap.ndb.studio.modeler.base.preferences;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.sdk.base.ResourceType;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * <code>ViewModelPreferencePage</code> is a choice of selecting the type of objects to be shown on navigator view of
 * SAP HANA Modeler. ViewModelPreferencePage extends FieldEditorPreferencePage and IWorkbenchPreferencePage. Here
 * boolean field editors are used to get field for selecting between various type of SAP objects.
 */

public class ViewModelPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {
    /**
     * Constructor which create <code>ViewModelPreferencePage</code> and also add to preference Store.
     */
    public ViewModelPreferencePage() {
        super(GRID);
        setPreferenceStore(ModelerBaseActivator.getDefault().getPreferenceStore());
        setDescription(Messages.SELECT_RES_TYPE_WORKSPACE_XMSG);
    }

    public void init(IWorkbench workbench) {
    }

    /**
     * Creates the field editors.
     */
    @Override
    protected void createFieldEditors() {
        List<ResourceType> registeredResourceTypes = ResourceType.Registry.getInstance().getAllTypes();

        ArrayList<ResourceType> resourceTypes = new ArrayList<ResourceType>();
        for (ResourceType registeredResourceType : registeredResourceTypes) {
            // Virtual types get no checkbox here; the initializer gives them a false default.
            if (!registeredResourceType.isVirtual()) {
                resourceTypes.add(registeredResourceType);
            }
        }

        for (ResourceType resourceType : resourceTypes) {
            // The preference name comes from VIEW_MODELS, so PreferenceInitializer must have
            // filled it before this page is built.
            addField(new BooleanFieldEditor(PreferenceConstants.VIEW_MODELS.get(resourceType), resourceType.getDisplayName(),
                    getFieldEditorParent()));
        }
    }

    @Override
    public boolean performOk() {
        // This refreshes the navigator viewer held by the activator before the base class stores
        // the checkbox values.
        ModelerBaseActivator.getCommonNavigatorViewer().refresh();
        return super.performOk();
    }

    public class ResourceTypeSorting implements Comparator<ResourceType> {
        @Override
        public int compare(ResourceType o1, ResourceType o2) {
            // This orders by type name with String.compareTo, so uppercase sorts before lowercase
            // and a null name throws.
            return o1.getName().compareTo(o2.getName());
        }
    }
}
