/*
 * Builds a Tink primitive from a key, reporting any failure as GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveConstructionFunction {
    TinkPrimitive constructPrimitive(TinkKey key) throws GeneralSecurityException;
}
