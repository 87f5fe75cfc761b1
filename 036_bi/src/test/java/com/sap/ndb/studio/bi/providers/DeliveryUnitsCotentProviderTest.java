/*
 * Checks that DeliveryUnitsCotentProvider orders delivery units by name, using proxy units.
 */
package com.sap.ndb.studio.bi.providers;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import com.sap.ndb.studio.sdk.repository.newdbrepository.IDeliveryUnit;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

/**
 * The delivery units dialog lists the units sorted by name.
 */
class DeliveryUnitsCotentProviderTest {

	private static IDeliveryUnit unit(final String name) {
		// The proxy answers getName with the given name and any other method with null.
		return (IDeliveryUnit) Proxy.newProxyInstance(IDeliveryUnit.class.getClassLoader(),
				new Class<?>[] { IDeliveryUnit.class },
				(proxy, method, args) -> method.getName().equals("getName") ? name : null); //$NON-NLS-1$
	}

	@Test
	void unitsAreSortedByName() {
		IDeliveryUnit sales = unit("SALES"); //$NON-NLS-1$
		IDeliveryUnit finance = unit("FINANCE"); //$NON-NLS-1$
		IDeliveryUnit hr = unit("HR"); //$NON-NLS-1$
		// Input order SALES, FINANCE, HR must come out as FINANCE, HR, SALES.
		Object[] elements = new DeliveryUnitsCotentProvider().getElements(new Object[] { sales, finance, hr });
		assertArrayEquals(new Object[] { finance, hr, sales }, elements);
	}
}
