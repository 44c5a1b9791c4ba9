/*
 * Abstract base that test subclasses extend, each naming the CDT class it covers and supplying its
 * own setup.
 */
package com.torneno.type.cdt;

public abstract class AbstractCdtTestBase {
	
	abstract Class<?> cdtClass();
	
	abstract void setUp();

    protected final void testStaticListOfTypedValueAndExtendedDatatypeProvider(AbstractCdt cdt) throws Exception {
        throw new UnsupportedOperationException("Something went wrong when copying over generated cdt types. Restore the \"ae\" which has real code.");
    }
}
