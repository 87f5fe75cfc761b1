/*
 * Preference page that stores one CTS+ web service URL either globally or per source system ID
 * (SID), and static helpers that resolve which URL applies to a system. Building the page first
 * reads URLs defined in each known system's repository configuration into sidToHanaDefinedCtsUrl,
 * then creates a mode checkbox, a sorted SID combo, a URL field editor and a validate button.
 * Edits do not go straight to preferences: the field editor's load and store read and write the
 * selected CtsModel, and changeSystem swaps that model. Pending models are cached per SID in
 * dirtyModelBySid and persisted, together with the mode flag, only by commitModel from performOk
 * or performApply.
 */
package com.sap.ndb.studio.bi.models.importexport.preferences;

import com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ExportDeliveryUnit;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ui.controls.swt.basic.labels.Label;

import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.StringFieldEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;

public class ExportToCtsPlusPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

    /**
     * Preference name handed to the URL field editor; doLoad and doStore are overridden to use the
     * selected CtsModel, so the text is not loaded from or stored to this key by those methods.
     */
    private static final String DUMMY_PREF = "dummyPref"; //$NON-NLS-1$
    private static final String MINUS = "-"; //$NON-NLS-1$
    /**
     * Prefix for URL keys, suffixed with "-" and a SID: SID "XYZ" gives "...CtsPlusWsUrl-XYZ", and
     * the global URL uses an empty SID, giving "...CtsPlusWsUrl-".
     */
    private static final String CTS_PLUS_WS_URL_KEY = "com.sap.ndb.studio.modeler.preferences.CtsPlusWsUrl"; //$NON-NLS-1$
    /**
     * Stored true for per-system mode; the page holds the inverse in useGlobalCts.
     */
    private static final String CTS_PLUS_USE_PER_SYSTEM_CTS = "com.sap.ndb.studio.modeler.preferences.CtsPlusUsePerSystemCts"; //$NON-NLS-1$
    private static final String EMPTY = ""; //$NON-NLS-1$

    /**
     * Mode currently shown on the page; written back to the preference store only in commitModel.
     */
    private boolean useGlobalCts;

    /**
     * Model whose URL the field editor shows; null until the first changeSystem call, and
     * dereferenced by the editor's doLoad and doStore.
     */
    private CtsModel selectedModel;

    /**
     * Label and combo are created in createFieldEditors and enabled only in per-system mode.
     */
    Label systemLabel;
    Combo systemSelectionCombo;

    @Override
    public void init(IWorkbench workbench) {
        // intentionally empty
    }

    /**
     * The mode is read before any control exists so the checkbox can start in the stored state;
     * noDefaultAndApplyButton removes the Restore Defaults and Apply buttons.
     */
    public ExportToCtsPlusPreferencePage() {
        super(FieldEditorPreferencePage.GRID);
        useGlobalCts = useGlobalCts();
        setPreferenceStore(getCtsPreferenceStore());
        noDefaultAndApplyButton();
    }

    private static IPreferenceStore getCtsPreferenceStore() {
        return ModelerEditorActivator.getDefault().getPreferenceStore();
    }

    private static String _getCtsPlusWsUrl(String srcSid) {
        IPreferenceStore preferenceStore = getCtsPreferenceStore();
        return preferenceStore.getString(CTS_PLUS_WS_URL_KEY + MINUS + srcSid);
    }

    /**
     * Resolution order: a URL from the system's repository configuration wins, then the global key
     * in global mode, otherwise the key for this SID; stored values are trimmed. The SID is
     * extracted first, so a bad URI throws before any lookup.
     */
    public static String getCtsPlusWsUrl(URI systemURI) throws InvalidURIException {
        String srcSid = URIToolKit.getSystemIdFromURI(systemURI);
        String urlFromHana = tryGetCtsWsUrlFromHana(systemURI);
        if (urlFromHana != null) {
            return urlFromHana;
        }
        if (useGlobalCts()) {
            srcSid = EMPTY;
        }
        String url = _getCtsPlusWsUrl(srcSid);
        if (url != null) {
            url = url.trim();
        }
        return url;
    }

    /**
     * Writes straight to the store without validation; an empty srcSid writes the global entry.
     */
    public static void setCtsPlusWsUrl(String srcSid, String wsUrl) {
        IPreferenceStore preferenceStore = getCtsPreferenceStore();
        preferenceStore.setValue(CTS_PLUS_WS_URL_KEY + MINUS + srcSid, wsUrl);
    }

    /**
     * IPreferenceStore.getBoolean yields false for an unset key, so global mode is the default.
     */
    private static boolean useGlobalCts() {
        IPreferenceStore preferenceStore = getCtsPreferenceStore();
        return !preferenceStore.getBoolean(CTS_PLUS_USE_PER_SYSTEM_CTS);
    }

    /**
     * Pending URL for one SID during this page session. A URL from the repository configuration
     * makes the model read-only; otherwise its value comes from the stored preference for that
     * SID.
     */
    class CtsModel {
        public final String sid;
        public String wsUrl;
        public final boolean readOnly;

        public CtsModel(String sid) {
            this.sid = sid;
            this.wsUrl = sidToHanaDefinedCtsUrl.get(sid);
            if (this.wsUrl != null) {
                this.readOnly = true;
            } else {
                this.wsUrl = _getCtsPlusWsUrl(sid);
                this.readOnly = false;
            }
        }

        /**
         * Read-only models are never written, so repository-defined URLs are not copied into
         * preferences.
         */
        public void commit() {
            if (!readOnly) {
                ExportToCtsPlusPreferencePage.setCtsPlusWsUrl(this.sid, this.wsUrl);
            }
        }
    }

    /**
     * Models touched since the last commit, keyed by SID (empty for global), so edits to several
     * systems survive switching between them until OK.
     */
    private HashMap<String, CtsModel> dirtyModelBySid = new HashMap<String, CtsModel>();

    private void changeSystem(String newSystem, boolean useGlobalCts) {
        if ((this.selectedModel != null) && (this.selectedModel.sid == newSystem) && (this.useGlobalCts == useGlobalCts)) {
            return;
        }
        // The text currently in the editor is saved into the outgoing model before switching,
        // otherwise switching would drop it. While createFieldEditors runs, the editor has no
        // preference store yet, so store and load return early; the page's initialize step loads
        // the text afterwards.
        this.writeUiToModel();

        this.useGlobalCts = useGlobalCts;
        systemLabel.setEnabled(!useGlobalCts);
        systemSelectionCombo.setEnabled(!useGlobalCts);

        String selectedSid;
        if (useGlobalCts) {
            systemSelectionCombo.deselectAll();
            selectedSid = EMPTY;
        } else {
            // Per-system mode needs at least one SID; createFieldEditors forces global mode and
            // disables the checkbox when the combo is empty.
            if (systemSelectionCombo.getItems().length <= 0) {
                throw new IllegalStateException(Messages.ExportToCtsPlusPreferencePage_NoSourceSystemDefined_XSEL);
            }
            // The checkbox handler passes null, so switching to per-system mode selects the first
            // SID, which is the alphabetically smallest because the combo is filled from a
            // TreeSet.
            if (newSystem == null || newSystem.length() == 0) {
                if (systemSelectionCombo.getItems().length > 0) {
                    newSystem = systemSelectionCombo.getItem(0);
                } else {
                    newSystem = EMPTY;
                }
            }
            systemSelectionCombo.setText(newSystem);
            selectedSid = newSystem;
        }

        // Read-only models disable the editor so a repository-defined URL cannot be edited; load
        // then shows the model's URL.
        selectedModel = this.getModel(selectedSid);
        this.wsUrl.setEnabled(!this.selectedModel.readOnly, this.getFieldEditorParent());
        this.wsUrl.load();
    }

    private void writeUiToModel() {
        // store() runs the overridden doStore, which copies the text into selectedModel only.
        this.wsUrl.store();
    }

    private CtsModel getModel(String sid) {
        CtsModel model = dirtyModelBySid.get(sid);
        if (model == null) {
            model = new CtsModel(sid);
            dirtyModelBySid.put(sid, model);
        }
        return model;
    }

    @Override
    public boolean performOk() {
        // Commit runs first; super.performOk then stores the editor only into selectedModel, which
        // is no longer in the cleared map, so the persisted values come from commitModel.
        this.commitModel();

        return super.performOk();
    }

    private void commitModel() {
        // The visible text is pulled into its model before the loop so the last edit is included.
        writeUiToModel();
        IPreferenceStore preferenceStore = getCtsPreferenceStore();
        preferenceStore.setValue(CTS_PLUS_USE_PER_SYSTEM_CTS, !useGlobalCts);

        for (CtsModel model : dirtyModelBySid.values()) {
            model.commit();
        }
        // Clearing makes later getModel calls re-read the store and the repository-defined map.
        dirtyModelBySid.clear();
    }

    @Override
    protected void performApply() {
        this.commitModel();
        super.performApply();
    }

    /**
     * Any exception, including a repository that is not an INewDBRepository, is logged and yields
     * null, as do a missing or blank parameter ("  " trims to empty), so callers fall back to
     * preferences.
     */
    public static String tryGetCtsWsUrlFromHana(final URI systemURI) {
        try {
            final IRepository repository = ModelerFactory.getRepositoryInstance(systemURI);
            if (repository == null) {
                return null;
            }
            String wsUrl = ((INewDBRepository)repository).getConfigurationParameter("ctsplus_ws_url"); //$NON-NLS-1$
            if (wsUrl == null) {
                return null;
            }
            wsUrl = wsUrl.trim();
            if (wsUrl.length() <= 0) {
                return null;
            }
            return wsUrl;
        } catch (Exception e) {
            ModelerEditorActivator.getLogger().log(null, e);
            return null;
        }
    }

    /**
     * Filled by initHanaDefinedCtsUrls from the runnable passed to busyCursorWhile, hence
     * synchronized; values may be null when a system defines no URL.
     */
    private Map<String, String> sidToHanaDefinedCtsUrl = Collections.synchronizedMap(new HashMap<String, String>());

    /**
     * Queries every ISAPSystem with one progress unit each. Cancelling stops the loop, so the
     * remaining SIDs are missing from the map and their models use preferences; a system whose URI
     * has no valid SID is logged and skipped. A failure inside the runnable is unwrapped and
     * logged, and interruption is ignored.
     */
    private void initHanaDefinedCtsUrls() {
        try {
            PlatformUI.getWorkbench().getProgressService().busyCursorWhile(new IRunnableWithProgress() {
                public void run(IProgressMonitor busyCursorMonitor) throws InvocationTargetException, InterruptedException {
                    Collection<IElement> children = DataModel.getTree().getAllObjects();
                    List<ISAPSystem> systems = new ArrayList<ISAPSystem>();
                    for (IElement child : children) {
                        if (ISAPSystem.class.isAssignableFrom(child.getClass())) {
                            ISAPSystem system = (ISAPSystem)child;
                            systems.add(system);
                        }
                    }
                    busyCursorMonitor.beginTask(Messages.ExportToCtsPlusPreferencePage_RetrievingCtsUrl_XSEL, systems.size());
                    for (ISAPSystem system : systems) {
                        if (busyCursorMonitor.isCanceled()) {
                            break;
                        }
                        URI systemURI = ConnectionUtil.getSystemURI(system);
                        try {
                            String srcSid = URIToolKit.getSystemIdFromURI(systemURI);
                            busyCursorMonitor.subTask(systemURI.toString());
                            String url = tryGetCtsWsUrlFromHana(systemURI);
                            sidToHanaDefinedCtsUrl.put(srcSid, url);

                        } catch (InvalidURIException e1) {
                            ModelerEditorActivator.getLogger().log(null, e1);
                        }
                        busyCursorMonitor.worked(1);
                    }
                    busyCursorMonitor.done();
                }
            });
        } catch (InvocationTargetException e1) {
            Throwable cause = e1.getCause();
            ModelerEditorActivator.getLogger().log(null, cause);
        } catch (InterruptedException e2) {
            // nop
        }
    }

    private StringFieldEditor wsUrl;

    @Override
    protected void createFieldEditors() {
        // Must run before any CtsModel is created, because the CtsModel constructor reads
        // sidToHanaDefinedCtsUrl.
        initHanaDefinedCtsUrls();

        Composite parent = getFieldEditorParent();
        final Button globalSettings = new Button(parent, SWT.CHECK);
        globalSettings.setText(Messages.ExportToCtsPlusPreferencePage_UseSingleCts_XFLD);
        globalSettings.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 3));
        globalSettings.setSelection(useGlobalCts);
        systemLabel = new Label(parent, SWT.NONE);
        systemLabel.setText(Messages.ExportToCtsPlusPreferencePage_SourceSystem_XFLD);
        systemSelectionCombo = new Combo(parent, SWT.READ_ONLY);
        globalSettings.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent arg0) {
                changeSystem(null, globalSettings.getSelection());
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent arg0) {
                // intentionally empty
            }
        });
        Collection<IElement> children = DataModel.getTree().getAllObjects();

        // TreeSet removes duplicate SIDs from several connections to one system and sorts them.
        TreeSet<String> sids = new TreeSet<String>();
        for (IElement child : children) {
            if (ISAPSystem.class.isAssignableFrom(child.getClass())) {
                ISAPSystem system = (ISAPSystem)child;
                URI systemURI = ConnectionUtil.getSystemURI(system);
                try {
                    String srcSid = URIToolKit.getSystemIdFromURI(systemURI);
                    sids.add(srcSid);
                } catch (InvalidURIException e1) {
                    ModelerEditorActivator.getLogger().log(null, e1);
                }
            }
        }
        for (String srcSid : sids) {
            systemSelectionCombo.add(srcSid);
        }
        // disable global tick box if we have no system to enter. in that case global selection is the one present.
        boolean hasSystems = systemSelectionCombo.getItems().length > 0;
        globalSettings.setEnabled(hasSystems);
        // With no SIDs, only global mode is possible, so it is forced here before changeSystem
        // runs.
        if (!hasSystems) {
            globalSettings.setSelection(true);
            useGlobalCts = true;
        }

        // The editor is a view onto selectedModel rather than onto a preference key.
        this.wsUrl = new StringFieldEditor(DUMMY_PREF, Messages.ExportToCtsPlusPreferencePage_CtsWsUrl_XFLD, parent) {

            @Override
            protected void doStore() {
                selectedModel.wsUrl = getTextControl().getText();
            }

            @Override
            protected void doLoadDefault() {
                // intentionally empty
            }

            @Override
            protected void doLoad() {
                Text textControl = this.getTextControl();
                textControl.setText(selectedModel.wsUrl);
            }

            // Empty text is valid; otherwise it must parse as a URL and convert to a URI, and any
            // failure makes the field invalid, which FieldEditorPreferencePage uses to mark the
            // page invalid.
            @Override
            protected boolean doCheckState() {
                String url = getTextControl().getText();
                try {
                    if ((url != null) && (url.length() > 0)) {
                        URL u = new URL(url);
                        u.toURI();
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        };
        addField(this.wsUrl);

        // add filler after last field
        Label filler = new Label(parent, SWT.NONE);
        filler.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));

        // Runs after the combo, checkbox and editor exist, because changeSystem enables them and
        // needs wsUrl; EMPTY selects the first SID in per-system mode.
        changeSystem(EMPTY, useGlobalCts);

        filler = new Label(parent, SWT.NONE);
        filler.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
        Button validateButton = new Button(parent, SWT.NONE);
        validateButton.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
        validateButton.setText(Messages.ExportToCtsPlusPreferencePage_Validate_XBUT);
        validateButton.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent arg0) {
                try {
                    String srcSid = selectedModel.sid;
                    // Global mode has no selected SID, so a fixed literal is passed instead,
                    // uppercased like any SID.
                    if (useGlobalCts) {
                        srcSid = "aaa"; //$NON-NLS-1$
                    }
                    srcSid = srcSid.toUpperCase();
                    // Validates the URL currently typed, not the stored one; validateCts returns
                    // null on success, otherwise a message to show.
                    String msg = new ExportDeliveryUnit(wsUrl.getStringValue(), srcSid).validateCts();
                    if (msg == null) {
                        setMessage(Messages.ExportToCtsPlusPreferencePage_OK_XSEL, IMessageProvider.INFORMATION);
                        // The success message is cleared after 4000 ms on the UI thread.
                        Display.getCurrent().timerExec(4000, new Runnable() {

                            @Override
                            public void run() {
                                setMessage(null, IMessageProvider.NONE);

                            }
                        });
                    } else {
                        setMessage(msg, IMessageProvider.ERROR);
                    }
                } catch (Exception e) {
                    setMessage(e.getLocalizedMessage(), IMessageProvider.ERROR);
                }
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent arg0) {
                // intentionally empty
            }
        });
        systemSelectionCombo.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                Combo combo = (Combo)e.widget;
                // The combo is read-only, so the selected index always refers to one of the added
                // SIDs.
                String selectedSystem = combo.getItem(combo.getSelectionIndex());
                changeSystem(selectedSystem, useGlobalCts);
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
                // intentionally empty
            }
        });
    }

}
