/*
 * Builds the header panel for an existing role in the role editor. The panel cannot be collapsed
 * and shows the role's icon. Its title is the role name, or the display name when schema-local
 * roles are supported, with a fixed marker text and an edit tooltip added for activated roles.
 * Inside it, a description field and a created-by/changed-by grid share a common label width, and
 * createContent passes both groups to WidgetUtil.setExclude before the parent is laid out.
 * setErrorObjects keeps the deploy errors tied to principals. decorateErrors scans those errors,
 * and decorateInputFields puts a typed icon and message on the description field.
 */
package com.sap.ndb.studio.authorization.editor.role;

import com.sap.ndb.studio.authorization.editor.AbstractAuthorizationObjectEditor;
import com.sap.ndb.studio.authorization.editor.AbstractAuthorizationObjectEditorSection;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalMode;
import com.sap.ndb.studio.sql.model.accesscontrol.Role;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.ui.fonts.Fonts;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ui.controls.swt.basic.texts.MessageText;
import com.sap.ui.controls.swt.composites.panels.Panel;

import java.util.Iterator;
import java.util.ListIterator;

import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

public final class ShowRoleSection extends AbstractAuthorizationObjectEditorSection {

    /**
     * Composite the panel is created in; it is laid out once near the end of createContent.
     */
    protected Composite mParent;

    private FormToolkit mToolkit;

    protected Label mDescriptionLabel;
    protected MessageText mDescriptionText;

    /**
     * Icon next to the description text; it is hidden again whenever the text changes.
     */
    protected ControlDecoration mDescriptionDecoration;

    protected Label mCreatedByLabel;
    /**
     * Value labels are filled once from the role at build time; refresh does not update them.
     */
    protected Label mCreatedByText;

    protected Label mChangedByLabel;
    protected Label mChangedByText;

    /**
     * Role shared with the form page; the title and the metadata labels are read from it.
     */
    protected Role mRole;

    /**
     * createContent reads mParent, mToolkit and mRole, so these are assigned before it is called
     * last.
     */
    ShowRoleSection(final AbstractAuthorizationObjectEditor editor,
            final Composite parent, final FormToolkit toolkit, final int style,
            final Role role) {
        super(editor);

        mParent = parent;
        mToolkit = toolkit;

        this.mRole = role;

        createContent();
    }

    /**
     * With schema-local role support the model's display name is used, otherwise the plain role
     * name.
     */
    private String getRoleNameWithSchemaCheck() {
        if (mRole.isSchemaLocalRolesSupport()) {
            return mRole.getDisplayName();
        } else {
            return mRole.getName();
        }
    }

    @Override
    protected final void createContent() {
        // Later attaches the root composite to all four edges of the panel.
        FormData data = new FormData();

        mToolkit.setBorderStyle(SWT.NULL);

        FormLayout layout = new FormLayout();
        layout.marginLeft = 0;
        layout.marginRight = 0;
        layout.marginTop = 0;
        layout.marginBottom = 0;

        mSection = new Panel(mParent, SWT.NULL);
        
        // An activated role gets the marker text after a space plus the edit tooltip; otherwise
        // the title is just the name, and no tooltip is set here.
        if(mRole.isActivated()) {
            mSection.setToolTipText(Resources.ShowRoleSection_REPO_ROLE_EDIT_xtol);
            mSection.setText(getRoleNameWithSchemaCheck() + " "  + Resources.ShowRoleSection_REPO_ROLE_xtxt); //$NON-NLS-1$
        } else {
            mSection.setText(getRoleNameWithSchemaCheck());
        }

        mSection.setLeftImage(((RoleDefEditor) mEditor).getImage());
        mSection.setFont(Fonts.getDefaultBoldFont());
        mSection.setCollapseAllowed(false);
        mSection.setLayout(layout);

        WidgetUtil.setName(mSection, "com.sap.ndb.studio.authorization.editor.role.showrolesection.section"); //$NON-NLS-1$

        // Two-column grid with 12-pixel side margins; each group below spans both columns.
        Composite mRootComposite = mToolkit.createComposite(mSection);
        GridLayout glayout = new GridLayout();
        glayout.marginTop = 0;
        glayout.marginBottom = 0;
        glayout.marginWidth = 12;
        glayout.numColumns = 2;
        glayout.makeColumnsEqualWidth = false;
        mRootComposite.setLayout(glayout);

        // ==== description group ======
        Composite descriptionComposite = mToolkit.createComposite(mRootComposite);
        glayout = new GridLayout();
        glayout.marginHeight = 0;
        glayout.marginWidth = 0;
        glayout.numColumns = 2;
        glayout.makeColumnsEqualWidth = false;
        descriptionComposite.setLayout(glayout);

        mDescriptionLabel =
                mToolkit.createLabel(descriptionComposite, Resources.Description_XFLD,
                        SWT.NULL);

        mDescriptionText =
                new MessageText(descriptionComposite, SWT.BORDER | SWT.FLAT);
        mDescriptionText.setMessage(Resources.EnterDescriptionForRole_XTOL);
        ((Text) mDescriptionText.getControl()).addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(final ModifyEvent e) {
                mDescriptionDecoration.hide();

                mEditor.setDirty(true);
            }
        });

        mDescriptionDecoration =
                new ControlDecoration(mDescriptionText.getControl(), SWT.LEFT
                        | SWT.TOP);
        // Leaves two pixels between the decoration icon and the text field.
        mDescriptionDecoration.setMarginWidth(2);
        // ==== end of description group ======

        // ==== metadata group ===============
        Composite metadataComposite = mToolkit.createComposite(mRootComposite);
        glayout = new GridLayout();
        glayout.marginTop = 12;
        glayout.marginBottom = 0;
        // A negative left margin moves the metadata grid 6 pixels to the left, and zero horizontal
        // spacing keeps the label and value columns together.
        glayout.marginLeft = -6;
        glayout.marginRight = 0;
        glayout.numColumns = 2;
        glayout.horizontalSpacing = 0; // avoid weird gaps...
        glayout.makeColumnsEqualWidth = true;
        metadataComposite.setLayout(glayout);

        mCreatedByLabel =
                mToolkit.createLabel(metadataComposite, Resources.CreatedBy_XFLD,
                        SWT.NULL);
        mCreatedByText = mToolkit.createLabel(metadataComposite, mRole.getCreatedBy(), SWT.NULL);

        mChangedByLabel =
                mToolkit.createLabel(metadataComposite, Resources.ChangedBy_XFLD,
                        SWT.NULL);
        mChangedByText = mToolkit.createLabel(metadataComposite, mRole.getChangedBy(), SWT.NULL);
        // ==== end of metadata group ======

        GridData gd;

        // The panel takes GridData, so it fills horizontally when its parent uses a grid layout.
        gd = new GridData(GridData.FILL_HORIZONTAL);
        mSection.setLayoutData(gd);

        // Attachments of 0% and 100% with zero offsets stretch the root composite over the whole
        // panel.
        data.left = new FormAttachment(0, 0);
        data.right = new FormAttachment(100, 0);
        data.top = new FormAttachment(0, 0);
        data.bottom = new FormAttachment(100, 0);
        mRootComposite.setLayoutData(data);

        gd = new GridData(GridData.FILL_HORIZONTAL);
        // The description group spans both root columns, and so does the metadata group below.
        gd.horizontalSpan = 2;
        descriptionComposite.setLayoutData(gd);

        // common width for all labels so the fields line up
        int width =
                computeLabelWidth(new Label[] { mDescriptionLabel, mCreatedByLabel,
                        mChangedByLabel });

        gd = new GridData();
        gd.widthHint = width;
        gd.minimumWidth = width;
        gd.exclude = false;
        mDescriptionLabel.setLayoutData(gd);

        gd = new GridData(GridData.FILL_HORIZONTAL);
        gd.exclude = false;
        gd.horizontalIndent = 10;
        mDescriptionText.setLayoutData(gd);

        gd = new GridData();
        gd.widthHint = 150;
        gd.minimumWidth = 150;
        gd.horizontalIndent = 10;

        if (mRole.getVisibility() == PrincipalMode.INTERNAL) {
            gd.exclude = true;
        }

        gd = new GridData();
        gd.horizontalSpan = 2;
        metadataComposite.setLayoutData(gd);

        gd = new GridData();
        gd.widthHint = width;
        gd.minimumWidth = width;
        mCreatedByLabel.setLayoutData(gd);

        // Values get a fixed 150-pixel width and a 10-pixel indent, the same indent as the
        // description text.
        gd = new GridData();
        gd.widthHint = 150;
        gd.minimumWidth = 150;
        gd.horizontalIndent = 10;
        mCreatedByText.setLayoutData(gd);

        gd = new GridData();
        gd.widthHint = width;
        gd.minimumWidth = width;
        mChangedByLabel.setLayoutData(gd);

        gd = new GridData();
        gd.widthHint = 150;
        gd.minimumWidth = 150;
        gd.horizontalIndent = 10;
        mChangedByText.setLayoutData(gd);

        // The description and metadata groups are marked excluded through WidgetUtil before the
        // parent layout runs.
        WidgetUtil.setExclude(descriptionComposite, true);
        WidgetUtil.setExclude(mDescriptionLabel, true);
        WidgetUtil.setExclude(mDescriptionText.getControl(), true);

        WidgetUtil.setExclude(metadataComposite, true);

        mParent.layout();

        super.createContent();
    }

    @Override
    public void refresh() {
        // Recomputes only the title and tooltip from the role's current state, using the same rule
        // as createContent.
        if(mRole.isActivated()) {
            mSection.setToolTipText(Resources.ShowRoleSection_REPO_ROLE_EDIT_xtol);
            mSection.setText(getRoleNameWithSchemaCheck() + " "  + Resources.ShowRoleSection_REPO_ROLE_xtxt); //$NON-NLS-1$
        } else {
            mSection.setText(getRoleNameWithSchemaCheck());
        }
    }

    public void decorateErrors() {

        // First, clear all decorators so we can apply new errors
        mDescriptionDecoration.hide();

        // Messages are compared by string equality with the resource text. Each error equal to the
        // missing-global-ID message requests the global-ID decoration with the enter-global-ID
        // text.
        if (mErrors.size() > 0) {
            for (Iterator<DeployError> iter = mErrors.iterator(); iter.hasNext();) {
                DeployError error = iter.next();
                if (error.getMessage().equals(Resources.Error_MissingGlobalID_YMSG)) {
                    decorateInputFields(RoleDefEditor.Decorations.GLOBALID,
                            AbstractAuthorizationObjectEditor.MessageType.ERROR,
                            Resources.Error_EnterGlobalID_YMSG);
                }
            }
        }
    }

    public void decorateInputFields(final RoleDefEditor.Decorations control,
            final AbstractAuthorizationObjectEditor.MessageType type,
            final String message) {

        // The icon follows the message type; any other type, null included, returns without
        // changing a decoration.
        Image image = null;
        if (type == AbstractAuthorizationObjectEditor.MessageType.ERROR) {
            image = mEditor.getErrorImage();
        } else if (type == AbstractAuthorizationObjectEditor.MessageType.WARNING) {
            image = mEditor.getWarningImage();
        } else if (type == AbstractAuthorizationObjectEditor.MessageType.INFO) {
            image = mEditor.getInfoImage();
        } else if (type == AbstractAuthorizationObjectEditor.MessageType.CONTENT_PROPOSAL) {
            image = mEditor.getContentHelpImage();
        } else {
            return;
        }

        // Only the DESCRIPTION target changes a decoration in this method; other targets leave it
        // unchanged.
        if (control == RoleDefEditor.Decorations.DESCRIPTION) {
            mDescriptionDecoration.setDescriptionText(message);
            mDescriptionDecoration.setImage(image);
            mDescriptionDecoration.show();
        }
    }

    @Override
    public boolean isDirty() {
        // The section never reports itself dirty; edits mark the editor dirty through the
        // description listener instead.
        return false;
    }

    @Override
    public void setErrorObjects(final ListIterator<DeployError> listIterator) {
        // A null iterator keeps the previous errors; otherwise the list is replaced rather than
        // appended to.
        if (listIterator != null) {
            mErrors.clear();

            while (listIterator.hasNext()) {
                final DeployError error = listIterator.next();

                // only errors on principals are relevant here
                if (error.getObject() instanceof Principal) {
                    mErrors.add(error);
                }
            }
        }
    }
}
