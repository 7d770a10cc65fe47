/*
 * Command-line tool that prints the Hibernate mapping XML and the database create script for the
 * perftool EMF model. It loads teneo.properties and registers a Teneo data store named "perfdb"
 * that uses MySQLNameStrategy for SQL names. It then initializes the store over PerftoolPackage
 * and reads the mapping and the Hibernate configuration from it. The properties, the extension and
 * the packages must all be set before initialize.
 */
package raldero;

import at.ac.zenvinix.wfr.perftool.PerftoolPackage;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.teneo.extension.ExtensionManager;
import org.eclipse.emf.teneo.hibernate.HbDataStore;
import org.eclipse.emf.teneo.hibernate.HbHelper;
import org.eclipse.emf.teneo.mapping.strategy.SQLNameStrategy;
import org.hibernate.cfg.Configuration;
import org.hibernate.dialect.Dialect;

public class DBCreator {

	public DBCreator() {
	}

	public static void main(String[] args) {
		// The relative name is resolved against the raldero package on the classpath.
		InputStream propsIn = DBCreator.class
				.getResourceAsStream("teneo.properties");
		// create the properties
		Properties props = new Properties();
		try (propsIn) {
			// A read failure is only printed, and the run goes on with whatever properties were
			// loaded; the stream is closed either way.
			props.load(propsIn);
		} catch (IOException e) {
			e.printStackTrace();
		}

		// create a datastore using the hbhelper
		HbDataStore dataStore = HbHelper.INSTANCE
				.createRegisterDataStore("perfdb");

		ExtensionManager extensionManager = dataStore.getExtensionManager();
		// Replaces Teneo's default SQL name strategy; this must happen before initialize so that
		// the mapping uses it.
		extensionManager.registerExtension(SQLNameStrategy.class.getName(),
				MySQLNameStrategy.class.getName());

		dataStore.setDataStoreProperties(props);
		// add the epackages
		dataStore.setEPackages(new EPackage[] { PerftoolPackage.eINSTANCE });
		// initialize
		dataStore.initialize();

		// the datastore is initialized at this point
		// you now can access the mapping xml and also create the create db
		// script

		System.out.println("\nHibernate Mapping XML:\n============================");
		Configuration hibernateConfig = dataStore.getHibernateConfiguration();
		System.out.println(dataStore.getMappingXML());
    	System.out.println("============================");
	
    	System.out.println("\nDatabase Create Script:\n============================");
    	// The dialect comes from the hibernate.dialect entry of the same properties, and each
    	// statement is printed on its own line.
    	for (String script : hibernateConfig.generateSchemaCreationScript(Dialect.getDialect(props))) {
    		System.out.println(script);
		}
    	System.out.println("============================");
    	// Closing the store ends Hibernate's connection pool thread, so the program exits.
    	dataStore.close();
	}
}
