/*
 * Builds and caches the EMF item providers for the search rule set model and lets them sit inside
 * a composed adapter factory. Each create method makes one provider for its model type on first
 * use and hands out that same instance afterwards, so one provider serves every object of that
 * type. Adapt requests are checked against the registered provider interfaces and the base
 * factory's types. Change notifications go to this factory's listeners and then up to any parent
 * factory, and dispose releases whichever providers were created.
 */
package com.sap.ndb.studio.model.searchruleset.provider;

import com.sap.ndb.studio.model.searchruleset.util.SearchRuleSetAdapterFactory;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.edit.provider.ChangeNotifier;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IChangeNotifier;
import org.eclipse.emf.edit.provider.IDisposable;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemFontProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.INotifyChangedListener;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITableItemFontProvider;
import org.eclipse.emf.edit.provider.ITableItemLabelProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;

public class SearchRuleSetItemProviderAdapterFactory extends SearchRuleSetAdapterFactory implements ComposeableAdapterFactory, IChangeNotifier, IDisposable {
	/**
	 * Set through setParentAdapterFactory. While it is null, this factory is its own root and
	 * notifications go no further up.
	 */
	protected ComposedAdapterFactory parentAdapterFactory;
	/**
	 * Holds the listeners registered through addListener; fireNotifyChanged reaches them before
	 * the parent factory.
	 */
	protected IChangeNotifier changeNotifier = new ChangeNotifier();
	/**
	 * Interface classes that isFactoryForType accepts on top of the base factory's types; it is
	 * filled once in the constructor and this class never changes it afterwards.
	 */
	protected Collection<Object> supportedTypes = new ArrayList<Object>();
	/**
	 * One lazily created provider per model type. Each field stays null until its create method
	 * first runs, and dispose relies on that to skip providers that were never built.
	 */
	protected AttributeViewItemProvider attributeViewItemProvider;
	protected ColumnItemProvider columnItemProvider;
	protected ColumnConditionBaseItemProvider columnConditionBaseItemProvider;
	protected ColumnConditionIfEqualsItemProvider columnConditionIfEqualsItemProvider;
	protected ColumnConditionIfMissingItemProvider columnConditionIfMissingItemProvider;
	protected ColumnConditionIfNotEmptyItemProvider columnConditionIfNotEmptyItemProvider;
	protected ColumnConditionIfNotEqualsItemProvider columnConditionIfNotEqualsItemProvider;
	protected DateColumnOptionsItemProvider dateColumnOptionsItemProvider;
	protected DocumentRootItemProvider documentRootItemProvider;
	protected KeyColumnItemProvider keyColumnItemProvider;
	protected ListIdTableBasedItemProvider listIdTableBasedItemProvider;
	protected RuleItemProvider ruleItemProvider;
	protected RuleSetItemProvider ruleSetItemProvider;
	protected StopwordsTableBasedItemProvider stopwordsTableBasedItemProvider;
	protected StopwordTermMappingColumnTableBasedItemProvider stopwordTermMappingColumnTableBasedItemProvider;
	protected StringColumnOptionsItemProvider stringColumnOptionsItemProvider;
	protected TermMappingsTableBasedItemProvider termMappingsTableBasedItemProvider;
	protected TextColumnOptionsItemProvider textColumnOptionsItemProvider;
	/**
	 * Registers the eight provider interfaces that adapt will serve; for any other interface
	 * class, the answer comes from super.isFactoryForType.
	 */
	public SearchRuleSetItemProviderAdapterFactory() {
		supportedTypes.add(IEditingDomainItemProvider.class);
		supportedTypes.add(IStructuredItemContentProvider.class);
		supportedTypes.add(ITreeItemContentProvider.class);
		supportedTypes.add(IItemLabelProvider.class);
		supportedTypes.add(IItemPropertySource.class);		supportedTypes.add(ITableItemLabelProvider.class);
		supportedTypes.add(ITableItemFontProvider.class);
		supportedTypes.add(IItemFontProvider.class);
	}

	

	

	

	

	

	

	

	

	

	

	

	

	

	

	

	

	

	

	

	

	

	/**
	 * Creates the provider on the first call and returns that same instance afterwards, so all
	 * attribute view objects share one provider that is given this factory as its adapter factory.
	 * The remaining create methods follow the same pattern for their own types.
	 */
	public Adapter createAttributeViewAdapter() {
		if (attributeViewItemProvider == null) {
			attributeViewItemProvider = new AttributeViewItemProvider(this);
		}

		return attributeViewItemProvider;
	}

	public Adapter createColumnAdapter() {
		if (columnItemProvider == null) {
			columnItemProvider = new ColumnItemProvider(this);
		}

		return columnItemProvider;
	}

	public Adapter createColumnConditionBaseAdapter() {
		if (columnConditionBaseItemProvider == null) {
			columnConditionBaseItemProvider = new ColumnConditionBaseItemProvider(this);
		}

		return columnConditionBaseItemProvider;
	}

	public Adapter createColumnConditionIfEqualsAdapter() {
		if (columnConditionIfEqualsItemProvider == null) {
			columnConditionIfEqualsItemProvider = new ColumnConditionIfEqualsItemProvider(this);
		}

		return columnConditionIfEqualsItemProvider;
	}

	public Adapter createColumnConditionIfMissingAdapter() {
		if (columnConditionIfMissingItemProvider == null) {
			columnConditionIfMissingItemProvider = new ColumnConditionIfMissingItemProvider(this);
		}

		return columnConditionIfMissingItemProvider;
	}

	public Adapter createColumnConditionIfNotEmptyAdapter() {
		if (columnConditionIfNotEmptyItemProvider == null) {
			columnConditionIfNotEmptyItemProvider = new ColumnConditionIfNotEmptyItemProvider(this);
		}

		return columnConditionIfNotEmptyItemProvider;
	}

	public Adapter createColumnConditionIfNotEqualsAdapter() {
		if (columnConditionIfNotEqualsItemProvider == null) {
			columnConditionIfNotEqualsItemProvider = new ColumnConditionIfNotEqualsItemProvider(this);
		}

		return columnConditionIfNotEqualsItemProvider;
	}

	public Adapter createDateColumnOptionsAdapter() {
		if (dateColumnOptionsItemProvider == null) {
			dateColumnOptionsItemProvider = new DateColumnOptionsItemProvider(this);
		}

		return dateColumnOptionsItemProvider;
	}

	public Adapter createDocumentRootAdapter() {
		if (documentRootItemProvider == null) {
			documentRootItemProvider = new DocumentRootItemProvider(this);
		}

		return documentRootItemProvider;
	}

	public Adapter createKeyColumnAdapter() {
		if (keyColumnItemProvider == null) {
			keyColumnItemProvider = new KeyColumnItemProvider(this);
		}

		return keyColumnItemProvider;
	}

	public Adapter createListIdTableBasedAdapter() {
		if (listIdTableBasedItemProvider == null) {
			listIdTableBasedItemProvider = new ListIdTableBasedItemProvider(this);
		}

		return listIdTableBasedItemProvider;
	}

	public Adapter createRuleAdapter() {
		if (ruleItemProvider == null) {
			ruleItemProvider = new RuleItemProvider(this);
		}

		return ruleItemProvider;
	}

	public Adapter createRuleSetAdapter() {
		if (ruleSetItemProvider == null) {
			ruleSetItemProvider = new RuleSetItemProvider(this);
		}

		return ruleSetItemProvider;
	}

	public Adapter createStopwordsTableBasedAdapter() {
		if (stopwordsTableBasedItemProvider == null) {
			stopwordsTableBasedItemProvider = new StopwordsTableBasedItemProvider(this);
		}

		return stopwordsTableBasedItemProvider;
	}

	public Adapter createStopwordTermMappingColumnTableBasedAdapter() {
		if (stopwordTermMappingColumnTableBasedItemProvider == null) {
			stopwordTermMappingColumnTableBasedItemProvider = new StopwordTermMappingColumnTableBasedItemProvider(this);
		}

		return stopwordTermMappingColumnTableBasedItemProvider;
	}

	public Adapter createStringColumnOptionsAdapter() {
		if (stringColumnOptionsItemProvider == null) {
			stringColumnOptionsItemProvider = new StringColumnOptionsItemProvider(this);
		}

		return stringColumnOptionsItemProvider;
	}

	public Adapter createTermMappingsTableBasedAdapter() {
		if (termMappingsTableBasedItemProvider == null) {
			termMappingsTableBasedItemProvider = new TermMappingsTableBasedItemProvider(this);
		}

		return termMappingsTableBasedItemProvider;
	}

	public Adapter createTextColumnOptionsAdapter() {
		if (textColumnOptionsItemProvider == null) {
			textColumnOptionsItemProvider = new TextColumnOptionsItemProvider(this);
		}

		return textColumnOptionsItemProvider;
	}

	/**
	 * Walks up the parent chain until it reaches a factory with no parent. For example, with this
	 * factory inside composed factory A, and A inside B, the call returns B if B has no parent; a
	 * standalone factory returns itself.
	 */
	public ComposeableAdapterFactory getRootAdapterFactory() {
		return parentAdapterFactory == null ? this : parentAdapterFactory.getRootAdapterFactory();
	}

	public void setParentAdapterFactory(ComposedAdapterFactory parentAdapterFactory) {
		this.parentAdapterFactory = parentAdapterFactory;
	}

	/**
	 * True for the eight interfaces registered in the constructor; otherwise the base factory
	 * decides.
	 */
	public boolean isFactoryForType(Object type) {
		return supportedTypes.contains(type) || super.isFactoryForType(type);
	}

	/**
	 * Passes this factory, not the requested type, as the lookup key. An existing adapter made by
	 * this factory is then found, or a new one created, whichever provider interface was asked
	 * for; the type argument itself is ignored.
	 */
	public Adapter adapt(
		Notifier notifier,
		Object type) {
		return super.adapt(notifier, this);
	}

	/**
	 * Returns null for a type this factory does not serve, so the caller can look for the adapter
	 * elsewhere.
	 */
	public Object adapt(
		Object object,
		Object type) {
		if (isFactoryForType(type)) {
			Object adapter = super.adapt(object, type);
			// A Class type must be implemented by the returned adapter: asking for
			// IItemLabelProvider.class yields the provider only if it implements that interface,
			// else null. A type that is not a Class is returned unchecked.
			if (!(type instanceof Class<?>) || (((Class<?>)type).isInstance(adapter))) {
				return adapter;
			}
		}

		return null;
	}

	

	/**
	 * Registration is delegated to changeNotifier, the same object that fireNotifyChanged calls
	 * first.
	 */
	public void addListener(INotifyChangedListener notifyChangedListener) {
		changeNotifier.addListener(notifyChangedListener);
	}

	public void removeListener(INotifyChangedListener notifyChangedListener) {
		changeNotifier.removeListener(notifyChangedListener);
	}

	/**
	 * Notifies local listeners first and then the parent, so a change raised by a provider also
	 * reaches the listeners of the whole composed factory.
	 */
	public void fireNotifyChanged(Notification notification) {
		changeNotifier.fireNotifyChanged(notification);

		if (parentAdapterFactory != null) {
			parentAdapterFactory.fireNotifyChanged(notification);
		}
	}

	/**
	 * Disposes each provider that was created; the null checks skip types that were never adapted.
	 * Listeners registered through addListener are not touched here.
	 */
	public void dispose() {
		if (attributeViewItemProvider != null) attributeViewItemProvider.dispose();
		if (columnItemProvider != null) columnItemProvider.dispose();
		if (columnConditionBaseItemProvider != null) columnConditionBaseItemProvider.dispose();
		if (columnConditionIfEqualsItemProvider != null) columnConditionIfEqualsItemProvider.dispose();
		if (columnConditionIfMissingItemProvider != null) columnConditionIfMissingItemProvider.dispose();
		if (columnConditionIfNotEmptyItemProvider != null) columnConditionIfNotEmptyItemProvider.dispose();
		if (columnConditionIfNotEqualsItemProvider != null) columnConditionIfNotEqualsItemProvider.dispose();
		if (dateColumnOptionsItemProvider != null) dateColumnOptionsItemProvider.dispose();
		if (documentRootItemProvider != null) documentRootItemProvider.dispose();
		if (keyColumnItemProvider != null) keyColumnItemProvider.dispose();
		if (listIdTableBasedItemProvider != null) listIdTableBasedItemProvider.dispose();
		if (ruleItemProvider != null) ruleItemProvider.dispose();
		if (ruleSetItemProvider != null) ruleSetItemProvider.dispose();
		if (stopwordsTableBasedItemProvider != null) stopwordsTableBasedItemProvider.dispose();
		if (stopwordTermMappingColumnTableBasedItemProvider != null) stopwordTermMappingColumnTableBasedItemProvider.dispose();
		if (stringColumnOptionsItemProvider != null) stringColumnOptionsItemProvider.dispose();
		if (termMappingsTableBasedItemProvider != null) termMappingsTableBasedItemProvider.dispose();
		if (textColumnOptionsItemProvider != null) textColumnOptionsItemProvider.dispose();
	}

}
