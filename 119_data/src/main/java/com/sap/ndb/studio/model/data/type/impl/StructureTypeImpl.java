/*
 * Models a structure data type as an EMF object holding owned elements, non-owning key elements,
 * owned display folders, a catalog-only flag and four schema and database names. deleteElement
 * validates an element and analyzes its name, then lets hlpDeleteElement strip its references from
 * every element and from the key list. It then cascades through restricted elements queued in
 * hlpElementsToBeDeleted. getReferencesOfElement runs the same walk in where-used mode, which only
 * writes messages, and hlpHandleTranslatedTexts serves both merging and extracting localized
 * labels. Feature IDs 6 to 13 tie the lazy lists, setter notifications and reflective switches
 * together, so they must stay in step.
 */
package com.sap.ndb.studio.model.data.type.impl;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.base.LocalizedText;
import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.DataModelRuntimeException;
import com.sap.ndb.studio.model.data.ElementInfos;
import com.sap.ndb.studio.model.data.RepositoryText;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.i18n.Messages;
import com.sap.ndb.studio.model.data.intf.IDataTypeProvider;
import com.sap.ndb.studio.model.data.type.CurrencyConversion;
import com.sap.ndb.studio.model.data.type.DataType;
import com.sap.ndb.studio.model.data.type.DisplayFolder;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementRefFilter;
import com.sap.ndb.studio.model.data.type.ElementRelationship;
import com.sap.ndb.studio.model.data.type.ExceptionAggregationStep;
import com.sap.ndb.studio.model.data.type.StructureType;
import com.sap.ndb.studio.model.data.type.TypePackage;
import com.sap.ndb.studio.model.data.type.TypedObject;
import com.sap.ndb.studio.model.data.type.UDFParameter;
import com.sap.ndb.studio.model.data.type.UnitConversion;
import com.sap.ndb.studio.sdk.base.repotext.IRepositoryText;
import com.sap.ndb.studio.sdk.base.repotext.IRepositoryTextWithLanguage;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.BasicInternalEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.osgi.util.NLS;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Structure Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.StructureTypeImpl#getElements <em>Elements</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.StructureTypeImpl#getKeyElements <em>Key Elements</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.StructureTypeImpl#getDisplayFolders <em>Display Folders</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.StructureTypeImpl#isCatalogOnly <em>Catalog Only</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.StructureTypeImpl#getPhysicalSchemaName <em>Physical Schema Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.StructureTypeImpl#getAuthoringSchemaName <em>Authoring Schema Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.StructureTypeImpl#getPhysicalDatabaseName <em>Physical Database Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.StructureTypeImpl#getAuthoringDatabaseName <em>Authoring Database Name</em>}</li>
 * </ul>
 *
 */
public class StructureTypeImpl extends DataTypeImpl implements StructureType {
	/**
	 * The cached value of the '{@link #getElements() <em>Elements</em>}' containment reference list.
	 */
	protected EList<Element> elements;

	/**
	 * The cached value of the '{@link #getKeyElements() <em>Key Elements</em>}' reference list.
	 */
	protected EList<Element> keyElements;

	/**
	 * The cached value of the '{@link #getDisplayFolders() <em>Display Folders</em>}' containment reference list.
	 */
	protected EList<DisplayFolder> displayFolders;

	/**
	 * The default value of the '{@link #isCatalogOnly() <em>Catalog Only</em>}' attribute.
	 */
	protected static final boolean CATALOG_ONLY_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCatalogOnly() <em>Catalog Only</em>}' attribute.
	 */
	protected boolean catalogOnly = CATALOG_ONLY_EDEFAULT;

	/**
	 * This is true if the Catalog Only attribute has been set.
	 */
	protected boolean catalogOnlyESet;

	/**
	 * The default value of the '{@link #getPhysicalSchemaName() <em>Physical Schema Name</em>}' attribute.
	 */
	protected static final String PHYSICAL_SCHEMA_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPhysicalSchemaName() <em>Physical Schema Name</em>}' attribute.
	 */
	protected String physicalSchemaName = PHYSICAL_SCHEMA_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getAuthoringSchemaName() <em>Authoring Schema Name</em>}' attribute.
	 */
	protected static final String AUTHORING_SCHEMA_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAuthoringSchemaName() <em>Authoring Schema Name</em>}' attribute.
	 */
	protected String authoringSchemaName = AUTHORING_SCHEMA_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getPhysicalDatabaseName() <em>Physical Database Name</em>}' attribute.
	 */
	protected static final String PHYSICAL_DATABASE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPhysicalDatabaseName() <em>Physical Database Name</em>}' attribute.
	 */
	protected String physicalDatabaseName = PHYSICAL_DATABASE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getAuthoringDatabaseName() <em>Authoring Database Name</em>}' attribute.
	 */
	protected static final String AUTHORING_DATABASE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAuthoringDatabaseName() <em>Authoring Database Name</em>}' attribute.
	 */
	protected String authoringDatabaseName = AUTHORING_DATABASE_NAME_EDEFAULT;

	/**
	 * Protected, so only subclasses and classes in this package can construct it directly.
	 */
	protected StructureTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Binds this class to the STRUCTURE_TYPE metadata, which EMF uses for all reflective
		// access to the features handled below.
		return TypePackage.Literals.STRUCTURE_TYPE;
	}

	/**
	 * Work set shared by deleteElement and hlpDeleteElement. hlpDeleteElement adds restricted
	 * elements whose only restriction pointed at the deleted element, and deleteElement drains the
	 * set. deleteElement replaces it with an empty set before and after each run.
	 */
	protected Set<Element> hlpElementsToBeDeleted = new HashSet<Element>();

	/**
	 * Creates the owning list on first access with feature ID 6; elements added here get this
	 * structure as their container, and removing one detaches it from the model.
	 */
	@Override
	public EList<Element> getElements() {
		if(elements == null) {
			elements = new EObjectContainmentEList<Element>(
				Element.class, this,
				6);
		}
		return elements;
	}

	/**
	 * Created on first access with feature ID 7 as a resolving, non-owning list, so listing an
	 * element here does not contain it; the element still has to live in a containment list such
	 * as getElements.
	 */
	@Override
	public EList<Element> getKeyElements() {
		if(keyElements == null) {
			keyElements = new EObjectResolvingEList<Element>(
				Element.class, this,
				7);
		}
		return keyElements;
	}

	/**
	 * Owning list of display folders, created on first access with feature ID 8, which
	 * eInverseRemove also uses.
	 */
	@Override
	public EList<DisplayFolder> getDisplayFolders() {
		if(displayFolders == null) {
			displayFolders = new EObjectContainmentEList<DisplayFolder>(
				DisplayFolder.class, this,
				8);
		}
		return displayFolders;
	}

	@Override
	public String getAuthoringSchemaName() {
		return authoringSchemaName;
	}

	/**
	 * Stores the value first and then, only when adapters are listening, sends a SET notification
	 * with feature ID 11 carrying old and new values. There is no equality check, so setting the
	 * same value again still notifies.
	 */
	@Override
	public void setAuthoringSchemaName(String newAuthoringSchemaName) {
		String oldAuthoringSchemaName = authoringSchemaName;
		authoringSchemaName = newAuthoringSchemaName;
		if(eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					11,
					oldAuthoringSchemaName, authoringSchemaName));
		}
	}

	@Override
	public String getPhysicalDatabaseName() {
		return physicalDatabaseName;
	}

	/**
	 * Same pattern as the other name setters, using feature ID 12 in the notification.
	 */
	@Override
	public void setPhysicalDatabaseName(String newPhysicalDatabaseName) {
		String oldPhysicalDatabaseName = physicalDatabaseName;
		physicalDatabaseName = newPhysicalDatabaseName;
		if(eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					12,
					oldPhysicalDatabaseName, physicalDatabaseName));
		}
	}

	@Override
	public String getAuthoringDatabaseName() {
		return authoringDatabaseName;
	}

	/**
	 * Same pattern as the other name setters, using feature ID 13 in the notification.
	 */
	@Override
	public void setAuthoringDatabaseName(String newAuthoringDatabaseName) {
		String oldAuthoringDatabaseName = authoringDatabaseName;
		authoringDatabaseName = newAuthoringDatabaseName;
		if(eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					13,
					oldAuthoringDatabaseName, authoringDatabaseName));
		}
	}

	@Override
	public boolean isCatalogOnly() {
		return catalogOnly;
	}

	/**
	 * Besides storing the value, marks the attribute as set. The notification's last argument is
	 * true only on the first set after construction or unset, telling listeners the set state
	 * changed. Example: a fresh object set to false becomes set, so isSetCatalogOnly turns true
	 * even though the value equals the default.
	 */
	@Override
	public void setCatalogOnly(boolean newCatalogOnly) {
		boolean oldCatalogOnly = catalogOnly;
		catalogOnly = newCatalogOnly;
		boolean oldCatalogOnlyESet = catalogOnlyESet;
		catalogOnlyESet = true;
		if(eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					9, oldCatalogOnly,
					catalogOnly, !oldCatalogOnlyESet));
		}
	}

	/**
	 * Restores the default false and clears the set flag; the UNSET notification reports whether
	 * the attribute had been set before.
	 */
	@Override
	public void unsetCatalogOnly() {
		boolean oldCatalogOnly = catalogOnly;
		boolean oldCatalogOnlyESet = catalogOnlyESet;
		catalogOnly = CATALOG_ONLY_EDEFAULT;
		catalogOnlyESet = false;
		if(eNotificationRequired()) {
			eNotify(new ENotificationImpl(
				this, Notification.UNSET,
				9, oldCatalogOnly,
				CATALOG_ONLY_EDEFAULT, oldCatalogOnlyESet));
		}
	}

	/**
	 * Distinguishes an explicit false from the untouched default; eIsSet and toString both rely on
	 * this flag rather than on the value.
	 */
	@Override
	public boolean isSetCatalogOnly() {
		return catalogOnlyESet;
	}

	@Override
	public String getPhysicalSchemaName() {
		return physicalSchemaName;
	}

	/**
	 * Same notification pattern as the other name setters, using feature ID 10.
	 */
	@Override
	public void setPhysicalSchemaName(String newPhysicalSchemaName) {
		String oldPhysicalSchemaName = physicalSchemaName;
		physicalSchemaName = newPhysicalSchemaName;
		if(eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					10,
					oldPhysicalSchemaName, physicalSchemaName));
		}
	}

	/**
	 * Linear scan in list order that returns the first element whose name equals the argument
	 * exactly, case-sensitive. Elements with a null name are skipped, and a null argument never
	 * matches, so the result is null. With two elements both named A, the first in the list wins.
	 */
	@Override
	public Element getElementByName(String name) {
		for(Iterator<Element> iterator = getElements().iterator(); iterator
				.hasNext();) {
			Element element = iterator.next();
			if(element.getName() != null && element.getName().equals(name)) {
				return element;
			}
		}
		return null;
	}

	/**
	 * Aliases are not looked up at this level, so this is the same lookup as getElementByName.
	 */
	@Override
	public Element getElementByNameOrAlias(String name) {
		return getElementByName(name);
	}

	/**
	 * Rejects the call when any element, including the one being renamed, already carries the new
	 * name, so renaming A to A throws. Otherwise hands the old and new names to hlpRenameElement,
	 * which updates operand references and restriction formulas across all elements.
	 */
	@Override
	public void renameElement(Element element, String newElementName)
			throws DataModelException {
		hlpCheckElement(element);
		Element newElement = getElementByName(newElementName);
		if(newElement != null) {
			throw new DataModelException(NLS.bind(
				Messages.ELEMENT_ALREADY_THERE_YINF, newElementName));
		} else {
			String oldElementName = element.getName();
			// isElementNameUnique answers true at this level, so the flag passed on is true unless
			// a subclass overrides it.
			boolean isOldNameUnique = isElementNameUnique(element.getName());
			hlpRenameElement(oldElementName, newElementName, false,
				isOldNameUnique, true);
		}
	}

	/**
	 * Hook for subclasses; here every name counts as unique.
	 */
	protected boolean isElementNameUnique(String name) {
		return true;
	}

	/**
	 * Removes the element and everything that cascades from it, and returns them in deletion order
	 * with the requested element first. Each detached or merely reported reference adds a message
	 * to the given list.
	 */
	@Override
	public EList<Element> deleteElement(Element element, EList<String> messages)
			throws DataModelException {
		// A null messages list is replaced by a local one so the helpers can append
		// unconditionally; those messages then do not reach the caller.
		if(messages == null) {
			messages = new BasicInternalEList<String>(String.class);
		}
		// Null or empty-named elements are rejected before anything in the model changes.
		hlpCheckElement(element);
		// Delete element in this column view
		EList<Element> deletedElementList = new BasicInternalEList<Element>(
			Element.class);
		// Starts from an empty cascade set, so entries left behind by an earlier call that threw
		// part-way are not deleted again.
		hlpElementsToBeDeleted = new HashSet<Element>();
		// Delete elements (may add to hlpElementsToBeDeleted when we delete a restricted column where base measure not
		// selected)
		ElementInfos elementInfos = analyzeElement(element);
		// hlpDeleteElement iterates getElements, so the element is removed only after the walk;
		// its own references to itself are cleaned up as part of the same walk.
		hlpDeleteElement(element, false, elementInfos, messages);
		getElements().remove(element);
		deletedElementList.add(element);
		// Recursively delete hlpElementsToBeDeleted (may again add further elements to this list in recursion)
		int i = 1;
		// Drains the cascade set one element at a time, and each pass may queue further restricted
		// elements. The counter caps the loop: i starts at 1 and is pre-incremented, so passes run
		// for i = 2 to 100, at most 99 cascaded deletions. Anything still queued after that is
		// discarded by the reset below.
		while(!hlpElementsToBeDeleted.isEmpty() && ++i <= 100) {
			// Takes an arbitrary member because a HashSet has no order, so the cascade order and
			// the order of the returned list can vary between runs.
			Element whileElement = hlpElementsToBeDeleted.iterator().next();
			if(whileElement != null) {
				messages.add(NLS.bind(Messages.DELETE_CASCADE_ELEMENT_YINF,
					whileElement.getName()));
				ElementInfos whileElementInfos = analyzeElement(whileElement);
				hlpDeleteElement(whileElement, false, whileElementInfos,
					messages);
				getElements().remove(whileElement);
				deletedElementList.add(whileElement);
			}
			// The element is dropped from the set after processing, even when null, so every pass
			// shrinks the pending work by that entry.
			hlpElementsToBeDeleted.remove(whileElement);
		}
		// Leaves the set empty for the next deletion or where-used call.
		hlpElementsToBeDeleted = new HashSet<Element>();
		return deletedElementList;
	}

	/**
	 * Builds the name information used by deletion: the alias is simply the element name, and
	 * isUnique turns false as soon as a different element in the list has the same name. Example:
	 * with elements A, B and a second A, either A gives isUnique false and B gives true. The
	 * comparison calls getName on every listed element, so each must have a name.
	 */
	@Override
	public ElementInfos analyzeElement(Element element) {
		ElementInfos elementInfos = new ElementInfos(element);
		elementInfos.alias = element.getName();
		elementInfos.isUnique = true;
		for(Element loopElement : getElements()) {
			if(loopElement.getName().equals(element.getName())
					&& loopElement != element) {
				elementInfos.isUnique = false;
				break;
			}
		}
		return elementInfos;
	}

	/**
	 * Precondition check shared by rename, delete and where-used queries: it throws for a null
	 * element and for a null or empty name, before any model change.
	 */
	protected void hlpCheckElement(Element element) throws DataModelException {
		if(element == null) {
			throw new DataModelException(Messages.ELEMENT_MUST_NOT_BE_NULL_YINF);
		} else if(element.getName() == null || element.getName().equals("")) { //$NON-NLS-1$
			throw new DataModelException(NLS.bind(
				Messages.ELEMENT_EMPTY_NAME_YINF, element.toString()));
		}
	}

	/**
	 * Does nothing when the old name is not unique and the caller does not force the rename.
	 * Otherwise every element gets renameOperand(old, new). An element with restrictions whose
	 * calculation formula is exactly the old name gets the new name as its formula; a formula that
	 * merely contains the old name is not changed here. isAlias is not consulted at this level.
	 */
	@Override
	public void hlpRenameElement(String elementName, String newElementName,
			boolean isAlias, boolean isOldNameUnique,
			boolean renameEvenIfOldNameNotUnique) throws DataModelException {
		if(isOldNameUnique || renameEvenIfOldNameNotUnique) {
			// Rename the operands in all elements of the structure
			for(Element structureElement : getElements()) {
				structureElement.renameOperand(elementName, newElementName);
				// Rename calculation definition of element with restrictions
				if(!structureElement.getRestrictions().isEmpty()
						&& structureElement.getCalculationDefinition() != null
						&& elementName.equals(structureElement
							.getCalculationDefinition().getFormula())) {
					structureElement.getCalculationDefinition().setFormula(
						newElementName);
				}
			}
		}
	}

	/**
	 * One walk serves both modes. With whereUsedMode true it only appends usage messages; with
	 * false it also removes or clears the references it finds. Object references (restrictions,
	 * label, quick info, relationship parents, exception aggregation, conversions, unit/currency
	 * element, key elements) are matched by identity, while operands and restriction formulas are
	 * matched by the name from elementInfos.
	 */
	@Override
	public void hlpDeleteElement(Element element, boolean whereUsedMode,
			ElementInfos elementInfos, EList<String> messages)
			throws DataModelException {
		// This name is used both for matching operands and formulas and in every message text.
		String elementNameOrAlias = elementInfos.getElementNameOrAlias();
		// Handle occurence of element in all elements of the view (in the list
		// expression, calculation restriction or value restriction)
		for(Element structureElement : getElements()) {
			// Report usage in list expression
			EList<String> operands = structureElement.getOperands();
			// Operand usages are only reported and never removed, in either mode; the message
			// variant depends on whether the using element is restricted.
			if(operands.contains(elementNameOrAlias)) {
				if(whereUsedMode) {
					if(structureElement.isRestricted()) {
						messages.add(NLS.bind(
							Messages.USAGE_EXPRESSION_RESTRICTED_COLUMN_YINF,
							new String[] {
								elementNameOrAlias,
								structureElement.getName() }));
					} else {
						messages.add(NLS.bind(
							Messages.USAGE_EXPRESSION_CALC_COLUMN_YINF,
							new String[] {
								elementNameOrAlias,
								structureElement.getName() }));
					}
				} else {
					if(structureElement.isRestricted()) {
						messages.add(NLS.bind(
							Messages.USAGE_EXPRESSION_RESTRICTED_COLUMN_NOT_DELETED_YINF,
							new String[] {
								elementNameOrAlias,
								structureElement.getName() }));
					} else {
						messages.add(NLS.bind(
							Messages.USAGE_EXPRESSION_CALC_COLUMN_NOT_DELETED_YINF,
							new String[] {
								elementNameOrAlias,
								structureElement.getName() }));
					}
				}
			}
			// Delete element in restriction
			for(int i = 0; i < structureElement.getRestrictions().size(); i++) {
				ElementRefFilter elementRefFilter = structureElement
					.getRestrictions().get(i);
				// Identity match on the restriction's element. In delete mode a restriction is
				// removed only if others remain, and the index steps back so the entry that
				// shifted into slot i is checked next. The last remaining restriction is kept, and
				// the restricted element itself is queued for cascade deletion. Example: R
				// restricted by A and B loses the A filter and survives; R restricted by A alone
				// is queued and later deleted by deleteElement.
				if(element == elementRefFilter.getElement()) {
					if(whereUsedMode) {
						String message = NLS
							.bind(
								Messages.USAGE_RESTRICTION_RESTRICTED_COLUMN_YINF,
								new String[] { elementNameOrAlias,
										structureElement.getName() });
						messages.add(message);
					} else {
						if(structureElement.getRestrictions().size() > 1) {
							structureElement.getRestrictions().remove(i);
							i--;
							messages.add(NLS
								.bind(
									Messages.USAGE_RESTRICTION_RESTRICTED_COLUMN_DELETED_YINF,
									new String[] {
										elementNameOrAlias,
										structureElement.getName() }));
						} else {
							// Add element to hlpElementsToBeDeleted
							hlpElementsToBeDeleted.add(structureElement);
							messages
								.add(NLS
									.bind(
										Messages.USAGE_RESTRICTION_RESTRICTED_COLUMN_MEASURE_DELETED_YINF,
										new String[] {
											elementNameOrAlias,
											structureElement.getName() }));
						}
					}
				}
			}
			// Report usage as base of the calculation definition in element
			// with restrictions
			if(structureElement.getRestrictions().size() > 0
					&& structureElement.getCalculationDefinition() != null
					&& elementNameOrAlias.equals(structureElement
						.getCalculationDefinition().getFormula())) {
				// Restricted elements whose base formula is exactly the deleted name are only
				// reported; the formula is not changed in delete mode.
				if(whereUsedMode) {
					messages.add(NLS.bind(
						Messages.USAGE_BASE_RESTRICTED_COLUMN_YINF,
						new String[] { elementNameOrAlias,
								structureElement.getName() }));
				} else {
					messages
						.add(NLS
							.bind(
								Messages.USAGE_BASE_RESTRICTED_COLUMN_NOT_DELETED_YINF,
								new String[] { elementNameOrAlias,
										structureElement.getName() }));
				}
			}
			// In delete mode the label reference is cleared, so the using element no longer points
			// at the removed element.
			if(element == structureElement.getLabelElement()) {
				if(whereUsedMode) {
					messages.add(NLS.bind(
						Messages.USAGE_LABEL_ELEMENT_COLUMN_YINF,
						new String[] { elementNameOrAlias,
								structureElement.getName() }));
				} else {
					structureElement.setLabelElement(null);
					messages.add(NLS
						.bind(
							Messages.USAGE_LABEL_ELEMENT_COLUMN_DELETED_YINF,
							new String[] { elementNameOrAlias,
									structureElement.getName() }));
				}
			}
			// The quick-info reference is handled like the label reference and uses the same
			// message texts.
			if(element == structureElement.getQuickInfoElement()) {
				if(whereUsedMode) {
					messages.add(NLS.bind(
						Messages.USAGE_LABEL_ELEMENT_COLUMN_YINF,
						new String[] { elementNameOrAlias,
								structureElement.getName() }));
				} else {
					structureElement.setQuickInfoElement(null);
					messages.add(NLS
						.bind(
							Messages.USAGE_LABEL_ELEMENT_COLUMN_DELETED_YINF,
							new String[] { elementNameOrAlias,
									structureElement.getName() }));
				}
			}
			// Delete element from element relationshop
			for(int i = 0; i < structureElement.getElementRelationships()
				.size(); i++) {
				ElementRelationship elementRelationship = structureElement
					.getElementRelationships().get(i);
				// Relationships are matched on their parent only; in delete mode the whole
				// relationship is removed and the index steps back over the shifted list.
				if(elementRelationship.getParent() == element) {
					if(whereUsedMode) {
						messages.add(NLS.bind(
							Messages.USAGE_RELATIONSHIP_COLUMN_YINF,
							new String[] { elementNameOrAlias,
									structureElement.getName() }));
					} else {
						structureElement.getElementRelationships().remove(i);
						i--;
						messages
							.add(NLS
								.bind(
									Messages.USAGE_RELATIONSHIP_COLUMN_DELETED_YINF,
									new String[] { elementNameOrAlias,
											structureElement.getName() }));
					}
				}
			}
			// Delete reference from exception aggregation
			for(ExceptionAggregationStep exceptionAggregationStep : structureElement
				.getExceptionAggregationSteps()) {
				// Matching references in exception aggregation steps are removed without a message
				// in delete mode; only where-used mode writes a message for them.
				for(int i = 0; i < exceptionAggregationStep
					.getReferenceElements().size(); i++) {
					if(exceptionAggregationStep.getReferenceElements().get(i) == element) {
						if(whereUsedMode) {
							messages.add(NLS.bind(
								Messages.USAGE_REFERENCE_COLUMN_YINF,
								new String[] { elementNameOrAlias,
										structureElement.getName() }));
						} else {
							// Delete reference
							exceptionAggregationStep.getReferenceElements()
								.remove(i);
							i--;
						}
					}
				}
			}
			// Delete reference from currency or unit conversion
			hlpRemoveTypeObjectFromConversionOfElement(structureElement,
				element, elementNameOrAlias, whereUsedMode, messages);
			// Delete element from unit or currency element
			if(element == structureElement.getUnitCurrencyElement()) {
				// The unit/currency element is a direct reference, so delete mode clears it to
				// null and records that.
				if(whereUsedMode) {
					messages.add(NLS.bind(
						Messages.USAGE_UNIT_CURRENCY_ELEMENT_COLUMN_YINF,
						new String[] { elementNameOrAlias,
								structureElement.getName() }));
				} else {
					structureElement.setUnitCurrencyElement(null);
					messages
						.add(NLS
							.bind(
								Messages.USAGE_UNIT_CURRENCY_ELEMENT_COLUMN_DELETED_YINF,
								new String[] { elementNameOrAlias,
										structureElement.getName() }));
				}
			}
		}
		// Remove element from key element list
		for(int i = 0; i < getKeyElements().size(); i++) {
			if(getKeyElements().get(i) == element && !whereUsedMode) {
				getKeyElements().remove(i);
				i--;
			}
		}
	}

	/**
	 * Checks both conversions of one element for a reference to the object being deleted, which
	 * may be an element or a parameter. Currency conversion covers client, exchange rate type,
	 * reference date, source currency and target currency through UDF parameters, plus the
	 * exchange rate element directly. Unit conversion covers client, source unit and target unit.
	 * A null conversion is skipped.
	 */
	public void hlpRemoveTypeObjectFromConversionOfElement(
			Element elementWithConversion, TypedObject objectToBeDeleted,
			String nameOrAliasToBeDeleted, boolean whereUsedMode,
			EList<String> messages) {
		if(elementWithConversion.getCurrencyConversion() != null) {
			CurrencyConversion conversion = elementWithConversion
				.getCurrencyConversion();
			hlpDeleteElementinUDFParameter(
				conversion.getClient(),
				Messages.CC_CLIENT_YINF,
				objectToBeDeleted,
				nameOrAliasToBeDeleted,
				elementWithConversion.getName(), whereUsedMode, messages);
			hlpDeleteElementinUDFParameter(
				conversion.getExchangeRateType(),
				Messages.CC_EXCHANGE_RATE_YINF,
				objectToBeDeleted,
				nameOrAliasToBeDeleted,
				elementWithConversion.getName(), whereUsedMode, messages);
			hlpDeleteElementinUDFParameter(
				conversion.getReferenceDate(),
				Messages.CC_REFERENCE_DATE_YINF,
				objectToBeDeleted,
				nameOrAliasToBeDeleted,
				elementWithConversion.getName(), whereUsedMode, messages);
			hlpDeleteElementinUDFParameter(
				conversion.getSourceCurrency(),
				Messages.CC_SOURCE_CURRENCY_YINF,
				objectToBeDeleted,
				nameOrAliasToBeDeleted,
				elementWithConversion.getName(), whereUsedMode, messages);
			hlpDeleteElementinUDFParameter(
				conversion.getTargetCurrency(),
				Messages.CC_TARGET_CURRENCY_YINF,
				objectToBeDeleted,
				nameOrAliasToBeDeleted,
				elementWithConversion.getName(), whereUsedMode, messages);
			// The exchange rate element is a direct reference rather than a UDF parameter, so it
			// is compared and cleared here.
			if(objectToBeDeleted == conversion.getExchangeRateElement()) {
				if(whereUsedMode) {
					messages
						.add(NLS
							.bind(
								Messages.USAGE_CONVERSION_EXCHANGE_RATE_COLUMN_YINF,
								nameOrAliasToBeDeleted, elementWithConversion
									.getName()));
				} else {
					conversion.setExchangeRateElement(null);
					messages
						.add(NLS
							.bind(
								Messages.USAGE_CONVERSION_EXCHANGE_RATE_COLUMN_DELETED_YINF,
								nameOrAliasToBeDeleted, elementWithConversion
									.getName()));
				}
			}
		}
		if(elementWithConversion.getUnitConversion() != null) {
			UnitConversion conversion = elementWithConversion
				.getUnitConversion();
			hlpDeleteElementinUDFParameter(
				conversion.getClient(),
				Messages.CC_CLIENT_YINF,
				objectToBeDeleted,
				nameOrAliasToBeDeleted,
				elementWithConversion.getName(), whereUsedMode, messages);
			hlpDeleteElementinUDFParameter(
				conversion.getSourceUnit(),
				Messages.CC_SOURCE_UNIT_YINF,
				objectToBeDeleted,
				nameOrAliasToBeDeleted,
				elementWithConversion.getName(), whereUsedMode, messages);
			hlpDeleteElementinUDFParameter(
				conversion.getTargetUnit(),
				Messages.CC_TARGET_UNIT_YINF,
				objectToBeDeleted,
				nameOrAliasToBeDeleted,
				elementWithConversion.getName(), whereUsedMode, messages);
		}
	}

	/**
	 * Chooses the comparison by the runtime type of objectToBeDeleted. An Element is matched
	 * against the parameter's element and anything else against its parameter, and the message
	 * calls it a column or a parameter accordingly. A null parameter is skipped.
	 */
	private void hlpDeleteElementinUDFParameter(UDFParameter udfPparameter,
			String parameterDescription, TypedObject objectToBeDeleted,
			String nameOrAliasToBeDeleted,
			String elementWithConversionName, boolean whereUsedMode,
			EList<String> messages) {
		if(udfPparameter == null) {
			return;
		}
		boolean contained = false;
		String typedObjectDescr = "";
		if(objectToBeDeleted instanceof Element) {
			contained = objectToBeDeleted == udfPparameter.getElement();
			typedObjectDescr = Messages.COLUMN_XTXT;
		} else {
			contained = objectToBeDeleted == udfPparameter.getParameter();
			typedObjectDescr = Messages.PARAMETER_XTXT;
		}
		if(contained) {
			if(whereUsedMode) {
				messages.add(NLS.bind(
					Messages.USAGE_CONVERSION_COLUMN_YINF,
					new String[] {
						typedObjectDescr,
						nameOrAliasToBeDeleted,
						parameterDescription,
						elementWithConversionName }));
			} else {
				// In delete mode this calls setElement(null) on the parameter before recording the
				// removal message.
				udfPparameter.setElement(null);
				messages
					.add(NLS
						.bind(
							Messages.USAGE_CONVERSION_COLUMN_DELETED_YINF,
							new String[] {
								typedObjectDescr,
								nameOrAliasToBeDeleted,
								parameterDescription,
								elementWithConversionName }));
			}
		}
	}

	/**
	 * Where-used query: it runs the same validation and analysis as deleteElement, then
	 * hlpDeleteElement with whereUsedMode true, so no reference is removed and the cascade set is
	 * not filled; only messages are added.
	 */
	@Override
	public void getReferencesOfElement(Element element, EList<String> messages)
			throws DataModelException {
		if(messages == null) {
			messages = new BasicInternalEList<String>(String.class);
		}
		hlpCheckElement(element);
		// Collect the usages only (where-used mode, nothing is deleted)
		ElementInfos elementInfos = analyzeElement(element);
		hlpDeleteElement(element, true, elementInfos, messages);
	}

	/**
	 * Appends without any name check, so an element sharing an existing name is accepted; a
	 * contained element added here leaves its former container.
	 */
	@Override
	public void addElement(Element element) throws DataModelException {
		getElements().add(element);
	}

	/**
	 * Writes translations for locale into the labels of this structure's contained objects.
	 */
	@Override
	public void mergeTranslatedTexts(String locale,
			EList<IRepositoryText> translatedTexts) throws DataModelException {
		hlpHandleTranslatedTexts(true, locale, translatedTexts);
	}

	/**
	 * Collects one repository text for each contained named object that already has a label in
	 * locale, in a list created fresh for each call.
	 */
	@Override
	public EList<IRepositoryText> extractTranslatedTexts(String locale)
			throws DataModelException {
		EList<IRepositoryText> translatedTexts = new BasicInternalEList<IRepositoryText>(
			IRepositoryText.class);
		hlpHandleTranslatedTexts(false, locale, translatedTexts);
		return translatedTexts;
	}

	/**
	 * Walks every object contained under this structure, without resolving proxies, and handles
	 * each EndUserTexts whose container is a named object. In merge mode the incoming texts are
	 * first indexed by text id, with a later duplicate replacing an earlier one. In extract mode
	 * results are appended to translatedTexts.
	 */
	public void hlpHandleTranslatedTexts(boolean merge, String locale,
			EList<IRepositoryText> translatedTexts) throws DataModelException {
		TreeIterator<EObject> iterator = EcoreUtil.getAllProperContents(this,
			false);
		Map<String, IRepositoryText> textMap = new HashMap<String, IRepositoryText>();
		if(merge) {
			for(IRepositoryText translatedText : translatedTexts) {
				textMap.put(translatedText.getTextId(), translatedText);
			}
		}
		while(iterator.hasNext()) {
			EObject eObject = iterator.next();
			if(eObject instanceof EndUserTexts) {
				EndUserTexts endUserTexts = (EndUserTexts) eObject;
				EObject container = endUserTexts.eContainer();
				INamedObject namedObject = null;
				if(container instanceof INamedObject) {
					namedObject = (INamedObject) container;
					LocalizedText localizedLabel = null;
					// Selects the label for locale. Without a break, the last matching label wins
					// if several share a language, and each label must have a non-null language.
					for(Iterator<LocalizedText> labelIterator = endUserTexts
						.getLocalizedLabels().iterator(); labelIterator
						.hasNext();) {
						LocalizedText candidateLabel = labelIterator.next();
						if(candidateLabel.getLanguage().equals(locale)) {
							localizedLabel = candidateLabel;
						}
					}
					if(merge) {
						// get corresponding repository text by name or the caption
						IRepositoryText repoText = null;
						// Typed objects and inline hierarchies are keyed by their own name. Every
						// other named container uses the fixed key caption, so all such containers
						// receive the same text.
						if(namedObject instanceof TypedObject
								|| namedObject instanceof InlineHierarchy) {
							repoText = textMap.get(namedObject.getName());
						} else {
							repoText = textMap.get("caption");
						}
						if(repoText != null) {
							// A missing label is created and attached before the language check
							// below, so it is added even when no text is then copied into it.
							if(localizedLabel == null) {
								localizedLabel = BaseFactory.eINSTANCE
									.createLocalizedText();
								localizedLabel.setLanguage(locale);
								endUserTexts.getLocalizedLabels().add(
									localizedLabel);
							}
							boolean matchesLanguage = false;
							// Text is copied only from a text that carries a language equal to
							// locale; a plain IRepositoryText is never applied. Example: merging
							// locale de with a text whose language is en leaves the label text
							// unchanged.
							if(repoText instanceof IRepositoryTextWithLanguage) {
								// check language
								IRepositoryTextWithLanguage repoTextWithLang = (IRepositoryTextWithLanguage) repoText;
								if(locale.equals(repoTextWithLang.getLanguage())) {
									matchesLanguage = true;
								}
							}
							if(matchesLanguage) {
								localizedLabel.setText(repoText.getContent());
							}
						}
					} else {
						// create repo text object only if a label exists
						if(localizedLabel != null) {
							// Extraction uses the container's name as text id for every container
							// type, and the label text as content.
							IRepositoryText repoText = new RepositoryText();
							repoText.setTextId(namedObject.getName());
							repoText.setContent(localizedLabel.getText());
							translatedTexts.add(repoText);
						}
					}
				}
			}
		}
	}

	/**
	 * Called by EMF when a contained child is removed from its side. Only the two containment
	 * lists, 6 and 8, drop it here; the non-containment key elements fall through to the
	 * superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch(featureID) {
			case 6:
				return ((InternalEList<?>) getElements()).basicRemove(otherEnd,
					msgs);
			case 8:
				return ((InternalEList<?>) getDisplayFolders()).basicRemove(
					otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective getter that maps feature IDs to the typed accessors, boxing catalogOnly; IDs not
	 * handled here go to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch(featureID) {
			case 6:
				return getElements();
			case 7:
				return getKeyElements();
			case 8:
				return getDisplayFolders();
			case 9:
				return isCatalogOnly();
			case 10:
				return getPhysicalSchemaName();
			case 11:
				return getAuthoringSchemaName();
			case 12:
				return getPhysicalDatabaseName();
			case 13:
				return getAuthoringDatabaseName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * List features are replaced wholesale: clear, then addAll from newValue, which must be a
	 * Collection of the right element type or the cast fails. Setting feature 9 always marks
	 * catalogOnly as set, and a null value for it fails on unboxing.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch(featureID) {
			case 6:
				getElements().clear();
				getElements().addAll((Collection<? extends Element>) newValue);
				return;
			case 7:
				getKeyElements().clear();
				getKeyElements().addAll(
					(Collection<? extends Element>) newValue);
				return;
			case 8:
				getDisplayFolders().clear();
				getDisplayFolders().addAll(
					(Collection<? extends DisplayFolder>) newValue);
				return;
			case 9:
				setCatalogOnly((Boolean) newValue);
				return;
			case 10:
				setPhysicalSchemaName((String) newValue);
				return;
			case 11:
				setAuthoringSchemaName((String) newValue);
				return;
			case 12:
				setPhysicalDatabaseName((String) newValue);
				return;
			case 13:
				setAuthoringDatabaseName((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Lists are emptied rather than dropped. catalogOnly goes through unsetCatalogOnly so its set
	 * flag clears. String features are set back to their null defaults, which sends a SET
	 * notification.
	 */
	@Override
	public void eUnset(int featureID) {
		switch(featureID) {
			case 6:
				getElements().clear();
				return;
			case 7:
				getKeyElements().clear();
				return;
			case 8:
				getDisplayFolders().clear();
				return;
			case 9:
				unsetCatalogOnly();
				return;
			case 10:
				setPhysicalSchemaName(PHYSICAL_SCHEMA_NAME_EDEFAULT);
				return;
			case 11:
				setAuthoringSchemaName(AUTHORING_SCHEMA_NAME_EDEFAULT);
				return;
			case 12:
				setPhysicalDatabaseName(PHYSICAL_DATABASE_NAME_EDEFAULT);
				return;
			case 13:
				setAuthoringDatabaseName(AUTHORING_DATABASE_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reads the fields directly, so the check does not create lazy lists. A list counts as set
	 * only when non-empty, catalogOnly by its explicit flag, and each string, whose default is
	 * null, when it is non-null.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch(featureID) {
			case 6:
				return elements != null && !elements.isEmpty();
			case 7:
				return keyElements != null && !keyElements.isEmpty();
			case 8:
				return displayFolders != null && !displayFolders.isEmpty();
			case 9:
				return isSetCatalogOnly();
			case 10:
				return PHYSICAL_SCHEMA_NAME_EDEFAULT == null ? physicalSchemaName != null : !PHYSICAL_SCHEMA_NAME_EDEFAULT.equals(physicalSchemaName);
			case 11:
				return AUTHORING_SCHEMA_NAME_EDEFAULT == null ? authoringSchemaName != null : !AUTHORING_SCHEMA_NAME_EDEFAULT.equals(authoringSchemaName);
			case 12:
				return PHYSICAL_DATABASE_NAME_EDEFAULT == null ? physicalDatabaseName != null : !PHYSICAL_DATABASE_NAME_EDEFAULT.equals(physicalDatabaseName);
			case 13:
				return AUTHORING_DATABASE_NAME_EDEFAULT == null ? authoringDatabaseName != null : !AUTHORING_DATABASE_NAME_EDEFAULT.equals(authoringDatabaseName);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy shows only the superclass text. Otherwise the attributes are appended, with <unset>
	 * printed for catalogOnly until it has been set explicitly.
	 */
	@Override
	public String toString() {
		if(eIsProxy()) {
			return super.toString();
		}
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (catalogOnly: ");
		if(catalogOnlyESet) {
			result.append(catalogOnly);
		} else {
			result.append("<unset>");
		}
		result.append(", physicalSchemaName: ");
		result.append(physicalSchemaName);
		result.append(", authoringSchemaName: ");
		result.append(authoringSchemaName);
		result.append(", physicalDatabaseName: ");
		result.append(physicalDatabaseName);
		result.append(", authoringDatabaseName: ");
		result.append(authoringDatabaseName);
		result.append(')');
		return result.toString();
	}

	/**
	 * Returns a new, empty, modifiable list on every call.
	 */
	@Override
	public EList<String> determineRequiredDataTypes(boolean isMainObject) {
		return new BasicInternalEList<String>(String.class);
	}

	/**
	 * Only validates the provider: a null provider raises DataModelRuntimeException; otherwise
	 * nothing is resolved at this level.
	 */
	@Override
	public void resolveCrossResourceProxies(IDataTypeProvider dataTypeProvider,
			boolean isMainObject) {
		if(dataTypeProvider == null) {
			throw new DataModelRuntimeException("Entity provider is empty!");
		}
	}

	@Override
	public void addRequiredDataType(DataType dataType) {
	}

	/**
	 * Always throws UnsupportedOperationException for this type.
	 */
	@Override
	public void addCatalogInfos(Entity catalogEntity, boolean mainObject)
			throws DataModelException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Contained elements are addressed in URI fragments by their name instead of the default
	 * segment; other objects, such as display folders, use the superclass form. Two elements with
	 * the same name therefore yield the same segment.
	 */
	@Override
	public String eURIFragmentSegment(EStructuralFeature eStructuralFeature,
			EObject eObject) {
		if(eObject instanceof Element) {
			Element element = (Element) eObject;
			return element.getName();
		}
		return super.eURIFragmentSegment(eStructuralFeature, eObject);
	}

	/**
	 * Inverse of the segment above: the segment is first tried as an element name through
	 * getElementByName, so the first match wins, and only when none matches does the superclass
	 * parse it.
	 */
	@Override
	public EObject eObjectForURIFragmentSegment(String uriFragmentSegment) {
		Element otherElement = getElementByName(uriFragmentSegment);
		if(otherElement != null) {
			return otherElement;
		}
		return super.eObjectForURIFragmentSegment(uriFragmentSegment);
	}

	/**
	 * Returns this structure for any element passed, including null, without looking at it.
	 */
	public StructureType internalGetUiContainer(final Element element)
			throws DataModelException {
		return this;
	}

} // StructureTypeImpl
