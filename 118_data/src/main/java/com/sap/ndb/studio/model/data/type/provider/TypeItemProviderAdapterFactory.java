package com.sap.ndb.studio.model.data.type.provider;

import com.sap.ndb.studio.model.data.type.util.TypeAdapterFactory;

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
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.INotifyChangedListener;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;

/**
 * Creates the item providers for the type model and can be composed into a ComposedAdapterFactory.
 * Each model class gets one provider, made on first request and then shared by all of its objects.
 * Change events from any provider are relayed to local listeners and then to the parent factory.
 */
public class TypeItemProviderAdapterFactory extends TypeAdapterFactory implements ComposeableAdapterFactory,
		IChangeNotifier, IDisposable {
	/**
	 * This keeps track of the root adapter factory that delegates to this adapter factory.
	 */
	protected ComposedAdapterFactory parentAdapterFactory;

	/**
	 * This is used to implement {@link org.eclipse.emf.edit.provider.IChangeNotifier}.
	 */
	protected IChangeNotifier changeNotifier = new ChangeNotifier();

	/**
	 * This keeps track of all the supported types checked by {@link #isFactoryForType isFactoryForType}.
	 */
	protected Collection<Object> supportedTypes = new ArrayList<Object>();

	/**
	 * This constructs an instance.
	 */
	public TypeItemProviderAdapterFactory() {
		// Only these item-provider interfaces, plus what the base factory accepts, make
		// isFactoryForType return true. adapt(Object, Object) returns null for any other type.
		supportedTypes.add(IEditingDomainItemProvider.class);
		supportedTypes.add(IStructuredItemContentProvider.class);
		supportedTypes.add(ITreeItemContentProvider.class);
		supportedTypes.add(IItemLabelProvider.class);
		supportedTypes.add(IItemPropertySource.class);
	}

	/**
	 * This keeps track of the one adapter used for all {@link com.sap.ndb.studio.model.data.type.ConstantElementMapping} instances.
	 */
	protected ConstantElementMappingItemProvider constantElementMappingItemProvider;

	/**
	 * This creates an adapter for a {@link com.sap.ndb.studio.model.data.type.ConstantElementMapping}.
	 */
	public Adapter createConstantElementMappingAdapter() {
		// Lazy creation: one provider instance per model class, built on first use and shared by
		// every object of that class. The same pattern repeats in each create method below. A
		// provider that was never requested stays null and is skipped by dispose.
		if (constantElementMappingItemProvider == null) {
			constantElementMappingItemProvider = new ConstantElementMappingItemProvider(this);
		}

		return constantElementMappingItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link com.sap.ndb.studio.model.data.type.CurrencyConversion} instances.
	 */
	protected CurrencyConversionItemProvider currencyConversionItemProvider;

	/**
	 * This creates an adapter for a {@link com.sap.ndb.studio.model.data.type.CurrencyConversion}.
	 */
	public Adapter createCurrencyConversionAdapter() {
		if (currencyConversionItemProvider == null) {
			currencyConversionItemProvider = new CurrencyConversionItemProvider(this);
		}

		return currencyConversionItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link com.sap.ndb.studio.model.data.type.DisplayFolder} instances.
	 */
	protected DisplayFolderItemProvider displayFolderItemProvider;

	/**
	 * This creates an adapter for a {@link com.sap.ndb.studio.model.data.type.DisplayFolder}.
	 */
	public Adapter createDisplayFolderAdapter() {
		if (displayFolderItemProvider == null) {
			displayFolderItemProvider = new DisplayFolderItemProvider(this);
		}

		return displayFolderItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link com.sap.ndb.studio.model.data.type.DocumentRoot} instances.
	 */
	protected DocumentRootItemProvider documentRootItemProvider;

	/**
	 * This creates an adapter for a {@link com.sap.ndb.studio.model.data.type.DocumentRoot}.
	 */
	public Adapter createDocumentRootAdapter() {
		if (documentRootItemProvider == null) {
			documentRootItemProvider = new DocumentRootItemProvider(this);
		}

		return documentRootItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link com.sap.ndb.studio.model.data.type.Element} instances.
	 */
	protected ElementItemProvider elementItemProvider;

	/**
	 * This creates an adapter for a {@link com.sap.ndb.studio.model.data.type.Element}.
	 */
	public Adapter createElementAdapter() {
		if (elementItemProvider == null) {
			elementItemProvider = new ElementItemProvider(this);
		}

		return elementItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link com.sap.ndb.studio.model.data.type.ElementFilter} instances.
	 */
	protected ElementFilterItemProvider elementFilterItemProvider;

	/**
	 * This creates an adapter for a {@link com.sap.ndb.studio.model.data.type.ElementFilter}.
	 */
	public Adapter createElementFilterAdapter() {
		if (elementFilterItemProvider == null) {
			elementFilterItemProvider = new ElementFilterItemProvider(this);
		}

		return elementFilterItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link com.sap.ndb.studio.model.data.type.ElementMapping} instances.
	 */
	protected ElementMappingItemProvider elementMappingItemProvider;

	/**
	 * This creates an adapter for a {@link com.sap.ndb.studio.model.data.type.ElementMapping}.
	 */
	public Adapter createElementMappingAdapter() {
		if (elementMappingItemProvider == null) {
			elementMappingItemProvider = new ElementMappingItemProvider(this);
		}

		return elementMappingItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link com.sap.ndb.studio.model.data.type.ElementRefFilter} instances.
	 */
	protected ElementRefFilterItemProvider elementRefFilterItemProvider;

	/**
	 * This creates an adapter for a {@link com.sap.ndb.studio.model.data.type.ElementRefFilter}.
	 */
	public Adapter createElementRefFilterAdapter() {
		if (elementRefFilterItemProvider == null) {
			elementRefFilterItemProvider = new ElementRefFilterItemProvider(this);
		}

		return elementRefFilterItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link com.sap.ndb.studio.model.data.type.ElementRelationship} instances.
	 */
	protected ElementRelationshipItemProvider elementRelationshipItemProvider;

	/**
	 * This creates an adapter for a {@link com.sap.ndb.studio.model.data.type.ElementRelationship}.
	 */
	public Adapter createElementRelationshipAdapter() {
		if (elementRelationshipItemProvider == null) {
			elementRelationshipItemProvider = new ElementRelationshipItemProvider(this);
		}

		return elementRelationshipItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link com.sap.ndb.studio.model.data.type.ElementRuntime} instances.
	 */
	protected ElementRuntimeItemProvider elementRuntimeItemProvider;

	/**
	 * This creates an adapter for a {@link com.sap.ndb.studio.model.data.type.ElementRuntime}.
	 */
	public Adapter createElementRuntimeAdapter() {
		if (elementRuntimeItemProvider == null) {
			elementRuntimeItemProvider = new ElementRuntimeItemProvider(this);
		}

		return elementRuntimeItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link com.sap.ndb.studio.model.data.type.ExceptionAggregationStep} instances.
	 */
	protected ExceptionAggregationStepItemProvider exceptionAggregationStepItemProvider;

	/**
	 * This creates an adapter for a {@link com.sap.ndb.studio.model.data.type.ExceptionAggregationStep}.
	 */
	public Adapter createExceptionAggregationStepAdapter() {
		if (exceptionAggregationStepItemProvider == null) {
			exceptionAggregationStepItemProvider = new ExceptionAggregationStepItemProvider(this);
		}

		return exceptionAggregationStepItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link com.sap.ndb.studio.model.data.type.Expression} instances.
	 */
	protected ExpressionItemProvider expressionItemProvider;

	/**
	 * This creates an adapter for a {@link com.sap.ndb.studio.model.data.type.Expression}.
	 */
	public Adapter createExpressionAdapter() {
		if (expressionItemProvider == null) {
			expressionItemProvider = new ExpressionItemProvider(this);
		}

		return expressionItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link com.sap.ndb.studio.model.data.type.InternalExternalConversion} instances.
	 */
	protected InternalExternalConversionItemProvider internalExternalConversionItemProvider;

	/**
	 * This creates an adapter for a {@link com.sap.ndb.studio.model.data.type.InternalExternalConversion}.
	 */
	public Adapter createInternalExternalConversionAdapter() {
		if (internalExternalConversionItemProvider == null) {
			internalExternalConversionItemProvider = new InternalExternalConversionItemProvider(this);
		}

		return internalExternalConversionItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link com.sap.ndb.studio.model.data.type.Order} instances.
	 */
	protected OrderItemProvider orderItemProvider;

	/**
	 * This creates an adapter for a {@link com.sap.ndb.studio.model.data.type.Order}.
	 */
	public Adapter createOrderAdapter() {
		if (orderItemProvider == null) {
			orderItemProvider = new OrderItemProvider(this);
		}

		return orderItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link com.sap.ndb.studio.model.data.type.SimpleType} instances.
	 */
	protected SimpleTypeItemProvider simpleTypeItemProvider;

	/**
	 * This creates an adapter for a {@link com.sap.ndb.studio.model.data.type.SimpleType}.
	 */
	public Adapter createSimpleTypeAdapter() {
		if (simpleTypeItemProvider == null) {
			simpleTypeItemProvider = new SimpleTypeItemProvider(this);
		}

		return simpleTypeItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link com.sap.ndb.studio.model.data.type.StructureType} instances.
	 */
	protected StructureTypeItemProvider structureTypeItemProvider;

	/**
	 * This creates an adapter for a {@link com.sap.ndb.studio.model.data.type.StructureType}.
	 */
	public Adapter createStructureTypeAdapter() {
		if (structureTypeItemProvider == null) {
			structureTypeItemProvider = new StructureTypeItemProvider(this);
		}

		return structureTypeItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link com.sap.ndb.studio.model.data.type.UDFParameter} instances.
	 */
	protected UDFParameterItemProvider udfParameterItemProvider;

	/**
	 * This creates an adapter for a {@link com.sap.ndb.studio.model.data.type.UDFParameter}.
	 */
	public Adapter createUDFParameterAdapter() {
		if (udfParameterItemProvider == null) {
			udfParameterItemProvider = new UDFParameterItemProvider(this);
		}

		return udfParameterItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link com.sap.ndb.studio.model.data.type.UnitConversion} instances.
	 */
	protected UnitConversionItemProvider unitConversionItemProvider;

	/**
	 * This creates an adapter for a {@link com.sap.ndb.studio.model.data.type.UnitConversion}.
	 */
	public Adapter createUnitConversionAdapter() {
		if (unitConversionItemProvider == null) {
			unitConversionItemProvider = new UnitConversionItemProvider(this);
		}

		return unitConversionItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link com.sap.ndb.studio.model.data.type.ValueRange} instances.
	 */
	protected ValueRangeItemProvider valueRangeItemProvider;

	/**
	 * This creates an adapter for a {@link com.sap.ndb.studio.model.data.type.ValueRange}.
	 */
	public Adapter createValueRangeAdapter() {
		if (valueRangeItemProvider == null) {
			valueRangeItemProvider = new ValueRangeItemProvider(this);
		}

		return valueRangeItemProvider;
	}

	/**
	 * This returns the root adapter factory that contains this factory.
	 */
	@Override
	public ComposeableAdapterFactory getRootAdapterFactory() {
		// Walks up the parent chain, and with no parent this factory is its own root. Property
		// descriptors receive the root so that values of other model types can be adapted by
		// whichever composed factory handles them.
		return parentAdapterFactory == null ? this : parentAdapterFactory.getRootAdapterFactory();
	}

	/**
	 * This sets the composed adapter factory that contains this factory.
	 */
	public void setParentAdapterFactory(ComposedAdapterFactory parentAdapterFactory) {
		// May be set to null to detach. Both getRootAdapterFactory and fireNotifyChanged check for
		// null before using the parent.
		this.parentAdapterFactory = parentAdapterFactory;
	}

	/**
	 * This returns whether this factory is applicable for the type of the object:
	 * either one of the supported types or a type accepted by the base adapter factory.
	 */
	@Override
	public boolean isFactoryForType(Object type) {
		// Matches only the exact interfaces listed in supportedTypes. Any other type is left to
		// the base factory to decide.
		if (supportedTypes.contains(type)) {
			return true;
		}
		return super.isFactoryForType(type);
	}

	/**
	 * This implementation substitutes the factory itself as the key for the adapter type.
	 */
	@Override
	public Adapter adapt(Notifier notifier, Object type) {
		// The factory itself is used as the adapter key. A notifier therefore gets one adapter
		// from this factory whatever interface was requested, rather than one per interface.
		return super.adapt(notifier, this);
	}

	/**
	 * Adapts the object and ensures that the returned adapter is compatible with the requested type.
	 */
	@Override
	public Object adapt(Object object, Object type) {
		if (isFactoryForType(type)) {
			Object adapter = super.adapt(object, type);
			// A type that is not a Class is accepted as it is. A Class type must be implemented by
			// the adapter, otherwise null is returned.
			if (!(type instanceof Class<?>) || (((Class<?>) type).isInstance(adapter))) {
				return adapter;
			}
		}

		return null;
	}

	/**
	 * This adds a listener.
	 */
	@Override
	public void addListener(INotifyChangedListener notifyChangedListener) {
		changeNotifier.addListener(notifyChangedListener);
	}

	/**
	 * This removes a listener.
	 */
	@Override
	public void removeListener(INotifyChangedListener notifyChangedListener) {
		changeNotifier.removeListener(notifyChangedListener);
	}

	/**
	 * This delegates to {@link #changeNotifier} and to {@link #parentAdapterFactory}.
	 */
	@Override
	public void fireNotifyChanged(Notification notification) {
		// Local listeners are notified before the parent factory. Listeners registered on the
		// composed factory therefore hear of a change after those registered here.
		changeNotifier.fireNotifyChanged(notification);

		if (parentAdapterFactory != null) {
			parentAdapterFactory.fireNotifyChanged(notification);
		}
	}

	/**
	 * This disposes all of the item providers created by this factory.
	 */
	public void dispose() {
		// Only providers that were actually created are disposed. The fields are not cleared
		// afterwards.
		if (constantElementMappingItemProvider != null)
			constantElementMappingItemProvider.dispose();
		if (currencyConversionItemProvider != null)
			currencyConversionItemProvider.dispose();
		if (displayFolderItemProvider != null)
			displayFolderItemProvider.dispose();
		if (documentRootItemProvider != null)
			documentRootItemProvider.dispose();
		if (elementItemProvider != null)
			elementItemProvider.dispose();
		if (elementFilterItemProvider != null)
			elementFilterItemProvider.dispose();
		if (elementMappingItemProvider != null)
			elementMappingItemProvider.dispose();
		if (elementRefFilterItemProvider != null)
			elementRefFilterItemProvider.dispose();
		if (elementRelationshipItemProvider != null)
			elementRelationshipItemProvider.dispose();
		if (elementRuntimeItemProvider != null)
			elementRuntimeItemProvider.dispose();
		if (exceptionAggregationStepItemProvider != null)
			exceptionAggregationStepItemProvider.dispose();
		if (expressionItemProvider != null)
			expressionItemProvider.dispose();
		if (internalExternalConversionItemProvider != null)
			internalExternalConversionItemProvider.dispose();
		if (orderItemProvider != null)
			orderItemProvider.dispose();
		if (simpleTypeItemProvider != null)
			simpleTypeItemProvider.dispose();
		if (structureTypeItemProvider != null)
			structureTypeItemProvider.dispose();
		if (udfParameterItemProvider != null)
			udfParameterItemProvider.dispose();
		if (unitConversionItemProvider != null)
			unitConversionItemProvider.dispose();
		if (valueRangeItemProvider != null)
			valueRangeItemProvider.dispose();
	}

}
