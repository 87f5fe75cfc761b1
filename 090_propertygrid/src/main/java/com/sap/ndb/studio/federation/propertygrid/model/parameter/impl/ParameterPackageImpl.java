/*
 * Builds and registers the Ecore meta-model for property-grid parameters: twenty classes and two
 * enums, with their attributes, references, supertypes and operation signatures. Callers go
 * through the static init. It finds or creates the single package instance, has this package and
 * the common package build their meta-objects in two passes, then freezes this package and stores
 * it in the global registry under its nsURI. The first pass, createPackageContents, only allocates
 * classes, features and enums with numeric IDs. The second, initializePackageContents, names them
 * and sets supertypes, types, bounds and defaults. The getters return the stored EClass and EEnum
 * fields and pick features by position in each class's own feature list, so they only work after
 * the first pass.
 */
package com.sap.ndb.studio.federation.propertygrid.model.parameter.impl;

import com.sap.ndb.studio.federation.propertygrid.model.common.CommonPackage;
import com.sap.ndb.studio.federation.propertygrid.model.common.impl.CommonPackageImpl;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ActivationType;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.BooleanParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.CaptionProvider;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.CustomDialogParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.DescriptionProvider;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.DynamicEnumParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.EnumDisplayHint;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.EnumParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.EnumValue;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.FileParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.FolderParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.GroupNode;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.KeyValuePairParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.NameProvider;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.NumericParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.Parameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterActivator;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterFactory;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterNode;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterPackage;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterValue;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParametersDescriptor;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParametersDescriptorNode;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.StringParameter;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class ParameterPackageImpl extends EPackageImpl implements ParameterPackage {
    /**
     * Meta-class handles, one per modeled class. Each stays null until createPackageContents
     * assigns it, and the getters below return these fields directly, so reading them earlier
     * yields null.
     */
    private EClass nameProviderEClass = null;

    private EClass captionProviderEClass = null;

    private EClass descriptionProviderEClass = null;

    private EClass parameterValueEClass = null;

    private EClass parametersDescriptorEClass = null;

    private EClass parametersDescriptorNodeEClass = null;

    private EClass groupNodeEClass = null;

    private EClass parameterNodeEClass = null;

    private EClass parameterEClass = null;

    private EClass parameterActivatorEClass = null;

    private EClass stringParameterEClass = null;

    private EClass numericParameterEClass = null;

    private EClass booleanParameterEClass = null;

    private EClass enumParameterEClass = null;

    private EClass enumValueEClass = null;

    private EClass fileParameterEClass = null;

    private EClass folderParameterEClass = null;

    private EClass dynamicEnumParameterEClass = null;

    private EClass customDialogParameterEClass = null;

    private EClass keyValuePairParameterEClass = null;

    /**
     * The two enum meta-objects, allocated in createPackageContents and given their literals in
     * initializePackageContents.
     */
    private EEnum enumDisplayHintEEnum = null;

    private EEnum activationTypeEEnum = null;

    /**
     * Creates an instance of the model <b>Package</b>.
     * <p>Note: the correct way to create the package is via the static
     * factory method {@link #init init()}, which also performs
     * initialization of the package, or returns the registered package,
     * if one already exists.
     * @see #init()
     */
    private ParameterPackageImpl() {
        // Hands the package nsURI and the factory singleton to EPackageImpl; the same URI string
        // is the registry key used by init and is set again as nsURI in initializePackageContents.
        super("com.sap.ndb.studio.federation.propertygrid.model.parameter", ParameterFactory.eINSTANCE);
    }

    /**
     * Static, so shared by every instance; once it is true, init skips all building and returns
     * whatever the registry holds for this nsURI.
     */
    private static boolean isInited = false;

    /**
     * Creates, registers, and initializes the <b>Package</b> for this
     * model, together with the common package it depends on.
     * <p>Invocation of this method will not affect any packages that have
     * already been initialized.
     * @see #createPackageContents()
     * @see #initializePackageContents()
     */
    public static ParameterPackage init() {
        // Repeat calls return the registered package instead of building and initializing a second
        // one.
        if (isInited) return (ParameterPackage)EPackage.Registry.INSTANCE.getEPackage("com.sap.ndb.studio.federation.propertygrid.model.parameter");

        // Obtain or create and register package
        ParameterPackageImpl theParameterPackage = (ParameterPackageImpl)(EPackage.Registry.INSTANCE.get("com.sap.ndb.studio.federation.propertygrid.model.parameter") instanceof ParameterPackageImpl ? EPackage.Registry.INSTANCE.get("com.sap.ndb.studio.federation.propertygrid.model.parameter") : new ParameterPackageImpl());

        // The instance chosen above is reused only if the raw registry value is already a
        // ParameterPackageImpl; any other entry, such as a lazily resolved descriptor, leads to a
        // fresh instance. The flag is raised before the common package is touched, so a call back
        // into init during that package's setup returns early instead of constructing another
        // instance.
        isInited = true;

        // Initialize simple dependencies
        CommonPackageImpl theCommonPackage = (CommonPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("com.sap.ndb.studio.federation.propertygrid.model.common") instanceof CommonPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("com.sap.ndb.studio.federation.propertygrid.model.common") : CommonPackage.eINSTANCE);

        // Create package meta-data objects
        theParameterPackage.createPackageContents();
        // Both packages create their meta-objects before either is initialized, because
        // initializePackageContents here adds classes of the common package as supertypes and
        // needs them to exist already.
        theCommonPackage.createPackageContents();

        // Initialize created meta-data
        theParameterPackage.initializePackageContents();
        // Initialization runs only after both packages have created their contents; of the two,
        // only this package is frozen and registered below.
        theCommonPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theParameterPackage.freeze();

        // Update the registry and return the package
        EPackage.Registry.INSTANCE.put("com.sap.ndb.studio.federation.propertygrid.model.parameter", theParameterPackage);
        // The registry entry for the nsURI is overwritten with this instance, so later getEPackage
        // lookups, including the early return above, yield this fully built package.
        return theParameterPackage;
    }


    @Override
    public EClass getNameProvider() {
        // Returns the field set by createPackageContents; it is null before that call.
        return nameProviderEClass;
    }

    @Override
    public EAttribute getNameProvider_Name() {
        // Index 0 is a position in the class's own feature list, which holds only the features
        // created for this class, in creation order; it is not the feature ID passed to
        // createEAttribute. Before createPackageContents the null field makes this throw a
        // NullPointerException.
        return (EAttribute)nameProviderEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getCaptionProvider() {
        return captionProviderEClass;
    }

    @Override
    public EAttribute getCaptionProvider_Caption() {
        return (EAttribute)captionProviderEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getDescriptionProvider() {
        return descriptionProviderEClass;
    }

    @Override
    public EAttribute getDescriptionProvider_Description() {
        return (EAttribute)descriptionProviderEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getParameterValue() {
        return parameterValueEClass;
    }

    @Override
    public EAttribute getParameterValue_ParameterName() {
        return (EAttribute)parameterValueEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getParameterValue_Value() {
        // Position 1 is the value attribute, the second one created for ParameterValue after
        // parameterName.
        return (EAttribute)parameterValueEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getParametersDescriptor() {
        return parametersDescriptorEClass;
    }

    @Override
    public EReference getParametersDescriptor_Parameters() {
        // Both descriptor features are references; parameters was created first, so it sits at
        // position 0 and rootNode at 1.
        return (EReference)parametersDescriptorEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getParametersDescriptor_RootNode() {
        return (EReference)parametersDescriptorEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getParametersDescriptorNode() {
        return parametersDescriptorNodeEClass;
    }

    @Override
    public EClass getGroupNode() {
        return groupNodeEClass;
    }

    @Override
    public EReference getGroupNode_Children() {
        // Position 0 among GroupNode's own features, although its feature ID is 2: IDs count
        // features inherited from supertypes first, while this list holds only GroupNode's own.
        return (EReference)groupNodeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getGroupNode_Advanced() {
        return (EAttribute)groupNodeEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getGroupNode_Expanded() {
        // expanded is the third own feature of GroupNode, after children and advanced.
        return (EAttribute)groupNodeEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getParameterNode() {
        return parameterNodeEClass;
    }

    @Override
    public EReference getParameterNode_Parameter() {
        // ParameterNode has a single own feature, this reference.
        return (EReference)parameterNodeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getParameter() {
        return parameterEClass;
    }

    @Override
    public EAttribute getParameter_Required() {
        // required is first in Parameter's own list, at position 0, while its feature ID is 3
        // because the inherited features are numbered ahead of it.
        return (EAttribute)parameterEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getParameter_ReadOnly() {
        return (EAttribute)parameterEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getParameter_Hidden() {
        return (EAttribute)parameterEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getParameter_DefaultValue() {
        return (EAttribute)parameterEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getParameter_Activators() {
        // Position 4 is activators, the only reference among Parameter's five own features and the
        // last one created.
        return (EReference)parameterEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EClass getParameterActivator() {
        return parameterActivatorEClass;
    }

    @Override
    public EReference getParameterActivator_ActivationParameter() {
        return (EReference)parameterActivatorEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getParameterActivator_ActivationType() {
        // activationType follows activationParameter; activationValues comes next at position 2.
        return (EAttribute)parameterActivatorEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getParameterActivator_ActivationValues() {
        return (EAttribute)parameterActivatorEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getStringParameter() {
        return stringParameterEClass;
    }

    @Override
    public EAttribute getStringParameter_Secret() {
        // StringParameter's own features start at position 0 here but at feature ID 8, because
        // Parameter's own features take IDs 3 to 7.
        return (EAttribute)stringParameterEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getStringParameter_Multiline() {
        return (EAttribute)stringParameterEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getStringParameter_MultiValue() {
        return (EAttribute)stringParameterEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getStringParameter_MaxLength() {
        // maxLength is the fourth and last own feature of StringParameter.
        return (EAttribute)stringParameterEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EClass getNumericParameter() {
        return numericParameterEClass;
    }

    @Override
    public EAttribute getNumericParameter_MinValue() {
        // minValue and maxValue are NumericParameter's own features at positions 0 and 1, with IDs
        // 8 and 9.
        return (EAttribute)numericParameterEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getNumericParameter_MaxValue() {
        return (EAttribute)numericParameterEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getBooleanParameter() {
        // BooleanParameter adds no features of its own, so only the class is exposed.
        return booleanParameterEClass;
    }

    @Override
    public EClass getEnumParameter() {
        return enumParameterEClass;
    }

    @Override
    public EReference getEnumParameter_PossibleValues() {
        // possibleValues is the one reference of EnumParameter and was created first, ahead of
        // displayHint and editable.
        return (EReference)enumParameterEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getEnumParameter_DisplayHint() {
        return (EAttribute)enumParameterEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getEnumParameter_Editable() {
        return (EAttribute)enumParameterEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getEnumValue() {
        return enumValueEClass;
    }

    @Override
    public EAttribute getEnumValue_Caption() {
        // EnumValue's caption sits at position 0 here but has feature ID 1, after the feature it
        // inherits through its single supertype.
        return (EAttribute)enumValueEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getFileParameter() {
        // File and folder parameters add no features, so only their classes are exposed.
        return fileParameterEClass;
    }

    @Override
    public EClass getFolderParameter() {
        return folderParameterEClass;
    }

    @Override
    public EClass getDynamicEnumParameter() {
        return dynamicEnumParameterEClass;
    }

    @Override
    public EAttribute getDynamicEnumParameter_Type() {
        // DynamicEnumParameter's own features are type, displayHint and editable, at positions 0
        // to 2 and IDs 8 to 10.
        return (EAttribute)dynamicEnumParameterEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getDynamicEnumParameter_DisplayHint() {
        return (EAttribute)dynamicEnumParameterEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getDynamicEnumParameter_Editable() {
        return (EAttribute)dynamicEnumParameterEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getCustomDialogParameter() {
        return customDialogParameterEClass;
    }

    @Override
    public EAttribute getCustomDialogParameter_Type() {
        // CustomDialogParameter has two own features, type and editable, at positions 0 and 1.
        return (EAttribute)customDialogParameterEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getCustomDialogParameter_Editable() {
        return (EAttribute)customDialogParameterEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getKeyValuePairParameter() {
        return keyValuePairParameterEClass;
    }

    @Override
    public EAttribute getKeyValuePairParameter_KeyName() {
        // keyName and valueName are KeyValuePairParameter's own features at positions 0 and 1.
        return (EAttribute)keyValuePairParameterEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getKeyValuePairParameter_ValueName() {
        return (EAttribute)keyValuePairParameterEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EEnum getEnumDisplayHint() {
        // Both enum getters return the EEnum fields, null until createPackageContents has run.
        return enumDisplayHintEEnum;
    }

    @Override
    public EEnum getActivationType() {
        return activationTypeEEnum;
    }

    @Override
    public ParameterFactory getParameterFactory() {
        // Casts the factory passed to the constructor back to its model interface.
        return (ParameterFactory)getEFactoryInstance();
    }

    /**
     * Per-instance guard for the first pass; it is set before any meta-object is created, so every
     * later call returns at once, even after a first call that threw partway through.
     */
    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package.  This method is
     * guarded to have no affect on any invocation but its first.
     */
    public void createPackageContents() {
        // init calls this for the package it has just obtained; direct calls on an already built
        // package do nothing.
        if (isCreated) return;
        isCreated = true;

        // Create classes and their features
        nameProviderEClass = createEClass(0);
        // Numbers given to createEClass and createEEnum are classifier IDs, 0 to 19 for classes
        // and 20 and 21 for enums, equal to each classifier's position in the package's classifier
        // list. Numbers given to createEAttribute and createEReference are feature IDs, which
        // count inherited features first and therefore must agree with the supertype order set in
        // initializePackageContents.
        createEAttribute(nameProviderEClass, 0);

        captionProviderEClass = createEClass(1);
        createEAttribute(captionProviderEClass, 0);

        descriptionProviderEClass = createEClass(2);
        createEAttribute(descriptionProviderEClass, 0);

        parameterValueEClass = createEClass(3);
        createEAttribute(parameterValueEClass, 0);
        createEAttribute(parameterValueEClass, 1);

        // Creation order fixes the positions 0 and 1 that the descriptor getters read.
        parametersDescriptorEClass = createEClass(4);
        createEReference(parametersDescriptorEClass, 0);
        createEReference(parametersDescriptorEClass, 1);

        // ParametersDescriptorNode gets no features; it is the shared supertype of GroupNode and
        // ParameterNode and the element type of the children reference.
        parametersDescriptorNodeEClass = createEClass(5);

        groupNodeEClass = createEClass(6);
        // Starts at feature ID 2, leaving IDs 0 and 1 to the features inherited through
        // GroupNode's supertypes.
        createEReference(groupNodeEClass, 2);
        createEAttribute(groupNodeEClass, 3);
        createEAttribute(groupNodeEClass, 4);

        parameterNodeEClass = createEClass(7);
        // ParameterNode's only supertype, ParametersDescriptorNode, has no features, so its one
        // reference takes ID 0.
        createEReference(parameterNodeEClass, 0);

        parameterEClass = createEClass(8);
        // Parameter's own features take IDs 3 to 7, which is why each subclass below numbers its
        // own features from 8.
        createEAttribute(parameterEClass, 3);
        createEAttribute(parameterEClass, 4);
        createEAttribute(parameterEClass, 5);
        createEAttribute(parameterEClass, 6);
        createEReference(parameterEClass, 7);

        parameterActivatorEClass = createEClass(9);
        // ParameterActivator has no supertype, so its features are numbered from 0.
        createEReference(parameterActivatorEClass, 0);
        createEAttribute(parameterActivatorEClass, 1);
        createEAttribute(parameterActivatorEClass, 2);

        stringParameterEClass = createEClass(10);
        // Four own features with IDs 8 to 11, following Parameter's eight features.
        createEAttribute(stringParameterEClass, 8);
        createEAttribute(stringParameterEClass, 9);
        createEAttribute(stringParameterEClass, 10);
        createEAttribute(stringParameterEClass, 11);

        numericParameterEClass = createEClass(11);
        createEAttribute(numericParameterEClass, 8);
        createEAttribute(numericParameterEClass, 9);

        // BooleanParameter is created with no features, so it only inherits those of Parameter.
        booleanParameterEClass = createEClass(12);

        enumParameterEClass = createEClass(13);
        createEReference(enumParameterEClass, 8);
        createEAttribute(enumParameterEClass, 9);
        createEAttribute(enumParameterEClass, 10);

        enumValueEClass = createEClass(14);
        // ID 1 follows the one feature inherited through EnumValue's supertype.
        createEAttribute(enumValueEClass, 1);

        fileParameterEClass = createEClass(15);

        folderParameterEClass = createEClass(16);

        dynamicEnumParameterEClass = createEClass(17);
        // Like the other Parameter subclasses, the dynamic enum, custom dialog and key-value kinds
        // number their own features from 8.
        createEAttribute(dynamicEnumParameterEClass, 8);
        createEAttribute(dynamicEnumParameterEClass, 9);
        createEAttribute(dynamicEnumParameterEClass, 10);

        customDialogParameterEClass = createEClass(18);
        createEAttribute(customDialogParameterEClass, 8);
        createEAttribute(customDialogParameterEClass, 9);

        keyValuePairParameterEClass = createEClass(19);
        createEAttribute(keyValuePairParameterEClass, 8);
        createEAttribute(keyValuePairParameterEClass, 9);

        // Create enums
        enumDisplayHintEEnum = createEEnum(20);
        // The enums take the last two classifier IDs, 20 and 21, after the twenty classes.
        activationTypeEEnum = createEEnum(21);
    }

    /**
     * Per-instance guard for the second pass, set before any step runs.
     */
    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model.  This
     * method is guarded to have no affect on any invocation but its first.
     */
    public void initializePackageContents() {
        // Must run after createPackageContents, since every step below dereferences the class and
        // enum fields it fills; the guard also makes later calls return without touching a package
        // that init has frozen.
        if (isInitialized) return;
        isInitialized = true;

        // Initialize package
        setName("parameter");
        setNsPrefix("parameter");
        // The nsURI set here is the same string used as the registry key in init.
        setNsURI("com.sap.ndb.studio.federation.propertygrid.model.parameter");

        // Obtain other dependent packages
        CommonPackage theCommonPackage = (CommonPackage)EPackage.Registry.INSTANCE.getEPackage("com.sap.ndb.studio.federation.propertygrid.model.common");

        // Add supertypes to classes
        groupNodeEClass.getESuperTypes().add(this.getParametersDescriptorNode());
        // The common package is looked up by nsURI just above, so it has to be registered before
        // this runs, or these supertype lines fail on null. Supertype order matters: GroupNode's
        // own feature IDs start at 2 because ParametersDescriptorNode, with no features, comes
        // first and the two common supertypes follow. The supertypes come from the common package,
        // not from this package's classes of the same names.
        groupNodeEClass.getESuperTypes().add(theCommonPackage.getNameProvider());
        groupNodeEClass.getESuperTypes().add(theCommonPackage.getCaptionProvider());
        parameterNodeEClass.getESuperTypes().add(this.getParametersDescriptorNode());
        // Parameter takes three supertypes from the common package, and its own feature IDs begin
        // at 3 after them.
        parameterEClass.getESuperTypes().add(theCommonPackage.getNameProvider());
        parameterEClass.getESuperTypes().add(theCommonPackage.getCaptionProvider());
        parameterEClass.getESuperTypes().add(theCommonPackage.getDescriptionProvider());
        // Each of the nine parameter kinds added here extends Parameter, inheriting its eight
        // features and so starting its own at ID 8.
        stringParameterEClass.getESuperTypes().add(this.getParameter());
        numericParameterEClass.getESuperTypes().add(this.getParameter());
        booleanParameterEClass.getESuperTypes().add(this.getParameter());
        enumParameterEClass.getESuperTypes().add(this.getParameter());
        // EnumValue takes only the common name provider, so it is not a Parameter and carries its
        // own caption attribute at ID 1.
        enumValueEClass.getESuperTypes().add(theCommonPackage.getNameProvider());
        fileParameterEClass.getESuperTypes().add(this.getParameter());
        folderParameterEClass.getESuperTypes().add(this.getParameter());
        dynamicEnumParameterEClass.getESuperTypes().add(this.getParameter());
        customDialogParameterEClass.getESuperTypes().add(this.getParameter());
        keyValuePairParameterEClass.getESuperTypes().add(this.getParameter());

        // Initialize classes and features; add operations and parameters
        initEClass(nameProviderEClass, NameProvider.class, "NameProvider", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // After the type and name come the default literal, the lower and upper bounds, the owning
        // Java class and the feature flags; name is mandatory with bounds 1..1, while most other
        // single-valued attributes here use 0..1.
        initEAttribute(getNameProvider_Name(), ecorePackage.getEString(), "name", null, 1, 1, NameProvider.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(captionProviderEClass, CaptionProvider.class, "CaptionProvider", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getCaptionProvider_Caption(), ecorePackage.getEString(), "caption", null, 0, 1, CaptionProvider.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(descriptionProviderEClass, DescriptionProvider.class, "DescriptionProvider", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getDescriptionProvider_Description(), ecorePackage.getEString(), "description", null, 0, 1, DescriptionProvider.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(parameterValueEClass, ParameterValue.class, "ParameterValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getParameterValue_ParameterName(), ecorePackage.getEString(), "parameterName", null, 0, 1, ParameterValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // value carries an empty-string default literal, while parameterName has none.
        initEAttribute(getParameterValue_Value(), ecorePackage.getEString(), "value", "", 0, 1, ParameterValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(parametersDescriptorEClass, ParametersDescriptor.class, "ParametersDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // parameters is a containment list with no upper bound (-1), so the descriptor owns its
        // Parameter objects. rootNode is a plain single reference and does not take ownership of
        // the group node it points to.
        initEReference(getParametersDescriptor_Parameters(), this.getParameter(), null, "parameters", null, 0, -1, ParametersDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getParametersDescriptor_RootNode(), this.getGroupNode(), null, "rootNode", null, 0, 1, ParametersDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Declares getParameterByName in the meta-model: it returns at most one Parameter and
        // takes a mandatory string name, attached through the op object returned here.
        EOperation op = addEOperation(parametersDescriptorEClass, this.getParameter(), "getParameterByName", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, ecorePackage.getEString(), "name", 1, 1, IS_UNIQUE, IS_ORDERED);

        // The remaining descriptor operations take no arguments and return unbounded lists of
        // parameters, group nodes or nodes.
        addEOperation(parametersDescriptorEClass, this.getParameter(), "getRequiredParameters", 0, -1, IS_UNIQUE, IS_ORDERED);

        addEOperation(parametersDescriptorEClass, this.getGroupNode(), "getExpandedGroupNodes", 0, -1, IS_UNIQUE, IS_ORDERED);

        addEOperation(parametersDescriptorEClass, this.getGroupNode(), "getAdvancedGroupNodes", 0, -1, IS_UNIQUE, IS_ORDERED);

        addEOperation(parametersDescriptorEClass, this.getParametersDescriptorNode(), "getAllNodes", 0, -1, IS_UNIQUE, IS_ORDERED);

        // Declared neither abstract nor an interface, unlike the provider classes above.
        initEClass(parametersDescriptorNodeEClass, ParametersDescriptorNode.class, "ParametersDescriptorNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(groupNodeEClass, GroupNode.class, "GroupNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // children is a containment list of ParametersDescriptorNode, so a group node owns nested
        // group and parameter nodes and the nodes form a tree.
        initEReference(getGroupNode_Children(), this.getParametersDescriptorNode(), null, "children", null, 0, -1, GroupNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGroupNode_Advanced(), ecorePackage.getEBoolean(), "advanced", "false", 0, 1, GroupNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Default literals are parsed with EBoolean: a group starts out not advanced and expanded.
        initEAttribute(getGroupNode_Expanded(), ecorePackage.getEBoolean(), "expanded", "true", 0, 1, GroupNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(parameterNodeEClass, ParameterNode.class, "ParameterNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // A parameter node refers to its parameter without containing it, so the Parameter keeps
        // whatever container it already has.
        initEReference(getParameterNode_Parameter(), this.getParameter(), null, "parameter", null, 0, 1, ParameterNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Parameter is abstract but not an interface, so only its subclasses get instances;
        // required defaults to true, readOnly and hidden to false.
        initEClass(parameterEClass, Parameter.class, "Parameter", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getParameter_Required(), ecorePackage.getEBoolean(), "required", "true", 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getParameter_ReadOnly(), ecorePackage.getEBoolean(), "readOnly", "false", 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getParameter_Hidden(), ecorePackage.getEBoolean(), "hidden", "false", 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getParameter_DefaultValue(), ecorePackage.getEString(), "defaultValue", "", 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // activators is a containment list, so each ParameterActivator belongs to a single
        // parameter.
        initEReference(getParameter_Activators(), this.getParameterActivator(), null, "activators", null, 0, -1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Two operations, each taking no arguments and returning an unbounded list of
        // ParameterActivator.
        addEOperation(parameterEClass, this.getParameterActivator(), "getVisibilityActivators", 0, -1, IS_UNIQUE, IS_ORDERED);

        addEOperation(parameterEClass, this.getParameterActivator(), "getEnablementActivators", 0, -1, IS_UNIQUE, IS_ORDERED);

        initEClass(parameterActivatorEClass, ParameterActivator.class, "ParameterActivator", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // activationParameter is a required 1..1 non-containment reference to a Parameter;
        // activationType defaults to the ENABLEMENT literal, and activationValues is an unbounded
        // list of strings.
        initEReference(getParameterActivator_ActivationParameter(), this.getParameter(), null, "activationParameter", null, 1, 1, ParameterActivator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getParameterActivator_ActivationType(), this.getActivationType(), "activationType", "ENABLEMENT", 0, 1, ParameterActivator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getParameterActivator_ActivationValues(), ecorePackage.getEString(), "activationValues", null, 0, -1, ParameterActivator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(stringParameterEClass, StringParameter.class, "StringParameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // These four attributes have no default literal, so they fall back to the data type's
        // default, false for EBoolean and 0 for EInt.
        initEAttribute(getStringParameter_Secret(), ecorePackage.getEBoolean(), "secret", null, 0, 1, StringParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStringParameter_Multiline(), ecorePackage.getEBoolean(), "multiline", null, 0, 1, StringParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStringParameter_MultiValue(), ecorePackage.getEBoolean(), "multiValue", null, 0, 1, StringParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStringParameter_MaxLength(), ecorePackage.getEInt(), "maxLength", null, 0, 1, StringParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(numericParameterEClass, NumericParameter.class, "NumericParameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // minValue and maxValue default to 0 and 1000 through their literals, parsed as EInt.
        initEAttribute(getNumericParameter_MinValue(), ecorePackage.getEInt(), "minValue", "0", 0, 1, NumericParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getNumericParameter_MaxValue(), ecorePackage.getEInt(), "maxValue", "1000", 0, 1, NumericParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(booleanParameterEClass, BooleanParameter.class, "BooleanParameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(enumParameterEClass, EnumParameter.class, "EnumParameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // possibleValues contains its EnumValue objects; displayHint uses this package's
        // EnumDisplayHint and, with no default literal, starts at that enum's first literal,
        // COMBO.
        initEReference(getEnumParameter_PossibleValues(), this.getEnumValue(), null, "possibleValues", null, 0, -1, EnumParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getEnumParameter_DisplayHint(), this.getEnumDisplayHint(), "displayHint", null, 0, 1, EnumParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getEnumParameter_Editable(), ecorePackage.getEBoolean(), "editable", null, 0, 1, EnumParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(enumValueEClass, EnumValue.class, "EnumValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getEnumValue_Caption(), ecorePackage.getEString(), "caption", null, 0, 1, EnumValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // File and folder parameters add no features beyond those of Parameter.
        initEClass(fileParameterEClass, FileParameter.class, "FileParameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(folderParameterEClass, FolderParameter.class, "FolderParameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(dynamicEnumParameterEClass, DynamicEnumParameter.class, "DynamicEnumParameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // type is mandatory (1..1) here, as it is for the custom dialog parameter below; the
        // display hint reuses EnumDisplayHint, as EnumParameter does.
        initEAttribute(getDynamicEnumParameter_Type(), ecorePackage.getEString(), "type", null, 1, 1, DynamicEnumParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDynamicEnumParameter_DisplayHint(), this.getEnumDisplayHint(), "displayHint", null, 0, 1, DynamicEnumParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDynamicEnumParameter_Editable(), ecorePackage.getEBoolean(), "editable", null, 0, 1, DynamicEnumParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(customDialogParameterEClass, CustomDialogParameter.class, "CustomDialogParameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getCustomDialogParameter_Type(), ecorePackage.getEString(), "type", null, 1, 1, CustomDialogParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCustomDialogParameter_Editable(), ecorePackage.getEBoolean(), "editable", null, 0, 1, CustomDialogParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(keyValuePairParameterEClass, KeyValuePairParameter.class, "KeyValuePairParameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Both names are optional strings with no default literal.
        initEAttribute(getKeyValuePairParameter_KeyName(), ecorePackage.getEString(), "keyName", null, 0, 1, KeyValuePairParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getKeyValuePairParameter_ValueName(), ecorePackage.getEString(), "valueName", null, 0, 1, KeyValuePairParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Initialize enums and add enum literals
        initEEnum(enumDisplayHintEEnum, EnumDisplayHint.class, "EnumDisplayHint");
        // Literals are added in the order COMBO, RADIO, LIST, which fixes their positions in the
        // EEnum's literal list and makes COMBO the first.
        addEEnumLiteral(enumDisplayHintEEnum, EnumDisplayHint.COMBO);
        addEEnumLiteral(enumDisplayHintEEnum, EnumDisplayHint.RADIO);
        addEEnumLiteral(enumDisplayHintEEnum, EnumDisplayHint.LIST);

        initEEnum(activationTypeEEnum, ActivationType.class, "ActivationType");
        // ENABLEMENT comes first and is also the default literal of activationType. After the
        // enums, createResource puts the package into a resource under its nsURI, so its
        // meta-objects can be addressed by that URI.
        addEEnumLiteral(activationTypeEEnum, ActivationType.ENABLEMENT);
        addEEnumLiteral(activationTypeEEnum, ActivationType.VISIBILITY);

        // Create resource
        createResource("com.sap.ndb.studio.federation.propertygrid.model.parameter");
    }
}
