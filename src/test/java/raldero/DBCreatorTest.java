/*
 * Runs DBCreator's main in a separate JVM with the test's class path and checks its standard
 * output. The text between the mapping heading and the script heading must name each of the eight
 * entity classes, and the text after the script heading must create a lowercased table for each.
 * Exactly eight class elements and eight create statements are required.
 */
package raldero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** J1: DBCreator, run as its own program, prints the mapping and the create script of all eight classes. */
public class DBCreatorTest {

	@Test
	public void printsMappingAndCreateScriptForEveryClass() throws Exception {
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		// Standard error is discarded; all of standard output is read before waitFor, and the
		// process must exit with code 0.
		Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), DBCreator.class.getName())
				.redirectError(ProcessBuilder.Redirect.DISCARD).start();
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(0, p.waitFor());
		// A missing heading makes indexOf return -1, so substring throws and the test fails.
		String mapping = out.substring(out.indexOf("Hibernate Mapping XML:"), out.indexOf("Database Create Script:"));
		String script = out.substring(out.indexOf("Database Create Script:"));
		for (String name : new String[] { "Workflow", "Activity", "ActivityInstance", "WorkflowStatusEvent",
				"ActivityStatusEvent", "ActivityInstanceStatusEvent", "DeviceInstanceStatusEvent", "ComponentStatusEvent" }) {
			assertTrue(name, mapping.contains("entity-name=\"" + name + "\""));
			assertTrue(name, script.contains("create table `" + name.toLowerCase() + "`"));
		}
		assertEquals(8, count(mapping, "<class "));
		assertEquals(8, count(script, "create table"));
	}

	private static int count(String text, String what) {
		// Counts non-overlapping occurrences of the text, which Pattern.quote matches literally.
		int n = 0;
		for (Matcher m = Pattern.compile(Pattern.quote(what)).matcher(text); m.find();)
			n++;
		return n;
	}
}
