/*
 * Enumerates four modeler object kinds, each binding a numeric id, an editor id, a wizard id, a
 * file extension and a display name. Callers read these from one constant instead of repeating the
 * strings. The values are set once by the constructor and exposed only through getters.
 */
package com.sap.ndb.studio.view.ui.projectexplorer;

/**
 * Canonical list of modeler objects. For a particular modeler object, add
 * fields for all related attributes (e.g. extension, wizard, etc.), so that we
 * don't have to hardcode strings in every place.
 *
 */
public enum ModelerObjects {
    /**
     * Value ids run 1 to 4 in declaration order and are separate from ordinal(), which starts at
     * 0. For example, ATTRIBUTE_VIEW has valueId 1 but ordinal 0.
     */
    ATTRIBUTE_VIEW(1, "com.sap.ndb.studio.view.ui.editors.AttributeViewEditor",
            "com.sap.ndb.studio.view.ui.attributeViewWizard", "attributeview", "Attribute View"),
    ANALYTIC_VIEW(2, "com.sap.ndb.studio.view.ui.editors.AnalyticViewEditor",
            "com.sap.ndb.studio.view.ui.analyticViewWizard", "analyticview", "Analytic View"),
    CALCULATION_VIEW(3, "com.sap.ndb.studio.view.ui.editors.CalculationViewEditor",
            "com.sap.ndb.studio.view.ui.calculationViewWizard", "calculationview", "Calculation View"),
    ANALYTIC_PRIVILEGE(4, "com.sap.ndb.studio.bi.analyticprivilege.projectexplorer.editor",
            "com.sap.ndb.studio.view.ui.analyticPrivilegeWizard", "analyticprivilege", "Analytic Privilege");
    
    private int valueId;
    private String displayName;
    private String editorId;
    private String fileExtension;
    private String wizardId;
    
    /**
     * Parameters come in the order valueId, editorId, wizardId, fileExtension, displayName, which
     * differs from the field declaration order, so each constant's arguments must follow this
     * order.
     */
    ModelerObjects(int valueId, String editorId, String wizardId, String fileExtension, String displayName) {
        this.valueId = valueId;
        this.editorId = editorId;
        this.wizardId = wizardId;
        this.fileExtension = fileExtension;
        this.displayName = displayName;
    }

    public int getValueId() {
        return valueId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEditorId() {
        return editorId;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public String getWizardId() {
        return wizardId;
    }
}
