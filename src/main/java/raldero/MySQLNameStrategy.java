/*
 * Registered by DBCreator as its SQL naming strategy; inherits everything unchanged.
 */
package raldero;

import org.eclipse.emf.teneo.mapping.strategy.impl.TeneoSQLNameStrategy;

public class MySQLNameStrategy extends TeneoSQLNameStrategy {

}
